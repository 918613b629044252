// Stand-in for a loaded ad signal: no members are used.
package com.google.android.gms.internal.ads;

public class yc0 {
}
