/*
 * Drives TaskRunnable through its numbered kinds, each with a target and one argument, under
 * Robolectric. Tests check what reaches listeners, futures, completion sources, shared preferences
 * and logs. Most kinds finish on the test thread. Profile install is timed against the main
 * looper's virtual clock, Crashlytics user data is read after waiting on its worker, and thread
 * configuration runs on a new thread so the changed priority and policy stay off the test thread.
 * Kind 7 image compression is fed JPEGs written to the cache directory.
 */
package app.tasks;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import analytics.AnalyticsConnector;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.os.Process;
import android.os.StrictMode;
import androidx.core.provider.FontsContractCompat.FontRequestCallback;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.window.layout.WindowLayoutInfo;
import background.ThreadConfig;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.ads.bj1;
import com.google.android.gms.internal.measurement.n1_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.events.Event;
import com.google.firebase.inject.Provider;
import crash.CrashlyticsCore;
import crash.CrashlyticsHandler;
import effects.OperationListener;
import imaging.ImageTask;
import inject.DeferredProvider;
import inject.SetHolder;
import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import layout.LayoutListener;
import messaging.CallbackHolder;
import messaging.MessageApi;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import reports.ReportQueue;
import sending.ForcedSender;
import strictmode.StrictModeViolation;
import tasks.TaskCompletion;
import transport.EventTransport;
import webview.ApiHolder;
import webview.JavaScriptChannelHandler;
import workers.WorkerPool;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    /**
     * The Robolectric application, which serves as the context argument and as the source of the
     * cache directory and preferences.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    private static void run(Object target, int kind, Object argument) {
        new TaskRunnable(target, kind, argument).run();
    }

    /**
     * Returns the toString of the logged items, so "[]" means nothing was logged, and contains()
     * searches across every message.
     */
    private static String log(String tag) {
        return ShadowLog.getLogsForTag(tag).toString();
    }

    /**
     * Unwraps the ExecutionException so the test gets the task's own exception, and throws
     * AssertionError if the future succeeded.
     */
    private static Throwable failure(java.util.concurrent.Future<?> f) throws Exception {
        try {
            f.get();
            throw new AssertionError("no failure");
        } catch (ExecutionException e) {
            return e.getCause();
        }
    }

    @Test
    public void font() {
        // Starts at SERIF so that both the change to MONOSPACE and the later null are visible.
        Typeface[] got = {Typeface.SERIF};
        FontRequestCallback cb = new FontRequestCallback() {
            @Override
            public void onTypefaceRetrieved(Typeface t) {
                got[0] = t;
            }
        };
        run(cb, 0, Typeface.MONOSPACE);
        assertSame(Typeface.MONOSPACE, got[0]);
        run(cb, 0, null);
        assertNull(got[0]);
    }

    @Test
    public void operationResult() {
        bj1 result = new bj1();
        bj1[] got = {null};
        run((OperationListener) r -> got[0] = r, 1, result);
        assertSame(result, got[0]);
    }

    /**
     * Kind 4 logs the violation with the fragment name under PENALTY_DEATH and then rethrows the
     * same instance.
     */
    @Test
    public void strictModeViolation() {
        StrictModeViolation v = new StrictModeViolation("bad");
        try {
            run("MyFragment", 4, v);
            fail();
        } catch (StrictModeViolation e) {
            assertSame(v, e);
        }
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("FragmentStrictMode").get(0);
        assertEquals("Policy violation with PENALTY_DEATH in MyFragment", item.msg);
        assertSame(v, item.throwable);
    }

    @Test
    public void profileInstall() {
        // The source dir is pointed into the cache so the installer has an APK path under the
        // test's control.
        ctx.getApplicationInfo().sourceDir = ctx.getCacheDir() + "/base.apk";
        run(new ProfileInstallerInitializer(), 5, ctx);
        ShadowLooper looper = shadowOf(getMainLooper());
        // Nothing is logged at 4999 ms and the install is logged by 5999 ms, so the install waits
        // on the looper for a delay in between.
        looper.idleFor(Duration.ofMillis(4999));
        assertEquals("[]", log("ProfileInstaller"));
        looper.idleFor(Duration.ofMillis(1000));
        assertTrue(log("ProfileInstaller").contains("Installing profile for " + ctx.getPackageName()));
    }

    @Test
    public void windowLayout() {
        WindowLayoutInfo info = new WindowLayoutInfo(Collections.emptyList());
        Object[] got = {null};
        run(new LayoutListener(i -> got[0] = i), 6, info);
        assertSame(info, got[0]);
    }

    /**
     * Writes a 40x30 red JPEG. With quarterTurn it also sets EXIF orientation to ROTATE_90 and a
     * make tag, which shows whether EXIF survives compression.
     */
    private byte[] jpeg(boolean quarterTurn) throws IOException {
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        File f = File.createTempFile("img", ".jpg", ctx.getCacheDir());
        try (FileOutputStream o = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
        if (quarterTurn) {
            ExifInterface e = new ExifInterface(f.getPath());
            e.setAttribute(ExifInterface.TAG_ORIENTATION, "" + ExifInterface.ORIENTATION_ROTATE_90);
            e.setAttribute(ExifInterface.TAG_MAKE, "Maker");
            e.saveAttributes();
        }
        return Files.readAllBytes(f.toPath());
    }

    /**
     * Places the image, requested width, fixed height 30, quality, rotation and format at the
     * positions the tests vary; the remaining entries stay fixed. Each reply from kind 7 is
     * collected in order.
     */
    private List<Object> compress(byte[] img, int width, int quality, int rotate, int format) {
        List<Object> got = new ArrayList<>();
        ImageTask.Call call = new ImageTask.Call(Arrays.asList(img, width, 30, quality, rotate, true, format, true, 1));
        run(new ImageTask(call, got::add), 7, ctx);
        return got;
    }

    /**
     * Decodes the first reply's bytes and reports their size as width x height.
     */
    private static String size(List<Object> reply) {
        Bitmap b = BitmapFactory.decodeByteArray((byte[]) reply.get(0), 0, ((byte[]) reply.get(0)).length);
        return b.getWidth() + "x" + b.getHeight();
    }

    @Test
    public void imageCompress() throws IOException {
        byte[] plain = jpeg(false);
        assertEquals("40x30", size(compress(plain, 40, 90, 0, 0)));
        // EXIF 90 swaps the request to 30x40; rotation 90 + 90 = 180 keeps it 30x40.
        byte[] turned = (byte[]) compress(jpeg(true), 40, 90, 90, 0).get(0);
        assertEquals("30x40", size(Collections.singletonList(turned)));
        assertEquals("Maker", new ExifInterface(new ByteArrayInputStream(turned)).getAttribute(ExifInterface.TAG_MAKE));
        // At the same size, quality 5 must produce fewer bytes than quality 100.
        byte[] low = (byte[]) compress(plain, 40, 5, 0, 0).get(0), high = (byte[]) compress(plain, 40, 100, 0, 0).get(0);
        assertTrue(low.length < high.length);
        // Format 9 is unsupported, so the reply is a single null and the message is logged under
        // "Logger".
        assertEquals(Collections.singletonList(null), compress(plain, 40, 90, 0, 9));
        assertTrue(log("Logger").contains("No support format."));
        // A requested width of 0 also yields a single null reply.
        assertEquals(Collections.singletonList(null), compress(plain, 0, 90, 0, 0));
    }

    @Test
    public void reply() {
        Object[] got = {null};
        run(new CallbackHolder(v -> got[0] = v), 8, "answer");
        assertEquals("answer", got[0]);
        // A null target with kind 8 must return without throwing.
        run(null, 8, "ignored");
    }

    @Test
    public void jobFinished() {
        JobInfoSchedulerService service = new JobInfoSchedulerService();
        // Kind 9 finishes the job without asking for it to be rescheduled.
        run(service, 9, null);
        assertTrue(shadowOf(service).getIsJobFinished());
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
    }

    /**
     * Kind 10 installs the provider as the delegate and notifies the listener. A second call
     * throws because a provider may be supplied only once.
     */
    @Test
    public void deferredProvider() {
        Object[] got = {null};
        DeferredProvider p = new DeferredProvider(v -> got[0] = v);
        Provider<Object> v = () -> "x";
        run(p, 10, v);
        assertSame(v, p.delegate);
        assertSame(v, got[0]);
        try {
            run(p, 10, v);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("provide() can be called only once.", e.getMessage());
        }
    }

    /**
     * While values is null, kind 11 only records the provider. Once values exists, the provider is
     * resolved and its "resolved" result is added instead.
     */
    @Test
    public void setHolder() {
        SetHolder h = new SetHolder();
        Provider<Object> v = () -> "resolved";
        run(h, 11, v);
        assertEquals(Collections.singleton(v), h.providers);
        h.values = new HashSet<>();
        run(h, 11, v);
        assertEquals(Collections.singleton("resolved"), h.values);
    }

    /**
     * The static connector routes kind 12's DataCollectionDefaultChange(false) to the client and
     * is cleared afterwards, so it cannot leak into other tests.
     */
    @Test
    public void analyticsCollection() {
        n1_2 client = new n1_2();
        AnalyticsConnector.instance = new AnalyticsConnector(client);
        run(null, 12, new Event<>(DataCollectionDefaultChange.class, new DataCollectionDefaultChange(false)));
        assertFalse(client.collectionEnabled);
        AnalyticsConnector.instance = null;
    }

    /**
     * Priority and StrictMode policy apply to the calling thread, so the runnable runs on its own
     * thread and the task reads both values back from inside it.
     */
    @Test
    public void threadConfig() throws Exception {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectDiskReads().penaltyLog().build();
        String[] seen = {null};
        Runnable task = () -> seen[0] = Process.getThreadPriority(Process.myTid()) + " " + StrictMode.getThreadPolicy();
        Thread t = new Thread(new TaskRunnable(new ThreadConfig(Process.THREAD_PRIORITY_BACKGROUND, policy), 13, task));
        t.start();
        t.join();
        assertEquals(Process.THREAD_PRIORITY_BACKGROUND + " " + policy, seen[0]);
    }

    /**
     * Kind 14 completes the future with the Callable's value, or with the very exception it threw.
     */
    @Test
    public void callableToFuture() throws Exception {
        TaskCompletion ok = new TaskCompletion(), bad = new TaskCompletion();
        run((Callable<Object>) () -> 42, 14, ok);
        assertEquals(42, ok.future.get());
        IOException boom = new IOException("boom");
        run((Callable<Object>) () -> { throw boom; }, 14, bad);
        assertSame(boom, failure(bad.future));
    }

    private CrashlyticsCore core(SharedPreferences prefs) {
        return new CrashlyticsCore(new CrashlyticsCore.UserMetadata(new WorkerPool(), prefs));
    }

    /**
     * Kind 15 stores the named flag as Boolean.FALSE.
     */
    @Test
    public void crashFlag() {
        CrashlyticsCore core = core(null);
        run(core, 15, "collect");
        assertEquals(Boolean.FALSE, core.flags.get("collect"));
    }

    /**
     * Waiting on an empty task submitted to the same worker gives the queued preference write time
     * to run. The padded 1030-character id is trimmed and cut to its first 1024 characters.
     */
    @Test
    public void crashUserId() throws Exception {
        SharedPreferences prefs = ctx.getSharedPreferences("crash", 0);
        CrashlyticsCore core = core(prefs);
        String id = String.join("", Collections.nCopies(1030, "a"));
        run(new CrashlyticsHandler(core), 16, " " + id + " ");
        core.userData.executors.worker.submit(() -> {}).get();
        assertEquals(id.substring(0, 1024), prefs.getString("user_id", null));
        prefs.edit().clear().commit();
        run(new CrashlyticsHandler(core), 16, id);
        core.userData.executors.worker.submit(() -> {}).get();
        assertFalse(prefs.contains("user_id"));
    }

    /**
     * With a settings provider, kind 17 copies the recorded (3) and dropped (1) counts into
     * internal keys as strings and reports the exception. Without one, nothing is reported and the
     * missing provider is logged.
     */
    @Test
    public void onDemandException() {
        CrashlyticsHandler h = new CrashlyticsHandler(core(null));
        ReportQueue queue = new ReportQueue(12000, 2, h.counters);
        h.counters.recorded.set(3);
        queue.counter.droppedCount.set(1);
        h.controller.settingsProvider = () -> true;
        RuntimeException e = new RuntimeException("boom");
        run(h, 17, e);
        assertEquals("3", h.controller.internalKeys.get("com.crashlytics.on-demand.recorded-exceptions"));
        assertEquals("1", h.controller.internalKeys.get("com.crashlytics.on-demand.dropped-exceptions"));
        assertEquals(Collections.singletonList(e), h.controller.reports);
        CrashlyticsHandler none = new CrashlyticsHandler(core(null));
        run(none, 17, e);
        assertTrue(none.controller.reports.isEmpty());
        assertTrue(log("FirebaseCrashlytics").contains("settingsProvider not set"));
    }

    /**
     * The latch is counted down in both cases. A real transport logs an upload at HIGHEST, attempt
     * 1, while a plain string target logs the expected-type message.
     */
    @Test
    public void forcedSend() {
        CountDownLatch latch = new CountDownLatch(1), other = new CountDownLatch(1);
        run(new ForcedSender(new EventTransport(TransportContext.builder().setBackendName("backend").setPriority(Priority.DEFAULT).build())), 18, latch);
        assertEquals(0, latch.getCount());
        assertTrue(log("Uploader").contains("Upload for backend at HIGHEST, attempt 1"));
        run(new ForcedSender("plain"), 18, other);
        assertEquals(0, other.getCount());
        assertTrue(log("Tasks.ForcedSender").contains("Expected instance of `TransportImpl`, got `plain`."));
    }

    /**
     * Initializes a named FirebaseApp with only an application id, which is enough for kinds 19
     * and 20.
     */
    private FirebaseApp app(String name) {
        return FirebaseApp.initializeApp(ctx, new FirebaseOptions.Builder().setApplicationId("1:1:android:1").build(), name);
    }

    /**
     * Deleting the named app completes with null and removes it from the app list. A second delete
     * for the same name fails with IllegalStateException.
     */
    @Test
    public void deleteApp() {
        FirebaseApp app = app("app19");
        TaskCompletionSource<Object> ok = new TaskCompletionSource<>(), missing = new TaskCompletionSource<>();
        run("app19", 19, ok);
        assertTrue(ok.getTask().isSuccessful());
        assertNull(ok.getTask().getResult());
        assertFalse(FirebaseApp.getApps(ctx).contains(app));
        run("app19", 19, missing);
        assertTrue(missing.getTask().getException() instanceof IllegalStateException);
    }

    @Test
    public void pluginRegistry() {
        // The registry is static, so the plugin added here is visible to the kind 20 run and
        // answers with the app's name plus "-constants".
        FlutterFirebasePluginRegistry.plugins.put("plugin", a -> a.getName() + "-constants");
        TaskCompletionSource<Object> cb = new TaskCompletionSource<>();
        run(app("app20"), 20, cb);
        assertEquals(Collections.singletonMap("plugin", "app20-constants"), cb.getTask().getResult());
    }

    /**
     * The messenger replies with an empty list so each post completes. Kinds 2, 3 and 99 all post
     * [handler, "hi"] on the same postMessage channel, which gives three identical copies.
     */
    @Test
    public void javaScriptChannel() {
        List<Object> sent = new ArrayList<>();
        MessageApi messenger = (channel, message, reply) -> {
            sent.add(channel);
            sent.add(message);
            reply.accept(new ArrayList<>());
        };
        JavaScriptChannelHandler h = new JavaScriptChannelHandler(new JavaScriptChannelHandler.Registrar(new ApiHolder(messenger)));
        for (int kind : new int[]{2, 3, 99}) run(h, kind, "hi");
        String name = "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage";
        List<Object> one = Arrays.asList(name, Arrays.asList(h, "hi"));
        List<Object> all = new ArrayList<>(one);
        all.addAll(one);
        all.addAll(one);
        assertEquals(all, sent);
    }
}
