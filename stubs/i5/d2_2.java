// Stand-in for the measurement SDK's consent state: a consent snapshot kept in storage.S.
package i5;

public final class d2_2 {
    public final p1_2 a;

    d2_2(p1_2 a) {
        this.a = a;
    }

    public boolean c() {
        return a.C.S.e() != null;
    }

    // The snapshot no longer matches the stored consent.
    public boolean d() {
        return !a.C.S.e().equals(a.C.r().toString());
    }
}
