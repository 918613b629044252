// Stand-in for a generated pigeon API: its messenger and its own codec.
package pigeon;

import java.util.function.UnaryOperator;
import messaging.MessageApi;

public class BaseApi {
    public final MessageApi messenger;
    // The plainest codec: hands each message on as it is.
    final UnaryOperator<Object> codec = UnaryOperator.identity();

    public BaseApi(MessageApi messenger) {
        this.messenger = messenger;
    }

    public UnaryOperator<Object> codec() {
        return codec;
    }
}
