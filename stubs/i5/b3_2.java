// Stand-in for a service client request: sends the stored DMA consent (k 1 is the only kind used).
package i5;

public final class b3_2 implements Runnable {
    final k3_2 c;

    public b3_2(k3_2 c, int k) {
        this.c = c;
    }

    public void run() {
        p1_2 h = c.h();
        h.D.I.b(h.C.q(), "Sending DMA consent to service");
    }
}
