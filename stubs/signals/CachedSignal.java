// Stand-in for a cached ad signal and the time it expires.
package signals;

public class CachedSignal {
    public final String signal;
    public final long expiryTime;

    public CachedSignal(String signal, long expiryTime) {
        this.signal = signal;
        this.expiryTime = expiryTime;
    }
}
