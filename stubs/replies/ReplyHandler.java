// Stand-in for the plugin's reply handler: delivers a value to the waiting reply.
package replies;

import java.util.function.Consumer;

public class ReplyHandler {
    public final Consumer<Object> reply;

    public ReplyHandler(Consumer<Object> reply) {
        this.reply = reply;
    }

    public void deliver(Object value) {
        reply.accept(value);
    }
}
