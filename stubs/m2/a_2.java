// Stand-in for the delayed work tracker: hands work specs on to its scheduler a.
package m2;

public class a_2 {
    public static final String d = "DelayedWorkTracker";
    public final S a;

    public a_2(S a) {
        this.a = a;
    }

    public interface S {
        void e(t2.j_2 spec);
    }
}
