// Stand-in for the DI container's deferred provider: empty until provided once, then hands the value to the pending handler.
package inject;

import providers.Value;

public class DeferredProvider {
    public static final Value EMPTY = () -> null;
    public volatile Value delegate = EMPTY;
    public Handler handler;

    public DeferredProvider(Handler handler) {
        this.handler = handler;
    }

    public interface Handler {
        void handle(Value value);
    }
}
