/*
 * Drives TaskDispatcher through its numbered modes under Robolectric. Each test builds the objects
 * a mode reads from its slots, runs the dispatcher on the test thread, and checks the effects on
 * those objects, on the shared got list or in the captured log. Modes that post work to the main
 * looper are checked twice: before idle() the posted part has not happened yet, and after it has.
 * Tests that depend on a static singleton clear it first, so a value left by an earlier test
 * cannot decide the result.
 */
package admob.tasks;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adsclient.AdsSettingsManager;
import adsutil.AdPreferenceStore;
import android.content.ContentUris;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Pair;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.core.util.Consumer;
import androidx.work.impl.WorkDatabase;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.*;
import com.google.android.gms.tasks.TaskCompletionSource;
import concurrent.ResultFuture;
import consent.ActionHandler;
import consent.ConsentRequester;
import consentinfo.ConsentUpdateListener;
import consentinfo.RequirementStatus;
import constraints.ConstraintScheduler;
import crash.CrashlyticsHandler;
import fonts.FontCallback;
import futures.SettableResult;
import gallery.GallerySaver;
import initlistener.InitListener;
import java.io.ByteArrayOutputStream;
import java.util.*;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.stream.Collectors;
import lifecycle.ConnectionTarget;
import lifecycle.PluginCall;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import overlay.OverlayController;
import querycallback.QueryCallback;
import reply.ReplyHandler;
import reportmodel.CrashReport;
import reports.ReportQueue;
import signals.CachedSignal;
import signals.SignalCache;
import signals.SignalRequest;
import state.StateSnapshot;
import widget.TypefaceTarget;
import widget.ValueSnapshot;
import work.WorkResult;
import workmodel.WorkSpecRecord;
import workrunner.ExecutionListener;
import workrunner.WorkProcessor;
import workrunner.WorkRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherAdsWorkTest {
    /**
     * The Robolectric application context, which passes as a constructor slot and whose "admob"
     * shared preferences the restore tests write.
     */
    final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Collects whatever the callbacks receive. JUnit creates a new test instance for each test
     * method, so the list starts empty in every test.
     */
    final List<Object> got = new ArrayList<>();

    // The five-argument constructor keeps the slots in the order given.
    static void run(Object a, Object b, Object c, int mode) { new TaskDispatcher(a, b, c, mode, 0).run(); }

    /**
     * Runs everything queued on the main looper, so callbacks that a mode posted run here rather
     * than inside run().
     */
    static void idle() { shadowOf(getMainLooper()).idle(); }

    /**
     * Joins every message logged under the tag with newlines, so a test can search them all with
     * contains().
     */
    static String log(String tag) { return ShadowLog.getLogsForTag(tag).stream().map(i -> i.msg).collect(Collectors.joining("\n")); }

    /**
     * Builds an ActionHandler that runs work on the calling thread and records the action plus the
     * JSON text before it returns takes. This lets m15 mix handlers that decline with handlers
     * that accept.
     */
    ActionHandler handler(boolean takes) {
        return new ActionHandler() {
            public Executor getExecutor() { return Runnable::run; }
            public boolean handle(String a, JSONObject j) { got.add(a + j); return takes; }
        };
    }

    /**
     * Mode 0 gives the typeface to the TextView behind the FontCallback. The second run has a null
     * target and passes only if it returns without throwing.
     */
    @Test public void m0Typeface() {
        TextView v = new TextView(ctx);
        run(new FontCallback(new TypefaceTarget(v)), Typeface.MONOSPACE, null, 0);
        assertSame(Typeface.MONOSPACE, v.getTypeface());
        run(new FontCallback(null), Typeface.MONOSPACE, null, 0);
    }

    /**
     * Mode 1 hands the third slot to the consumer at once. Mode 2 calls the Callable and posts its
     * value to the handler, posting null in place of a thrown exception.
     */
    @Test public void m1m2Consumer() {
        Consumer<Object> c = got::add;
        new TaskDispatcher(null, c, "x", 1).run();
        Handler h = new Handler(getMainLooper());
        new TaskDispatcher(h, (Callable<?>) () -> 42, c, 2).run();
        new TaskDispatcher(h, (Callable<?>) () -> { throw new Exception(); }, c, 2).run();
        assertEquals(List.of("x"), got);
        // Before the looper runs, only the mode 1 value is present. After it runs, 42 and then
        // null follow in the order they were posted.
        idle();
        assertEquals(Arrays.asList("x", 42, null), got);
    }

    /**
     * Mode 3 reports the id joined with a boolean. The future set to false gives "afalse", and the
     * future that failed gives "btrue".
     */
    @Test public void m3Executed() {
        ExecutionListener l = (id, r) -> got.add(id + r);
        ResultFuture ok = new ResultFuture(), failed = new ResultFuture();
        ok.set(false);
        failed.setException(new Exception());
        run(l, "a", ok, 3);
        run(l, "b", failed, 3);
        assertEquals(List.of("afalse", "btrue"), got);
    }

    /**
     * Once the prerequisite future pre succeeds, out follows the runner's work future, so setting
     * work to SUCCESS completes out. A prerequisite that failed completes out2 exceptionally.
     */
    @Test public void m4StartWork() throws Exception {
        ResultFuture pre = new ResultFuture(), work = new ResultFuture(), bad = new ResultFuture();
        pre.set(null);
        WorkRunner r = new WorkRunner(new WorkSpecRecord("a", "W"), () -> work);
        SettableResult out = new SettableResult(), out2 = new SettableResult();
        new TaskDispatcher(r, pre, out, 4).run();
        work.set(WorkResult.SUCCESS);
        assertEquals(WorkResult.SUCCESS, out.get());
        bad.setException(new Exception());
        new TaskDispatcher(r, bad, out2, 4).run();
        assertTrue(out2.isCompletedExceptionally());
    }

    /**
     * Mode 5 copies the settled result into the runner and marks it finished. The third slot "a"
     * is the work id.
     */
    @Test public void m5WorkResult() {
        WorkRunner r = new WorkRunner(new WorkSpecRecord("a", "W"), null);
        SettableResult res = new SettableResult();
        res.set(WorkResult.RETRY);
        new TaskDispatcher(r, res, "a", 5).run();
        assertEquals(WorkResult.RETRY, r.result);
        assertTrue(r.finished);
    }

    /**
     * A null result still finishes the runner, and the log names the worker class "W".
     */
    @Test public void m5NullResult() {
        WorkRunner r = new WorkRunner(new WorkSpecRecord("a", "W"), null);
        SettableResult res = new SettableResult();
        res.set(null);
        new TaskDispatcher(r, res, "a", 5).run();
        assertNull(r.result);
        assertTrue(r.finished);
        assertTrue(log(WorkRunner.TAG).contains("W returned a null result"));
    }

    /**
     * Mode 6 looks up each id. "a" has a constraint, "b" has none and "c" is not stored, so only s
     * reaches the tracker and only "a" is keyed in trackedById.
     */
    @Test public void m6Constraints() {
        WorkDatabase db = new WorkDatabase();
        WorkSpecRecord s = new WorkSpecRecord("a", "W"), plain = new WorkSpecRecord("b", "W");
        s.constraints.add("network");
        db.workSpecDao().specs.put("a", s);
        db.workSpecDao().specs.put("b", plain);
        ConstraintScheduler cs = new ConstraintScheduler();
        for (String id : new String[] {"a", "b", "c"}) run(db, id, cs, 6);
        assertEquals(List.of(s), cs.tracker.specs);
        assertEquals(Set.of("a"), cs.trackedById.keySet());
    }

    /**
     * Mode 7 stores the very same info instance under the id in the processor's foreground map.
     */
    @Test public void m7Foreground() {
        WorkProcessor p = new WorkProcessor();
        ValueSnapshot info = new ValueSnapshot();
        run(p, "a", info, 7);
        assertSame(info, p.foreground.get("a"));
    }

    /**
     * With no listener set, the first event is dropped without throwing. After the listener is
     * set, the name and parameters arrive joined as "ev{k=v}".
     */
    @Test public void m8OverlayEvent() {
        OverlayController o = new OverlayController();
        run(o, "ev", Map.of(), 8);
        o.listener = new py((n, p) -> got.add(n + p));
        run(o, "ev", Map.of("k", "v"), 8);
        assertEquals(List.of("ev{k=v}"), got);
    }

    /**
     * Writes the "admob" preferences that the two-argument constructor reads back, runs it, and
     * checks the fields that every case shares. contentUrlOptedOut ends up true even though this
     * method writes no key for it.
     */
    AdPreferenceStore restore(String nativeSettings) {
        ctx.getSharedPreferences("admob", 0).edit().putBoolean("use_https", false).putInt("version_code", 7)
                .putString("app_settings_json", "{\"s\":1}").putString("native_advanced_settings", nativeSettings).commit();
        AdPreferenceStore s = new AdPreferenceStore();
        new TaskDispatcher(s, ctx).run();
        assertFalse(s.useHttps);
        assertEquals(7, s.versionCode);
        assertTrue(s.contentUrlOptedOut);
        assertEquals("{\"s\":1}", s.appSettings.e);
        assertTrue(s.loaded);
        return s;
    }

    @Test public void m9Restore() throws Exception {
        assertEquals(1, restore("{\"a\":1}").nativeAdvancedSettings.getInt("a"));
    }

    /**
     * Malformed native settings leave an empty JSONObject instead of failing the whole restore,
     * and the conversion failure is logged under "Ads".
     */
    @Test public void m9MalformedNative() {
        assertEquals(0, restore("{bad").nativeAdvancedSettings.length());
        assertTrue(log("Ads").contains("Could not convert native advanced settings"));
    }

    /**
     * Robolectric's SystemClock is virtual, so sleep(50) advances elapsedRealtime by exactly 50.
     * Mode 10 records the elapsed time since start under "cld_r", which is why the equality holds.
     */
    @Test public void m10Duration() {
        ke0 t = new ke0();
        long start = SystemClock.elapsedRealtime();
        SystemClock.sleep(50);
        run(null, t, start, 10);
        assertEquals(50L, (long) t.a.get("cld_r"));
    }

    /**
     * Mode 11 adds accept_3p_cookie to the bundle. Its reply is JSON whose AdMobAdapter entry
     * carries the bundle's extras, including the original "k" and the same cookie flag.
     */
    @Test public void m11QueryInfo() throws Exception {
        WebView w = new WebView(ctx);
        Bundle b = new Bundle();
        b.putString("k", "v");
        run(new SignalRequest(ctx, w), b, (QueryCallback) got::add, 11);
        assertTrue(b.containsKey("accept_3p_cookie"));
        JSONObject extras = new JSONObject((String) got.get(0)).getJSONObject(AdMobAdapter.class.getName());
        assertEquals("v", extras.getString("k"));
        assertEquals(b.getBoolean("accept_3p_cookie"), extras.getBoolean("accept_3p_cookie"));
    }

    /**
     * Seeds the cache under key false with a signal that expires ttl ms from now, then runs mode
     * 12 with a callback that records into got.
     */
    SignalCache signal(long ttl) {
        SignalCache c = new SignalCache(ctx);
        c.cachedSignals.put(false, new CachedSignal("sig", System.currentTimeMillis() + ttl));
        run(c, null, Pair.create((QueryCallback) got::add, null), 12);
        return c;
    }

    @Test public void m12CachedSignal() {
        signal(60000);
        assertEquals(List.of("sig"), got);
    }

    /**
     * With ttl -1 the entry has already expired, so the callback is parked in pendingCallbacks
     * under the same key instead of being answered.
     */
    @Test public void m12ExpiredSignal() {
        assertEquals(1, signal(-1).pendingCallbacks.get(false).size());
        assertTrue(got.isEmpty());
    }

    /**
     * The three-argument constructor with a pair array merges the base map, the action and each
     * pair. The pair whose value is empty ("e") is left out of the result.
     */
    @Test public void m13Ping() {
        oe0 t = new oe0(Map.of("base", "1"));
        new TaskDispatcher(t, "act", new Pair[] {Pair.create("k", "v"), Pair.create("e", "")}).run();
        assertEquals(Map.of("base", "1", "action", "act", "k", "v"), t.c.get(0));
    }

    /**
     * Mode 14 rebuilds the target up to saved state 4. The steps come out as create, resume,
     * resume, stop, and create receives the nested bundle stored under the key "k".
     */
    @Test public void m14Lifecycle() {
        ConnectionTarget l = new ConnectionTarget();
        Bundle saved = new Bundle(), sub = new Bundle();
        saved.putBundle("k", sub);
        StateSnapshot s = new StateSnapshot();
        s.state = 4;
        s.savedState = saved;
        run(l, "k", s, 14);
        assertEquals(List.of("create", "resume", "resume", "stop"), l.steps);
        assertSame(sub, l.created);
    }

    /**
     * Every handler records before it returns, so exactly two entries prove that dispatch stopped
     * at the first handler that accepted. The third handler is never called, and the action
     * arrives lower-cased.
     */
    @Test public void m15ConsentAction() {
        ActionHandler[] hs = {handler(false), handler(true), handler(true)};
        run("ACT", "{\"a\":1}", hs, 15);
        assertEquals(List.of("act{\"a\":1}", "act{\"a\":1}"), got);
    }

    /**
     * When the args cannot be parsed, no handler is called and the parse failure is logged under
     * "UserMessagingPlatform".
     */
    @Test public void m15BadJson() {
        run("ACT", "{bad", new ActionHandler[] {handler(true)}, 15);
        assertTrue(got.isEmpty());
        assertTrue(log("UserMessagingPlatform").contains("failed to parse args"));
    }

    /**
     * Mode 16 posts the listener call for both requirement statuses, so nothing arrives before
     * idle(). Across the two runs the form loader counts a single preload.
     */
    @Test public void m16ConsentUpdated() {
        ConsentRequester r = new ConsentRequester();
        StateSnapshot s = new StateSnapshot();
        ConsentUpdateListener l = () -> got.add(1);
        s.requirementStatus = RequirementStatus.REQUIRED;
        run(r, l, s, 16);
        s.requirementStatus = RequirementStatus.NOT_REQUIRED;
        run(r, l, s, 16);
        assertTrue(got.isEmpty());
        idle();
        assertEquals(List.of(1, 1), got);
        assertEquals(1, r.formLoader.preloads);
    }

    /**
     * The three-argument constructor with a queue, a report and a TaskCompletionSource blocks for
     * at least 5 ms. It sends the report, completes done with that same report and resets the
     * dropped count from 3 to 0.
     */
    @Test public void m27CrashReport() {
        ReportQueue q = new ReportQueue(12000, 2, new CrashlyticsHandler.Counters());
        q.counter.droppedCount.set(3);
        CrashReport rep = new CrashReport("s1", "p");
        TaskCompletionSource<CrashReport> done = new TaskCompletionSource<>();
        long t = System.nanoTime();
        new TaskDispatcher(q, rep, done).run();
        assertTrue(System.nanoTime() - t >= 5_000_000);
        assertEquals(List.of(rep), q.sent);
        assertSame(rep, done.getTask().getResult());
        assertEquals(0, q.counter.droppedCount.get());
    }

    /**
     * The singleton is cleared first so that initialization happens in this test. Both runs hand
     * the listener the same status map, with the adapter marked READY.
     */
    @Test public void m28InitOnce() {
        AdsSettingsManager.instance = null;
        InitListener l = got::add;
        run(ctx, l, null, 28);
        run(ctx, l, null, 28);
        assertEquals(2, got.size());
        assertSame(got.get(0), got.get(1));
        assertEquals(Map.of(AdMobAdapter.class.getName(), "READY"), got.get(0));
    }

    /**
     * A null context is rejected with IllegalArgumentException before any other slot is used.
     */
    @Test public void m28NullContext() {
        AdsSettingsManager.instance = null;
        Exception e = assertThrows(IllegalArgumentException.class, () -> run(null, null, null, 28));
        assertEquals("Context cannot be null.", e.getMessage());
    }

    /**
     * Mode 99 falls through to the default gallery save. The bytes go to the stream registered for
     * row 1 of contentUri, the reply is true, and the album name becomes the relative path
     * "Pictures/Al".
     */
    @Test public void defaultGallerySave() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        shadowOf(ctx.getContentResolver()).registerOutputStream(ContentUris.withAppendedId(GallerySaver.contentUri, 1), out);
        run(new ReplyHandler(got::add), new PluginCall(Map.of("toAlbum", true)), new GallerySaver(ctx, new byte[] {7}, "a.jpg", "Al"), 99);
        assertEquals(List.of(true), got);
        assertArrayEquals(new byte[] {7}, out.toByteArray());
        assertEquals("Pictures/Al", shadowOf(ctx.getContentResolver()).getInsertStatements().get(0).getContentValues().get("relative_path"));
    }
}
