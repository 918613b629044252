// Stand-in for the measurement SDK's start-up config.
package i5;

import android.content.Context;
import com.google.android.gms.internal.measurement.s0_2;

public final class e2_2 {
    public final Context a;
    public final String e; // package measured for, service-side only
    public final long f; // SDK version
    public final s0_2 g;

    public e2_2(Context a, String e, long f, s0_2 g) {
        this.a = a;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
