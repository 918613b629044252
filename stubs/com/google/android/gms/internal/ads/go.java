// Stand-in for the ads SDK's app event listener.
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface go {
    void b(String name, Map params);
}
