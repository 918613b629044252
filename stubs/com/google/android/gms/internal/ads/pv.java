// Stand-in for the ads SDK's app settings: JSON (e) and last update time (f).
package com.google.android.gms.internal.ads;

public class pv {
    public final String e;
    public final long f;

    public pv(String e, long f) {
        this.e = e;
        this.f = f;
    }
}
