// Stand-in for the measurement SDK's consent values, with their stored characters.
package i5;

public enum y1_2 {
    UNINITIALIZED('-'), GRANTED('1'), DENIED('0');

    final char c;

    y1_2(char c) {
        this.c = c;
    }

    // From a bundle value: "granted" or "denied".
    static y1_2 a(String s) {
        return "granted".equals(s) ? GRANTED : "denied".equals(s) ? DENIED : UNINITIALIZED;
    }

    static y1_2 b(char c) {
        return c == '1' ? GRANTED : c == '0' ? DENIED : UNINITIALIZED;
    }
}
