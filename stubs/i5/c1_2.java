// Stand-in for the measurement SDK's long preference: one key of the storage.
package i5;

public final class c1_2 {
    final e1_2 s;
    final String k;

    c1_2(e1_2 s, String k) {
        this.s = s;
        this.k = k;
    }

    public long a() {
        return s.x.getLong(k, 0);
    }

    public void b(long v) {
        s.x.edit().putLong(k, v).apply();
    }

    // Stores the current time.
    public void u() {
        b(System.currentTimeMillis());
    }
}
