/*
 * Exercises the measurement modes 17 to 26 of TaskDispatcher against a real MeasurementService
 * built on a new host for each test. Results are checked in the service's upload_queue table, in
 * its per-app maps and in the measurement log. setUp builds the host, service and binder in that
 * order because each wraps the previous one, and it resets two static flags; tearDown closes the
 * database. Modes that hop to the worker need the main looper idled before their effects are
 * visible.
 */
package admob.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.y_2;
import com.google.android.gms.internal.measurement.z_2;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import measurement.*;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherMeasurementTest {
    /**
     * The app id written into queued rows and used as the key of every per-app map the tests read.
     */
    static final String PKG = "com.example.app";
    MeasurementHost host;
    MeasurementService service;
    MeasurementBinder binder;
    AppMetadata app = new AppMetadata(PKG, "1:app");

    @Before
    public void setUp() {
        host = new MeasurementHost(RuntimeEnvironment.getApplication(), Looper.getMainLooper());
        service = new MeasurementService(host);
        binder = new MeasurementBinder(service);
        // Flags are static fields, so both are set before every test instead of relying on values
        // left by another test.
        Flags.sgtmClientUpload.value = true;
        Flags.eesConfigFlag.value = false;
    }

    @After
    public void tearDown() {
        service.database.close();
    }

    /**
     * run uses the four-argument constructor; runInOrder passes the same three slots through the
     * five-argument form with 0.
     */
    static void run(Object a, Object b, Object c, int mode) { new TaskDispatcher(a, b, c, mode).run(); }
    static void runInOrder(Object a, Object b, Object c, int mode) { new TaskDispatcher(a, b, c, mode, 0).run(); }

    /**
     * True when any message logged under MeasurementLogger.TAG contains the given text.
     */
    static boolean logged(String text) {
        return ShadowLog.getLogsForTag(MeasurementLogger.TAG).stream().anyMatch(l -> l.msg.contains(text));
    }

    /**
     * Queues one batch row for PKG with the given upload_type and returns its rowid. The host of
     * upload_uri, sgtm.example, is the key that mode 18 backs off.
     */
    long insert(int type) {
        ContentValues v = new ContentValues();
        v.put("app_id", PKG);
        v.put("measurement_batch", new byte[]{1});
        v.put("upload_uri", "https://sgtm.example/b");
        v.put("upload_type", type);
        v.put("creation_timestamp", 1L);
        return service.database.getDatabase().insert("upload_queue", null, v);
    }

    /**
     * Reads one column of a queued row and returns -1 when the row is absent, so an upload_type of
     * -1 means the row was deleted.
     */
    long column(String col, long row) {
        try (Cursor c = service.database.getDatabase().rawQuery("SELECT " + col + " FROM upload_queue WHERE rowid=?", new String[]{"" + row})) {
            return c.moveToFirst() ? c.getLong(0) : -1;
        }
    }

    /**
     * The fake referrer binder checks the interface descriptor, records the package name it was
     * asked about and replies with answer[0]. After that answer is set to null, the stored
     * referrer is cleared and the null response is logged.
     */
    @Test
    public void mode17_asksReferrerServiceDeliversAnswer_nullAnswerLogged() {
        String[] asked = new String[1];
        Bundle[] answer = {new Bundle()};
        answer[0].putString("install_referrer", "utm_source=test");
        Binder referrer = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(z_2.DESCRIPTOR);
                asked[0] = y_2.a(data, Bundle.CREATOR).getString("package_name");
                reply.writeNoException();
                y_2.c(reply, answer[0]);
                return true;
            }
        };
        InstallReferrerRequest request = new InstallReferrerRequest(PKG, host);
        run(request, new z_2(referrer), null, 17);
        assertEquals(PKG, asked[0]);
        assertEquals("utm_source=test", request.reader.referrer.getString("install_referrer"));
        answer[0] = null;
        run(request, new z_2(referrer), null, 17);
        assertNull(request.reader.referrer);
        assertTrue(logged("Install Referrer Service returned a null response"));
    }

    /**
     * Status 1 on the batch row deletes it, changes the signal row's upload_type to 1 and
     * schedules an upload for PKG.
     */
    @Test
    public void mode18_successDeletesBatchPromotesSignalAndSchedules() {
        long batch = insert(3), signal = insert(4);
        runInOrder(binder, app, new UploadStatus(batch, 1, signal), 18);
        assertEquals(-1, column("upload_type", batch));
        assertEquals(1, column("upload_type", signal));
        assertTrue(service.scheduledUploads.contains(PKG));
    }

    /**
     * Status 3 records one backoff attempt for sgtm.example and raises the row's retry_count to 1.
     * A rowid that was never inserted (batch + 9) is logged along with the app id.
     */
    @Test
    public void mode18_status3BacksOffAndCountsRetry_missingBatchLogged() {
        long batch = insert(3);
        runInOrder(binder, app, new UploadStatus(batch, 3, 0), 18);
        assertEquals(1, service.destinationBackoffs.get("sgtm.example").attempts);
        assertEquals(1, column("retry_count", batch));
        runInOrder(binder, app, new UploadStatus(batch + 9, 1, 0), 18);
        assertTrue(logged("[sgtm] Queued batch doesn't exist. appId, rowId: " + PKG + ", " + (batch + 9)));
    }

    /**
     * Mode 19 stores the conditional property per app and name. A null value removes the property
     * rather than storing null.
     */
    @Test
    public void mode19_conditionalPropertySetThenRemoved() {
        run(binder, new ConditionalProperty(new UserAttribute("tier", "gold")), app, 19);
        assertEquals("gold", service.conditionalProperties.get(PKG).get("tier").userAttribute.getValue());
        run(binder, new ConditionalProperty(new UserAttribute("tier", null)), app, 19);
        assertFalse(service.conditionalProperties.get(PKG).containsKey("tier"));
    }

    /**
     * The cached EES config edits "_ses" in place and creates an "extra" event that has the same
     * timestamp, 42. The referrer campaign "_cmp" is stored as "_cmpx" with its params kept and is
     * logged as not having EES applied, giving three events in order.
     */
    @Test
    public void mode20_eesConfigEditsSessionAndCreatesEvent_referrerCampaignRenamed() throws Exception {
        service.configStore.eesCache.put(PKG, new c0_2("{\"session\": {\"set\": {\"edited\": \"yes\"}, \"create\": [\"extra\"]}}"));
        run(binder, new EventParcel("_ses", new EventParams(new Bundle()), "app", 42L), app, 20);
        Bundle params = new Bundle();
        params.putString("_cis", "referrer API");
        run(binder, new EventParcel("_cmp", new EventParams(params), "app", 43L), app, 20);
        List<EventParcel> events = service.events.get(PKG);
        assertEquals(3, events.size());
        assertEquals("_ses", events.get(0).name);
        assertEquals("yes", events.get(0).params.bundle.getString("edited"));
        assertEquals("extra", events.get(1).name);
        assertEquals(42L, events.get(1).timestamp);
        assertEquals("_cmpx", events.get(2).name);
        assertEquals("referrer API", events.get(2).params.bundle.getString("_cis"));
        assertTrue(logged("EES was not applied to event"));
    }

    /**
     * Mode 21 takes a bare package name as its third slot and files the same event instance under
     * that package.
     */
    @Test
    public void mode21_eventProcessedForPackage() {
        EventParcel event = new EventParcel("_e", new EventParams(new Bundle()), "app", 1L);
        run(binder, event, "com.other", 21);
        assertSame(event, service.events.get("com.other").get(0));
    }

    /**
     * Same set-then-remove pattern as mode 19, applied to plain user properties.
     */
    @Test
    public void mode22_userPropertySetThenRemoved() {
        run(binder, new UserAttribute("fav", "tea"), app, 22);
        assertEquals("tea", service.userProperties.get(PKG).get("fav").getValue());
        run(binder, new UserAttribute("fav", null), app, 22);
        assertFalse(service.userProperties.get(PKG).containsKey("fav"));
    }

    /**
     * The missing-batch message for rowid 7 shows that the status reached the binder. With a null
     * binder the status is dropped and logged instead.
     */
    @Test
    public void mode23_statusReachesServiceElseDiscarded() {
        UploadStatus status = new UploadStatus(7, 1, 0);
        runInOrder(new ServiceClient(host, binder), app, status, 23);
        shadowOf(Looper.getMainLooper()).idle(); // the binder applies it on the worker (mode 18)
        assertTrue(logged("[sgtm] Queued batch doesn't exist. appId, rowId"));
        runInOrder(new ServiceClient(host, null), app, status, 23);
        assertTrue(logged("[sgtm] Discarding data. Failed to update batch upload status."));
    }

    // The SDK's own store, as DispatchTask keeps it, on the same app.
    static i5.p1_2 sdk() {
        i5.p1_2 h = new i5.p1_2(new i5.e2_2(RuntimeEnvironment.getApplication(), null, 119002L, null));
        h.C.n();
        return h;
    }

    /**
     * The id fetched through the service client is written to ref, to the frontend's cache and to
     * the SDK store, and all three equal the binder's id for app.
     */
    @Test
    public void mode24_appInstanceIdFetchedAndCached() {
        AtomicReference<String> ref = new AtomicReference<>();
        run(new ServiceClient(host, binder), ref, app, 24);
        String id = binder.getAppInstanceId(app);
        assertEquals(id, ref.get());
        assertEquals(id, host.frontend.cachedAppInstanceId.get());
        assertEquals(id, sdk().C.C.e());
    }

    /**
     * Consent that denies analytics_storage is applied to the store before the run. The earlier
     * "old" id is then cleared from ref, the cache and the store, and the denial is logged.
     */
    @Test
    public void mode24_consentDeniedClearsId() {
        i5.p1_2 sdk = sdk();
        sdk.C.C.f("old");
        Bundle denied = new Bundle();
        denied.putString("analytics_storage", "denied");
        sdk.K.B(i5.b2_2.e(0, denied), true);
        host.frontend.cachedAppInstanceId.set("old");
        AtomicReference<String> ref = new AtomicReference<>("old");
        run(new ServiceClient(host, binder), ref, app, 24);
        assertNull(ref.get());
        assertNull(host.frontend.cachedAppInstanceId.get());
        assertNull(sdk.C.C.e());
        assertTrue(logged("Analytics storage consent denied"));
    }

    /**
     * Mode 25 answers the callback with a bundle whose "r" key holds the binder's id, and the same
     * id is written to the store.
     */
    @Test
    public void mode25_appInstanceIdAnsweredToCallback() {
        Bundle[] answer = new Bundle[1];
        run(new ServiceClient(host, binder), app, (com.google.android.gms.internal.measurement.k0_2) b -> answer[0] = b, 25);
        assertEquals(binder.getAppInstanceId(app), answer[0].getString("r"));
        assertEquals(answer[0].getString("r"), sdk().C.C.e());
    }

    /**
     * onStartJob reaches mode 26 through the worker. Once the looper has run, the last upload is
     * logged and the job is marked finished.
     */
    @Test
    public void mode26_jobFinishedTold() {
        MeasurementJobService job = Robolectric.setupService(MeasurementJobService.class);
        job.onStartJob(null);
        shadowOf(Looper.getMainLooper()).idle(); // mode 26 runs on the worker
        assertTrue(logged("AppMeasurementJobService processed last upload request."));
        assertTrue(shadowOf(job).getIsJobFinished());
    }
}
