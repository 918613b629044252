// Stand-in for the measurement SDK's component base: a part of the host, registered and initialized once.
package i5;

public abstract class Component {
    public final x1_2 v;
    public boolean w; // initialized

    protected Component(x1_2 v) {
        this.v = v;
    }

    p1_2 h() {
        return (p1_2) v;
    }

    public void i() {
        if (!w) throw new IllegalStateException("Component not initialized");
    }

    public void j() {
        if (!h().T) throw new IllegalStateException("Host not started");
    }

    // Registers the component: the host expects one more initialized component.
    public void k() {
        h().Y++;
    }

    // Registers and initializes at once.
    public void l() {
        h().Y++;
        g();
        h().a0.incrementAndGet();
        w = true;
    }

    void g() {
    }
}
