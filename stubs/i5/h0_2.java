// Stand-in for the measurement SDK's flags: a name and a default value.
package i5;

public final class h0_2 {
    public static final h0_2 C = new h0_2("measurement.upload.batch_fetch_delay_ms", 60000L),
            S0 = new h0_2("measurement.upload.batch_fetch", false),
            X0 = new h0_2("measurement.app_triggers", false),
            q1 = new h0_2("measurement.gmp_app_id_only", false),
            x0 = new h0_2("measurement.triggers.fetch_delay_s", 90);
    public final String n;
    final Object d;

    h0_2(String n, Object d) {
        this.n = n;
        this.d = d;
    }

    // The given value, or the default when null.
    public Object a(Object o) {
        return o != null ? o : d;
    }
}
