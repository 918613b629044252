// Stand-in for the measurement SDK's user attribute parcel: a named user property value (null to clear).
package measurement;

public class UserAttribute {
    public final String name;
    private final Object value;

    public UserAttribute(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
