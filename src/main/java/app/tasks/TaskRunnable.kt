/*
 * Runs one of many unrelated small jobs, chosen by kind, each of which casts target and argument
 * to the types its branch expects and acts on them. A kind paired with the wrong types fails with
 * a ClassCastException at the first cast. The branches share no state with each other: each one
 * works only on the two constructor values plus any singleton it reads. Some branches settle a
 * future, task source or latch so that a waiting caller learns the outcome, and several change
 * shared objects only while holding those objects' locks.
 */
package app.tasks

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import android.util.Log

import androidx.core.provider.FontsContractCompat.FontRequestCallback
import androidx.exifinterface.media.ExifInterface
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.window.layout.WindowLayoutInfo

import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.ads.bj1
import com.google.android.gms.internal.ads.dr1
import com.google.android.gms.internal.measurement.h1_2
import com.google.android.gms.internal.measurement.n1_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.DataCollectionDefaultChange
import com.google.firebase.FirebaseApp
import com.google.firebase.events.Event
import com.google.firebase.inject.Provider

import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.Random
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

import analytics.AnalyticsConnector
import background.ThreadConfig
import channel.BasicChannel
import config.PluginConfig
import crash.CrashlyticsCore
import crash.CrashlyticsHandler
import crash.ListUtils
import effects.OperationListener
import futures.ResultFuture
import imaging.ImageTask
import inject.DeferredProvider
import inject.SetHolder
import layout.LayoutListener
import logging.Logger
import messaging.CallbackHolder
import messaging.MessageApi
import pigeon.BaseApi
import profile.ProfileTask
import registry.FormatRegistry
import runners.IndexedRunnable
import sending.ForcedSender
import strictmode.StrictModeViolation
import tasks.TaskCompletion
import text.StringSanitizer
import transport.EventTransport
import transport.TransportRuntime
import webview.ApiHolder
import webview.JavaScriptChannelHandler
import webview.ResultCallback

