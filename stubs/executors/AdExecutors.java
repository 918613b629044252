// Stand-in for the ads SDK's executors: a background pool and a lightweight single thread.
package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AdExecutors {
    public static final Executor background = Executors.newCachedThreadPool(), lightweight = Executors.newSingleThreadExecutor();
}
