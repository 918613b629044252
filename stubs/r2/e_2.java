// Stand-in for a constraint tracker: holds the current state e its controllers read.
package r2;

public class e_2 {
    public Object e;
}
