// Stand-in for a task completion: completed once, with result v or failure w; x when done.
package l5;

public class i_2 {
    public Object v;
    public Exception w;
    public boolean x;

    public synchronized void a(Exception e) {
        if (!x) w = e;
        x = true;
    }

    public synchronized void b(Object result) {
        if (!x) v = result;
        x = true;
    }
}
