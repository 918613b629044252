// Stand-in for the measurement SDK's app data: app id, gmp app id, app instance id.
package i5;

public final class p4_2 {
    public final String a, b, c;

    public p4_2(String a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
