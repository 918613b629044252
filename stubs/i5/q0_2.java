// Stand-in for the measurement SDK's local event store: o() clears its SharedPreferences file, "measurement_local".
package i5;

public final class q0_2 extends Component {
    public q0_2(p1_2 v) {
        super(v);
    }

    @Override
    public void k() {
        l(); // needs no separate initialization
    }

    // Clears the "measurement_local" SharedPreferences file.
    public void o() {
        h().v.getSharedPreferences("measurement_local", 0).edit().clear().apply();
    }
}
