// Stand-in for the measurement SDK's service: keeps each app's properties and events, sGTM backoffs and due uploads.
package measurement;

import com.google.android.gms.common.util.Clock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class MeasurementService {
    public final MeasurementHost host;
    public final MeasurementDatabase database;
    public final ConfigStore configStore = new ConfigStore();
    public final MeasurementUtils utils = new MeasurementUtils();
    public final HashMap<String, DestinationBackoff> destinationBackoffs = new HashMap<>();
    // Per package name: user properties and conditional properties by name, processed events in order.
    public final HashMap<String, HashMap<String, UserAttribute>> userProperties = new HashMap<>();
    public final HashMap<String, HashMap<String, ConditionalProperty>> conditionalProperties = new HashMap<>();
    public final HashMap<String, List<EventParcel>> events = new HashMap<>();
    // Apps with an upload due.
    public final HashSet<String> scheduledUploads = new HashSet<>();

    public MeasurementService(MeasurementHost host) {
        this.host = host;
        this.database = new MeasurementDatabase(host);
    }

    public static void ensureInitialized(Object component) {
        if (component == null) throw new IllegalStateException("Upload Component not created");
    }

    public void checkOnWorkerThread() {
        host.workerThread.assertOnThread();
    }

    public MeasurementSettings getSettings() {
        return host.settings;
    }

    public MeasurementLogger getLogger() {
        return host.logger;
    }

    public Clock getClock() {
        return host.clock;
    }

    public void scheduleUpload(String appId) {
        scheduledUploads.add(appId);
    }

    public void setUserProperty(UserAttribute attribute, AppMetadata app) {
        userProperties.computeIfAbsent(app.packageName, k -> new HashMap<>()).put(attribute.name, attribute);
    }

    public void removeUserProperty(String name, AppMetadata app) {
        userProperties.computeIfAbsent(app.packageName, k -> new HashMap<>()).remove(name);
    }

    public void setConditionalProperty(ConditionalProperty property, AppMetadata app) {
        conditionalProperties.computeIfAbsent(app.packageName, k -> new HashMap<>()).put(property.userAttribute.name, property);
    }

    public void removeConditionalProperty(ConditionalProperty property, AppMetadata app) {
        conditionalProperties.computeIfAbsent(app.packageName, k -> new HashMap<>()).remove(property.userAttribute.name);
    }

    public void processEventForPackage(EventParcel event, String packageName) {
        events.computeIfAbsent(packageName, k -> new ArrayList<>()).add(event);
    }
}
