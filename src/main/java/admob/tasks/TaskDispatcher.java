/*
 * Runs one of many unrelated small tasks, chosen by the mode value, on whatever thread executes
 * it. The tasks cover font callbacks, background work steps and constraint tracking, ad preference
 * loading, ad signal and query-info generation, measurement event, property, upload-status and
 * app-instance-id handling, install-referrer reads, crash-report pacing, ads SDK initialization,
 * consent actions and a gallery save reply. Each task reads its inputs from three untyped slots
 * and casts them to the types it expects, so the constructor and argument order used must match
 * the mode. run() switches on mode, and the longer cases delegate to private helpers that read the
 * same slots. Any Throwable leaving a task is rethrown unchanged through rethrow, so checked
 * exceptions escape run() without being wrapped.
 */
package admob.tasks;

import adsclient.AdsSettingsManager;
import adsclient.ClientSettings;
import adsclient.InitializationCallback;
import adsclient.InitializerTask;
import adsclient.RequestSettingsParcel;

import adslog.AdsLog;

import adsruntime.AdsRuntime;

import adsutil.AdPreferenceStore;

import adrequest.AdRequestData;
import adrequest.RequestBuilder;
import adrequest.RequestSettings;

import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.security.NetworkSecurityPolicy;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.core.util.Consumer;
import androidx.work.impl.WorkDatabase;

import channel.ChannelResult;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.ads.bk;
import com.google.android.gms.internal.ads.dr1;
import com.google.android.gms.internal.ads.go;
import com.google.android.gms.internal.ads.ke0;
import com.google.android.gms.internal.ads.oe0;
import com.google.android.gms.internal.ads.pv;
import com.google.android.gms.internal.ads.py;
import com.google.android.gms.internal.ads.qe0;
import com.google.android.gms.internal.ads.qp;
import com.google.android.gms.internal.ads.sd;
import com.google.android.gms.internal.ads.xj;
import com.google.android.gms.internal.ads.zi;
import com.google.android.gms.internal.measurement.b0_2;
import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.measurement.y_2;
import com.google.android.gms.internal.measurement.z_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import concurrent.ResultFuture;

import consent.ActionHandler;
import consent.ConsentRequester;

import consentinfo.ConsentUpdateListener;
import consentinfo.RequirementStatus;

import constraints.ConstraintScheduler;

import executors.AdExecutors;

import fonts.FontCallback;

import futures.SettableResult;

import gallery.GallerySaver;

import initlistener.InitListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import lifecycle.ConnectionTarget;
import lifecycle.LifecycleTarget;
import lifecycle.PluginCall;

import measurement.AppMetadata;
import measurement.ConditionalProperty;
import measurement.ConfigStore;
import measurement.ConsentType;
import measurement.DestinationBackoff;
import measurement.EventParams;
import measurement.EventParcel;
import measurement.FeatureFlag;
import measurement.Flags;
import measurement.Frontend;
import measurement.InstallReferrerRequest;
import measurement.JobRunner;
import measurement.JobServiceCallback;
import measurement.LogChannel;
import measurement.MeasurementBinder;
import measurement.MeasurementDatabase;
import measurement.MeasurementHost;
import measurement.MeasurementLogger;
import measurement.MeasurementService;
import measurement.MeasurementServiceApi;
import measurement.MeasurementSettings;
import measurement.MeasurementUtils;
import measurement.PersistedConfig;
import measurement.QueuedBatch;
import measurement.ResultHelper;
import measurement.ServiceClient;
import measurement.UploadStatus;
import measurement.UserAttribute;
import measurement.WorkerThread;

import metrics.MetricsUtil;

import naming.NameMapper;

import org.json.JSONException;
import org.json.JSONObject;

import overlay.OverlayController;

import querycallback.QueryCallback;

import queryinfo.QueryInfoGenerator;

import reply.ReplyHandler;

import reportmodel.CrashReport;

import reports.ReportQueue;

import runnables.IndexedRunnable;

import signals.ActionTask;
import signals.CachedSignal;
import signals.SignalCache;
import signals.SignalRequest;

import state.StateSnapshot;

import webutil.WebViewUtils;

import widget.TypefaceTarget;
import widget.ValueSnapshot;

import work.WorkLog;
import work.WorkResult;

import workmodel.WorkSpecRecord;

import workrunner.ExecutionListener;
import workrunner.WorkProcessor;
import workrunner.WorkRunner;

/**
 * Instances carry no typed state, only three slots and a mode, so one class can be handed to any
 * executor or handler as a plain Runnable. mode is public and not final, so a caller may change it
 * after construction; run() reads it only once, when it starts.
 */
public final class TaskDispatcher implements Runnable {
    /**
     * The role of each slot depends on mode. Each case casts it to the type it expects, so a slot
     * built with the wrong type fails with ClassCastException only when run() executes, not at
     * construction.
     */
    public final Object primary;
    /**
     * Second input slot, cast per mode like primary. Its type is not checked until run() casts it.
     */
    public final Object secondary;
    /**
     * Third input slot, cast per mode. In mode 2 it holds the Handler; in several measurement
     * modes it holds the binder or client.
     */
    public final Object tertiary;
    // Selects which task run() performs.
    public int mode;

    /**
     * Builds a mode 13 task. The tracker's base parameters get the action and every non-empty
     * key/value pair merged in when run() executes.
     */
    public TaskDispatcher(oe0 tracker, String action, Pair[] params) {
        super();
        this.mode = 13;
        this.primary = tracker;
        this.secondary = action;
        this.tertiary = params;
    }

    // The first argument is stored as the tertiary value.
    public TaskDispatcher(Object third, Object first, Object second, int mode) {
        // Fields are assigned in a different order from the argument list. For example, new
        // TaskDispatcher(h, c, r, 1) gives primary = c, secondary = r and tertiary = h, which is
        // the layout mode 1 and mode 27 expect.
        super();
        this.mode = mode;
        this.tertiary = third;
        this.primary = first;
        this.secondary = second;
    }

    /**
     * Unlike the four-argument constructor, this one stores the three values in argument order:
     * first to primary, second to secondary, third to tertiary.
     */
    public TaskDispatcher(Object first, Object second, Object third, int mode, int marker) {
        super();
        this.mode = mode;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
    }

    /**
     * Builds a mode 9 task. run() then calls restoreSettings, which reads the store from primary
     * and the context from secondary, and opens the preferences file by its own literal name.
     */
    public TaskDispatcher(AdPreferenceStore store, Context context) {
        super();
        this.mode = 9;
        this.primary = store;
        this.secondary = context;
        this.tertiary = "admob";
    }

    /**
     * Goes through the four-argument constructor with mode 27, so reporter lands in tertiary,
     * report in primary and callback in secondary. This is the layout delayReportUpload reads
     * back.
     */
    public TaskDispatcher(ReportQueue reporter, CrashReport report, TaskCompletionSource callback) {
        this(reporter, report, callback, 27);
    }

