// Stand-in for a failed connection entry: the client id a and its result b.
package t4;

public class c0_2 {
    public final int a;
    public final r4.b_2 b;

    public c0_2(int a, r4.b_2 b) {
        this.a = a;
        this.b = b;
    }
}
