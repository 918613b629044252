// Stand-in for the measurement SDK's flag registry: the flags the dispatcher reads, off by default.
package measurement;

public final class Flags {
    public static final FeatureFlag sgtmClientUpload = new FeatureFlag(Boolean.FALSE);
    public static final FeatureFlag eesConfigFlag = new FeatureFlag(Boolean.FALSE);
}
