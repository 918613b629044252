// Stand-in for an immutable-list helper: E makes a one-value list.
package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.List;

public class q5_2 {
    public static List<Object> E(Object value) {
        return Collections.singletonList(value);
    }
}
