// Stand-in for the consent SDK's merged runnable: the SDK's indexed runnable.
package runnables;

public class IndexedRunnable extends runners.IndexedRunnable {
    public IndexedRunnable(int index, Object target) { super(index, target); }
}
