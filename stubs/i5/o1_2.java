// Stand-in for the measurement SDK's scheduler: runs the host's work on one worker thread.
package i5;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class o1_2 extends Component {
    final ExecutorService x = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "Measurement Worker");
        t.setDaemon(true);
        return t;
    });

    public o1_2(x1_2 v) {
        super(v);
    }

    public void s(Runnable r) {
        x.execute(r);
    }
}
