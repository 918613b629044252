// Stand-in for the ads crash reporter: logs each caught exception with its tag under "CrashReporter".
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public class ms {
    private static final ms A = new ms();

    public static ms b(Context context) {
        return A;
    }

    public void a(String tag, Throwable e) {
        Log.e("CrashReporter", tag, e);
    }

    public void i(String tag, Throwable e) {
        a(tag, e);
    }
}
