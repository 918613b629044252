// Stand-in for the app set ID info: the id a and its scope b.
package p4;

public class b_2 {
    public final String a;
    public final int b;

    public b_2(String a, int b) {
        this.a = a;
        this.b = b;
    }
}
