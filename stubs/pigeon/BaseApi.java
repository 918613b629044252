// Stand-in for a generated pigeon API: its messenger and codec.
package pigeon;

import java.util.function.UnaryOperator;
import messaging.MessageApi;

public class BaseApi {
    public final MessageApi messenger;
    final UnaryOperator<Object> codec;

    public BaseApi(MessageApi messenger, UnaryOperator<Object> codec) {
        this.messenger = messenger;
        this.codec = codec;
    }

    public UnaryOperator<Object> codec() {
        return codec;
    }
}
