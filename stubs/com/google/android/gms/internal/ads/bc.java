// Stand-in for the click-signal failure: thrown when signals cannot be added to a URL.
package com.google.android.gms.internal.ads;

public class bc extends Exception {
    public bc(String message) {
        super(message);
    }
}
