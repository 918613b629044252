// Stand-in for a plugin channel's result: receives the success answer of a call.
package channel;

public interface ChannelResult {
    void success(Object result);
}
