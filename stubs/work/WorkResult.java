// Stand-in for a worker's result.
package work;

public enum WorkResult { SUCCESS, FAILURE, RETRY }
