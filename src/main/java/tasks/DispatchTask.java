/*
 * Runs one of many unrelated jobs chosen by an integer opcode, so that a single Runnable type can
 * be posted for several kinds of work: menu and popup handling, work scheduling, ad loading, API
 * connection and sign-in results, app set ID storage, and measurement startup and consent
 * handling. Each instance carries two untyped slots, target and argument, whose real types depend
 * on the opcode and are recovered by casts inside run(). A wrong pairing therefore fails with a
 * ClassCastException when the task runs, not when it is built. The longer jobs live in private
 * helpers that read the same two slots.
 */
package tasks;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.internal.ads.bc;
import com.google.android.gms.internal.ads.dr1;
import com.google.android.gms.internal.ads.ms;
import com.google.android.gms.internal.ads.si;
import com.google.android.gms.internal.ads.tu0;
import com.google.android.gms.internal.ads.yc0;
import com.google.android.gms.internal.ads.zi;
import com.google.android.gms.internal.measurement.h9_2;
import com.google.android.gms.internal.measurement.q5_2;
import com.google.android.gms.internal.measurement.z4_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import i5.h4_2;
import i5.o4_2;
import i5.p4_2;
import i5.s3_2;
import i5.w3_2;

import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All three fields are final, so what run() does is fixed when the task is built. The casts in
 * run() succeed only when the opcode is paired with objects of the types its case expects.
 */
public final class DispatchTask implements Runnable {
    public final int opcode; // selects the work done in run()
    /**
     * This is the object the selected job acts on, and its type differs per opcode. For example,
     * it is a popup presenter for 0, a Runnable for 6, a URL string for 13 and the measurement
     * object for 22.
     */
    public final Object target;
    /**
     * This second object is often the receiver of the work rather than its data. For opcode 13 it
     * records the click while target holds the URL, and for opcode 6 it is notified after target
     * runs.
     */
    public final Object argument;

    /**
     * This constructor takes target first, while the other one takes argument first. A caller that
     * confuses the two orders swaps the slots, and the casts in run() then fail.
     */
    public DispatchTask(Object target, int opcode, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    /**
     * The worker's result is completed while holding the worker's lock B, so reading flag C and
     * completing D happen as one step with respect to other code holding B. When C is set, D
     * receives a fresh k2.l_2 through i(); otherwise argument, cast to s5.a_2, is passed to D.k().
     */
    private void completeWorkerResult() {
        synchronized (((ConstraintTrackingWorker) target).B) {
            if (((ConstraintTrackingWorker) target).C) {
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) target;
                k2.l_2 retryResult = new k2.l_2();
                worker.D.i(retryResult);
            } else {
                ((ConstraintTrackingWorker) target).D.k((s5.a_2) argument);
            }
        }
    }

    /**
     * Writes a JSON snapshot of the signal (target) into preferences under the request's key x,
     * through the request's cache v. Nothing is written when the key is empty, when cache.b()
     * returns true, or when the signal has no rs value. A full entry has the form
     * {"sr":{"params":…,"signal_dictionary":…},"rs":<Base64>,"ts_ms":<now>}.
     */
    private void persistSignalCache() {
        l4.t_2 request = (l4.t_2) this.argument;
        l4.s_2 signal = (l4.s_2) this.target;
        l4.m_2 cache = request.v;
        String string = request.x;
        // If v is null, getClass() throws NullPointerException here, before any JSON is built.
        cache.getClass();
        if (!TextUtils.isEmpty(string)) {
            if (!cache.b()) {
                JSONObject json = new JSONObject();
                String result;
                try {
                    JSONObject signalsJson = new JSONObject();
                    signalsJson.put("params", signal.a);
                    signalsJson.put("signal_dictionary", b4.q_2.f.a.j(signal.f));
                    json.put("sr", signalsJson);

                    String rs = signal.c;
                    // An empty rs makes result empty, so the write below is skipped even though sr
                    // was already built.
                    if (TextUtils.isEmpty(rs)) {
                        result = "";
                    } else {
                        // NO_WRAP | URL_SAFE: one line, no padding-sensitive '+' or '/'
                        // characters.
                        json.put("rs", Base64.encodeToString(l4.m_2.a(rs).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP | Base64.URL_SAFE));
                        a4.m_2.B.j.getClass();
                        json.put("ts_ms", System.currentTimeMillis());
                        result = json.toString();
                    }
                } catch (JSONException e) {
                    // On a JSON failure the error is reported, and whatever keys were added before
                    // it are still written. A stored entry can therefore lack rs and ts_ms.
                    a4.m_2.B.g.i("DiskCachingManager.createStringToWrite", e);
                    result = json.toString();
                }
                if (!TextUtils.isEmpty(result)) {
                    l4.x_2 writer = cache.b;
                    // h() runs before the lock is taken. The put and the commit then happen under
                    // lock d, so concurrent writers going through the same object do not
                    // interleave their edits. commit() writes synchronously, and its result is not
                    // checked.
                    writer.h();
                    synchronized (writer.d) {
                        SharedPreferences.Editor edit = writer.b.putString(string, result);
                        edit.commit();
                    }
                }
            }
        }
    }

    /**
     * Answers a session-id request. The callback (argument) gets the stored id through utils.I, or
     * J2(null) in three cases: analytics-storage consent is denied, sessionStorage.v(now) returns
     * true, or the stored id is 0. Zero is treated as no id, so a stored 0 and a missing id give
     * the same null reply.
     */
    private void fetchSessionId() {
        i5.o2_2 host = (i5.o2_2) this.target;
        s3_2 sessionSource = ((i5.p1_2) host.v).F;
        i5.p1_2.m(sessionSource);

        i5.p1_2 measurement = (i5.p1_2) sessionSource.v;
        i5.e1_2 storage = measurement.C;
        i5.p1_2.l(storage);

        Long sessionId = null;
        if (!storage.r().l(i5.a2_2.ANALYTICS_STORAGE)) {
            i5.w0_2 logger = measurement.D;
            i5.p1_2.n(logger);
            logger.F.a("Analytics storage consent denied; will not get session id");
        } else {
            i5.e1_2 sessionStorage = measurement.C;
            i5.p1_2.l(sessionStorage);
            measurement.I.getClass();
            // The current wall-clock time is passed to v(). The stored M value is read only when
            // v() returns false.
            if (!sessionStorage.v(System.currentTimeMillis())) {
                i5.c1_2 sessionIdPref = sessionStorage.M;
                if (sessionIdPref.a() != 0) {
                    sessionId = sessionIdPref.a();
                }
            }
        }
        com.google.android.gms.internal.measurement.k0_2 callback = (com.google.android.gms.internal.measurement.k0_2) this.argument;
        if (sessionId != null) {
            i5.p1_2 owner = (i5.p1_2) host.v;
            o4_2 utils = owner.G;
            i5.p1_2.l(utils);
            utils.I(callback, sessionId);
        } else {
            // A RemoteException from the callback is logged and swallowed, so a failed reply never
            // escapes run().
            try {
                callback.J2(null);
            } catch (RemoteException e) {
                i5.w0_2 logger = ((i5.p1_2) host.v).D;
                i5.p1_2.n(logger);
                logger.A.b(e, "getSessionId failed with exception");
            }
        }
    }

