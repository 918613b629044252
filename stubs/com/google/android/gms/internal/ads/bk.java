// Stand-in for the ads SDK's initialization flags: initialize on the background or lightweight executor.
package com.google.android.gms.internal.ads;

public class bk {
    public static final si a = new si("gads:init:background_thread", false), b = new si("gads:init:lightweight_thread", false);
}
