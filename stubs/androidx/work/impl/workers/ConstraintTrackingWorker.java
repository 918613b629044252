// Stand-in for the constraint-tracking worker: its lock B, constraints-changed flag C and result future D.
package androidx.work.impl.workers;

public class ConstraintTrackingWorker {
    public final Object B = new Object();
    public volatile boolean C;
    public final s5.a_2 D = new s5.a_2();
}
