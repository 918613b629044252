// Stand-in for the ads SDK's ping tracker variant used by the dispatcher.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class oe0 extends qe0 {
    public oe0(Map<String, String> a) { super(a); }
}
