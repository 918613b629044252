// Stand-in for the webview plugin's JavaScriptChannel API.
package webview;

import messaging.MessageApi;
import pigeon.BaseApi;

public class ApiHolder extends BaseApi {
    public ApiHolder(MessageApi messenger) {
        super(messenger);
    }
}
