// Stand-in for the SDK's merged runnable: index selects the job run on target.
package runners;

import crash.CrashlyticsCore;

public class IndexedRunnable implements Runnable {
    public final int index;
    public final Object target;

    public IndexedRunnable(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void run() {
        switch (index) {
            case 7: { // persist a changed user id and clear its mark
                CrashlyticsCore.UserMetadata m = (CrashlyticsCore.UserMetadata) target;
                String id;
                synchronized (m.userId) {
                    if (!m.userId.isMarked()) break;
                    id = m.userId.getReference();
                    m.userId.set(id, false);
                }
                m.store.edit().putString("user_id", id).commit();
                break;
            }
            case 24: // tell the listener the consent info was updated
                ((consentinfo.ConsentUpdateListener) target).onConsentInfoUpdateSuccess();
                break;
        }
    }
}
