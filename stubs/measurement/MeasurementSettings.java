// Stand-in for the measurement SDK's settings: tells whether a feature flag is on.
package measurement;

public class MeasurementSettings {
    // appId may be null (no per-app override): the flag's current value decides.
    public boolean isEnabled(String appId, FeatureFlag flag) {
        return Boolean.TRUE.equals(flag.get(null));
    }
}
