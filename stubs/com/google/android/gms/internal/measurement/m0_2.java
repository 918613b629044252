// Stand-in for the measurement SDK's EES evaluation error.
package com.google.android.gms.internal.measurement;

public class m0_2 extends Exception {
    public m0_2(String message) {
        super(message);
    }
}
