// Stand-in for a lifecycle callback: started flag v and its activity w.
package t4;

import android.app.Activity;

public class e0_2 {
    public boolean v;
    public Activity w;

    public Activity a() {
        return w;
    }
}
