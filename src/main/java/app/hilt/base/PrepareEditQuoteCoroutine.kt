package app.hilt.base

import pe.quadeto.gestiona.common.OrderCartTypeEnum
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.SpinnerType
import pe.quadeto.gestiona.common.model.OrderProductCart.Companion.convertOrderProductToOrderProductCartV2
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.notebook_quotes.info.detailQuote.DetailTelneRelViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds an edit cart from the cached quote detail. It holds a TelneRelOrderCart keyed by quoteId
 * with the edit type, plus the cached client, observations and converted products, and payment and
 * delivery taken from the given lists. The cart is saved in a transaction on the IO dispatcher
 * before _startEditQuote is set, so observers get a cart that is already stored. With no cached
 * detail, only loading stops.
 */
suspend fun DetailTelneRelViewModel.prepareEditQuoteCoroutine(
    paymentList: List<SpinnerType>,
    deliveryList: List<SpinnerType>
) {
    if (telneRelCache != null) {
        // One timestamp fills both date fields, so they are identical.
        val currentDate = CalendarUtil.getCurrentDateFormattedToDatabase()
        val orderCart = TelneRelOrderCart(
            quoteId,
            OrderCartTypeEnum.TYPE_NOTEBOOK_EDIT_QUOTE.value,
            userId,
            companyId,
            storeId,
            quoteCode,
            currentDate,
            currentDate
        )
        // A missing order or product list leaves listOrderProductCart null rather than empty.
        val orderProducts = telneRelCache!!.notebookOrder?.listOrderProducts
        var listOrderProductCart: List<OrderProductCart>? = null
        if (orderProducts != null) {
            // The cart id, the NRUS flag and taxType go to the conversion, and null entries in its
            // result are dropped.
            listOrderProductCart = orderProducts.convertOrderProductToOrderProductCartV2(
                orderCart.id,
                getIsTypeNRUS(),
                taxType
            )?.filterNotNull()
        }
        val clientDocumentType: String = telneRelCache!!.documentType.orEmpty()
        val clientDocumentNumber: String = telneRelCache!!.documentNumber.orEmpty()
        val clientName: String = telneRelCache!!.clientName.orEmpty()
        val clientPhone: String = telneRelCache!!.phone.orEmpty()
        val clientAddress: String = telneRelCache!!.address.orEmpty()
        // The first parameter keeps its default value
        orderCart.client = Client.createClient(
            documentType = clientDocumentType,
            documentNumber = clientDocumentNumber,
            name = clientName,
            email = telneRelCache!!.email.orEmpty(),
            phone = clientPhone,
            address = clientAddress
        )
        orderCart.observations = telneRelCache!!.observations
        orderCart.listOrderProductCart = listOrderProductCart
        // These updates run only after client, observations and products are attached to the cart.
        orderCart.updateStock()
        orderCart.updateTelneRelCart()
        orderCart.updatePaymentAndDelivery(this.telneRelCache!!, paymentList, deliveryList)
        withContext(Dispatchers.IO) {
            addTelneRelOrderCartTransactionV1UseCase.addCartTransaction(orderCart)
        }
        // Loading stops before _startEditQuote is published.
        stopLoading()
        _startEditQuote.setValue(orderCart)
    } else stopLoading()
}
