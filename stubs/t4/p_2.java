// Stand-in for a service connection: records the last failure w (and exception x) handed to it.
package t4;

public class p_2 {
    public r4.b_2 w;
    public Exception x;

    public void l(r4.b_2 result, Exception e) {
        w = result;
        x = e;
    }
}
