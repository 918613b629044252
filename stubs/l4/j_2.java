// Stand-in for a signal loader: the shared list c0 and the task A its signals complete.
package l4;

import java.util.ArrayList;

public class j_2 {
    public static final ArrayList<Object> c0 = new ArrayList<>();
    public l5.i_2 A = new l5.i_2();
}
