// Stand-in for the menu view's callback: q is told when its menu changes mode.
package u2;

public interface f_2 extends j.i_2 {
    void q(j.k_2 menu);
}
