/*
 * Robolectric tests that feed DispatchTask opcodes 20 to 29 to a host built from one shared
 * configuration, then check the results through the measurement_prefs SharedPreferences, messages
 * logged under the FA tag, and fields on the host. Most tests first call started(), which grants
 * network permissions, registers the receiver and service components, fills the bundle returned by
 * h.B.s() and runs opcode 22 once on a fresh host. run() calls DispatchTask.run directly, so each
 * dispatch begins on the test thread. Only the opcode 20 test waits on another thread.
 */
package tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import i5.*;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import t4.d0_2;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskMeasurementTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same configuration object is the host's constructor argument and also opcode 22's
     * argument, both in started() and in the check that a second start fails.
     */
    private final e2_2 cfg = new e2_2(app, null, 119002L, null);
    private static final String M = "com.google.android.gms.measurement.AppMeasurement";

    private p1_2 host() {
        return new p1_2(cfg);
    }

    private static void run(Object target, int op, Object arg) {
        new DispatchTask(target, op, arg).run();
    }

    // A host started by opcode 22 in an app with the permissions, receiver and service it needs.
    private p1_2 started(boolean analyticsDenied) {
        shadowOf(app).grantPermissions("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE");
        ActivityInfo r = new ActivityInfo();
        r.packageName = app.getPackageName();
        // M plus the suffix gives the full component name, for example
        // com.google.android.gms.measurement.AppMeasurementReceiver. Adding it to the shadow
        // package manager makes the package manager report it as declared.
        r.name = M + "Receiver";
        shadowOf(app.getPackageManager()).addOrUpdateReceiver(r);
        ServiceInfo s = new ServiceInfo();
        s.packageName = app.getPackageName();
        s.name = M + "Service";
        shadowOf(app.getPackageManager()).addOrUpdateService(s);
        p1_2 h = host();
        // Values put here before opcode 22 are what the startup test later reads back from
        // measurement_prefs: gmp_app_id keeps its name and ads_app_id comes back as admob_app_id.
        Bundle m = h.B.s();
        m.putString("gmp_app_id", "1:42:android:ab");
        m.putString("ads_app_id", "ads-7");
        // The startup test expects consent_settings of -0- and analytics storage not granted only
        // when this key is false. Callers passing false leave the key out entirely.
        if (analyticsDenied) m.putBoolean("google_analytics_default_allow_analytics_storage", false);
        run(h, 22, cfg);
        return h;
    }

    private static boolean logged(String text) {
        // Matches a substring of any FA message logged so far in this test, so the text can sit
        // anywhere inside a longer message.
        return ShadowLog.getLogsForTag("FA").stream().anyMatch(l -> l.msg.contains(text));
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("measurement_prefs", 0);
    }

    @Test
    public void delayedJobRedispatchedFromMainThenRunsOnce() throws Exception {
        p1_2 h = host();
        CountDownLatch done = new CountDownLatch(1);
        int[] runs = {0};
        // The anonymous subclass replaces b() so the test can count calls and release the latch.
        // The one-element array lets the inner code change the count.
        p_2 job = new p_2(h) {
            public void b() {
                runs[0]++;
                done.countDown();
            }
        };
        // The first dispatch is expected to use up this non-zero c: after opcode 20 runs b() on
        // the worker, c must read 0.
        job.c = 5;
        run(job, 20, h); // on the main thread: handed to the worker
        // Waits up to five seconds for the worker. The assertion fails if b() never ran.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(0, job.c);
        Thread t = new Thread(new DispatchTask(job, 20, h)); // off the main thread, no job pending
        t.start();
        t.join();
        // The count is still one, so a dispatch from a plain thread with c at 0 must not call b()
        // again.
        assertEquals(1, runs[0]);
    }

    @Test
    public void dynamiteServiceLambdaAnswersTarget() {
        p1_2 h = started(false);
        boolean[] got = {false};
        // The lambda is cast to n0_2 so that it becomes the target. The test expects the dispatch
        // to call it with true when the argument is a service wrapped around a started host.
        run((com.google.android.gms.internal.measurement.n0_2) s -> got[0] = s, 21, new AppMeasurementDynamiteService(h));
        assertTrue(got[0]);
    }

    @Test
    public void startUpInitializesOnceAndPersists() {
        p1_2 h = started(true);
        SharedPreferences p = prefs();
        assertEquals("1:42:android:ab", p.getString("gmp_app_id", null));
        assertEquals("ads-7", p.getString("admob_app_id", null));
        assertEquals(h.b0, p.getLong("first_open_time", 0));
        assertTrue(p.getBoolean("start_up_done", false));
        assertTrue(h.T);
        assertEquals(h.Y, h.a0.get());
        // the manifest's analytics default is stored and published
        assertEquals("-0-", p.getString("consent_settings", null));
        assertFalse(h.K.x.l(a2_2.ANALYTICS_STORAGE));
        assertTrue(logged("Setting consent, source: -0-, -10"));
        // No such warning is expected, because started() granted the permissions and registered
        // the components.
        assertFalse(logged("Uploading is not possible"));
        h.C.m().edit().putString("IABTCF_TCString", "CP1").commit(); // TCF listener registered
        assertNotEquals(0, h.K.Q.c);
        // A second opcode 22 on the same host must fail rather than run startup again.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> run(h, 22, cfg));
        assertEquals("Can't initialize twice", e.getMessage());
    }

    @Test
    public void userPropertySetThenClearedForStoredApp() {
        SharedPreferences p = app.getSharedPreferences("measurement_store", 0);
        p.edit().putString("app:com.ex", "1:1:android:1").commit();
        v1_2 s = new v1_2(new h4_2(app));
        // Only com.ex has an app: entry in measurement_store. The first property is therefore
        // written under up:com.ex:fav, and the one for com.none is dropped.
        run(s, 23, new i5.f_2("com.ex", "fav", "blue"));
        run(s, 23, new i5.f_2("com.none", "fav", "red"));
        assertEquals("blue", p.getString("up:com.ex:fav", null));
        assertFalse(p.contains("up:com.none:fav"));
        // A null value removes the stored property instead of writing null.
        run(s, 23, new i5.f_2("com.ex", "fav", null));
        assertFalse(p.contains("up:com.ex:fav"));
    }

    @Test
    public void instanceIdChangeResetsAppInstanceId() {
        p1_2 h = started(false);
        h.C.C.f("aiid");
        // The test expects the first id to leave the stored value in place, and a different second
        // id to clear it and be kept in h.R.M.
        run("fid1", 24, h.K);
        assertEquals("aiid", h.C.C.e());
        run("fid2", 24, h.K);
        assertEquals("fid2", h.R.M);
        assertNull(h.C.C.e());
    }

    @Test
    public void newerTriggerUrisQueuedAndRegistered() {
        p1_2 h = started(false);
        prefs().edit().putString("trigger_uri_timestamps", "1:100;").commit();
        // Worked trace, starting from the stored string 1:100. The entry for 1 at 50 is older, so
        // it is dropped and never logged. The entry for 2 at 200 is new. The entry for 1 at 150
        // replaces 100. The result is 1:150;2:200; and the third constructor argument pairs with
        // the number before each colon.
        run(Arrays.asList(new w3_2("u/old", 50, 1), new w3_2("u/new", 200, 2), new w3_2("u/newer", 150, 1)), 25, h.K);
        assertEquals("1:150;2:200;", prefs().getString("trigger_uri_timestamps", null));
        assertFalse(logged("u/old"));
    }

    private Bundle[] sessionId(p1_2 h) {
        // Starts as a non-null Bundle, so a callback that delivers null can be told apart from one
        // that never ran.
        Bundle[] got = {new Bundle()};
        run(h.K, 26, (k0_2) b -> got[0] = b);
        return got;
    }

    @Test
    public void sessionIdAnswered() {
        p1_2 h = started(false);
        h.C.M.b(1234L);
        // The value set through h.C.M.b comes back under the key r.
        assertEquals(1234L, sessionId(h)[0].getLong("r"));
    }

    @Test
    public void sessionIdDeniedConsentAnswersNull() {
        p1_2 h = started(true);
        h.C.M.b(1234L);
        assertNull(sessionId(h)[0]);
        assertTrue(logged("Analytics storage consent denied; will not get session id"));
    }

    @Test
    public void measurementEnabledTakesFlag() {
        p1_2 h = started(false);
        run(h.K, 27, Boolean.FALSE);
        // Because the default here is true, this passes only if false was actually written.
        assertFalse(prefs().getBoolean("measurement_enabled", true));
        assertFalse(h.h());
    }

    @Test
    public void dmaConsentStoredSentAndLowerSourceDropped() {
        p1_2 h = started(false);
        run(h.K, 28, new q_2(30, y1_2.GRANTED, null, null));
        assertEquals("30;1;null;null", prefs().getString("dma_consent_settings", null));
        assertTrue(logged("Setting DMA consent(FE): 30;1;null;null"));
        assertTrue(logged("Sending DMA consent to service: 30;1"));
        // A source of 40 arriving after 30 is rejected as lower precedence, so the stored string
        // keeps the first consent.
        run(h.K, 28, new q_2(40, y1_2.DENIED, null, null));
        assertTrue(logged("Lower precedence consent source ignored, proposed source: 40"));
        assertEquals("30;1;null;null", prefs().getString("dma_consent_settings", null));
    }

    @Test
    public void eventInterceptorSetOnceClearedWithNull() {
        AppMeasurementDynamiteService s = new AppMeasurementDynamiteService(started(false));
        d0_2 a = new d0_2() {}, b = new d0_2() {};
        run(s, 29, a);
        assertSame(a, s.v.K.y);
        // Setting a second interceptor while one is already set throws. Passing null afterwards
        // clears it.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> run(s, 29, b));
        assertEquals("EventInterceptor already set.", e.getMessage());
        run(s, 29, null);
        assertNull(s.v.K.y);
    }
}
