// Stand-in for the measurement SDK's sGTM destination backoff: failed attempts and the next retry time.
package measurement;

public class DestinationBackoff {
    public int attempts = 1;
    public long nextRetryTime;

    // Created at the first failed attempt.
    public DestinationBackoff(MeasurementService owner) {
        nextRetryTime = computeNextRetryTime();
    }

    // Now plus one minute doubled per further attempt, at most one hour.
    public long computeNextRetryTime() {
        return System.currentTimeMillis() + Math.min(3600000L, 60000L << Math.min(attempts - 1, 6));
    }
}
