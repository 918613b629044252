// Stand-in for the plugin's holder of a pending reply.
package messaging;

import java.util.function.Consumer;
import replies.ReplyHandler;

public class CallbackHolder extends ReplyHandler {
    public CallbackHolder(Consumer<Object> reply) {
        super(reply);
    }
}
