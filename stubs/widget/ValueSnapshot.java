// Stand-in for the SDKs' value holder: an original value, its current (possibly edited) form and extras.
package widget;

public class ValueSnapshot {
    public Object original;
    public Object current;
    public Object extras;
}