    /**
     * Stores the proposed DMA consent (argument) only if i5.b2_2.m accepts its source a over the
     * stored source. Otherwise it logs and returns without touching preferences. After storing, it
     * queues a job on the service client in one of two ways.
     */
    private void applyDmaConsent() {
        i5.o2_2 host = (i5.o2_2) this.target;
        i5.p1_2 measurement = (i5.p1_2) host.v;
        i5.e1_2 storage = measurement.C;
        i5.p1_2.l(storage);
        storage.i();

        i5.q_2 stored = storage.q();
        i5.q_2 proposed = (i5.q_2) this.argument;
        if (!i5.b2_2.m(proposed.a, stored.a)) {
            i5.w0_2 logger = measurement.D;
            i5.p1_2.n(logger);
            Object source = proposed.a;
            logger.G.b(source, "Lower precedence consent source ignored, proposed source");
            return;
        }
        // apply() writes asynchronously, so the stored setting may not yet be on disk when the
        // client is notified below.
        SharedPreferences.Editor edit = storage.o().edit();
        Object settings = proposed.b;
        edit.putString("dma_consent_settings", (String) settings);
        edit.apply();
        i5.w0_2 logger = measurement.D;
        i5.p1_2.n(logger);
        logger.I.b(proposed, "Setting DMA consent(FE)");
        i5.p1_2 owner = (i5.p1_2) host.v;
        boolean connected = owner.v().u();
        i5.k3_2 serviceClient = owner.v();
        // When u() is true, a b3_2 job is queued. Otherwise an f3_2 job carrying the w(false) data
        // is queued only if t() is true. With both false, nothing is queued and only the stored
        // preference changes.
        if (connected) {
            serviceClient.i();
            serviceClient.j();
            serviceClient.z(new i5.b3_2(serviceClient, 1));
        } else {
            serviceClient.i();
            serviceClient.j();
            if (serviceClient.t()) {
                p4_2 appData = serviceClient.w(false);
                serviceClient.z(new i5.f3_2(serviceClient, appData, 4));
            }
        }
    }


