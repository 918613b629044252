// Stand-in for a signal request: its disk cache v and cache key x.
package l4;

public class t_2 {
    public final m_2 v;
    public final String x;

    public t_2(m_2 v, String x) {
        this.v = v;
        this.x = x;
    }
}
