// The overflow menu's presenter: its menu x, anchor view B, shown popup M and pending open O.
package tasks;

import android.view.View;

/**
 * This is a plain holder. Every field starts null until a caller sets it.
 */
public class l_2 {
    public j.k_2 x;
    public View B;
    public f_2 M;
    public Runnable O;
}
