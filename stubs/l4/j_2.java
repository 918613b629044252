// Stand-in for a signal loader: the task A its signals complete.
package l4;

public class j_2 {
    public l5.i_2 A = new l5.i_2();
}
