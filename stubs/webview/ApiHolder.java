// Stand-in for the webview plugin's JavaScriptChannel API.
package webview;

import java.util.function.UnaryOperator;
import messaging.MessageApi;
import pigeon.BaseApi;

public class ApiHolder extends BaseApi {
    public ApiHolder(MessageApi messenger, UnaryOperator<Object> codec) {
        super(messenger, codec);
    }
}
