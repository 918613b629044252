// Stand-in for the analytics front end's delayed jobs: k 2 re-reads TCF values, k 0 registers trigger URIs.
package i5;

public final class k2_2 extends p_2 {
    final o2_2 a;
    final int k;

    public k2_2(o2_2 a, p1_2 h, int k) {
        super(h);
        this.a = a;
        this.k = k;
    }

    public void b() {
        if (k == 2) a.r();
        else a.w();
    }
}
