/*
 * Robolectric tests that drive DispatchTask through opcodes 0, 3 to 5, 7 to 17 and 19, each with
 * the target and argument types that opcode expects, plus one test that exercises u2.i_2 directly.
 * Results are read from fields on the objects passed in, from SharedPreferences, and from the last
 * message logged under a tag. Helpers set up the heavier tests: callback() wires a client to conn
 * under one key, signIn() runs opcode 17 over such a callback, tagging() builds a target that
 * reports to the shared reporter, and appSetId() runs opcode 19 and unpacks its result.
 */
package tasks;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import com.google.android.gms.internal.ads.tu0;
import com.google.android.gms.internal.ads.yc0;
import com.google.android.gms.internal.ads.zi;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    private final Context c = RuntimeEnvironment.getApplication();
    private final List<Object> got = new ArrayList<>();

    private static void run(Object target, int op, Object arg) {
        new DispatchTask(target, op, arg).run();
    }

    private static String log(String tag) {
        List<ShadowLog.LogItem> l = ShadowLog.getLogsForTag(tag);
        // Only the newest message for the tag counts. The result is null when nothing was logged
        // under that tag, so assertEquals can compare the expected text directly.
        return l.isEmpty() ? null : l.get(l.size() - 1).msg;
    }

    private static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void overflowPopupShows() {
        Activity a = activity();
        View anchor = new View(a);
        a.setContentView(anchor);
        l_2 p = new l_2();
        p.x = new j.k_2();
        p.x.e = (u2.f_2) got::add;
        p.B = anchor;
        // A no-op is placed here so the test can see opcode 0 clear p.O.
        p.O = () -> {};
        f_2 popup = new f_2(new View(a), anchor);
        // Opcode 0 is expected to pass p.x to the callback once, show the popup, store the popup
        // in p.M and clear p.O.
        run(p, 0, popup);
        assertEquals(List.of(p.x), got);
        assertTrue(popup.b());
        assertSame(popup, p.M);
        assertNull(p.O);
    }

    @Test
    public void runsRunnableThenClosesBeforeThrow() {
        AutoCloseable res = () -> got.add("closed");
        // The order check shows that the runnable ran and the resource was closed before the
        // NullPointerException left run().
        assertThrows(NullPointerException.class, () -> run(res, 3, (Runnable) () -> got.add("ran")));
        assertEquals(List.of("ran", "closed"), got);
    }

    @Test
    public void schedulesWork() {
        t2.j_2 spec = new t2.j_2("w1");
        m2.a_2.Scheduler scheduler = new m2.a_2.Scheduler();
        run(new m2.a_2(scheduler), 4, spec);
        assertEquals("Scheduling work w1", log(m2.a_2.d));
        assertEquals(List.of(spec), scheduler.scheduled);
    }

    @Test
    public void controllersTakeTrackerState() {
        r2.e_2 tracker = new r2.e_2();
        tracker.e = true;
        q2.c_2 ctl = new q2.c_2();
        ctl.d = (x, met) -> got.add(met);
        // With tracker.e true, each listed controller is expected to take that value into b and
        // report it through d.
        run(tracker, 5, List.of(ctl));
        assertEquals(true, ctl.b);
        assertEquals(List.of(true), got);
    }

    @Test
    public void serialExecutorSchedulesNextAfterThrow() {
        List<Runnable> backing = new ArrayList<>();
        // backing::add is the executor handed in, so tasks are only recorded and the test runs
        // them by hand.
        u2.i_2 ex = new u2.i_2(backing::add);
        ex.execute(() -> { got.add("task"); throw new IllegalStateException(); });
        ex.execute(() -> got.add("next"));
        // Only the first task is handed on. The second waits until the first finishes.
        assertEquals(1, backing.size());
        assertThrows(IllegalStateException.class, () -> backing.get(0).run());
        // The second task reached the backing list even though the first threw, so a throwing task
        // does not stall the queue. Once it has run, x is null with nothing pending.
        backing.get(1).run();
        assertEquals(List.of("task", "next"), got);
        assertNull(ex.x);
    }

    @Test
    public void constraintWorkerResult() {
        ConstraintTrackingWorker w = new ConstraintTrackingWorker(), stopped = new ConstraintTrackingWorker();
        s5.a_2 inner = new s5.a_2();
        run(w, 7, inner);
        // inner completes only after the dispatch, so the worker's result in D.v must follow
        // inner's later completion.
        inner.i("done");
        assertEquals("done", w.D.v);
        // A worker with C set is expected to get a k2.l_2 result instead of inner's value.
        stopped.C = true;
        run(stopped, 7, inner);
        assertTrue(stopped.D.v instanceof k2.l_2);
    }

    @Test
    public void adManagerViewLoadsAd() {
        v3.c_2 view = new v3.c_2(c);
        view.v.m = "unit";
        v3.b_2 req = new v3.b_2(new b4.i2_2());
        run(req, 8, view);
        assertSame(req.a, view.v.n);
    }

    @Test
    public void baseAdViewLoadsAd() {
        u3.k_2 view = new u3.k_2(c);
        view.v.m = "unit";
        u3.g_2 req = new u3.g_2(new b4.i2_2());
        run(req, 15, view);
        assertSame(req.a, view.v.n);
    }

    @Test
    public void loadAdIllegalStateIsReported() {
        // These views have no v.m set, unlike the two tests above. The failure is expected to be
        // logged under CrashReporter with the calling method's name rather than thrown out of
        // run().
        run(new v3.b_2(new b4.i2_2()), 8, new v3.c_2(c));
        assertEquals("AdManagerAdView.loadAd", log("CrashReporter"));
        run(new u3.g_2(new b4.i2_2()), 15, new u3.k_2(c));
        assertEquals("BaseAdView.loadAd", log("CrashReporter"));
    }

    @Test
    public void addsUnwrappedView() {
        FrameLayout box = new FrameLayout(c);
        View v = new View(c);
        // The a5.b_2 wrapper holds v. Opcode 9 must add the unwrapped view itself, not the
        // wrapper, to the layout.
        run(new a5.b_2(v), 9, new b4.k2_2(box));
        assertSame(v, box.getChildAt(0));
    }

    @Test
    public void overlayBackground() {
        Activity a = activity();
        d4.i_2 holder = new d4.i_2();
        holder.c = new d4.j_2(a);
        ColorDrawable d = new ColorDrawable(7);
        // The drawable must end up as the window background of the activity held in holder.c.
        run(d, 10, holder);
        assertSame(d, Shadows.shadowOf(a.getWindow()).getBackgroundDrawable());
    }

    @Test
    public void deliversSlotZero() {
        yc0 y = new yc0();
        l4.j_2 w = new l4.j_2();
        // Slot 0 of the one-element array is what reaches w.A.
        run(new yc0[] {y}, 11, w);
        assertEquals(List.of(y), w.A.v);
    }

    @Test
    public void signalCacheWritesJsonButNotUnderEmptyKey() throws Exception {
        l4.s_2 s = new l4.s_2();
        s.a = "p";
        s.f.putString("k", "v");
        s.c = "rs";
        l4.m_2 cache = new l4.m_2(c);
        run(s, 12, new l4.t_2(cache, "key"));
        SharedPreferences prefs = c.getSharedPreferences("signal_cache", 0);
        JSONObject j = new JSONObject(prefs.getString("key", null));
        assertEquals("p", j.getJSONObject("sr").getString("params"));
        assertEquals("v", j.getJSONObject("sr").getJSONObject("signal_dictionary").getString("k"));
        // Base64 flags 10 are URL_SAFE (8) plus NO_WRAP (2), so the rs field holds the raw string
        // encoded that way.
        assertEquals("rs", new String(Base64.decode(j.getString("rs"), 10)));
        assertTrue(j.getLong("ts_ms") > 0);
        // An empty key writes nothing, so the preferences still hold only key.
        run(s, 12, new l4.t_2(cache, ""));
        assertEquals(Set.of("key"), prefs.getAll().keySet());
    }

    private final l4.a_2.Reporter reporter = new l4.a_2.Reporter();

    private l4.a_2 tagging() {
        l4.a_2 w = new l4.a_2();
        w.a = c;
        w.c = new tu0("c1");
        w.d = new tu0("d1");
        w.i = reporter;
        return w;
    }

    @Test
    public void recordClickAppendsSignals() {
        // The flag is set for the first call only and removed in finally, so it cannot leak into
        // the second call or into other tests.
        b4.r.d.c.values.put(zi.Ib.key, true);
        try {
            run("https://a.test/p", 13, tagging());
        } finally {
            b4.r.d.c.values.clear();
        }
        run("https://a.test/p", 13, tagging());
        // Worked result: with the flag set, the click URL gets cs=d1 from w.d. Without it, the URL
        // gets cs=c1 from w.c.
        assertEquals(List.of("https://a.test/p?cs=d1", "https://a.test/p?cs=c1"), reporter.urls);
    }

    @Test
    public void recordClickKeepsUrlWhenAppendFails() {
        // Appending to this mailto URL is expected to fail. The reporter then gets the URL
        // unchanged, and the failure is logged under both CrashReporter and Ads.
        run("mailto:a@b.test", 13, tagging());
        assertEquals(List.of("mailto:a@b.test"), reporter.urls);
        assertEquals("TaggingLibraryJsInterface.recordClick", log("CrashReporter"));
        assertEquals("Failed to append the click signal to URL: ", log("Ads"));
    }

    @Test
    public void adLoaderSendsParcel() {
        b4.i2_2 req = new b4.i2_2();
        req.a.putString("k", "v");
        u3.e_2.Loader loader = new u3.e_2.Loader();
        // The loader is expected to receive one Bundle holding the request's own entries plus app
        // set to the package name.
        run(req, 14, new u3.e_2(c, loader));
        Bundle b = loader.requests.get(0);
        assertEquals("v", b.getString("k"));
        assertEquals(c.getPackageName(), b.getString("app"));
    }

    private final t4.r.M manager = new t4.r.M();
    private final t4.p_2 conn = new t4.p_2();

    private t4.r callback(s4.c_2 client) {
        // Registers conn under the same key that is passed to t4.r, so any code the callback
        // reports for that key lands in conn.w.
        manager.E.put("key", conn);
        client.x.add("scope");
        return new t4.r(manager, "key", client);
    }

    @Test
    public void connectionResult() {
        s4.c_2 client = new s4.c_2();
        t4.r r = callback(client);
        run(r, 16, new r4.b_2(0));
        assertTrue(r.e && client.w);
        assertSame(client.x, client.z);
        // A non-zero code such as 7 is delivered to the connection, not the client.
        run(r, 16, new r4.b_2(7));
        assertEquals(7, conn.w.w);
    }

    @Test
    public void brokerRefusalReportsCode10() {
        s4.c_2 client = new s4.c_2() {
            // Throwing SecurityException from d makes the dispatch report code 10 to the
            // connection and record the broker message on the client.
            public void d(u4.k_2 a, Set s) {
                throw new SecurityException();
            }
        };
        run(callback(client), 16, new r4.b_2(0));
        assertEquals(10, conn.w.w);
        assertEquals("Failed to get service from broker.", client.v);
    }

    private s4.c_2 signIn(t4.r r, u4.a_2 accessor) {
        s4.c_2 signIn = new s4.c_2();
        // w starts as true so the tests can see the dispatch turn it false.
        signIn.w = true;
        r4.b_2 ok = new r4.b_2(0);
        run(new t4.z_2(r, Set.of("s"), signIn), 17, new k5.i_2(ok, new u4.z_2(accessor, ok)));
        return signIn;
    }

    @Test
    public void signInStoresAccessor() {
        s4.c_2 client = new s4.c_2();
        t4.r r = callback(client);
        // r.e is set first, as the success path in connectionResult leaves it, before the sign-in
        // result arrives.
        r.e = true;
        u4.a_2 acc = new u4.a_2();
        assertFalse(signIn(r, acc).w);
        assertSame(acc, r.c);
        assertEquals(Set.of("s"), r.d);
        assertSame(acc, client.y);
    }

    @Test
    public void signInNullAccessorFails() {
        // A null accessor makes the connection receive code 4.
        assertFalse(signIn(callback(new s4.c_2()), null).w);
        assertEquals(4, conn.w.w);
    }

    private String appSetId(Context ctx) {
        l5.i_2 task = new l5.i_2();
        run(task, 19, new d5.f_2(ctx));
        // A non-null task.w means the task failed, which is reported here as null. Otherwise the
        // result must be a p4.b_2 with b equal to 1.
        if (task.w != null) return null;
        assertEquals(1, ((p4.b_2) task.v).b);
        return ((p4.b_2) task.v).a;
    }

    @Test
    public void appSetIdStoredAndReused() {
        String id = appSetId(c);
        SharedPreferences p = d5.f_2.b(c);
        assertEquals(id, p.getString("app_set_id", null));
        assertTrue(p.getLong("app_set_id_creation_time", 0) > 0);
        // The second call reads the stored id back instead of making a new one.
        assertEquals(id, appSetId(c));
    }

    @Test
    public void appSetIdExpiredOrUnwritable() {
        // A last-used time of 1 is far older than the current clock, so a fresh id is expected in
        // place of old.
        d5.f_2.b(c).edit().putString("app_set_id", "old").putLong("app_set_id_last_used_time", 1).commit();
        assertNotEquals("old", appSetId(c));
        // One proxy acts as both the preferences and the editor. commit answers false, getLong
        // answers -1, String-returning calls answer null, and any other call returns the proxy, so
        // edit() and the put calls chain on it. With the write failing, the task must fail and
        // appSetId returns null.
        Object bad = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {SharedPreferences.class, SharedPreferences.Editor.class},
                (px, m, a) -> m.getName().equals("commit") ? false : m.getName().equals("getLong") ? -1L
                        : m.getReturnType() == String.class ? null : px);
        assertNull(appSetId(new ContextWrapper(c) {
            public SharedPreferences getSharedPreferences(String n, int mode) {
                return (SharedPreferences) bad;
            }
        }));
    }
}