    /**
     * The cast to T is unchecked and erased at runtime, so any Throwable, checked or not, is
     * thrown as is with no wrapping. The declared RuntimeException return type lets callers write
     * "throw rethrow(t)", so the compiler sees that the path ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Runs for mode 9. Every field assignment happens while holding store.lock, and notifyLoaded
     * is reached only after the last field is read. A Throwable thrown part way through skips
     * notifyLoaded and leaves the fields read so far already updated.
     */
    private final void restoreSettings() {
        // Loads the "admob" SharedPreferences into the store. Every read passes the
        // store's current field as the default, so a key that was never written leaves that field
        // unchanged.
        AdPreferenceStore store = (AdPreferenceStore)this.primary;
        // The editor is created once here and kept on the store, together with the preferences,
        // for later writes.
        SharedPreferences preferences = ((Context)this.secondary).getSharedPreferences("admob", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        try {
            synchronized (store.lock) {
                store.preferences = preferences;
                store.editor = editor;
                NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
                store.useHttps = store.preferences.getBoolean("use_https", store.useHttps);
                store.contentUrlOptedOut = store.preferences.getBoolean("content_url_opted_out", store.contentUrlOptedOut);
                store.contentUrlHashes = store.preferences.getString("content_url_hashes", store.contentUrlHashes);
                store.gadIdless = store.preferences.getBoolean("gad_idless", store.gadIdless);
                store.contentVerticalOptedOut = store.preferences.getBoolean("content_vertical_opted_out", store.contentVerticalOptedOut);
                store.contentVerticalHashes = store.preferences.getString("content_vertical_hashes", store.contentVerticalHashes);
                store.versionCode = store.preferences.getInt("version_code", store.versionCode);
                // When both conditions hold, the stored app settings JSON and timestamp are not
                // read at all. A new pv built from an empty string and 0 replaces whatever the
                // store held.
                if (((Boolean)xj.g.m()).booleanValue() && ClientSettings.instance.flags.j) {
                    store.appSettings = new pv("", 0L);
                } else {
                    // The current appSettings values e and f serve as defaults, so a missing key
                    // keeps the previous value instead of falling back to empty.
                    String settingsJson = store.preferences.getString("app_settings_json", store.appSettings.e);
                    long lastUpdateMs = store.preferences.getLong("app_settings_last_update_ms", store.appSettings.f);
                    store.appSettings = new pv(settingsJson, lastUpdateMs);
                }
                store.appLastBackgroundTimeMs = store.preferences.getLong("app_last_background_time_ms", store.appLastBackgroundTimeMs);
                store.requestInSessionCount = store.preferences.getInt("request_in_session_count", store.requestInSessionCount);
                store.firstAdRequestTimeMs = store.preferences.getLong("first_ad_req_time_ms", store.firstAdRequestTimeMs);
                store.neverPoolSlots = store.preferences.getStringSet("never_pool_slots", store.neverPoolSlots);
                store.displayCutout = store.preferences.getString("display_cutout", store.displayCutout);
                store.appMeasurementNpa = store.preferences.getInt("app_measurement_npa", store.appMeasurementNpa);
                store.sdAppMeasureNpa = store.preferences.getInt("sd_app_measure_npa", store.sdAppMeasureNpa);
                store.sdAppMeasureNpaTimestamp = store.preferences.getLong("sd_app_measure_npa_ts", store.sdAppMeasureNpaTimestamp);
                store.inspectorInfo = store.preferences.getString("inspector_info", store.inspectorInfo);
                store.linkedDevice = store.preferences.getBoolean("linked_device", store.linkedDevice);
                store.linkedAdUnit = store.preferences.getString("linked_ad_unit", store.linkedAdUnit);
                store.inspectorUiStorage = store.preferences.getString("inspector_ui_storage", store.inspectorUiStorage);
                store.iabTcString = store.preferences.getString("IABTCF_TCString", store.iabTcString);
                store.hasConsentForCookies = store.preferences.getInt("gad_has_consent_for_cookies", store.hasConsentForCookies);
                try {
                    // A missing key yields the default "{}", which gives an empty object. If the
                    // stored text fails to parse, nativeAdvancedSettings keeps its previous value
                    // and only a warning is logged.
                    store.nativeAdvancedSettings = new JSONObject(store.preferences.getString("native_advanced_settings", "{}"));
                } catch (JSONException e) {
                    AdsLog.warn("Could not convert native advanced settings to json object", e);
                }
                // Called inside the lock as the final step, so it sees every field restored above.
                store.notifyLoaded();
            }
        }
        catch (Throwable t) {
            // The Throwable is reported and logged but not rethrown, so run() returns normally
            // even when loading fails.
            AdsRuntime.instance.exceptionReporter.i("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread", t);
            AdsLog.error("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread, errorMessage = ", t);
        }
    }

    /**
     * Runs for mode 20. primary is the event parcel, secondary the app metadata and tertiary the
     * binder whose dispatchEvent sends events on.
     */
    private final void applyEesToEvent() {
        // Gets the event to the service, first passing it through the app's EES config if
        // one is loaded. Every path dispatches the event exactly once. Extra events created by EES
        // are dispatched after it.
        EventParcel eventParcel = (EventParcel)this.primary;
        AppMetadata event = (AppMetadata)this.secondary;
        MeasurementBinder binder = (MeasurementBinder)this.tertiary;
        // getClass() forces a NullPointerException here when the binder is null, before any event
        // work starts.
        binder.getClass();
        // Only "_cmp" events are checked. One whose "_cis" parameter is "referrer broadcast" or
        // "referrer API" is logged as filtered and rebuilt as "_cmpx", keeping the same params,
        // origin and timestamp. Any other "_cis" value, or an empty or missing params bundle,
        // leaves the event unchanged.
        boolean isCampaign = "_cmp".equals(eventParcel.name);
        MeasurementService appMeasurement = binder.service;
        if (isCampaign) {
            EventParams params = eventParcel.params;
            if (params != null) {
                BaseBundle paramsBundle = params.bundle;
                if(paramsBundle.size() != 0){
                   String source = paramsBundle.getString("_cis");
                   if("referrer broadcast".equals(source) || "referrer API".equals(source)){
                       appMeasurement.getLogger().debug.logValue(eventParcel.toString(), "Event has been filtered ");
                       eventParcel = new EventParcel("_cmpx", params, eventParcel.origin, eventParcel.timestamp);
                   }
                }
            }
        }

        // Read after the possible rename, so a filtered event shows as "_cmpx" in every later log
        // line and in the EES name mapping.
        String name = eventParcel.name;

        // With the flag off, the store is asked first and an app without an EES config is
        // dispatched unchanged right away. With the flag on, this check is skipped and the cache
        // lookup below decides.
        if(!((Boolean)Flags.eesConfigFlag.get(null)).booleanValue()){
            ConfigStore eesStorage = appMeasurement.configStore;
            MeasurementService.ensureInitialized(eesStorage);
            String eesAppId = event.packageName;
            if(!eesStorage.hasEesConfig(eesAppId)){
                binder.dispatchEvent(eventParcel, event);
                return;
            }
            appMeasurement.getLogger().verbose.logValue(eesAppId, "EES config found for");
        }

        ConfigStore eesStorageAfterFlag = appMeasurement.configStore;
        MeasurementUtils eventOps = appMeasurement.utils;
        MeasurementService.ensureInitialized(eesStorageAfterFlag);
        String appId = event.packageName;
        // An empty package name skips the lookup, so eesConfig is null and the event takes the
        // "EES not loaded" path.
        c0_2 eesConfig = TextUtils.isEmpty(appId) ? null : (c0_2)eesStorageAfterFlag.eesCache.lookup(appId);
        if (eesConfig != null) {
            ValueSnapshot desRequiredProcessedEvent = null;
            boolean applied = false;
            try {
                // The processed-event holder is taken from the config before evaluation. Its
                // current, original and extras values are read after b() returns.
                desRequiredProcessedEvent = eesConfig.c;
                MeasurementService.ensureInitialized(eventOps);
                HashMap eventParams = MeasurementUtils.bundleToMap(eventParcel.params.toBundle(), true);
                // The event name is translated through NameMapper. When no mapping exists the
                // result is null, and the original name is used.
                String mappedName = NameMapper.map(name, j4_2.j, j4_2.h);
                String eesName = mappedName == null ? name : mappedName;
                // b() reports whether EES applied to the event. If an m0_2 is thrown, applied
                // stays false and the unmodified parcel is dispatched below.
                applied = eesConfig.b(new com.google.android.gms.internal.measurement.b_2(eesName, eventParcel.timestamp, eventParams));
            } catch (m0_2 e) {
                MeasurementLogger l = appMeasurement.getLogger();
                String eventAppId = event.appId;
                l.error.logValues(eventAppId, name, "EES error. appId, eventName");
            }
            if(!applied){
                MeasurementLogger l = appMeasurement.getLogger();
                l.verbose.logValue(name, "EES was not applied to event");
                binder.dispatchEvent(eventParcel, event);
                return;
            }
            // The parcel is rebuilt only when the processed event differs from the original.
            // Otherwise the parcel is sent as it arrived, possibly already renamed.
            if(!((com.google.android.gms.internal.measurement.b_2)desRequiredProcessedEvent.current).equals(desRequiredProcessedEvent.original)){
                appMeasurement.getLogger().verbose.logValue(name, "EES edited event");
                MeasurementService.ensureInitialized(eventOps);
                eventParcel = MeasurementUtils.toEventParcel((com.google.android.gms.internal.measurement.b_2)desRequiredProcessedEvent.current);
            }
            // The main event is dispatched before any events EES created, and every one of them
            // uses the same app metadata.
            binder.dispatchEvent(eventParcel, event);
            if(!((List)desRequiredProcessedEvent.extras).isEmpty()){
                // Each created event is converted to its own parcel and dispatched in list order.
                // Its name is logged first.
                for(Object eventToLog : ((List)desRequiredProcessedEvent.extras)){
                    MeasurementLogger l2 = appMeasurement.getLogger();
                    String eventToLogName = ((com.google.android.gms.internal.measurement.b_2)eventToLog).a;
                    l2.verbose.logValue(eventToLogName, "EES logging created event");
                    MeasurementService.ensureInitialized(eventOps);
                    binder.dispatchEvent(MeasurementUtils.toEventParcel((com.google.android.gms.internal.measurement.b_2)eventToLog), event);
                }
            }
            return;
        } else {
            // No cached config exists for this app id, so the event is dispatched as it stands and
            // only a verbose line is logged.
            MeasurementLogger logger = appMeasurement.getLogger();
            String appIdWarn = event.packageName;
            logger.verbose.logValue(appIdWarn, "EES not loaded for");
            binder.dispatchEvent(eventParcel, event);
        }
    }

    /**
     * Runs for mode 24. primary is the AtomicReference that receives the id, secondary the app
     * metadata and tertiary the service client.
     */
    private final void fetchAppInstanceId() {
        // Fills the shared reference while holding its monitor, then notifies it so a
        // thread waiting on it can read the result.
        AtomicReference reference = (AtomicReference)this.primary;
        // notify() may only be called by the thread holding the reference's monitor, otherwise
        // IllegalMonitorStateException is thrown. The whole body therefore runs inside this block.
        synchronized (reference) {
            try {
                try {

                    ServiceClient client = (ServiceClient) this.tertiary;
                    MeasurementHost host = (MeasurementHost) client.host;
                    PersistedConfig config = host.persistedConfig;
                    MeasurementHost.checkInitialized(config);
                    // Without analytics storage consent the remote service is never called. The
                    // cached id, the persisted id and the reference are all cleared to null
                    // instead.
                    if (config.getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                            MeasurementServiceApi service = client.service;

                            // With no bound service only an error is logged, and the reference
                            // keeps whatever value it held before.
                            if (service == null) {
                                MeasurementLogger logger = host.logger;
                                MeasurementHost.checkStarted(logger);
                                logger.error.log("Failed to get app instance id");
                            } else {

                                AppMetadata context = (AppMetadata) this.secondary;
                                Preconditions.checkNotNull(context);
                                // The reference is set before the null check, so a null id from
                                // the service is also published to the waiting side, but it is not
                                // cached or persisted.
                                reference.set(service.getAppInstanceId(context));

                                String instanceId = (String) reference.get();
                                if (instanceId != null) {

                                    Frontend frontend = ((MeasurementHost) client.host).frontend;
                                    MeasurementHost.checkComponent(frontend);
                                    frontend.cachedAppInstanceId.set(instanceId);

                                    PersistedConfig storedConfig = host.persistedConfig;
                                    MeasurementHost.checkInitialized(storedConfig);
                                    storedConfig.appInstanceId.setValue(instanceId);

                                }
                                // Runs after every successful remote call, including one that
                                // returned null, and never when the service was missing or the
                                // call threw.
                                client.markServiceUsed();
                            }
                    } else {
                        MeasurementLogger logger = host.logger;
                        MeasurementHost.checkStarted(logger);
                        logger.info.log("Analytics storage consent denied; will not get app instance id");

                        Frontend frontend = ((MeasurementHost) client.host).frontend;
                        MeasurementHost.checkComponent(frontend);
                        frontend.cachedAppInstanceId.set(null);

                        PersistedConfig storedConfig = host.persistedConfig;
                        MeasurementHost.checkInitialized(storedConfig);
                        storedConfig.appInstanceId.setValue(null);

                        reference.set(null);

                    }
                } catch (RemoteException remoteException) {
                    MeasurementLogger logger = ((MeasurementHost)((ServiceClient)this.tertiary).host).logger;
                    MeasurementHost.checkStarted(logger);
                    logger.error.logValue(remoteException, "Failed to get app instance id");

                }
            } catch (Throwable t) {
                ((AtomicReference)this.primary).notify();
                throw t;
            }
            // Reached on the normal path and after a logged RemoteException, so the reference is
            // notified once on every exit.
            reference.notify();

        }
    }

    /**
     * Runs for mode 25. The slot layout differs from fetchAppInstanceId: primary is the app
     * metadata, secondary the k0_2 callback and tertiary the client.
     */
    private final void reportAppInstanceId() {
        // Like fetchAppInstanceId, but hands the id to the callback instead of a shared
        // reference.
        try {
            Object callback = this.secondary;
            Object client = this.tertiary;
            // Stays null when consent is denied, when no service is bound or when the remote call
            // throws. In each of those cases the callback receives null.
            String instanceId = null;
            try {
                try {
                    ServiceClient serviceClient = (ServiceClient)client;
                    MeasurementHost host = (MeasurementHost)serviceClient.host;
                    PersistedConfig config = host.persistedConfig;
                    MeasurementHost.checkInitialized(config);
                    boolean granted = config.getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE);
                    MeasurementLogger logger = host.logger;
                    // Denied consent clears the cached and persisted ids and skips the service
                    // call.
                    if (!granted) {
                        MeasurementHost.checkStarted(logger);
                        logger.info.log("Analytics storage consent denied; will not get app instance id");

                        Frontend frontend = host.frontend;
                        MeasurementHost.checkComponent(frontend);
                        frontend.cachedAppInstanceId.set(null);

                        MeasurementHost.checkInitialized(config);
                        config.appInstanceId.setValue(null);

                    } else {
                        MeasurementServiceApi service = serviceClient.service;
                        if (service == null) {
                            MeasurementHost.checkStarted(logger);
                            logger.error.log("Failed to get app instance id");

                        } else {
                            AppMetadata context = (AppMetadata)this.primary;
                            Preconditions.checkNotNull(context);
                            instanceId = service.getAppInstanceId(context);

                            // A null id from the service is not cached or persisted, but the
                            // service is still marked used.
                            if (instanceId != null) {
                                Frontend frontend = host.frontend;
                                MeasurementHost.checkComponent(frontend);
                                frontend.cachedAppInstanceId.set(instanceId);

                                MeasurementHost.checkInitialized(config);
                                config.appInstanceId.setValue(instanceId);

                            }
                            serviceClient.markServiceUsed();
                        }
                    }
                } catch (RemoteException remoteException) {
                    MeasurementLogger logger = ((MeasurementHost)((ServiceClient)client).host).logger;
                    MeasurementHost.checkStarted(logger);
                    logger.error.logValue(remoteException, "Failed to get app instance id");
                }
            } catch (Throwable t) {
                ResultHelper helper = ((MeasurementHost)((ServiceClient)client).host).resultHelper;
                MeasurementHost.checkInitialized(helper);
                helper.sendString(instanceId, (com.google.android.gms.internal.measurement.k0_2)callback);
                throw t;
            }

            // Outside the inner try, so the callback is answered here only after the work above
            // finished or a RemoteException was logged.
            ResultHelper helper = ((MeasurementHost)((ServiceClient)client).host).resultHelper;
            MeasurementHost.checkInitialized(helper);
            helper.sendString(instanceId, (com.google.android.gms.internal.measurement.k0_2)callback);

        } catch (Throwable t) {
            // Passes the original Throwable through unchanged, including a checked one.
            throw rethrow(t);
        }
    }

