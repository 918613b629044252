// Stand-in for the ads SDK's initializer task: runs the manager's initialization on an executor's thread.
package adsclient;

import android.content.Context;

public class InitializerTask implements Runnable {
    final AdsSettingsManager manager;
    final Context context;

    // The int only names which executor the task was made for.
    public InitializerTask(AdsSettingsManager manager, Context context, int executor) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() { manager.initializeOnCallingThread(context); }
}
