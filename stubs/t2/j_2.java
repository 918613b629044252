// Stand-in for a work spec: the work's id a.
package t2;

public class j_2 {
    public final String a;

    public j_2(String a) {
        this.a = a;
    }
}
