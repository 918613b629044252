// Stand-in for a plugin channel's reply handler: a successful answer is delivered to the reply.
package reply;

import channel.ChannelResult;
import java.util.function.Consumer;

public class ReplyHandler extends replies.ReplyHandler implements ChannelResult {
    public ReplyHandler(Consumer<Object> reply) { super(reply); }

    @Override
    public void success(Object result) { deliver(result); }
}
