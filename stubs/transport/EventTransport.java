// Stand-in for the transport library's transport implementation: its context.
package transport;

import com.google.android.datatransport.runtime.TransportContext;

public class EventTransport {
    public final TransportContext transportContext;

    public EventTransport(TransportContext transportContext) {
        this.transportContext = transportContext;
    }
}