// Runs one of several small tasks; kind selects which one and how target and argument are used.
class TaskRunnable(val target: Any?, val kind: Int, val argument: Any?) : Runnable {
    override fun run() {
        // Kinds 2 and 3 have no branch of their own, so they, like any negative value or any value
        // above 20, fall through to the final else branch.
        when (this.kind) {
            0 -> {
                // Kind 0 passes the retrieved typeface, which may be null, to the font request
                // callback.
                val callback = this.target as FontRequestCallback
                callback.onTypefaceRetrieved(this.argument as Typeface?)
            }
            1 -> {
                val listener = this.target as OperationListener
                listener.a(this.argument as bj1)
            }
            4 -> {
                // Kind 4 logs the violation and then rethrows it, so the thread running this
                // runnable ends with that exception; a null tag is printed as "null".
                val tag = this.target as String?
                val violation = this.argument as StrictModeViolation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $tag", violation)
                throw violation
            }
            5 -> {
                val profileInstaller = this.target as ProfileInstallerInitializer
                val context = this.argument as Context
                // On API 28 and later the handler comes from Handler.createAsync; below that a
                // plain Handler on the main looper is used. Either way the profile task runs on
                // the main thread.
                val handler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Handler.createAsync(Looper.getMainLooper()) else Handler(Looper.getMainLooper())
                // The jitter is in 0..999, so the delay falls between 5000 and 5999 ms; a jitter
                // of 312, for example, gives 5312 ms.
                val jitterMs = Random().nextInt(1000)
                val delay = (jitterMs + 5000).toLong()
                handler.postDelayed(ProfileTask(context, 0), delay)
            }
            6 -> {
                // Kind 6 forwards the layout info, which may be null, to the listener's consumer.
                val listener = this.target as LayoutListener
                listener.consumer.accept(this.argument as WindowLayoutInfo?)
            }
            7 -> {
                val callback = this.target as ImageTask
                val context = this.argument as Context
                // Kind 7 reads nine positional arguments, in order: bytes, width, height, quality,
                // rotate, autoCorrect, format, keepExif and sampleSize. A short or mistyped list
                // throws before any reply is sent.
                val list = callback.call.arguments as List<*>
                val bytes = list[0] as ByteArray
                val targetWidth = list[1] as Int
                val targetHeight = list[2] as Int
                val quality = list[3] as Int
                val rotate = list[4] as Int
                val autoCorrect = list[5] as Boolean
                val format = list[6] as Int
                val keepExif = list[7] as Boolean
                val sampleSize = list[8] as Int
                var exifRotation = 0
                if (autoCorrect) {
                    // A failure while reading EXIF is swallowed and exifRotation stays 0, so
                    // unreadable metadata is treated as an unrotated image.
                    try {
                        exifRotation = ExifInterface(ByteArrayInputStream(bytes)).rotationDegrees
                    } catch (e: Exception) {}
                }
                // A quarter-turn rotation swaps the requested width and height
                val width: Int
                var height = targetHeight
                // For example, a 800x600 target with an EXIF rotation of 90 becomes width 600 and
                // height 800; 0 or 180 leaves both unchanged.
                if (exifRotation != 90 && exifRotation != 270) {
                    width = targetWidth
                } else {
                    width = targetHeight
                    height = targetWidth
                }
                // The format code is looked up in the registry; if no handler exists for it, the
                // caller gets a null reply and nothing is compressed.
                val handler = FormatRegistry.handlers.get(format)
                if (handler == null) {
                    Logger.log("No support format.")
                    callback.reply(null)
                } else {
                    // The two rotations are added without normalising, so a rotate of 90 plus an
                    // EXIF rotation of 270 passes 360 to the handler.
                    val rotation = rotate + exifRotation
                    val stream = ByteArrayOutputStream()
                    try {
                        handler.compress(context, bytes, stream, width, height, quality, rotation, keepExif, sampleSize)
                        // The reply receives a copy of the buffer, and the stream is closed in
                        // finally only after the reply has been sent.
                        callback.reply(stream.toByteArray())
                    } catch (e: Exception) {
                        // A compression error still produces a null reply, so once the arguments
                        // parse, this branch always replies exactly once; the stack trace is
                        // printed only when logging is enabled.
                        if (PluginConfig.logEnabled) {
                            e.printStackTrace()
                        }
                        callback.reply(null)
                    } finally {
                        stream.close()
                    }
                }
            }
            8 -> {
                // Kind 8 does nothing when the holder is null; otherwise it delivers the argument
                // as it is.
                val callback = this.target as CallbackHolder?
                if (callback != null) {
                    callback.deliver(this.argument)
                }
            }
            9 -> {
                val service: JobService = this.target as JobInfoSchedulerService
                // Passing false tells the job scheduler that this job should not be rescheduled.
                service.jobFinished(this.argument as JobParameters?, false)
            }
            10 -> {
                // Kind 10 allows provide only once: a second call finds that the delegate is no
                // longer EMPTY and throws.
                val provider = this.target as DeferredProvider
                val value = this.argument as Provider<Any?>
                if (provider.delegate !== DeferredProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // The pending handler is taken and cleared, and the new delegate stored, inside
                // one lock, so the handler is invoked outside the lock with the newly supplied
                // provider.
                val handler = synchronized(provider) {
                    val pending = provider.handler
                    provider.handler = null
                    provider.delegate = value
                    pending
                }
                handler!!.handle(value)
            }
            11 -> {
                // Kind 11 works under the holder's lock. While values is null, the provider itself
                // is queued in providers. Once values exists, the provider is resolved at once
                // through get() and its result is stored instead.
                val holder = this.target as SetHolder
                val provider = this.argument as Provider<*>
                var item: Any? = provider
                synchronized(holder) {
                    val set: MutableSet<Any?>
                    if (holder.values == null) {
                        set = holder.providers as MutableSet<Any?>
                    } else {
                        set = holder.values as MutableSet<Any?>
                        item = provider.get()
                    }
                    set.add(item)
                }
            }
            12 -> {
                val event = this.argument as Event<*>
                // Kind 12 reads the enabled flag from the data-collection change carried in the
                // event payload.
                val enabled = (event.payload as DataCollectionDefaultChange).enabled
                // The connector instance is read under the class lock, and Preconditions.checkNotNull
                // runs before it is dereferenced.
                synchronized(AnalyticsConnector::class.java) {
                    val connector = AnalyticsConnector.instance
                    Preconditions.checkNotNull(connector)
                    val client = connector!!.api.client as n1_2
                    client.c(h1_2(client, enabled))
                }
            }
            13 -> {
                // Kind 13 sets the holder's priority and its optional StrictMode policy on the
                // current thread before running the task. Neither setting is restored afterwards,
                // so both stay on the thread.
                val holder = this.target as ThreadConfig
                val task = this.argument as Runnable
                Process.setThreadPriority(holder.priority)
                val policy = holder.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                task.run()
            }
            14 -> {
                // Kind 14 settles the future with either the callable's result or the Exception it
                // throws; Errors are not caught and propagate out of run.
                val callable = this.target as Callable<*>
                val completion = this.argument as TaskCompletion
                try {
                    val result = callable.call()
                    val resolvable: ResultFuture = completion.future
                    resolvable.set(result)
                } catch (e: Exception) {
                    val resolvable: ResultFuture = completion.future
                    resolvable.setException(e)
                }
            }
            15 -> {
                val core = this.target as CrashlyticsCore
                // Kind 15 passes the argument to updateFlag with false.
                core.updateFlag(this.argument as String?, false)
            }
            16 -> {
                val handler = this.target as CrashlyticsHandler
                val userId = this.argument as String?
                val metadata = handler.controller.userData
                // Kind 16 sanitizes the user id with a limit of 1024 and then compares it to the
                // stored id while holding the id's lock.
                val sanitized = StringSanitizer.sanitize(userId, 1024)
                synchronized(metadata.userId) {
                    val current = metadata.userId.reference
                    if (sanitized == current) {
                        // This return leaves run entirely, so an unchanged id neither updates the
                        // metadata nor submits the worker task.
                        return
                    }
                    // The new id is stored with the mark set to true, and only then is the
                    // follow-up task submitted to the worker executor.
                    metadata.userId.set(sanitized, true)
                }
                metadata.executors.worker.submit(IndexedRunnable(7, metadata))
            }
            17 -> {
                val handler = this.target as CrashlyticsHandler
                val throwable = this.argument as Throwable?
                val core = handler.controller
                val counters = handler.counters
                // Kind 17 writes the current recorded and dropped exception counts as internal
                // keys before handling the throwable, so the handling that follows sees up-to-date
                // counts.
                core.setInternalKey("com.crashlytics.on-demand.recorded-exceptions",
                        counters.recorded.get().toString())
                handler.controller.setInternalKey("com.crashlytics.on-demand.dropped-exceptions",
                        counters.dropped.get().toString())
                val controller = handler.controller
                val thread = Thread.currentThread()
                val settingsProvider = controller.settingsProvider
                // Without a settings provider this branch only logs a warning, and the throwable
                // is not handled at all.
                if (settingsProvider == null) {
                    Log.w("FirebaseCrashlytics", "settingsProvider not set", null)
                } else {
                    controller.handleUncaughtException(settingsProvider, thread, throwable, true)
                }
            }
            18 -> {
                val sender = this.target as ForcedSender
                // Kind 18 swallows any Exception raised while uploading, so countDown still runs
                // and a caller waiting on the latch is released.
                val latch = this.argument as CountDownLatch
                try {
                    val transport = sender.transport
                    val priority = Priority.HIGHEST
                    if (transport is EventTransport) {
                        val prioritized = transport.transportContext.withPriority(priority)
                        // Only an EventTransport can be uploaded: its context is copied with the
                        // highest priority and handed to the runtime's uploader.
                        TransportRuntime.getInstance().uploader.upload(prioritized, 1)
                    } else {
                        val tag = Logger.tag("ForcedSender")
                        if (Log.isLoggable(tag, Log.WARN)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport))
                        }
                    }
                } catch (e: Exception) {}
                latch.countDown()
            }
            19 -> {
                val appName = this.target as String?
                val callback = this.argument as TaskCompletionSource<Any?>
                try {
                    // A null app name throws at the non-null assertion; that exception is caught
                    // below and reported through setException.
                    val app = FirebaseApp.getInstance(appName!!)
                    try {
                        // An IllegalStateException from delete is ignored and still reported as
                        // success; any other exception goes to setException.
                        app.delete()
                    } catch (e: IllegalStateException) {}
                    callback.setResult(null)
                } catch (e: Exception) {
                    callback.setException(e)
                }
            }
            20 -> {
                val app = this.target as FirebaseApp
                val callback = this.argument as TaskCompletionSource<Any?>
                // Kind 20 passes the app and the task source to the plugin registry's a method.
                FlutterFirebasePluginRegistry.a(app, callback)
            }
            else -> {
                // The else branch posts the string message, together with the handler, on the
                // JavaScriptChannel.postMessage channel. That channel is built from the API's
                // messenger and codec, and the reply goes to resultCallback.
                val callback = this.target as JavaScriptChannelHandler
                val argument = this.argument as String?
                val resultCallback = ResultCallback(22)
                val registrar = callback.registrar
                val api: BaseApi = registrar.api as ApiHolder
                val messenger = api.messenger as MessageApi
                val encoder = api.codec()
                dr1.z(resultCallback, "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage", 9, BasicChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage", encoder, null), ListUtils.listOf(callback, argument))
            }
        }
    }
}
