// Stand-in for an SDK event carrying a payload.
package events;

public class CollectionEvent {
    public final Object payload;

    public CollectionEvent(Object payload) {
        this.payload = payload;
    }
}
