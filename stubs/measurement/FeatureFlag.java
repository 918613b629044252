// Stand-in for the measurement SDK's feature flag: a value that a read may override.
package measurement;

public class FeatureFlag {
    public volatile Object value;

    public FeatureFlag(Object value) {
        this.value = value;
    }

    // Returns the override when one is given, else the flag's current value.
    public Object get(Object override) {
        return override != null ? override : value;
    }
}
