// Stand-in for the ads client registry: the shared instance f and its utilities a.
package b4;

public class q_2 {
    public static final q_2 f = new q_2();
    public final h6.u1_2 a = new h6.u1_2();
}
