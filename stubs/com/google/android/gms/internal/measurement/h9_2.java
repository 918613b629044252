// Stand-in for the measurement SDK's app-triggers feature check.
package com.google.android.gms.internal.measurement;

import android.os.Build;

public final class h9_2 {
    // The platform has app triggers (API 30+).
    public static boolean b() {
        return Build.VERSION.SDK_INT >= 30;
    }
}
