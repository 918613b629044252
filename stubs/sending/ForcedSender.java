// Stand-in for the transport's forced sender: the transport it flushes.
package sending;

public class ForcedSender {
    public final Object transport;

    public ForcedSender(Object transport) {
        this.transport = transport;
    }
}