    /**
     * Runs for mode 27. The report is sent and the dropped counter reset before the wait, so the
     * wait only holds up whatever this thread runs next.
     */
    private void delayReportUpload() {
        ((ReportQueue)this.tertiary).send(((CrashReport)this.primary), ((TaskCompletionSource)this.secondary));
        ((AtomicInteger)((ReportQueue)this.tertiary).counter.droppedCount).set(0);
        // interval is the milliseconds per allowed report. For example, a rate of 10 per minute
        // gives 6000 ms. A rate of 0 gives an infinite interval, which the cap below turns into
        // one hour as long as the power is positive.
        double interval = 60000.0 / (((ReportQueue)this.tertiary).ratePerMinute);
        double step = ((ReportQueue)this.tertiary).retryStep();
        // The backoff grows as base raised to the step, capped at 3,600,000 ms (one hour). With
        // base 2, step 3 and a 6000 ms interval, delay = 8 * 6000 = 48,000 ms, logged as "Delay
        // for: 48.00 s".
        double delay = Math.min(3600000.0, Math.pow(((ReportQueue)this.tertiary).base, step) * interval);
        // Locale.US keeps "." as the decimal separator whatever the device locale is.
        String message = "Delay for: " + String.format(Locale.US, "%.2f", Double.valueOf((delay / 1000))) + " s" + " for report: " + ((CrashReport)this.primary).sessionId;
        // The message is built in every case but printed only when debug logging is enabled for
        // the crash-report tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message, null);

        }
        try {
            // The cast drops the fractional milliseconds. An interrupt ends the wait early, and
            // the method then returns normally.
            Thread.sleep(((long)delay));
        } catch (InterruptedException ignored) {
        }
    }

    /**
     * Runs for mode 28, with primary as the Context and secondary as an optional listener. Only
     * the first call that finds neither flag set goes past the state lock and performs setup.
     * Concurrent callers return after queuing their listener.
     */
    private void initializeMobileAds() {
        // Starts Mobile Ads initialization at most once. Listeners that arrive while it
        // is running are queued, and later ones are answered immediately.
        final Context ctx = (Context)this.primary;
        final InitListener ir = (InitListener)this.secondary;
        AdsSettingsManager mmr = AdsSettingsManager.getInstance();
        synchronized(mmr.lock) {
            // Initialization has started and not finished, so the listener is only queued. A null
            // listener is ignored.
            if(mmr.initializing) {
                if(ir != null) {
                    mmr.listeners.add(ir);
                }
                return;
            }

            // Initialization has finished, so a non-null listener gets the current status on the
            // calling thread, and nothing else runs.
            if(mmr.initialized) {
                if(ir != null) {
                    ir.onInitializationComplete(mmr.getInitializationStatus());
                }
                return;
            }

            // Set while still holding lock, so no second caller can also reach the setup below.
            mmr.initializing = true;
            if(ir != null) {
                mmr.listeners.add(ir);
            }
        }

        // Checked only after the state lock is released and the initializing flag is set.
        if(ctx == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }

        // settingsLock covers client setup and the choice of thread, so this setup does not
        // interleave with other code that holds the same lock.
        synchronized(mmr.settingsLock) {
            try {
                mmr.ensureClient(ctx);
                mmr.client.setInitializationCallback(new InitializationCallback(mmr));
                mmr.client.setAdapterCreator(new qp());
                RequestSettings mrc = mmr.requestSettings;
                // The request configuration is pushed only when at least one of the two tags
                // differs from -1. When both are -1 the call is skipped.
                if(mrc.childDirectedTag != -1 || mrc.underAgeTag != -1) {
                    try {
                        mmr.client.setRequestConfiguration(new RequestSettingsParcel(mrc));
                    }
                    catch(RemoteException e) {
                        AdsLog.severe("Unable to set request configuration parcel.", e);
                    }
                }

            }
            catch(RemoteException e) {
                AdsLog.warn("MobileAdsSettingManager initialization failed", e);

            }

            zi.a(ctx);
            // The first flag pair sends initialization to the background executor as
            // InitializerTask mode 0. Otherwise the second pair sends it to the lightweight
            // executor as mode 1. If neither pair holds, initialization runs synchronously on this
            // thread.
            if(((Boolean)bk.a.m()).booleanValue() && ((Boolean)ClientSettings.instance.flags.a(zi.Ra)).booleanValue()) {
                AdsLog.info("Initializing on bg thread");
                AdExecutors.background.execute(new InitializerTask(mmr, ctx, 0));
            }
            else if(((Boolean)bk.b.m()).booleanValue() && ((Boolean)ClientSettings.instance.flags.a(zi.Ra)).booleanValue()) {
                AdExecutors.lightweight.execute(new InitializerTask(mmr, ctx, 1));
            }
            else {
                AdsLog.info("Initializing on calling thread");
                mmr.initializeOnCallingThread(ctx);
            }

        }
    }

    /**
     * Each case reads its inputs from the three slots and returns. Every mode from 0 to 28 has its
     * own case, and any other value, negative ones included, falls to the gallery-save default.
     */
    @Override
    public final void run() {
        try {
            switch(this.mode) {
                case 0: {
                    // A null target is skipped, so no typeface is applied.
                    TypefaceTarget target = ((FontCallback)this.primary).target;
                    if(target != null) {
                        target.applyTypeface(((Typeface)this.secondary));
                    }
                    return;
                }
                case 1: {
                    ((Consumer)this.primary).accept(this.secondary);
                    return;
                }
                case 2: {
                    // The result is handed on by building a mode 1 dispatcher with the
                    // four-argument constructor. That gives primary = consumer, secondary = result
                    // and tertiary = this, so case 1 on the handler's thread calls
                    // consumer.accept(result).
                    Object result;
                    try {
                        // Any exception from the callable becomes a null result. The
                        // consumer always runs, on the handler's thread.
                        result = ((Callable)this.primary).call();
                    }
                    catch(Exception ignored) {
                        result = null;
                    }
                    ((Handler)this.tertiary).post(new TaskDispatcher(this, ((Consumer)this.secondary), result, 1));
                    return;
                }
                case 3: {
                    // Reported as true when the future fails or the wait is interrupted.
                    boolean needsReschedule = true;
                    try {
                        needsReschedule = ((Boolean)((ResultFuture)this.tertiary).get()).booleanValue();
                    }
                    catch(InterruptedException | ExecutionException ignored) {
                    }

                    ((ExecutionListener)this.primary).onExecuted(((String)this.secondary), needsReschedule);
                    return;
                }
                case 4: {
                    // primary is a prerequisite future that must complete before the worker
                    // starts. If it failed, or startWork throws, the failure goes to secondary
                    // through setException and the worker is not tracked.
                    try {
                        ((ResultFuture)this.primary).get();
                        // workFuture is stored on the runner before secondary is linked to it, so
                        // the runner can reach the running work once secondary follows it.
                        WorkLog.get().debug(WorkRunner.TAG, String.format("Starting work for %s", ((WorkRunner)this.tertiary).spec.workerClassName));
                        ((WorkRunner)this.tertiary).workFuture = ((WorkRunner)this.tertiary).worker.startWork();
                        ((SettableResult)this.secondary).setFuture(((WorkRunner)this.tertiary).workFuture);
                    }
                    catch(Throwable throwable) {
                        ((SettableResult)this.secondary).setException(throwable);
                    }

                    return;
                }
                case 5: {
                    // primary is the result holder, secondary the work description used in log
                    // lines and tertiary the runner. Cancellation is logged at info level, and
                    // interruption or execution failure at error level.
                    try {
                        try {
                            WorkResult result = (WorkResult)((SettableResult)this.primary).get();
                            // A null result is logged as a failure and is not stored on
                            // the runner. finish() still runs in the finally block.
                            if(result == null) {
                                WorkLog.get().error(WorkRunner.TAG, String.format("%s returned a null result. Treating it as a failure.", ((WorkRunner)this.tertiary).spec.workerClassName));
                                return;
                            }

                            WorkLog.get().debug(WorkRunner.TAG, String.format("%s returned a %s result.", ((WorkRunner)this.tertiary).spec.workerClassName, result));
                            ((WorkRunner)this.tertiary).result = result;
                        }
                        catch(CancellationException ex) {
                            WorkLog.get().info(WorkRunner.TAG, String.format("%s was cancelled", ((String)this.secondary)), ex);
                        }
                        catch(InterruptedException | ExecutionException ex) {
                            WorkLog.get().errorWithCause(WorkRunner.TAG, String.format("%s failed because it threw an exception/error", ((String)this.secondary)), ex);
                        }
                    }
                    finally {
                        ((WorkRunner)this.tertiary).finish();
                    }

                    return;
                }
                case 6: {
                    // Looks up the spec by the id in secondary. The map, the list and the tracker
                    // update all happen under the scheduler's lock, so the tracker always receives
                    // the full list including the new spec.
                    WorkDatabase wdb = (WorkDatabase)this.primary;
                    WorkSpecRecord dep = wdb.workSpecDao().getWorkSpec(((String)this.secondary));
                    // An unknown id or a spec without constraints adds nothing to
                    // tracking.
                    if(dep != null) {
                        if(dep.hasConstraints()) {
                            Object lock = ((ConstraintScheduler)this.tertiary).lock;
                            synchronized(lock) {
                                ((ConstraintScheduler)this.tertiary).trackedById.put(((String)this.secondary), dep);
                                ((ConstraintScheduler)this.tertiary).trackedSpecs.add(dep);
                                ((ConstraintScheduler)this.tertiary).tracker.replace(((ConstraintScheduler)this.tertiary).trackedSpecs);
                            }
                        }
                    }

                    return;
                }
                // Starts foreground execution for the id in secondary, using the snapshot in
                // tertiary.
                case 7: {
                    ((WorkProcessor)this.primary).foregroundStarter.start(((String)this.secondary), ((ValueSnapshot)this.tertiary));
                    return;
                }
                case 8: {
                    // primary is the controller whose listener gets the event name from secondary
                    // and the map from tertiary.
                    OverlayController ol = (OverlayController)this.primary;
                    // Nothing is sent when no listener is set.
                    go handler = (py)ol.listener;
                    if(handler != null) {
                        handler.b(((String)this.secondary), ((Map)this.tertiary));
                    }
                    return;
                }
                case 9: {
                    this.restoreSettings();
                    return;
                }
                case 10: {
                    // The primary slot is not read in this mode. tertiary holds the start time
                    // taken earlier.
                    ke0 tracker = (ke0)this.secondary;
                    Long timeUsedBefore = (Long)this.tertiary;
                    // getClass() fails fast with NullPointerException when the runtime has no
                    // clock, before any duration is computed.
                    AdsRuntime.instance.clock.getClass();
                    // tertiary must be a value from SystemClock.elapsedRealtime(). A
                    // wall-clock value would give a meaningless duration.
                    MetricsUtil.recordDuration(tracker, "cld_r", SystemClock.elapsedRealtime() - timeUsedBefore);
                    return;
                }
                case 11: {
                    // primary supplies the context and WebView, secondary the extras bundle that
                    // is changed in place, and tertiary the callback that receives the generated
                    // query info.
                    SignalRequest request = (SignalRequest)this.primary;
                    Bundle bundle = (Bundle)this.secondary;
                    QueryCallback listener = (QueryCallback)this.tertiary;

                    WebViewUtils wm = AdsRuntime.instance.webViewUtils;
                    Context context = request.context;
                    wm.getClass();
                    CookieManager cm = WebViewUtils.getCookieManager();
                    // Reported as false when no CookieManager is available.
                    bundle.putBoolean("accept_3p_cookie", cm != null ? cm.acceptThirdPartyCookies(request.webView) : false);

                    // The bundle, now carrying the cookie flag, is attached as network extras for
                    // AdMobAdapter before the request data is built.
                    RequestBuilder adReq = (RequestBuilder)new RequestBuilder().addNetworkExtras(bundle, AdMobAdapter.class);
                    adReq.getClass();
                    AdRequestData adRequest = new AdRequestData(adReq);
                    // Generation continues asynchronously and reports to listener. Nothing here
                    // waits for it.
                    QueryInfoGenerator.generate(request.context, adRequest, listener);
                    return;
                }
                case 12: {
                    // Both the signal cache and the pending queue are keyed by the
                    // third-party-cookie boolean, so requests with and without cookies never share
                    // a signal.
                    SignalCache cache = (SignalCache)this.primary;
                    Pair pair = (Pair)this.tertiary;
                    Object webView = this.secondary;
                    boolean thirdPartyCookiesAllowed = false;

                    // Anything other than a WebView counts as third-party cookies not
                    // allowed.
                    if(webView instanceof WebView) {
                        Context context = cache.context;
                        AdsRuntime.instance.webViewUtils.getClass();
                        CookieManager cm = WebViewUtils.getCookieManager();
                        if(cm != null) {
                            thirdPartyCookiesAllowed = cm.acceptThirdPartyCookies(((WebView)webView));
                        }
                    }

                    // A cached signal is delivered only while its expiry is strictly later than
                    // now. An expiry of 1000 with a current time of 1000 counts as stale, and the
                    // request is queued.
                    CachedSignal wrapper = (CachedSignal)cache.cachedSignals.get(thirdPartyCookiesAllowed);
                    if(wrapper != null) {
                        AdsRuntime.instance.clock.getClass();
                        long currentTimeMillis = System.currentTimeMillis();
                        if(wrapper.expiryTime > currentTimeMillis) {
                            cache.deliver(wrapper, pair, true);
                            return;
                        }
                    }

                    // The queue list for this key is created on first use and stored, so later
                    // requests append to the same list.
                    List queuedCallbackPairs = (List)cache.pendingCallbacks.get(thirdPartyCookiesAllowed);
                    if(queuedCallbackPairs == null) {
                        queuedCallbackPairs = new ArrayList();
                        cache.pendingCallbacks.put(thirdPartyCookiesAllowed, queuedCallbackPairs);
                    }

                    // The pair stays queued until other code drains pendingCallbacks for this key.
                    // Nothing here starts signal generation.
                    queuedCallbackPairs.add(pair);
                    return;
                }
                case 13: {
                    // primary is the tracker, secondary the action and tertiary the parameter
                    // pairs. The constructor that takes those three sets this mode.
                    qe0 tracker = (oe0)this.primary;
                    String action = (String)this.secondary;
                    Pair[] params = (Pair[])this.tertiary;

                    tracker.getClass();
                    // The tracker's base parameters are copied, so keys added here never change
                    // tracker.a itself.
                    ConcurrentHashMap globalParams = new ConcurrentHashMap(tracker.a);
                    // An empty or null action is left out. A pair with the key "action" that comes
                    // later overrides the action set here.
                    if(!TextUtils.isEmpty("action") && !TextUtils.isEmpty(action)) {
                        globalParams.put("action", action);
                    }

                    // TextUtils.isEmpty treats null as empty, so pairs with a null or empty key or
                    // value are skipped, and ConcurrentHashMap never sees a null. For example,
                    // action "click" with pairs ("a","1") and ("b","") adds action=click and a=1
                    // only.
                    for(int i = 0; i < params.length; ++i) {
                        Pair param = params[i];
                        String paramKey = (String)param.first;
                        String paramValue = (String)param.second;
                        if(!TextUtils.isEmpty(paramKey) && !TextUtils.isEmpty(paramValue)) {
                            globalParams.put(paramKey, paramValue);
                        }
                    }

                    tracker.b(globalParams, false);
                    return;
                }
                case 14: {
                    // For example, a saved state of 4 runs onCreate, sets started, calls resume
                    // twice and then calls onStop. A state of 0 or lower does nothing.
                    StateSnapshot snapshot = (StateSnapshot)this.tertiary;
                    Object loader = this.primary;
                    // Replays lifecycle steps up to the saved state level, in order. Each
                    // higher level also runs every lower step. onCreate gets the sub-bundle stored
                    // under the secondary key, or null when nothing was saved.
                    if(snapshot.state > 0) {
                        Bundle bundle = (Bundle)snapshot.savedState;
                        ((LifecycleTarget)loader).onCreate(bundle != null ? bundle.getBundle(((String)this.secondary)) : null);
                    }

                    // started is set before the first resume, so resume already sees the target as
                    // started.
                    if(snapshot.state >= 2) {
                        ConnectionTarget connectionTarget = (ConnectionTarget)loader;
                        connectionTarget.started = true;
                        connectionTarget.resume();
                    }

                    if(snapshot.state >= 3) {
                        ((ConnectionTarget)loader).resume();
                    }

                    if(snapshot.state >= 4) {
                        ((LifecycleTarget)loader).onStop();
                    }

                    if(snapshot.state >= 5) {
                        ((LifecycleTarget)loader).getClass();
                    }

                    return;
                }
                case 15: {
                    // primary is the action name, secondary the JSON argument text and tertiary
                    // the handlers tried in order. Empty or null args give an empty JSONObject.
                    String action = (String)this.primary;
                    // The action name is lowercased for logging and for the handlers.
                    // Args that fail to parse as JSON abort the action before any handler runs.
                    if(!TextUtils.isEmpty(action)) {
                        String logAction = action.toLowerCase();
                        JSONObject jsonArgs = new JSONObject();
                        String args = (String)this.secondary;
                        if(!TextUtils.isEmpty(args)) {
                            try {
                                jsonArgs = new JSONObject(args);
                            }
                            catch(JSONException je) {
                                StringBuilder jsonParseErrorMessage = new StringBuilder();
                                jsonParseErrorMessage.append("Action[");
                                jsonParseErrorMessage.append(logAction);
                                jsonParseErrorMessage.append("]: failed to parse args: ");
                                jsonParseErrorMessage.append(args);
                                Log.d("UserMessagingPlatform", jsonParseErrorMessage.toString());
                                return;
                            }
                        }

                        ActionHandler[] handlers = (ActionHandler[])this.tertiary;
                        StringBuilder actionArgLog = new StringBuilder();
                        actionArgLog.append("Action[");
                        actionArgLog.append(logAction);
                        actionArgLog.append("]: ");
                        actionArgLog.append(jsonArgs.toString());
                        Log.d("UserMessagingPlatform", actionArgLog.toString());
                        // Each handler runs on its own executor, and this thread blocks until it
                        // answers. The first handler that returns true ends the loop. A failure or
                        // interruption is logged and the next handler is tried. When no handler
                        // claims the action, the case returns without further logging.
                        for(int i = 0; i < handlers.length; ++i) {
                            ActionHandler handler = handlers[i];
                            FutureTask task = new FutureTask(new ActionTask(handler, logAction, jsonArgs, 3));
                            handler.getExecutor().execute(task);
                            try {
                                if(((Boolean)task.get()).booleanValue()) {
                                    return;
                                }
                            }
                            catch(ExecutionException e) {
                                StringBuilder errorMessage = new StringBuilder();
                                errorMessage.append("Failed to run Action[");
                                errorMessage.append(logAction);
                                errorMessage.append("]: ");
                                Log.d("UserMessagingPlatform", errorMessage.toString(), e.getCause());
                            }
                            catch(InterruptedException e) {
                                StringBuilder errorMessage = new StringBuilder();
                                errorMessage.append("Thread interrupted for Action[");
                                errorMessage.append(logAction);
                                errorMessage.append("]: ");
                                Log.d("UserMessagingPlatform", errorMessage.toString(), e);
                            }
                        }

                        return;
                    }

                    Log.d("UserMessagingPlatform", "Error on action: empty action name");
                    return;
                }
                case 16: {
                    // requireNonNull throws before anything is posted, so a null listener leaves
                    // the form unloaded as well.
                    ConsentRequester requester = (ConsentRequester)this.primary;
                    ConsentUpdateListener listener = (ConsentUpdateListener)this.secondary;
                    StateSnapshot snapshot = (StateSnapshot)this.tertiary;
                    Objects.requireNonNull(listener);
                    final Runnable runnable = new IndexedRunnable(24, listener);
                    // The listener is always notified on the main handler. The form is
                    // preloaded only when consent is not NOT_REQUIRED.
                    requester.mainHandler.post(runnable);
                    if((RequirementStatus)snapshot.requirementStatus != RequirementStatus.NOT_REQUIRED) {
                        requester.formLoader.preload();
                        return;
                    }

                    return;
                }
                case 17: {
                    // primary is the referrer service binder and tertiary the request whose reader
                    // receives the result.
                    InstallReferrerRequest request = (InstallReferrerRequest)this.tertiary;
                    String packageName = request.packageName;
                    MeasurementHost host = request.reader.host;
                    WorkerThread workerThread = host.workerThread;
                    // Must run on the measurement worker thread, which is checked before
                    // and after the remote call.
                    MeasurementHost.checkStarted(workerThread);
                    workerThread.assertOnThread();
                    Bundle seedBundle = new Bundle();
                    seedBundle.putString("package_name", packageName);
                    b0_2 service = (b0_2)this.primary;
                    Bundle bundle = null;
                    try {
                        sd binder = (z_2)service;
                        // The request parcel carries only the package name and is sent as
                        // transaction code 1. The reply is read back as a Bundle and then
                        // recycled.
                        Parcel data = binder.P();
                        y_2.c(data, seedBundle);
                        Parcel reply = binder.Q(data, 1);
                        bundle = y_2.a(reply, Bundle.CREATOR);
                        reply.recycle();
                        if(bundle == null) {
                            MeasurementLogger l = host.logger;
                            MeasurementHost.checkStarted(l);
                            l.error.log("Install Referrer Service returned a null response");
                        }
                    }
                    catch(Exception e) {
                        MeasurementLogger l = host.logger;
                        MeasurementHost.checkStarted(l);
                        String exceptionMessage = e.getMessage();
                        l.error.logValue(exceptionMessage, "Exception occurred while retrieving the Install Referrer");
                    }

                    MeasurementHost.checkStarted(workerThread);
                    workerThread.assertOnThread();
                    MeasurementHost.verifyState();
                    // Always overwritten, with null when the call failed or the service sent no
                    // bundle, so an earlier referrer is not kept.
                    request.reader.referrer = bundle;
                    return;
                }
                case 18: {
                    // primary is the binder, secondary the app metadata and tertiary the reported
                    // upload status for one queued batch row.
                    MeasurementBinder binder = (MeasurementBinder)this.primary;
                    AppMetadata event = (AppMetadata)this.secondary;
                    UploadStatus upload = (UploadStatus)this.tertiary;
                    MeasurementService appMeasurement = binder.service;
                    // Applies a client-side upload result to the queued batch. Nothing
                    // happens unless the client-upload flag is on.
                    appMeasurement.checkOnWorkerThread();
                    String appId = event.packageName;
                    Preconditions.checkNotNull(appId);
                    MeasurementSettings settings = appMeasurement.getSettings();
                    FeatureFlag uploadFlag = Flags.sgtmClientUpload;
                    if(settings.isEnabled(null, uploadFlag)) {
                        dr1.x(appMeasurement);
                        MeasurementDatabase dbHelper = appMeasurement.database;
                        MeasurementService.ensureInitialized(dbHelper);
                        long rowId = upload.rowId;
                        Object dbHost = dbHelper.host;
                        QueuedBatch queuedBatch = null;
                        // The flag is checked again against the database host's settings. If it is
                        // off there, no query runs and the batch counts as missing.
                        if(((MeasurementHost)dbHost).settings.isEnabled(null, uploadFlag)) {
                            dbHelper.checkOnThread();
                            dbHelper.checkReady();
                            String sql = "rowId=?";
                            Cursor cursor = null;
                            try {
                                // The query matches on rowId and is limited to "1", so at most one
                                // row is read. The cursor is closed in the finally block on every
                                // path.
                                cursor = dbHelper.getDatabase().query("upload_queue", new String[]{"rowId", "app_id", "measurement_batch", "upload_uri", "upload_headers", "upload_type", "retry_count", "creation_timestamp", "associated_row_id", "last_upload_timestamp"}, sql, new String[]{String.valueOf(rowId)}, null, null, null, "1");
                                if(cursor.moveToFirst()) {
                                    String appId1 = cursor.getString(1);
                                    Preconditions.checkNotNull(appId1);
                                    byte[] measurement_batch = cursor.getBlob(2);
                                    String upload_uri = cursor.getString(3);
                                    String upload_headers = cursor.getString(4);
                                    int upload_type = cursor.getInt(5);
                                    int retry_count = cursor.getInt(6);
                                    long creation_timestamp = cursor.getLong(7);
                                    long associated_row_id = cursor.getLong(8);
                                    long last_upload_timestamp = cursor.getLong(9);
                                    queuedBatch = dbHelper.createQueuedBatch(appId1, rowId, measurement_batch, upload_uri, upload_headers, upload_type, retry_count, creation_timestamp, associated_row_id, last_upload_timestamp);
                                }
                            }
                            catch(SQLiteException sqlite) {
                                MeasurementLogger dbLogger = ((MeasurementHost)dbHost).logger;
                                MeasurementHost.checkStarted(dbLogger);
                                dbLogger.error.logValues(rowId, sqlite, "Error to querying MeasurementBatch from upload_queue. rowId");
                            }
                            finally {
                                if(cursor != null) {
                                    cursor.close();
                                }
                            }
                        }

                        Long loggedRowId;
                        String message;
                        LogChannel channel;
                        if(queuedBatch == null) {
                            loggedRowId = rowId;
                            message = "[sgtm] Queued batch doesn't exist. appId, rowId";
                            channel = appMeasurement.getLogger().warn;
                        }
                        else {
                            HashMap globalList = appMeasurement.destinationBackoffs;
                            String destination = queuedBatch.destination;
                            // Status 1 takes the path whose log reports a successful client
                            // upload. Status 3 also sets up a destination backoff. Every status
                            // other than 1 ends by increasing the batch's retry count.
                            int batchUploadTry = upload.status;
                            // On success any backoff for the destination is cleared and the batch
                            // row is deleted.
                            if(batchUploadTry == 1) {
                                if(globalList.containsKey(destination)) {
                                    globalList.remove(destination);
                                }

                                MeasurementDatabase smartBundler = appMeasurement.database;
                                MeasurementService.ensureInitialized(smartBundler);
                                Long deletedRowId = rowId;
                                smartBundler.deleteQueuedBatch(deletedRowId);
                                appMeasurement.getLogger().verbose.logValues(appId, deletedRowId, "[sgtm] queued batch deleted after successful client upload. appId, rowId");
                                long signalRowId = upload.signalRowId;
                                // Only a positive signal row id is handled. That row changes from
                                // upload_type 4 to 1 and gets a fresh creation timestamp, matched
                                // by row id and app id. If the update changes any number of rows
                                // other than 1, a warning is logged.
                                if(signalRowId > 0L) {
                                    MeasurementDatabase smartBundler1 = appMeasurement.database;
                                    MeasurementService.ensureInitialized(smartBundler1);
                                    MeasurementHost gms1 = (MeasurementHost)smartBundler1.host;
                                    MeasurementSettings signalSettings = gms1.settings;
                                    MeasurementLogger signalLogger = gms1.logger;
                                    if(signalSettings.isEnabled(null, uploadFlag)) {
                                        smartBundler1.checkOnThread();
                                        smartBundler1.checkReady();
                                        Long boxedSignalRowId = signalRowId;
                                        Preconditions.checkNotNull(boxedSignalRowId);
                                        ContentValues signalBatchValues = new ContentValues();
                                        signalBatchValues.put("upload_type", Integer.valueOf(1));
                                        gms1.clock.getClass();
                                        signalBatchValues.put("creation_timestamp", Long.valueOf(System.currentTimeMillis()));
                                        try {
                                            if(smartBundler1.getDatabase().update("upload_queue", signalBatchValues, "rowid=? AND app_id=? AND upload_type=?", new String[]{String.valueOf(signalRowId), appId, String.valueOf(4)}) != 1L) {
                                                MeasurementHost.checkStarted(signalLogger);
                                                signalLogger.warn.logValues(appId, boxedSignalRowId, "Google Signal pending batch not updated. appId, rowId");
                                            }
                                        }
                                        catch(SQLiteException signalBatchUpdateException) {
                                            MeasurementHost.checkStarted(signalLogger);
                                            signalLogger.error.logThreeValues("Failed to update google Signal pending batch. appid, rowId", appId, Long.valueOf(signalRowId), signalBatchUpdateException);
                                            // The SQLite error is rethrown after logging, so it
                                            // leaves run() and the verbose log and the upload
                                            // scheduling below are skipped.
                                            throw signalBatchUpdateException;
                                        }
                                    }

                                    appMeasurement.getLogger().verbose.logValues(appId, Long.valueOf(signalRowId), "[sgtm] queued Google Signal batch updated. appId, signalRowId");
                                    // Runs whether or not the update above changed a row, and also
                                    // when the inner flag check skipped the update.
                                    appMeasurement.scheduleUpload(appId);
                                }

                                // Ends the success path, so the shared log call at the end is not
                                // reached.
                                return;
                            }

                            if(batchUploadTry == 3) {
                                DestinationBackoff destinationInfo = (DestinationBackoff)globalList.get(destination);
                                // The first failure for a destination creates a fresh backoff.
                                // Each later one adds an attempt and recomputes the next retry
                                // time.
                                if(destinationInfo == null) {
                                    destinationInfo = new DestinationBackoff(appMeasurement);
                                    globalList.put(destination, destinationInfo);
                                }
                                else {
                                    ++destinationInfo.attempts;
                                    destinationInfo.nextRetryTime = destinationInfo.computeNextRetryTime();
                                }

                                long nextRetryTime = destinationInfo.nextRetryTime;
                                ((DefaultClock)appMeasurement.getClock()).getClass();
                                long retryDelayInMillis = nextRetryTime - System.currentTimeMillis();
                                MeasurementLogger backoffLogger = appMeasurement.getLogger();
                                // Seconds come from integer division, so 90,500 ms is logged as
                                // 90.
                                backoffLogger.verbose.logThreeValues("[sgtm] Putting sGTM server in backoff mode. appId, destination, nextRetryInSeconds", appId, destination, Long.valueOf(retryDelayInMillis / 1000L));
                            }

                            MeasurementDatabase sts = appMeasurement.database;
                            MeasurementService.ensureInitialized(sts);
                            loggedRowId = upload.rowId;
                            sts.incrementRetryCount(loggedRowId);
                            message = "[sgtm] increased batch retry count after failed client upload. appId, rowId";
                            channel = appMeasurement.getLogger().verbose;
                        }

                        // One log call covers the missing-batch warning and the retry-count
                        // message. The row id is the same value in both cases.
                        channel.logValues(appId, loggedRowId, message);
                    }

                    return;
                }
                case 19: {
                    MeasurementBinder binder = (MeasurementBinder)this.tertiary;
                    // Must run on the measurement worker thread, which checkOnWorkerThread asserts
                    // before anything is read.
                    binder.service.checkOnWorkerThread();
                    ConditionalProperty property = (ConditionalProperty)this.primary;
                    Object value = property.userAttribute.getValue();
                    MeasurementService service = binder.service;
                    AppMetadata metadata = (AppMetadata)this.secondary;
                    // A null value removes the conditional property. Any other value sets
                    // it.
                    if(value == null) {
                        service.removeConditionalProperty(property, metadata);
                        return;
                    }

                    service.setConditionalProperty(property, metadata);
                    return;
                }
                case 20: {
                    this.applyEesToEvent();
                    return;
                }
                case 21: {
                    MeasurementBinder binder = (MeasurementBinder)this.tertiary;
                    binder.service.checkOnWorkerThread();
                    EventParcel eventParcel = (EventParcel)this.primary;
                    String eventId = (String)this.secondary;
                    // Must run on the worker thread, which the check above enforces.
                    binder.service.processEventForPackage(eventParcel, eventId);
                    return;
                }
                case 22: {
                    // The worker-thread check runs before the attribute's value is read.
                    MeasurementBinder binder = (MeasurementBinder)this.tertiary;
                    binder.service.checkOnWorkerThread();
                    UserAttribute user = (UserAttribute)this.primary;
                    Object value = user.getValue();
                    MeasurementService service = binder.service;
                    AppMetadata metadata = (AppMetadata)this.secondary;
                    // A null value removes the user property by name. Any other value
                    // sets it.
                    if(value == null) {
                        service.removeUserProperty(user.name, metadata);
                        return;
                    }

                    service.setUserProperty(user, metadata);
                    return;
                }
                case 23: {
                    ServiceClient client = (ServiceClient)this.primary;
                    AppMetadata event = (AppMetadata)this.secondary;
                    UploadStatus upload = (UploadStatus)this.tertiary;
                    // primary is the client, secondary the app metadata and tertiary the upload
                    // status forwarded to the service.
                    MeasurementServiceApi batchUploadReportedService = client.service;
                    Object appMeasurement = client.host;
                    MeasurementLogger batchUploadReportedLogger;
                    // Without a bound service the status update is dropped, and an error
                    // is logged.
                    if(batchUploadReportedService == null) {
                        batchUploadReportedLogger = ((MeasurementHost)appMeasurement).logger;
                        MeasurementHost.checkStarted(batchUploadReportedLogger);
                        batchUploadReportedLogger.error.log("[sgtm] Discarding data. Failed to update batch upload status.");
                        return;
                    }

                    // markServiceUsed is called only when the remote call succeeds. A
                    // RemoteException is logged with the row id and not rethrown.
                    try {
                        batchUploadReportedService.reportBatchUploadStatus(event, upload);
                        client.markServiceUsed();
                    }
                    catch(RemoteException batchUploadReportedException) {
                        MeasurementLogger batchUploadReportedLoggerForCatch = ((MeasurementHost)appMeasurement).logger;
                        MeasurementHost.checkStarted(batchUploadReportedLoggerForCatch);
                        Long batchUploadReportedRowId = upload.rowId;
                        batchUploadReportedLoggerForCatch.error.logValues(batchUploadReportedRowId, batchUploadReportedException, "[sgtm] Failed to update batch upload status, rowId, exception");
                    }

                    return;
                }
                case 24: {
                    this.fetchAppInstanceId();
                    return;
                }
                case 25: {
                    this.reportAppInstanceId();
                    return;
                }
                case 26: {
                    // Logs that the last upload request was handled, then tells the callback that
                    // the job with these parameters has finished.
                    JobRunner runner = (JobRunner)this.primary;
                    MeasurementLogger jobServiceLogger = (MeasurementLogger)this.secondary;
                    JobParameters params = (JobParameters)this.tertiary;
                    jobServiceLogger.verbose.log("AppMeasurementJobService processed last upload request.");
                    ((JobServiceCallback)runner.callback).onJobFinished(params);
                    return;
                }
                case 27: {
                    this.delayReportUpload();
                    return;
                }
                case 28: {
                    this.initializeMobileAds();
                    return;
                }
                default: {
                    // primary must be a ReplyHandler, secondary the call carrying the arguments
                    // and tertiary the saver that performs the write.
                    ChannelResult result = (ChannelResult)this.primary;
                    GallerySaver saver = (GallerySaver)this.tertiary;
                    // The "toAlbum" argument must be a non-null Boolean. The save
                    // result is passed straight back to the caller.
                    boolean toAlbum = ((Boolean)((PluginCall)this.secondary).argument("toAlbum")).booleanValue();
                    Boolean saved = saver.save(toAlbum);

                    ((ReplyHandler)result).success(saved);
                    return;
                }
            }
        }
        catch(Throwable ex) {
            // Any Throwable from a case, checked or not, leaves run() unchanged rather than being
            // wrapped.
            throw rethrow(ex);
        }
    }
}
