// Stand-in for the profile installer's delayed task: kind 0 writes the profile through ProfileInstaller.
package profile;

import android.content.Context;
import androidx.profileinstaller.ProfileInstaller;

public class ProfileTask implements Runnable {
    final Context context;
    final int kind;

    public ProfileTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) ProfileInstaller.writeProfile(context);
    }
}
