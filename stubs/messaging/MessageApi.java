// Stand-in for the embedding's binary messenger: sends a message on a named channel, reply comes back.
package messaging;

import java.util.function.Consumer;

public interface MessageApi {
    void send(String channel, Object message, Consumer<Object> reply);
}