    @Override
    public final void run() {
        // Each case casts target and argument to the types that its opcode expects. Some cases end
        // with return instead of break, which has the same effect because nothing follows the
        // switch.
        switch (this.opcode) {
            case 0: {
                // The menu callback q() is notified first, but only if both the menu x and its
                // callback e exist.
                l_2 presenter = (l_2) this.target;
                j.k_2 menu = presenter.x;
                if (menu != null) {
                    j.i_2 callback = menu.e;
                    if (callback != null) {
                        ((u2.f_2) callback).q(menu);
                    }
                }

                View view = presenter.B;
                // The popup is tried only when view B is attached to a window, meaning it has a
                // non-null window token. M records the popup only when it is shown: either b()
                // already reports it, or f is set and d(0, 0, false, false) is called.
                if (view != null && view.getWindowToken() != null) {
                    f_2 popup = (f_2) this.argument;
                    boolean shown;

                    if (popup.b()) {
                        shown = true;
                    } else {
                        if (popup.f != null) {
                            popup.d(0, 0, false, false);
                            shown = true;
                        } else {
                            shown = false;
                        }
                    }

                    if (shown) {
                        presenter.M = popup;
                    }
                }

                // O is cleared on every path, so the pending reference is dropped even when
                // nothing was shown.
                presenter.O = null;
                break;
            }

            case 2: {
                ((n1.j_2) this.target).getClass();
                throw null;
            }

            case 3: {
                try {
                    ((Runnable) this.argument).run();
                } catch (Throwable t) {
                    dr1.y(target);
                    throw null;
                }
                dr1.y(target);
                throw null;
            }

            case 4: {
                k2.o_2 logger = k2.o_2.n();
                String tag = m2.a_2.d;
                t2.j_2 spec = (t2.j_2) this.argument;
                // The work id a is logged before the spec is handed to scheduler.a.e(), so the log
                // line appears even if e() then fails.
                logger.i(tag, String.format("Scheduling work %s", spec.a));
                m2.a_2 scheduler = (m2.a_2) this.target;
                scheduler.a.e(spec);
                break;
            }

            case 5: {
                // Each controller gets target's current e as its b and is then told through d().
                // The value is read once per controller, so a change to e during the loop reaches
                // the later controllers. An empty list does nothing.
                for (q2.c_2 controller : (List<q2.c_2>) this.argument) {
                    Object state = controller.b = ((r2.e_2) this.target).e;
                    controller.d(controller.d, state);
                }
                break;
            }

            case 6: {
                // The finally block calls b() on argument whether target's run() completes or
                // throws. An exception still propagates after b() has run.
                try {
                    ((Runnable) this.target).run();
                } finally {
                    ((u2.i_2) this.argument).b();
                }

                break;
            }

            case 7:
                completeWorkerResult();
                break;

            case 8: {
                // An IllegalStateException from loading is reported under the tag
                // AdManagerAdView.loadAd and is not rethrown. Other exceptions propagate.
                v3.c_2 adView = (v3.c_2) this.argument;
                u3.g_2 request = (v3.b_2) this.target;
                try {
                    adView.v.b(request.a);
                } catch (IllegalStateException e) {
                    ms.b(adView.getContext()).a("AdManagerAdView.loadAd", e);
                }
                break;
            }

            case 9: {
                b4.k2_2 adViewManager = (b4.k2_2) this.argument;
                // target is unwrapped by a5.b_2.Q and added to container l of argument. The View
                // cast fails if the unwrapped object is not a View.
                View view = (View) a5.b_2.Q((a5.a_2) this.target);
                adViewManager.l.addView(view);
                break;
            }

            case 10:
                ((d4.j_2) ((d4.i_2) this.argument).c).w.getWindow().setBackgroundDrawable((Drawable) this.target);
                break;

            case 11: {
                l4.j_2 signalLoader = (l4.j_2) this.argument;
                // Only the first array element is used. A null first element means nothing is
                // passed on, and an empty array throws ArrayIndexOutOfBoundsException.
                yc0 signal = ((yc0[]) this.target)[0];
                if (signal != null) {
                    signalLoader.A.b(q5_2.E(signal));
                }
                break;
            }

            case 12:
                persistSignalCache();
                break;

            case 13: {
                l4.a_2 taggingInterface = (l4.a_2) this.argument;
                // With flag Ib on, d is preferred over c when d exists; with the flag off, c is
                // used. If the signal call throws bc, uri keeps its parsed value, so the click is
                // still recorded without the appended signals.
                Uri uri = Uri.parse((String) this.target);
                try {
                    si flag = zi.Ib;
                    if ((Boolean) b4.r.d.c.a(flag)) {
                        tu0 clickSignals = taggingInterface.d;
                        if (clickSignals != null) {
                            uri = clickSignals.a(uri, taggingInterface.a, taggingInterface.b, null);
                        } else {
                            uri = taggingInterface.c.a(uri, taggingInterface.a, taggingInterface.b, null);
                        }
                    } else {
                        uri = taggingInterface.c.a(uri, taggingInterface.a, taggingInterface.b, null);
                    }
                } catch (bc e) {
                    h6.u1_2.h("Failed to append the click signal to URL: ", e);
                    a4.m_2.B.g.i("TaggingLibraryJsInterface.recordClick", e);
                }
                // This runs after every path above, including the bc failure path.
                taggingInterface.i.b(uri.toString(), null, null);
                break;
            }

            case 14: {
                u3.e_2 adLoader = (u3.e_2) this.argument;
                b4.i2_2 request = (b4.i2_2) this.target;
                try {
                    // A RemoteException from O2 is logged and dropped, so the caller gets no
                    // failure signal.
                    adLoader.b.O2(androidx.lifecycle.p0_2.K(adLoader.a, request));
                } catch (RemoteException e) {
                    h6.u1_2.k("Failed to load ad.", e);
                }
                break;
            }

            case 15: {
                u3.k_2 adView = (u3.k_2) this.argument;
                u3.g_2 request = (u3.g_2) this.target;
                try {
                    // This mirrors opcode 8, but the report tag is BaseAdView.loadAd. An
                    // IllegalStateException is reported rather than rethrown.
                    adView.v.b(request.a);
                } catch (IllegalStateException e) {
                    ms.b(adView.getContext()).a("BaseAdView.loadAd", e);
                }
                break;
            }

            case 16: {
                t4.r connectionCallback = (t4.r) this.target;
                // The connection is looked up by key b in f.E. If no entry exists, the result is
                // ignored entirely.
                t4.p_2 connection = connectionCallback.f.E.get(connectionCallback.b);
                if (connection != null) {
                    r4.b_2 result = (r4.b_2) this.argument;
                    // A code w of 0 counts as success. Any other code is forwarded unchanged to
                    // the connection's l().
                    boolean success = result.w == 0;

                    if (success) {
                        // Setting e records the successful connection and links this case with
                        // opcode 17, which stores c and d. If the sign-in result arrived first,
                        // its stored accessor c is used here. If it arrives later, opcode 17 calls
                        // d() itself because e is now set.
                        connectionCallback.e = true;

                        if (connectionCallback.a.g()) {
                            if (connectionCallback.e) {
                                u4.k_2 accessor = connectionCallback.c;
                                if (accessor != null) {
                                    connectionCallback.a.d(accessor, connectionCallback.d);
                                }
                            }
                        } else {
                            try {
                                s4.c_2 client = connectionCallback.a;
                                // When g() is false, d() is called with no accessor and the value
                                // of a.a(). A SecurityException there is logged, reported to
                                // a.b(), and turned into failure code 10 for the connection.
                                client.d(null, client.a());
                            } catch (SecurityException e) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                connectionCallback.a.b("Failed to get service from broker.");
                                connection.l(new r4.b_2(10), null);
                            }
                        }
                    } else {
                        connection.l(result, null);
                    }
                }
                break;
            }

            case 17: {
                // Handles a sign-in response. A nonzero code in w, or in the nested resolve result
                // x, is passed to B.b(). Success yields an account accessor, which is stored on B
                // together with scopes y. A.f() is called at the end of every path.
                t4.z_2 coordinator = (t4.z_2) this.target;
                k5.i_2 response = (k5.i_2) this.argument;
                w4.b_2 options = t4.z_2.C;

                r4.b_2 connectionResult = response.w;
                boolean connectionOk = connectionResult.w == 0;
                r4.b_2 resolveResult = null;

                if (connectionOk) {
                    u4.z_2 resolveResponse = response.x;
                    k4.d_2.i(resolveResponse);
                    resolveResult = resolveResponse.x;
                    boolean resolveOk = resolveResult.w == 0;

                    if (resolveOk) {
                        t4.r connectionCallback = coordinator.B;
                        IBinder binder = resolveResponse.w;
                        u4.k_2 accessor = null;
                        if (binder != null) {
                            // queryLocalInterface returns the interface object itself when the
                            // binder lives in this process. Otherwise the binder is wrapped in a
                            // u4.u0_2. Either way, the result is a u4.k_2.
                            IInterface iface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            if (iface instanceof u4.k_2) {
                                accessor = (u4.k_2) iface;
                            } else {
                                accessor = new u4.u0_2(binder);
                            }
                        }

                        connectionCallback.getClass();
                        // A missing binder or missing scopes are both reported to B as code 4.
                        if (accessor != null) {
                            Set scopes = coordinator.y;
                            if (scopes != null) {
                                connectionCallback.c = accessor;
                                connectionCallback.d = scopes;
                                // d() is called now only if opcode 16 has already set e. Otherwise
                                // the c and d stored here are used there later.
                                if (connectionCallback.e) {
                                    connectionCallback.a.d(accessor, scopes);
                                }
                            } else {
                                Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                                connectionCallback.b(new r4.b_2(4));
                            }
                        } else {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            connectionCallback.b(new r4.b_2(4));
                        }
                    } else {
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: " + resolveResult, new Exception());

                        coordinator.B.b(resolveResult);
                    }
                } else {
                    // When the outer connection failed, that failure itself is the result reported
                    // to B.
                    resolveResult = connectionResult;
                    coordinator.B.b(resolveResult);
                }

                coordinator.A.f();
                break;
            }

            case 18: {
                // Nothing happens unless target's v flag is set.
                boolean started = ((t4.e0_2) this.target).v;
                if (!started) {
                    return;
                }
                r4.b_2 connectionResult = ((t4.c0_2) this.argument).b;

                boolean hasResolution = true;
                // A resolution is considered only when the code is nonzero and a PendingIntent x
                // is present. Code 0 or a missing intent takes the other branch.
                if ((connectionResult.w == 0) || (connectionResult.x == null)) {
                    hasResolution = false;
                }

                if (hasResolution) {
                    t4.e0_2 callback = (t4.e0_2) this.target;
                    callback.getClass();
                    Activity activity = callback.a();
                    PendingIntent resolution = connectionResult.x;
                    k4.d_2.i(resolution);
                    int clientId = ((t4.c0_2) this.argument).a;
                    Intent intent = new Intent(activity, GoogleApiActivity.class);
                    intent.putExtra("pending_intent", resolution);
                    intent.putExtra("failing_client_id", clientId);
                    intent.putExtra("notify_manager", false);
                    throw null;
                } else {
                    t4.e0_2 callback = (t4.e0_2) this.target;
                    Activity activity = callback.a();
                    int errorCode = connectionResult.w;
                    callback.getClass();
                    throw null;
                }
            }

            case 19: {
                // Returns the app set ID through task. An existing ID is reused unless it has
                // expired; otherwise a random UUID is stored together with its creation time. A
                // failed commit of either value raises d5.e_2, which is handed to task.a() and
                // ends the case without calling task.b().
                d5.f_2 client = (d5.f_2) this.argument;
                l5.i_2 task = (l5.i_2) this.target;
                Context context = client.a;
                String appSetId = context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).getString("app_set_id", null);
                // -1 is the default when no last-used time has ever been stored.
                long lastUsed = client.a.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).getLong("app_set_id_last_used_time", -1L);
                // Expiry is the last-used time plus 33696000000 ms (390 days), or -1 when there is
                // no last-used time. Example: a last-used time of 1000 gives an expiry of
                // 33696001000.
                long expiry = lastUsed == -1 ? -1L : lastUsed + 33696000000L;
                // Only an existing ID can be expired. Every current time is greater than -1, so an
                // ID with no stored last-used time counts as expired and is replaced.
                boolean expired = appSetId != null && System.currentTimeMillis() > expiry;
                try {
                    if (appSetId == null || expired) {
                        appSetId = UUID.randomUUID().toString();
                        // commit() is used so that its boolean result can show whether the write
                        // succeeded. A false result becomes the exception handed to task.
                        if (!d5.f_2.b(context).edit().putString("app_set_id", appSetId).commit()) {
                            Log.e("AppSet", "Failed to store app set ID generated for App " + context.getPackageName());
                            throw new d5.e_2("Failed to store the app set ID.");
                        }
                        // c(context) runs on both the new-ID path and the reuse path. On the
                        // new-ID path it runs after the ID is stored.
                        d5.f_2.c(context);
                        SharedPreferences prefs = d5.f_2.b(context);
                        long now = System.currentTimeMillis();
                        if (!prefs.edit().putLong("app_set_id_creation_time", now).commit()) {
                            Log.e("AppSet", "Failed to store app set ID creation time for App " + context.getPackageName());
                            throw new d5.e_2("Failed to store the app set ID creation time.");
                        }
                    } else {
                        d5.f_2.c(context);
                    }
                } catch (d5.e_2 e) {
                    task.a(e);
                    return;
                }
                task.b(new p4.b_2(appSetId, 1));
                break;
            }

            case 20: {

                i5.x1_2 host = (i5.x1_2) this.argument;
                // a() runs first on every path, before the choice below.
                host.a();

                // Either re-dispatch this task, or clear and run the pending job here.
                if (g5.n_2.c()) {
                    host.e().s(this);
                } else {
                    i5.p_2 delayedTask = (i5.p_2) this.target;
                    // c is reset to 0 before b() runs, and b() runs only if c was nonzero. Running
                    // this job again with nothing pending does nothing.
                    long pending = delayedTask.c;
                    boolean changed = pending != 0;
                    delayedTask.c = 0;
                    if (changed) {
                        delayedTask.b();
                    }
                }
                return;
            }

            case 21: {
                // argument and target are passed in that order, the reverse of the field order
                // used by most cases.
                AppMeasurementDynamiteService.$r8$lambda$W3cgi1t5N0SU6fYxM9Fsh5qQfPc((AppMeasurementDynamiteService) this.argument,
                        (com.google.android.gms.internal.measurement.n0_2) this.target);
                return;
            }

            case 22: // initialization
            {
                // Startup sequence for the measurement object in target, using the configuration
                // in argument. The order matters. Components are created and stored on the
                // measurement object before any of them is used. Consent state is applied before
                // the upload branch reads it, and app-ID change handling runs before the current
                // IDs are stored.
                i5.p1_2 measurement = (i5.p1_2) target;
                i5.e2_2 config = (i5.e2_2) this.argument;

                i5.o1_2 scheduler = measurement.E;
                i5.p1_2.n(scheduler);
                scheduler.i();

                // create and initialize the components
                i5.h_2 settings = measurement.B;
                ((i5.p1_2) settings.v).getClass();
                i5.r initialComponent = new i5.r(measurement);
                initialComponent.l();
                measurement.Q = initialComponent;

                com.google.android.gms.internal.measurement.s0_2 params = config.g;
                // A missing init-parameter object gives 0 as the value handed to i5.o0_2.
                long initParamsValue = params == null ? 0L : params.v;
                i5.o0_2 appInfo = new i5.o0_2(measurement, config.f, initParamsValue);
                appInfo.k();
                measurement.R = appInfo;

                i5.q0_2 auxComponent = new i5.q0_2(measurement);
                auxComponent.k();
                measurement.O = auxComponent;

                i5.k3_2 serviceClient = new i5.k3_2(measurement);
                serviceClient.k();
                measurement.P = serviceClient;

                o4_2 utils = measurement.G;
                // Each of the next four components is guarded by its own w flag, so a second
                // initialization throws IllegalStateException. Each success increments a0, and
                // that count is compared with Y below.
                if (utils.w) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                utils.O();
                ((i5.p1_2) utils.v).a0.incrementAndGet();
                utils.w = true;

                i5.e1_2 storageComponent = measurement.C;
                if (storageComponent.w) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                storageComponent.n();
                ((i5.p1_2) storageComponent.v).a0.incrementAndGet();
                storageComponent.w = true;

                // This is the same object created above as appInfo and stored in R.
                i5.o0_2 registeredAppInfo = measurement.R;
                if (registeredAppInfo.w) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                registeredAppInfo.m();
                ((i5.p1_2) registeredAppInfo.v).a0.incrementAndGet();
                registeredAppInfo.w = true;

                // S is stored on the measurement object before its own guard runs, so it stays set
                // even if initialization then throws.
                i5.u2_2 uploadComponent = new i5.u2_2(measurement);
                uploadComponent.k();
                measurement.S = uploadComponent;
                if (uploadComponent.w) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                uploadComponent.m();
                ((i5.p1_2) uploadComponent.v).a0.incrementAndGet();
                uploadComponent.w = true;

                // startup logs
                i5.w0_2 logger = measurement.D;
                i5.p1_2.n(logger);
                settings.s();
                i5.u0_2 infoLog = logger.G;
                infoLog.b(Long.valueOf(119002L), "App measurement initialized, version");

                i5.p1_2.n(logger);
                logger.G.a("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");

                // debug event mode hint
                String appId = appInfo.p();
                // The debug hint is logged only when measurement.w is empty. Its text depends on
                // whether utils.Y reports fast debug logging as enabled for this app ID.
                if (TextUtils.isEmpty(measurement.w)) {
                    boolean fastDebug = utils.Y(appId, settings.x);
                    i5.p1_2.n(logger);
                    i5.u0_2 debugLog = logger.G;
                    if (fastDebug) {
                        debugLog.a("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    } else {
                        debugLog.a("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ".concat(String.valueOf(appId)));
                    }
                }

                // post-init diagnostics
                i5.p1_2.n(logger);
                logger.H.a("Debug-level message logging enabled");

                // Y is the expected count, and each guarded initialization above adds one to a0. A
                // mismatch is only logged, not thrown.
                int expected = measurement.Y;
                AtomicInteger initialized = measurement.a0;
                if (expected != initialized.get()) {
                    i5.p1_2.n(logger);
                    logger.A.c(Integer.valueOf(measurement.Y), Integer.valueOf(initialized.get()), "Not all components initialized");
                }

                // T is set even when the count check above failed.
                measurement.T = true;

                i5.o1_2 currentScheduler = measurement.E;
                i5.p1_2.n(currentScheduler);
                currentScheduler.i();

                // ---- DMA gating ----
                boolean dmaFetchEnabled = false;
                // dmaFetchEnabled requires flag S0 and a value of 2 from S.n().
                if (settings.y(null, i5.h0_2.S0)) {
                    i5.p1_2.k(measurement.S);
                    dmaFetchEnabled = measurement.S.n() == 2;
                }

                // ---- AppTriggers consent ----
                boolean appTriggersEnabled = false;
                h9_2.b();
                if (settings.y(null, i5.h0_2.X0)) {
                    i5.p1_2.l(utils);
                    if (utils.b0()) {
                        appTriggersEnabled = true;
                    }
                }
                // The receiver is registered if either feature is on. BATCHES_AVAILABLE is added
                // only under flag S0, so with only app triggers on, the filter holds just
                // TRIGGERS_AVAILABLE.
                if (dmaFetchEnabled || appTriggersEnabled) {
                    i5.p1_2.l(utils);
                    utils.i();

                    IntentFilter filter = new IntentFilter();
                    filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");

                    i5.p1_2 receiverOwner = (i5.p1_2) utils.v;
                    if (receiverOwner.B.y(null, i5.h0_2.S0)) {
                        filter.addAction("com.google.android.gms.measurement.BATCHES_AVAILABLE");
                    }

                    r2.c_2 receiver = new r2.c_2(receiverOwner);
                    z8.e_2.E(receiverOwner.v, receiver, filter);

                    i5.p1_2.n(receiverOwner.D);
                    receiverOwner.D.H.a("Registered app receiver");

                    // The fetch through S.o runs only in the DMA case, not for app triggers alone.
                    if (dmaFetchEnabled) {
                        i5.p1_2.k(measurement.S);
                        measurement.S.o((Long) i5.h0_2.C.a(null));
                    }
                }

                // ---- Consent initialization ----
                i5.e1_2 storage = measurement.C;
                i5.p1_2.l(storage);

                i5.b2_2 consent = storage.r();
                i5.a2_2 analyticsStorage = i5.a2_2.ANALYTICS_STORAGE;

                i5.y1_2 dmaPrefAllow = settings.v("google_analytics_default_allow_ad_storage", false);
                i5.y1_2 dmaPrefAnalytics = settings.v("google_analytics_default_allow_analytics_storage", false);

                i5.y1_2 uninitialized = i5.y1_2.UNINITIALIZED;
                // This is true only when both manifest values equal UNINITIALIZED.
                boolean dmaUninitialized = dmaPrefAllow == uninitialized && dmaPrefAnalytics == uninitialized;

                com.google.android.gms.internal.measurement.s0_2 initParams = config.g;
                i5.o2_2 analytics = measurement.K;

                i5.b2_2 restoredConsent = null;

                // Defaults are used when neither manifest value is set, or when storage.w(-10) is
                // false. Otherwise the manifest values become the restored consent with source
                // -10. Example: ad storage set and analytics storage UNINITIALIZED gives a map
                // with both entries, one of them UNINITIALIZED.
                boolean shouldUseDefaults = dmaUninitialized
                        || !storage.w(-10);

                if (shouldUseDefaults) {
                    // default consents handling
                    boolean hasGmpAppId = !TextUtils.isEmpty(measurement.r().q());
                    // The accepted stored sources are 0, 10, 30 and 40.
                    if (hasGmpAppId && (consent.b == 0 || consent.b == 30 || consent.b == 10 || consent.b == 40)) {
                        i5.p1_2.m(analytics);
                        analytics.B(new i5.b2_2(-10), false);
                    } else if (settings.y(null, i5.h0_2.q1)
                            || !TextUtils.isEmpty(measurement.r().q())
                            || initParams == null
                            || initParams.B == null
                            || !storage.w(30)) {
                        // no consent to restore from the init parameters
                    } else {
                        // Consent from the init bundle uses source 30. It is reached only with
                        // flag q1 off, no GMP app ID, a bundle present and storage.w(30) true, and
                        // it is kept only if n() accepts it.
                        i5.b2_2 bundleConsent = i5.b2_2.e(30, initParams.B);
                        if (bundleConsent.n()) {
                            restoredConsent = bundleConsent;
                        }
                    }
                } else {
                    EnumMap<i5.a2_2, i5.y1_2> map = new EnumMap<>(i5.a2_2.class);
                    map.put(i5.a2_2.AD_STORAGE, dmaPrefAllow);
                    map.put(analyticsStorage, dmaPrefAnalytics);
                    restoredConsent = new i5.b2_2(map, -10);
                }

                // A restored consent is applied with true and replaces consent, so A() below sees
                // it. Otherwise A() gets the stored consent from storage.r().
                if (restoredConsent != null) {
                    i5.p1_2.m(analytics);
                    analytics.B(restoredConsent, true);
                    consent = restoredConsent;
                }
                i5.p1_2.m(analytics);
                analytics.A(consent);

                // ---- Ads personalization ----
                int dmaSource = storage.q().a;
                i5.y1_2 adsPersonalization = settings.v("google_analytics_default_allow_ad_personalization_signals", true);
                i5.w0_2 consentLog = measurement.D;
                // The personalization default from the manifest is only logged here, not applied.
                if (adsPersonalization != uninitialized) {
                    i5.p1_2.n(consentLog);
                    consentLog.I.b(adsPersonalization, "Default ad personalization consent from Manifest");
                }

                // ---- Ads user-data ----
                i5.y1_2 adsUserData = settings.v("google_analytics_default_allow_ad_user_data", true);
                // There are three outcomes. A manifest ad-user-data value is applied with source
                // -10 when b2_2.m allows -10 over the stored source. Failing that, with an empty
                // GMP app ID or a stored source other than 0 and 30, the init bundle may supply
                // values. Otherwise an empty q_2 with source -10 is applied.
                if (adsUserData != uninitialized && i5.b2_2.m(-10, dmaSource)) {
                    i5.p1_2.m(analytics);
                    EnumMap<i5.a2_2, i5.y1_2> userDataMap = new EnumMap<>(i5.a2_2.class);
                    userDataMap.put(i5.a2_2.AD_USER_DATA, adsUserData);
                    i5.q_2 userDataConsent = new i5.q_2(userDataMap, -10, null, null);
                    analytics.z(userDataConsent, true);
                } else if (TextUtils.isEmpty(measurement.r().q()) || dmaSource != 0 && dmaSource != 30) {
                    if (TextUtils.isEmpty(measurement.r().q()) && initParams != null) {
                        Bundle bundle = initParams.B;
                        // Bundle DMA values need b2_2.m to allow source 30 over the stored one,
                        // and e() to accept them.
                        if (bundle != null && i5.b2_2.m(30, dmaSource)) {
                            i5.q_2 bundleDma = i5.q_2.a(30, bundle);
                            if (bundleDma.e()) {
                                i5.p1_2.m(analytics);
                                analytics.z(bundleDma, true);
                            }
                        }
                    }

                    // ---- Ads personalization (from Bundle) ----
                    if (TextUtils.isEmpty(measurement.r().q()) && initParams != null) {
                        Bundle bundle = initParams.B;
                        // allow_personalized_ads is set from the bundle only when storage.I.e()
                        // returns null, so a value already present is kept.
                        if (bundle != null && storage.I.e() == null) {
                            Boolean allowAds = i5.q_2.d(bundle);
                            if (allowAds != null) {
                                i5.p1_2.m(analytics);
                                String value = allowAds.toString();
                                analytics.C(initParams.z, "allow_personalized_ads", value, false);
                            }
                        }
                    }
                } else {
                    i5.p1_2.m(analytics);
                    i5.q_2 defaultDma = new i5.q_2(-10, null, null, null);
                    analytics.z(defaultDma, true);
                }

                // ---- TCF ----
                Boolean tcf = settings.w("google_analytics_tcf_data_enabled");
                // A missing setting counts as enabled; only an explicit false skips the TCF
                // client.
                if (tcf == null || tcf) {
                    i5.p1_2.n(consentLog);
                    consentLog.H.a("TCF client enabled.");

                    i5.p1_2.m(analytics);
                    analytics.i();

                    i5.p1_2 tcfOwner = (i5.p1_2) analytics.v;
                    i5.w0_2 tcfLog = tcfOwner.D;
                    i5.p1_2.n(tcfLog);
                    tcfLog.H.a("Register tcfPrefChangeListener.");

                    // The listener and its k2_2 companion are created once and kept in fields.
                    // SharedPreferences holds change listeners only weakly, so keeping P in a
                    // field is what keeps the registration alive.
                    if (analytics.P == null) {
                        analytics.Q = new i5.k2_2(analytics, tcfOwner, 2);
                        analytics.P = new z4_2(1, analytics);
                    }

                    i5.e1_2 tcfStorage = tcfOwner.C;
                    i5.p1_2.l(tcfStorage);
                    SharedPreferences prefs = tcfStorage.m();
                    prefs.registerOnSharedPreferenceChangeListener(analytics.P);

                    i5.p1_2.m(analytics);
                    analytics.r();
                }

                // ---- first open ----
                i5.c1_2 firstOpenPref = storage.B;
                long firstOpen = firstOpenPref.a();
                long firstOpenTime = measurement.b0;
                // The first-open time b0 is stored only when the stored value is 0, so an existing
                // value is not overwritten here.
                if (firstOpen == 0L) {
                    i5.p1_2.n(consentLog);
                    consentLog.I.b(Long.valueOf(firstOpenTime), "Persisting first open");
                    firstOpenPref.b(firstOpenTime);
                }

                i5.p1_2.m(analytics);
                i5.d2_2 consentState = analytics.M;
                // S in storage is cleared only when both c() and d() of the consent state hold.
                if (consentState.c()) {
                    if (consentState.d()) {
                        i5.p1_2 stateOwner = consentState.a;
                        i5.e1_2 stateStorage = stateOwner.C;
                        i5.p1_2.l(stateStorage);
                        stateStorage.S.f(null);
                    }
                }

                // ---- validate uploading prerequisites ----
                if (!measurement.i()) {
                    if (measurement.h()) {
                        i5.p1_2.l(utils);
                        if (!utils.X("android.permission.INTERNET")) {
                            i5.p1_2.n(consentLog);
                            consentLog.A.a("App is missing INTERNET permission");
                        }
                        if (!utils.X("android.permission.ACCESS_NETWORK_STATE")) {
                            i5.p1_2.n(consentLog);
                            consentLog.A.a("App is missing ACCESS_NETWORK_STATE permission");
                        }
                        Context context = measurement.v;
                        // Receiver and service registration are checked only when neither z4.b_2's
                        // g() nor settings.l() holds. The final "Uploading is not possible" line
                        // is logged regardless.
                        if (!z4.b_2.a(context).g() && !settings.l()) {
                            if (!o4_2.f0(context)) {
                                i5.p1_2.n(consentLog);
                                consentLog.A.a("AppMeasurementReceiver not registered/enabled");
                            }
                            if (!o4_2.h0(context)) {
                                i5.p1_2.n(consentLog);
                                consentLog.A.a("AppMeasurementService not registered/enabled");
                            }
                        }
                        i5.p1_2.n(consentLog);
                        consentLog.A.a("Uploading is not possible. App measurement disabled");
                    }
                } else {
                    boolean noGmpAppId = TextUtils.isEmpty(measurement.r().q());
                    i5.d1_2 appInstanceIdPref = storage.C;
                    // ID tracking runs when a GMP app ID exists or, with flag q1 off, when an
                    // AdMob app ID exists.
                    if (!noGmpAppId
                            || !settings.y(null, i5.h0_2.q1) && !TextUtils.isEmpty(measurement.r().o())) {

                        boolean gmpOnly = settings.y(null, i5.h0_2.q1);
                        i5.p1_2.l(utils);

                        String gmpAppId = measurement.r().q();
                        boolean appIdChanged = false;

                        if (gmpOnly) {
                            storage.i();
                            String gmpAppIdPrev = storage.o().getString("gmp_app_id", null);
                            utils.getClass();

                            // Under q1 only the GMP ID is compared. A change counts only when both
                            // the old and new IDs are non-empty and differ. Example: stored "a"
                            // and current "b" is a change, but stored null and current "b" is not.
                            boolean currentEmpty = TextUtils.isEmpty(gmpAppId);
                            boolean previousEmpty = TextUtils.isEmpty(gmpAppIdPrev);
                            if (currentEmpty || previousEmpty) {
                                appIdChanged = false;
                            } else {
                                k4.d_2.i(gmpAppId);
                                appIdChanged = !gmpAppId.equals(gmpAppIdPrev);
                            }
                        } else {
                            storage.i();
                            String gmpAppIdPrev = storage.o().getString("gmp_app_id", null);
                            String admobAppId = measurement.r().o();
                            storage.i();
                            String admobAppIdPrev = storage.o().getString("admob_app_id", null);
                            // Without q1, utils.i0 decides from both the GMP and AdMob IDs, old
                            // and new.
                            appIdChanged = utils.i0(gmpAppId, gmpAppIdPrev, admobAppId, admobAppIdPrev);
                        }

                        if (appIdChanged) {
                            i5.p1_2.n(consentLog);
                            consentLog.G.a("Rechecking which service to use due to a GMP App Id change");

                            // On a change, all preferences from o() are cleared. The s() flag is
                            // read first and written back, so it survives the reset.
                            storage.i();
                            Boolean savedFlag = storage.s();
                            SharedPreferences.Editor clearEditor = storage.o().edit();
                            clearEditor.clear();
                            clearEditor.apply();

                            if (savedFlag != null) {
                                storage.t(savedFlag);
                            }

                            measurement.s().o();

                            measurement.P.n();
                            measurement.P.m();

                            // After the clear, the first-open time is written again and the stored
                            // app instance ID is set to null.
                            firstOpenPref.b(firstOpenTime);
                            appInstanceIdPref.f(null);
                        }

                        // The current IDs are stored every time this branch runs, so the next
                        // startup compares against them. Under q1 the AdMob ID is stored as null.
                        String gmpAppId2 = measurement.r().q();
                        storage.i();
                        SharedPreferences.Editor editor = storage.o().edit();
                        editor.putString("gmp_app_id", gmpAppId2);
                        editor.apply();

                        String admobAppId2 = !settings.y(null, i5.h0_2.q1) ? measurement.r().o() : null;
                        storage.i();
                        SharedPreferences.Editor editor2 = storage.o().edit();
                        editor2.putString("admob_app_id", admobAppId2);
                        editor2.apply();
                    }

                    // Without analytics-storage consent, the stored app instance ID is cleared
                    // before analytics.B is set from it.
                    if (!storage.r().l(analyticsStorage)) {
                        i5.d1_2 deniedPref = storage.C;
                        deniedPref.f(null);
                    }

                    i5.p1_2.m(analytics);
                    i5.d1_2 instanceIdPref = storage.C;
                    String appInstanceId = instanceIdPref.e();
                    analytics.B.set(appInstanceId);

                    i5.p1_2.l(utils);
                    try {
                        Context classLoaderContext = ((i5.p1_2) utils.v).v;
                        // Loading the class only tests whether Remote Config is on the class path.
                        // If it is absent, any stored rollout state R is logged and cleared.
                        classLoaderContext.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                    } catch (ClassNotFoundException e) {
                        i5.d1_2 rolloutsPref = storage.R;
                        if (!TextUtils.isEmpty(rolloutsPref.e())) {
                            i5.p1_2.n(consentLog);
                            consentLog.D.a("Remote config removed with active feature rollouts");
                            rolloutsPref.f(null);
                        }
                    }

                    if (!TextUtils.isEmpty(measurement.r().q())
                            || !settings.y(null, i5.h0_2.q1) && !TextUtils.isEmpty(measurement.r().o())) {

                        boolean collectionEnabled = measurement.h();
                        SharedPreferences deferredPrefs = storage.x;
                        // The deferred-collection flag is written only when preferences lack it
                        // and settings.j() is false, and it stores the inverse of h(). An existing
                        // flag is left unchanged.
                        boolean noDeferredFlag = deferredPrefs == null || !deferredPrefs.contains("deferred_analytics_collection");
                        if (noDeferredFlag && !settings.j()) {
                            storage.u(!collectionEnabled);
                        }

                        if (collectionEnabled) {
                            i5.p1_2.m(analytics);
                            analytics.n();
                        }

                        s3_2 sessionSource = measurement.F;
                        i5.p1_2.m(sessionSource);
                        sessionSource.z.u();

                        measurement.v().o(new AtomicReference<>());
                        measurement.v().r(storage.U.k());
                    }
                }

                h9_2.b();
                if (settings.y(null, i5.h0_2.X0)) {
                    i5.p1_2.l(utils);
                    if (utils.b0()) {
                        // fetch trigger URIs after a jittered delay since boot
                        long baseDelay = ((Integer) i5.h0_2.x0.a(null)).intValue();
                        int jitter = new Random().nextInt(5000);
                        measurement.I.getClass();
                        long delay = Math.max(500L, baseDelay * 1000L + jitter - SystemClock.elapsedRealtime());
                        // Only delays above the 500 ms floor are logged.
                        if (delay > 500L) {
                            i5.p1_2.n(consentLog);
                            consentLog.I.b(Long.valueOf(delay), "Waiting to fetch trigger URIs until some time after boot. Delay in millis");
                        }
                        i5.p1_2.m(analytics);
                        analytics.i();

                        // G is created once and reused by later runs.
                        if (analytics.G == null) {
                            i5.p1_2 triggerOwner = (i5.p1_2) analytics.v;
                            analytics.G = new i5.k2_2(analytics, triggerOwner, 0);
                        }
                        analytics.G.c(delay);
                    }
                }

                // This is the last step, reached only if all the setup above ran without throwing.
                storage.K.a(true);
                break;
            }

            case 23: {
                // Looks up app data for the property's app ID. It then calls N when the property's
                // value is null and S otherwise. An unknown app ID, which gives null data, skips
                // both calls.
                i5.v1_2 service = (i5.v1_2) this.target;
                service.v.j();
                i5.f_2 property = (i5.f_2) this.argument;
                Object value = property.x.a();
                h4_2 handler = service.v;
                handler.getClass();
                if (value == null) {
                    String appId = property.v;
                    k4.d_2.i(appId);
                    p4_2 appData = handler.x(appId);
                    if (appData != null) {
                        handler.N(property, appData);
                    }
                } else {
                    String appId = property.v;
                    k4.d_2.i(appId);
                    p4_2 appData = handler.x(appId);
                    if (appData != null) {
                        handler.S(property, appData);
                    }
                }
                return;
            }

            case 24: {
                i5.p1_2 measurement = (i5.p1_2) ((i5.o2_2) this.argument).v;
                i5.o0_2 appInfo = measurement.r();
                String instanceId = (String) this.target;
                String previous = appInfo.M;
                // A change is detected only when an earlier ID exists and differs from the new
                // one. Example: previous "a" and new "b" calls r(), and so does previous "a" with
                // new null. A previous null, or setting the same ID again, does not call r().
                boolean changed = previous != null && !previous.equals(instanceId);

                appInfo.M = instanceId;
                if (changed) {
                    i5.o0_2 currentAppInfo = measurement.r();
                    currentAppInfo.r();
                }
                return;
            }

            case 25: {
                i5.o2_2 owner = (i5.o2_2) this.argument;
                owner.i();
                // SparseArray.contains exists only from API level 30, which is what this check
                // ensures. On older versions, nothing happens after i().
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    List triggerUris = (List) this.target;
                    i5.e1_2 storage = ((i5.p1_2) owner.v).C;
                    i5.p1_2.l(storage);
                    SparseArray storedTimestamps = storage.p();
                    int size = triggerUris.size();
                    for (int i = 0; i < size; i++) {
                        w3_2 entry = (w3_2) triggerUris.get(i);
                        int key = entry.x;
                        // An entry is queued when its key x has no stored timestamp or the stored
                        // timestamp is older than its w. Equal timestamps are skipped. Example:
                        // with 100 stored for key 3, an entry with w 150 is queued and one with w
                        // 100 is not.
                        if (!storedTimestamps.contains(key) || ((Long) storedTimestamps.get(key)).longValue() < entry.w) {
                            owner.H().add(entry);
                        }
                    }
                    // w() runs once after the loop, even when nothing was added.
                    owner.w();
                }
                return;
            }

            case 26:
                fetchSessionId();
                break;

            case 27: {
                Boolean consent = (Boolean) this.argument;
                i5.o2_2 owner = (i5.o2_2) this.target;
                // The consent value, which may be null, is forwarded with true as the second
                // argument.
                owner.F(consent, true);
                break;
            }

            case 28:
                applyDmaConsent();
                break;

            default: {
                // Opcode 1, and any opcode without its own case, lands here and must carry the
                // service as target.
                AppMeasurementDynamiteService service = (AppMeasurementDynamiteService) this.target;
                i5.o2_2 analytics = service.v.K;
                i5.p1_2.m(analytics);
                t4.d0_2 interceptor = (t4.d0_2) this.argument;
                analytics.i();
                analytics.j();

                // When a different non-null interceptor replaces the current one, k4.d_2.k gets
                // the message and whether no interceptor was set. A null argument skips that call,
                // and the field is then cleared.
                if (interceptor != null) {
                    t4.d0_2 currentInterceptor = analytics.y;
                    if (interceptor != currentInterceptor) {
                        k4.d_2.k("EventInterceptor already set.", currentInterceptor == null);
                    }
                }

                analytics.y = interceptor;
                break;
            }
        }
    }

    /**
     * Argument-first variant of the constructor. It fills the same three fields as the other one,
     * so only the parameter order differs.
     */
    public DispatchTask(Object argument, Object target, int opcode) {
        this.opcode = opcode;
        this.argument = argument;
        this.target = target;
    }
}
