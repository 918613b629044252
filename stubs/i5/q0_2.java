// Stand-in for the measurement SDK's local event store, in SharedPreferences.
package i5;

public final class q0_2 extends Component {
    public q0_2(p1_2 v) {
        super(v);
    }

    @Override
    public void k() {
        l(); // needs no separate initialization
    }

    // Drops the locally stored events.
    public void o() {
        h().v.getSharedPreferences("measurement_local", 0).edit().clear().apply();
    }
}
