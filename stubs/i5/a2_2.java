// Stand-in for the measurement SDK's consent types, with their bundle keys.
package i5;

public enum a2_2 {
    AD_STORAGE("ad_storage"), ANALYTICS_STORAGE("analytics_storage"), AD_USER_DATA("ad_user_data");

    final String k;

    a2_2(String k) {
        this.k = k;
    }
}
