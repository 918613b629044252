package example;

import admob.tasks.TaskDispatcher;
import adsutil.AdPreferenceStore;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import app.tasks.TaskRunnable;
import imaging.ImageTask;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import tasks.DispatchTask;

// Does the host's part: gets the app's context, builds one dispatcher of each file as the app does,
// runs it, and prints what it produced. Run by the README's example command, not by the test suite.
@RunWith(RobolectricTestRunner.class)
public class DispatchersExample {
    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();

        // TaskRunnable kind 7: a 200x150 JPEG compressed to 100x75 at quality 60.
        Bitmap photo = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(30, 120, 200));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Quality 95 applies only to the source image; the task re-encodes it at its own quality
        // of 60.
        photo.compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
        byte[] input = jpeg.toByteArray();
        // Slots by position: image bytes, width 100, height 75, quality 60, rotation 0, then
        // format 0, which is JPEG; the reply arrives through the callback.
        ImageTask.Call call = new ImageTask.Call(Arrays.asList(input, 100, 75, 60, 0, true, 0, false, 1));
        new TaskRunnable(new ImageTask(call, reply -> {
            byte[] out = (byte[]) reply;
            // Decoding the reply shows that it is a valid image and reports the real output size,
            // not the requested one.
            Bitmap small = BitmapFactory.decodeByteArray(out, 0, out.length);
            System.out.println("TaskRunnable kind 7: " + input.length + " bytes 200x150 -> " + out.length + " bytes "
                    + small.getWidth() + "x" + small.getHeight());
        }), 7, context).run();

        // TaskDispatcher mode 9: settings written to the "admob" preferences, restored into the store.
        context.getSharedPreferences("admob", 0).edit().putBoolean("use_https", false).putInt("version_code", 42)
                .putString("IABTCF_TCString", "CPexample").putString("native_advanced_settings", "{\"layout\":\"compact\"}").commit();
        AdPreferenceStore store = new AdPreferenceStore();
        // The two-argument dispatcher reads the "admob" preferences into the store synchronously,
        // so the fields are ready for the print below.
        new TaskDispatcher(store, context).run();
        System.out.println("TaskDispatcher mode 9: use_https=" + store.useHttps + " version_code=" + store.versionCode
                + " IABTCF_TCString=" + store.iabTcString + " native_advanced_settings=" + store.nativeAdvancedSettings);

        // DispatchTask opcode 19: the app set ID is created, then the same one is read back.
        System.out.println("DispatchTask opcode 19: created " + appSetId(context) + ", read back " + appSetId(context));
    }

    /**
     * Each call runs a fresh task with opcode 19. Calling it twice shows whether the second run
     * returns what the first produced.
     */
    private static String appSetId(Context context) {
        l5.i_2 task = new l5.i_2();
        new DispatchTask(task, 19, new d5.f_2(context)).run();
        return ((p4.b_2) task.v).a;
    }
}
