// Stand-in for the DI container's deferred provider: empty until provided once, then hands the value to the pending handler.
package inject;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public class DeferredProvider {
    public static final Provider<Object> EMPTY = () -> null;
    public volatile Provider<Object> delegate = EMPTY;
    public Deferred.DeferredHandler<Object> handler;

    public DeferredProvider(Deferred.DeferredHandler<Object> handler) {
        this.handler = handler;
    }
}
