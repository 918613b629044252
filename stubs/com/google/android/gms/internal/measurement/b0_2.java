// Stand-in for the install referrer service's interface (its calls go through the binder proxy z_2).
package com.google.android.gms.internal.measurement;

public interface b0_2 {
}
