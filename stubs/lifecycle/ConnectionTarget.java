// Stand-in for a lifecycle-aware loader: records the names of the steps it is taken through; a resume records whether it was started.
package lifecycle;

public class ConnectionTarget extends LifecycleTarget {
    public boolean started;

    public void resume() { steps.add(started ? "resume" : "resume-unstarted"); }
}
