// Stand-in for a lifecycle-aware loader that connects while started and resumed.
package lifecycle;

public class ConnectionTarget extends LifecycleTarget {
    public boolean started;

    public void resume() { steps.add(started ? "resume" : "resume-unstarted"); }
}
