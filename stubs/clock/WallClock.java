// Stand-in for the SDKs' wall clock (callers read System.currentTimeMillis themselves).
package clock;

public class WallClock {
}
