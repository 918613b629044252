// Stand-in for the work scheduler's execution listener: told when a work id has run.
package workrunner;

public interface ExecutionListener {
    void onExecuted(String id, boolean needsReschedule);
}
