// Stand-in for the measurement SDK's conditional user property: the user attribute it sets.
package measurement;

public class ConditionalProperty {
    public final UserAttribute userAttribute;

    public ConditionalProperty(UserAttribute userAttribute) {
        this.userAttribute = userAttribute;
    }
}
