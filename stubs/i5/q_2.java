// Stand-in for the measurement SDK's DMA consent: ad-user-data consent with its source.
package i5;

import android.os.Bundle;
import java.util.EnumMap;

public final class q_2 {
    public final int a; // source
    public final String b; // as stored
    final y1_2 u;

    public q_2(EnumMap<a2_2, y1_2> m, int a, Boolean region, String cps) {
        this(a, m.get(a2_2.AD_USER_DATA), region, cps);
    }

    public q_2(int a, y1_2 u, Boolean region, String cps) {
        this.a = a;
        this.u = u == null ? y1_2.UNINITIALIZED : u;
        b = a + ";" + this.u.c + ";" + region + ";" + cps;
    }

    // Reads b's form; nothing stored is an unset consent at source 100.
    static q_2 f(String s) {
        if (s == null) return new q_2(100, null, null, null);
        String[] p = s.split(";", -1);
        return new q_2(Integer.parseInt(p[0]), y1_2.b(p[1].charAt(0)),
                "null".equals(p[2]) ? null : Boolean.valueOf(p[2]), "null".equals(p[3]) ? null : p[3]);
    }

    public static q_2 a(int s, Bundle b) {
        return new q_2(s, y1_2.a(b.getString(a2_2.AD_USER_DATA.k)), null, null);
    }

    // Personalized ads allowed, from the bundle's "ad_personalization"; null when unset.
    public static Boolean d(Bundle b) {
        y1_2 y = y1_2.a(b.getString("ad_personalization"));
        return y == y1_2.UNINITIALIZED ? null : y == y1_2.GRANTED;
    }

    public boolean e() {
        return u != y1_2.UNINITIALIZED;
    }

    @Override
    public String toString() {
        return b;
    }
}
