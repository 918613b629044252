// Stand-in for the cache writer: its preferences a, their editor b once h() has run, and the lock d.
package l4;

import android.content.SharedPreferences;

public class x_2 {
    public final SharedPreferences a;
    public SharedPreferences.Editor b;
    public final Object d = new Object();

    public x_2(SharedPreferences a) {
        this.a = a;
    }

    public void h() {
        synchronized (d) {
            if (b == null) b = a.edit();
        }
    }
}
