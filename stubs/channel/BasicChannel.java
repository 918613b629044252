// Stand-in for a basic message channel: sends encoded messages through the messenger under its name.
package channel;

import java.util.function.Consumer;
import java.util.function.UnaryOperator;
import messaging.MessageApi;

public class BasicChannel {
    public final MessageApi messenger;
    public final String name;
    public final UnaryOperator<Object> codec;

    public BasicChannel(MessageApi messenger, String name, UnaryOperator<Object> codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void send(Object message, Consumer<Object> reply) {
        messenger.send(name, codec.apply(message), reply);
    }
}
