// Stand-in for the transport library's transport implementation: its context.
package transport;

public class EventTransport {
    public final TransportContext transportContext;

    public EventTransport(TransportContext transportContext) {
        this.transportContext = transportContext;
    }
}
