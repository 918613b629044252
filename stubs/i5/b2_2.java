// Stand-in for the measurement SDK's consent settings: a value per consent type, and their source.
package i5;

import android.content.SharedPreferences;
import android.os.Bundle;
import java.util.EnumMap;

public final class b2_2 {
    public final EnumMap<a2_2, y1_2> a;
    public final int b;

    public b2_2(int b) {
        this(new EnumMap<>(a2_2.class), b);
    }

    public b2_2(EnumMap<a2_2, y1_2> a, int b) {
        this.a = a;
        this.b = b;
    }

    public static b2_2 e(int s, Bundle b) {
        EnumMap<a2_2, y1_2> m = new EnumMap<>(a2_2.class);
        m.put(a2_2.AD_STORAGE, y1_2.a(b.getString(a2_2.AD_STORAGE.k)));
        m.put(a2_2.ANALYTICS_STORAGE, y1_2.a(b.getString(a2_2.ANALYTICS_STORAGE.k)));
        return new b2_2(m, s);
    }

    // Reads toString()'s form.
    static b2_2 f(String s, int src) {
        EnumMap<a2_2, y1_2> m = new EnumMap<>(a2_2.class);
        for (int i = 0; i < s.length(); i++) m.put(a2_2.values()[i], y1_2.b(s.charAt(i)));
        return new b2_2(m, src);
    }

    // The consent kept in the SDK's preferences, as o2_2.B stores it.
    public static b2_2 stored(SharedPreferences p) {
        return f(p.getString("consent_settings", ""), p.getInt("consent_source", 100));
    }

    // Source a may override source b: the lower number takes precedence.
    public static boolean m(int a, int b) {
        return a <= b;
    }

    // Allowed unless denied.
    public boolean l(a2_2 t) {
        return a.get(t) != y1_2.DENIED;
    }

    public boolean n() {
        for (y1_2 y : a.values()) if (y != y1_2.UNINITIALIZED) return true;
        return false;
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        for (a2_2 t : a2_2.values()) s.append(a.containsKey(t) ? a.get(t).c : '-');
        return s.toString();
    }
}
