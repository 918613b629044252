// Stand-in for a crash report: its session id and payload.
package reportmodel;

public class CrashReport {
    public final String sessionId, payload;

    public CrashReport(String sessionId, String payload) {
        this.sessionId = sessionId;
        this.payload = payload;
    }
}
