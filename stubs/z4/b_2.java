// Stand-in for the SDK's package manager wrapper.
package z4;

import android.content.Context;

public final class b_2 {
    final Context c;

    b_2(Context c) {
        this.c = c;
    }

    public static b_2 a(Context c) {
        return new b_2(c);
    }

    // The app runs as an instant app.
    public boolean g() {
        return c.getPackageManager().isInstantApp();
    }
}
