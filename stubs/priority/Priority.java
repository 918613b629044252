// Stand-in for the transport library's priority.
package priority;

public enum Priority { DEFAULT, HIGHEST }
