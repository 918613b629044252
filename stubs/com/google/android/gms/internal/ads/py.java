// Stand-in for the ads SDK's app event listener wrapper: hands events on to the app's listener.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class py implements go {
    final go a;

    public py(go a) { this.a = a; }

    @Override
    public void b(String name, Map params) { a.b(name, params); }
}
