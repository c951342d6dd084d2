/*
 * Routes callbacks from analytics, crash handling, Retrofit calls, JSON conversion and task
 * completion through one object. The constructor's `kind` decides what `target` holds, and each
 * method casts `target` to the type it needs. Calling a method for a role the instance was not
 * built for therefore fails with ClassCastException. On the network path, `suspendCall` wraps a
 * `CallFuture` in a `FutureCallback`. `onResponse` and `onFailure` then complete a `CallFuture`
 * for kind 5 and resume a coroutine `Continuation` for other kinds. The session methods share the
 * prefs' `startNewSession` flag, so one method can set it and a later one can act on it.
 */
package app.support2

import analytics.AnalyticsConnector
import android.app.ActivityManager
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import androidx.work.impl.WorkDatabase
import appevents.AppEventListener
import callbacks.FutureCallback
import com.google.gson.JsonIOException
import com.google.gson.Strictness
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import crashes.CrashController
import crashes.TaskWaiter
import crashes.UncaughtExceptionTask
import futures.FutureResults
import httpbody.ContentReader
import httpbody.ContentType
import httpbody.ResponseContent
import java.lang.reflect.Type
import java.nio.charset.Charset
import java.util.concurrent.TimeoutException
import kotlin.coroutines.Continuation
import retrofit2.Converter
import netcall.CallFuture
import retrofit2.Call
import retrofit2.Response
import netcall.PendingCall
import retrofit2.Callback
import netcall.ResultAdapter
import retrofit2.HttpException
import settings.SettingsProvider
import com.google.android.gms.tasks.OnSuccessListener
import tasks.TaskImpl
import com.google.android.gms.tasks.TaskCompletionSource
import taskholders.TaskSourceHolder

/**
 * Shared callback object; [kind] selects which role it plays and what [target] holds.
 */
