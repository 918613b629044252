// Stand-in for the data-collection setting an event carries.
package core;

public class CollectionSetting {
    public final boolean enabled;

    public CollectionSetting(boolean enabled) {
        this.enabled = enabled;
    }
}
