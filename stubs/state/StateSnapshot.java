// Stand-in for a saved state: the lifecycle level and saved bundle, or a consent requirement status.
package state;

public class StateSnapshot {
    public int state;
    public Object savedState, requirementStatus;
}
