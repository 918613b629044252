// Stand-in for the work scheduler's settable result: can also follow another future.
package futures;

import concurrent.ResultFuture;

public class SettableResult extends ResultFuture {
    // Completes as the given future completes.
    public void setFuture(ResultFuture f) {
        f.whenComplete((v, t) -> {
            if (t == null) set(v);
            else setException(t);
        });
    }
}