class CallbackDispatcher(@JvmField var target: Any?, @JvmField val kind: Int) :
    AnalyticsEventLogger,
    ResultAdapter,
    Callback,
    OnSuccessListener,
    Converter,
    AppEventListener {

    /**
     * For every kind except 10, target starts as null, so any method that casts target fails until
     * it is assigned.
     */
    constructor(kind: Int) : this(null, kind) {
        // Kind 10 starts with a fresh task as its target.
        when (kind) {
            10 -> target = TaskImpl()
        }
    }

    constructor(workDatabase: WorkDatabase) : this(workDatabase, 8)
    /**
     * Only the adapter is kept as target, which convertResponseBody reads with; the Gson argument
     * is not stored.
     */
    constructor(gson: com.google.gson.Gson, adapter: TypeAdapter<*>) : this(adapter, 11)

    override fun logAnalyticsEvent(analyticsEvent: Bundle?, appId: String?, eventName: String?) {
        val empty = TextUtils.isEmpty(appId)
        val service = target as MeasurementService
        // With an empty or null appId the event is not logged, and the warning appears only when
        // the service's runtime is non-null.
        if (empty) {
            val runtime = service.runtime
            if (runtime != null) {
                val log = runtime.log
                MeasurementRuntime.ensureInitialized(log)
                log.warning.logValue("AppId not known when logging event", eventName)
            }
        } else {
            // With a known appId the logging work is posted to the service's scheduler instead of
            // running on the calling thread.
            service.scheduler().post(androidx.room.y_2(this, appId, eventName, analyticsEvent, 7))
        }
    }

    override fun suspendCall(call: PendingCall): Any {
        val future = CallFuture(call)
        // The future is returned at once; it completes only when the enqueued call reports back
        // through the FutureCallback.
        call.enqueue(FutureCallback(future))
        return future
    }

    fun handleUncaughtException(
        settingsProvider: SettingsProvider?,
        thread: Thread,
        throwable: Throwable?,
    ) {
        val controller = target as CrashController
        // Locking on the controller makes concurrent uncaught exceptions get handled one at a
        // time.
        synchronized(controller) {
            val msg = "Handling uncaught exception \"$throwable\" from thread ${thread.name}"
            // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled
            // for this tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", msg, null)
            }
            val timestamp = System.currentTimeMillis()
            val task = controller.backgroundWorker.executor.submit(
                UncaughtExceptionTask(controller, timestamp, throwable, thread, settingsProvider)
            )
            try {
                // The crashing thread blocks here until the background task finishes or TaskWaiter
                // gives up.
                TaskWaiter.await(task)
            } catch (e0: TimeoutException) {
                // A timeout and any other exception are both only logged, so nothing propagates
                // from the handler.
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e1: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e1)
            }
        }
    }

    fun checkForegroundSession() {
        (target as SessionManager).apply {
            assertOnWorkerThread()
            val sessionPrefs = prefs()
            // Nothing happens unless the session has timed out at the current time.
            if (sessionPrefs.isSessionTimedOut(System.currentTimeMillis())) {
                prefs().startNewSession.set(true)
                val processInfo = ActivityManager.RunningAppProcessInfo()
                ActivityManager.getMyMemoryState(processInfo)
                // 100 is the platform's foreground importance. In the background the
                // startNewSession flag stays set, so a later onSessionEnded starts the session
                // instead.
                if (processInfo.importance == 100) {
                    log().debug.log("Detected application was in foreground")
                    startSession(System.currentTimeMillis())
                }
            }
        }
    }

    override fun logAppEvent(event: Bundle?) {
        val connector = target as AnalyticsConnector
        connector.logEvent(event, "clx", "_ae")
    }

    override fun getType(): Type = target as Type

    override fun convertResponseBody(value: Any?): Any? {
        val body = value as ResponseContent
        // A reader already cached on the body is reused; otherwise one is built and stored back on
        // the body.
        var characterStream = body.reader
        if (characterStream == null) {
            val stream = body.source()
            val mediaType = body.contentType()
            // If the content type names no charset, or is absent, the text is decoded as UTF-8.
            var charset: Charset? = if (mediaType == null) null else ContentType.charsetOf(mediaType)
            if (charset == null) {
                charset = Charsets.UTF_8
            }
            characterStream = ContentReader(stream, charset)
            body.reader = characterStream
        }
        val jsonReader = JsonReader(characterStream)
        jsonReader.strictness = Strictness.LEGACY_STRICT
        val converted: Any?
        try {
            converted = (target as TypeAdapter<*>).read(jsonReader)
            // Content left after the first JSON value fails the conversion instead of being
            // silently ignored.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
        } finally {
            // The body is closed whether reading succeeds or throws.
            body.close()
        }
        return converted
    }

    /**
     * The argument is ignored; the task of the held completion source is completed with no result.
     */
    override fun acceptVoid(any: Any?) {
        ((target as TaskSourceHolder).source as TaskCompletionSource).task.completeEmpty()
    }

    fun onSessionEnded(flag: Boolean, timeMillis: Long) {
        (target as SessionManager).apply {
            assertOnWorkerThread()
            assertInitialized()
            // A timeout both marks a new session and resets the session store.
            if (prefs().isSessionTimedOut(timeMillis)) {
                prefs().startNewSession.set(true)
                (runtime as MeasurementRuntime).sessionStore().resetSession()
            }
            prefs().lastActiveTime.set(timeMillis)
            // This also picks up a flag set earlier by checkForegroundSession, not only one set
            // just above.
            if (prefs().startNewSession.get()) {
                startSession(timeMillis)
            }
        }
    }

    fun startSession(timestamp: Long) {
        (target as SessionManager).apply {
            assertOnWorkerThread()
            val measurementRuntime = this.runtime as MeasurementRuntime
            // When the runtime is disabled nothing is recorded, not even the last-active time.
            if (!measurementRuntime.isEnabled()) return
            prefs().lastActiveTime.set(timestamp)
            val ts = SystemClock.elapsedRealtime()
            log().debug.logValue("Session started, time", ts)
            // Milliseconds are cut to whole seconds, so 12_345_678 gives 12_345, the value used
            // for the property, the stored id and the event.
            val sessionSeconds = timestamp / 1000
            eventLogger().setUserProperty(timestamp, sessionSeconds, "auto", "_sid")
            prefs().sessionId.set(sessionSeconds)
            // Clearing the flag stops onSessionEnded from starting another session until a timeout
            // sets it again.
            prefs().startNewSession.set(false)
            val event = Bundle()
            event.putLong("_sid", sessionSeconds)
            eventLogger().logEvent(timestamp, event, "auto", "_s")
            val sessionExtraValue = prefs().sessionExtra.get()
            // The extra event is logged only when a non-empty value is stored.
            if (TextUtils.isEmpty(sessionExtraValue)) return
            val extraEvent = CommonHelpers.newStringBundle("_ffr", sessionExtraValue)
            eventLogger().logEvent(timestamp, extraEvent, "auto", "_ssr")
        }
    }

    /**
     * For kinds other than 5 a null throwable raises NullPointerException before the continuation
     * is resumed.
     */
    override fun onFailure(call: Call?, throwable: Throwable?) {
        when (kind) {
            5 -> FutureResults.completeExceptionally(target as CallFuture, throwable)
            else -> {
                (target as Continuation<Any?>).resumeWith(Result.failure(throwable!!))
            }
        }
    }

    override fun onResponse(call: Call?, response: Response?) {
        // For kind 5 a null response throws NullPointerException, and a non-success status
        // completes the future with HttpException. Other kinds resume with the whole response as a
        // success, whatever its status.
        when (kind) {
            5 -> {
                val successful = response!!.raw.success
                val future = target as CallFuture
                if (successful) {
                    FutureResults.complete(future, response.body)
                } else {
                    FutureResults.completeWithHttpError(future, HttpException(response))
                }
            }
            else -> (target as Continuation<Any?>).resumeWith(Result.success(response))
        }
    }
}
