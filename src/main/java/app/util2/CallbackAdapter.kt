/*
 * A single adapter implements many unrelated callback interfaces, and each callback casts the one
 * untyped delegate field to the type it needs. The constructor used decides what the delegate
 * holds: a single-count latch for kind 6, a dispatcher for any other kind, any target object, or a
 * corruption-handler function. A callback only works when the delegate's runtime type matches its
 * cast, so each instance serves just the callbacks fitting what it stores. The callbacks cover
 * HTTP results, Task outcomes releasing a latch, a settings continuation, pie-chart touch lookup,
 * analytics breadcrumbs, data-store corruption and app-bar window insets.
 */
package app.util2

import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View

import androidx.datastore.core.CorruptionException

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.Entry
import com.google.android.gms.internal.measurement.h4_2
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.appbar.AppBarLayout

import app.transfer.d0_2
import okhttp3.ResponseBody

import java.io.IOException
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.CountDownLatch

import org.json.JSONException
import org.json.JSONObject

import app.support2.CallbackDispatcher

import x3.h_2

import com.google.android.gms.tasks.Tasks
class CallbackAdapter() : p0.r_2, vu.g, OnCanceledListener, OnSuccessListener, SuccessContinuation, OnFailureListener,
    x7.b_2, y7.a_2, v0.a_2, t3.d_2,
    gc.e_2 {

    // Kind 6 holds a single-count latch; every other kind holds a dispatcher.
    constructor(kind: Int) : this() {
        when (kind) {
            // With a count of one, the first success, failure or cancel releases every waiting
            // thread; later countDown calls on a zero latch change nothing.
            6 -> delegate = CountDownLatch(1)
            else -> delegate = CallbackDispatcher(10)
        }
    }

    constructor(target: Any?) : this() {
        // The runtime type of the target decides which callbacks this instance may later receive.
        this.delegate = target
    }

    constructor(produceNewData: (CorruptionException) -> Any?) : this() {
        this.delegate = produceNewData
    }

    /**
     * Exposed as a plain field to Java callers; d replaces it with the event receiver, whatever
     * the constructor stored.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Both retrofit callbacks need the delegate to be a vu.h_2 and pass it, with the response or
     * error, to q0.e_2.
     */
    override fun onResponse(call: retrofit2.Call, response: retrofit2.Response) {
        q0.e_2.m(delegate as vu.h_2, response)
    }

    override fun onFailure(call: retrofit2.Call, e: Throwable) {
        q0.e_2.k(delegate as vu.h_2, e)
    }

    /**
     * Needs the delegate to be an e_2 request: it stores the response, reports "responseHeaders",
     * then for a 2xx status reports "data" and "success", otherwise "error" with an IOException
     * whose message is the status, e.g. 404 gives "404".
     */
    override fun i(n1: kc.n, v: d0_2) {
        val request = delegate as e_2
        request.v = v
        request.l("responseHeaders", v.u.h())
        try {
            // Bounds are inclusive, so 299 counts as success and 300 as error.
            if (v.s in 200..299) {
                val v1: ResponseBody = request.v.v
                try {
                    request.l("data", v1.j())
                    request.l("success")
                } catch (e: IOException) {
                    request.l("error", e)
                }
            } else {
                request.l("error", IOException(Integer.toString(v.s)))
            }
        } finally {
            // The response is closed on every path, including when a handler called through l
            // throws.
            v.close()
        }
    }

    /**
     * No response exists here, so there is nothing to close.
     */
    override fun j(n1: kc.n, e: IOException) {
        (delegate as e_2).l("error", e)
    }

    override fun then(token: Any?): Task {
        val settingsResults = token
        // Both branches finish with the same Tasks.forResult(null) result. Null settings only skip the
        // controller calls.
        return if (settingsResults == null) {
            Log.w(
                "FirebaseCrashlytics",
                "Received null app settings at app startup. Cannot send cached reports",
                null
            )
            Tasks.forResult(null)
        } else {
            // Non-null settings need the delegate to be an h4_2 whose r is a z7.l_2 controller.
            val owner = delegate as h4_2
            z7.l_2.a(owner.r as z7.l_2)
            val controller = owner.r as z7.l_2
            controller.m.j(null, controller.e.a)
            controller.q.d(null)
            Tasks.forResult(null)
        }
    }

    /**
     * Failure, cancellation and success all count down the same latch, so a waiter wakes on any
     * outcome without learning which one happened.
     */
    override fun onFailure(token: Exception) {
        (delegate as CountDownLatch).countDown()
    }

    override fun onCanceled() {
        (delegate as CountDownLatch).countDown()
    }

    override fun onSuccess(token: Any?) {
        (delegate as CountDownLatch).countDown()
    }

    /**
     * Returns null when the value from h exceeds getRadius(); otherwise turns the touch angle into
     * an angle relative to the chart rotation and picks the first index whose b0 entry is greater
     * than it.
     */
    override fun a(x: Float, y: Float): t3.c_2? {
        val lineChart = delegate as PieChart
        val distance = lineChart.h(x, y)

        // check if a slice was touched
        if (distance > lineChart.getRadius()) {
            return null
        } else {
            var angle = lineChart.i(x, y)
            angle /= 1.0f
            var check = angle - lineChart.getRotationAngle()
            // Correctly find the section the user touched.
            val displayMetrics: DisplayMetrics = h_2.a
            // Brings the angle into 0 up to 360: angle 30 with rotation 270 gives -240, then 120;
            // a value of 400 becomes 40 through the modulo.
            while (check < 0) {
                check += 360f
            }
            check = check % 360f
            var i = 0
            // Linear scan; with b0 {90, 200, 360} and check 120, i ends at 1.
            while (i < lineChart.b0.size) {
                if (lineChart.b0[i] > check) {
                    break
                }
                i++
            }
            // the touched angle lies past every slice
            if (i >= lineChart.b0.size) {
                return null
            }
            // Picks the data set with the most entries in l, keeping the earlier one on ties; the
            // index check below needs at least one data set.
            var deepest: v3.c_2? = null
            val dataSets = lineChart.getData().i as ArrayList<v3.c_2>?
            if (dataSets != null && !dataSets.isEmpty()) {
                deepest = dataSets[0]
                for (dataSet in dataSets) {
                    if ((dataSet as r3.e_2).l.size > (deepest as r3.e_2).l.size) {
                        deepest = dataSet
                    }
                }
            }

            // The index must exist in the largest data set; the entry then comes from f(i) of the
            // data set returned by h().
            if (i < (deepest as r3.e_2).l.size) {
                val entry: Entry = (lineChart.getData() as r3.f_2).h().f(i)
                return t3.c_2(
                    i, entry.b(), x, y,
                    0, 1
                )
            } else {
                return null
            }
        }
    }

    override fun d(eventReceiver: z7.o_2) {
        delegate = eventReceiver
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    /**
     * Records the event as a breadcrumb when an event receiver is registered.
     */
    override fun f(bundle: Bundle, requestedName: String) {
        // A null delegate means no receiver is registered, and the event is dropped.
        val appMeasurementEventReceiver = delegate as z7.o_2?
        if (appMeasurementEventReceiver != null) {
            try {
                // The literal prefix is "$A$:" (the backslash only escapes the template sign);
                // e.g. name "buy" with bundle {value=5} gives
                // $A$:{"name":"buy","parameters":{"value":5}}.
                val eventJSON = "\$A\$:" + buildEventJson(bundle, requestedName)
                val logger = appMeasurementEventReceiver.a
                // The timestamp is currentTimeMillis minus logger.d.
                val timestamp = System.currentTimeMillis() - logger.d
                logger.o.a.a(z7.n(logger, timestamp, eventJSON, 0))
            } catch (ex: JSONException) {
                Log.w(
                    "FirebaseCrashlytics",
                    "Unable to serialize Firebase Analytics event to breadcrumb.", null
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun b(exception: CorruptionException): Any? {
        // The cast is unchecked, so a function of another type fails only when invoked.
        return (delegate as (CorruptionException) -> Any?).invoke(exception)
    }

    /**
     * Keeps the insets only when the layout fits system windows, otherwise null; the incoming
     * insets are returned unchanged either way.
     */
    override fun c(host: View?, k1: androidx.core.view.WindowInsetsCompat?): androidx.core.view.WindowInsetsCompat? {
        val abl = delegate as AppBarLayout

        val newInset: androidx.core.view.WindowInsetsCompat? = if (abl.getFitsSystemWindows()) {
            k1
        } else {
            null
        }

        // Objects.equals accepts null on either side, so repeated equal insets skip the redraw and
        // relayout.
        if (!Objects.equals(abl.v, newInset)) {
            abl.v = newInset
            // Drawing is enabled only when J is non-null and the top inset is positive.
            abl.setWillNotDraw(!(abl.J != null && abl.getTopInset() > 0))
            abl.requestLayout()
        }

        return k1
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun buildEventJson(bundle: Bundle, requestedName: String): String {
            val rValue: JSONObject = JSONObject()
            val event: JSONObject = JSONObject()

            for (key in bundle.keySet()) {
                event.put(key, bundle.get(key))
            }

            rValue.put("name", requestedName)
            rValue.put("parameters", event)
            return rValue.toString()
        }
    }
}
