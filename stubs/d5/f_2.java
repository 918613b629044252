// Stand-in for the app set ID client: its context a and the "app_set_id_storage" preferences.
package d5;

import android.content.Context;
import android.content.SharedPreferences;

public class f_2 {
    public final Context a;

    public f_2(Context a) {
        this.a = a;
    }

    public static SharedPreferences b(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    // Records now as the ID's last use; a failed write throws.
    public static void c(Context context) throws e_2 {
        if (!b(context).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit())
            throw new e_2("Failed to store the app set ID last used time.");
    }
}
