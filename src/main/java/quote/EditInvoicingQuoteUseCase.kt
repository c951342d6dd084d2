/*
 * Builds a V2 quote request from a quote cart stored locally and sends it through editQuote on the
 * quote repository. The cart is read through the cart repository's local source, so a cart that is
 * not found ends in a Failure before any request is built. Each cart line becomes one request
 * line; the client fields are copied as nullable values.
 */
package quote

import app.contract.InvoicingQuoteOrderCartRepository
import app.contract.InvoicingQuoteRepository
import app.repository.InvoicingQuoteOrderCartRepositoryImpl
import pe.quadeto.gestiona.common.model.DataGeneric
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.domain.request.InventoryProductRequestV2
import pe.quadeto.gestiona.domain.request.InvoicingOrderProductRequestV2
import pe.quadeto.gestiona.domain.request.InvoicingQuoteOrderRequest
import pe.quadeto.gestiona.domain.request.InvoicingQuoteRequestV2

/**
 * Saves the edited quote held in the user's quote cart (the cart id is the quote's id): its
 * client, observations and lines (an empty cart sends no lines; service lines keep their id), with
 * the chosen payment, offer validity and delivery time.
 */
class EditInvoicingQuoteUseCase(
    val repository: InvoicingQuoteRepository,
    private val invoicingQuoteOrderCartRepository: InvoicingQuoteOrderCartRepository
) {
    /**
     * Returns the repository's result unchanged; the only Failure built here is the one for a
     * missing cart.
     */
    suspend operator fun invoke(
        userId: String,
        orderCartId: String,
        methodOfPayment: String?,
        offerValidity: String?,
        deliveryTime: String?
    ): Result<DataGeneric> {
        // The cast needs the injected repository to be InvoicingQuoteOrderCartRepositoryImpl; any
        // other implementation throws ClassCastException. A null lookup returns a
        // FailureDataNullError at once.
        val cart = (invoicingQuoteOrderCartRepository as InvoicingQuoteOrderCartRepositoryImpl).localSource
            .getInvoicingQuoteOrderCartById(orderCartId, userId)
            ?: return Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
        // A null line list and an empty one both leave products null, because takeIf drops an
        // empty list.
        val products = cart.listOrderProductCart?.map {
            // Read once so the blank check and the nested request use the same value. For example,
            // an id of "  " still goes out as inventoryProductId, but inventoryProduct is null.
            val inventoryProductId = it.inventoryProduct?.id
            // Brand, measurement and unit come from the inventory product and are null without
            // one. A tax name "abc" is sent as "ABC".
            InvoicingOrderProductRequestV2(
                id = if (it.isFromService) it.id else null,
                inventoryProductId = inventoryProductId,
                inventoryProduct = if (inventoryProductId.isNullOrBlank()) null else InventoryProductRequestV2(inventoryProductId),
                name = it.name,
                quantity = it.quantity,
                brand = it.inventoryProduct?.brand,
                measurement = it.inventoryProduct?.measurement,
                unit = it.inventoryProduct?.unitProduct,
                discount = it.discount,
                buyPrice = it.buyPrice,
                salePrice = it.salePrice,
                subtotal = it.subtotal,
                total = it.total,
                taxName = it.tax?.name?.uppercase()
            )
        }?.takeIf { it.isNotEmpty() }
        // With no client, every client field of the request is null.
        val client = cart.client
        // The quote to edit is named by cart.id, not by the orderCartId argument.
        return repository.editQuote(
            cart.id,
            InvoicingQuoteRequestV2(
                documentType = client?.documentType,
                documentNumber = client?.documentNumber,
                clientName = client?.name,
                address = client?.address,
                phone = client?.phone,
                email = client?.email,
                observations = cart.observations,
                offerValidity = offerValidity,
                methodOfPayment = methodOfPayment,
                deliveryTime = deliveryTime,
                orderRequest = InvoicingQuoteOrderRequest(products)
            )
        )
    }
}
