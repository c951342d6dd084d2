/*
 * Exposes three MeasurementService operations (status, trigger registration and source
 * registration) as ExecutorFuture values. Each one starts the service call with async in a fresh
 * CoroutineScope on Dispatchers.Default. It passes the resulting Deferred to a_2.b and returns
 * what that gives back. The only state the calls share is the service held by the instance.
 */
package measurement.attribution

import android.net.Uri
import android.view.InputEvent

import concurrent.ExecutorFuture

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import measurement.DeletionRequest
import measurement.MeasurementService
import measurement.WebSourceRequest
import measurement.WebTriggerRequest

class MeasurementFutureClient(val service: MeasurementService) {
    /**
     * async starts eagerly by default, so the service call is scheduled when getStatus is called,
     * not when the future is read.
     */
    fun getStatus(): ExecutorFuture<Int> {
        return android.support.v4.media.session.a_2.b(
            CoroutineScope(Dispatchers.Default)
                .async { service.getStatus() }
        )
    }

    fun registerTrigger(
        trigger: Uri
    ): ExecutorFuture<Unit> {
        return android.support.v4.media.session.a_2.b(
            CoroutineScope(Dispatchers.Default)
                .async { service.registerTrigger(trigger) }
        )
    }

    fun registerSource(
        attributionSource: Uri,
        inputEvent: InputEvent?
    ): ExecutorFuture<Unit> {
        // inputEvent may be null and is forwarded to the service unchanged.
        return android.support.v4.media.session.a_2.b(
            CoroutineScope(Dispatchers.Default)
                .async { service.registerSource(attributionSource, inputEvent) }
        )
    }

    fun deleteRegistrations(deletionRequest: DeletionRequest): ExecutorFuture<Int> {
        throw NullPointerException()
    }

    fun registerWebSource(request: WebSourceRequest): ExecutorFuture<Int> {
        throw NullPointerException()
    }

    fun registerWebTrigger(request: WebTriggerRequest): ExecutorFuture<Int> {
        throw NullPointerException()
    }
}
