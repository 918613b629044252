// Stand-in for a service client request: sends the stored DMA consent for an app (k 4 is the only kind used).
package i5;

public final class f3_2 implements Runnable {
    final k3_2 c;
    final p4_2 a;

    public f3_2(k3_2 c, p4_2 a, int k) {
        this.c = c;
        this.a = a;
    }

    public void run() {
        p1_2 h = c.h();
        h.D.I.c(a.a, h.C.q(), "Sending DMA consent to service for app");
    }
}
