/*
 * Schedules a delivery: loads the local cart on the IO context, stamps it with the chosen
 * schedule, maps it to a request and clears the local cart before sending. A successful response
 * is published to the view model's delivery state. Unauthorized, forbidden and secure-connection
 * failures go to the shared failure handler. Other failures, or empty data, throw.
 */
package app.delivery

import concurrent.InvoicingDeliveryRequestMapper
import pe.quadeto.gestiona.common.ktx.withContextIO
import pe.quadeto.gestiona.common.model.DeliveryScheduled
import pe.quadeto.gestiona.common.model.JalbeVia
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.FailureForbidden
import pe.quadeto.gestiona.common.platform.FailureNone
import pe.quadeto.gestiona.common.platform.FailureSecureConnection
import pe.quadeto.gestiona.common.platform.FailureUnauthorized
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.domain.request.JalbeViaRequest
import pe.quadeto.gestiona.notebook_deliveries.creation.scheduled.JalbeViaScheduledViewModel

internal suspend fun JalbeViaScheduledViewModel.ScheduleDeliveryCoroutine(cartId: String, scheduled: DeliveryScheduled) {

    // Tomamos el carro local para armar la solicitud
    val cart = withContextIO { LoadCartByIdCoroutine(cartId) } ?: throw FailureDataNullError("¡Ocurrió un error!")

    // Set before mapping so the mapper receives the cart with its schedule.
    cart.deliveryScheduled = scheduled

    val request: JalbeViaRequest? = InvoicingDeliveryRequestMapper.map(cart)

    // El carro local se limpia antes de validar la solicitud
    clearJalbeViaCart()
    // The cart is already cleared at this point, so a failed mapping still discards it.
    if (request == null) {
        throw FailureNone("¡Ha ocurrido un error!")
    }

    val response = withContextIO {
        sendJalbeViaCoroutine(this@ScheduleDeliveryCoroutine, request)
    }

    if (response is Result.Success<*>) {
        // A success whose payload is null is treated as an error.
        val delivery = response.response as JalbeVia? ?: throw FailureNone("¡Ha ocurrido un error!")
        _jalbeVia.value = delivery
    } else if (response is Result.Failure) {
        when(response.exception) {
            is FailureUnauthorized -> handleFailureResultV1(response)
            is FailureForbidden -> handleFailureResultV1(response)
            is FailureSecureConnection -> handleFailureResultV1(response)
            else -> throw FailureNone("¡Ha ocurrido un error!")
        }
    }

    // Reached only when nothing above threw.
    stopLoading()
}
