// Stand-in for the webview plugin's JavaScript channel: its registrar leads to the API.
package webview;

public class JavaScriptChannelHandler {
    public final Registrar registrar;

    public JavaScriptChannelHandler(Registrar registrar) {
        this.registrar = registrar;
    }

    public static class Registrar {
        public final ApiHolder api;

        public Registrar(ApiHolder api) {
            this.api = api;
        }
    }
}
