// Stand-in for the measurement SDK's init params: id, origin and the consent bundle.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class s0_2 {
    public final long v;
    public final String z;
    public final Bundle B;

    public s0_2(long v, String z, Bundle B) {
        this.v = v;
        this.z = z;
        this.B = B;
    }
}
