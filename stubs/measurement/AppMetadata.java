// Stand-in for the measurement SDK's app metadata parcel: the app's package name and app id.
package measurement;

public class AppMetadata {
    public final String packageName;
    public final String appId;

    public AppMetadata(String packageName, String appId) {
        this.packageName = packageName;
        this.appId = appId;
    }
}
