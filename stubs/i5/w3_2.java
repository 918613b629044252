// Stand-in for the measurement SDK's trigger URI: the URI, its time, and its source key.
package i5;

public final class w3_2 {
    public final String v;
    public final long w;
    public final int x;

    public w3_2(String v, long w, int x) {
        this.v = v;
        this.w = w;
        this.x = x;
    }
}
