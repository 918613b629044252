// Stand-in for the ads SDK's operation result object.
package com.google.android.gms.internal.ads;

public class bj1 {
}
