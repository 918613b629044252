// Stand-in for the signal disk cache: writes through its writer b unless writing is switched off (c).
package l4;

import android.content.Context;

public class m_2 {
    public final x_2 b;
    public boolean c;

    public m_2(Context context) {
        b = new x_2(context.getSharedPreferences("signal_cache", 0));
    }

    public boolean b() {
        return c;
    }

    // The rs string as stored: without surrounding white space.
    public static String a(String rs) {
        return rs.trim();
    }
}
