// Stand-in for the consent SDK's update listener: told when consent info was updated.
package consentinfo;

public interface ConsentUpdateListener {
    void onConsentInfoUpdateSuccess();
}
