/*
 * Turns the cached quote into a new notebook order cart and publishes it so the screen can begin
 * registering it. Stocks are loaded on the IO dispatcher first. Then carts of the convert-quote
 * type are deleted, and a fresh cart is built from the quote's products, quotation and client.
 * That cart is saved through a transaction before _startConversionToRegister receives it. Every
 * suspending store call runs in its own withContext(Dispatchers.IO) block, and execution returns
 * to the caller's context between them.
 */
package app.hilt.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.OrderCartTypeEnum
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.OrderProduct.Companion.updateStocksV2
import pe.quadeto.gestiona.common.model.OrderProductCart.Companion.convertOrderProductToOrderProductCartV1
import pe.quadeto.gestiona.common.model.Quotation
import pe.quadeto.gestiona.common.model.RegisterOrderCart
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.notebook_quotes.info.detailQuote.DetailTelneRelViewModel

suspend fun DetailTelneRelViewModel.convertQuoteToRegisterCoroutine() {
    // Without a cached quote there is nothing to convert, so loading is stopped and the function
    // returns.
    val quote = telneRelCache ?: run { stopLoading(); return }
    val productsResponse = withContext(Dispatchers.IO) {
        LoadNotebookStocksCoroutine(this@convertQuoteToRegisterCoroutine, quote).loadStocks()
    }
    // Only a Success continues; a Failure goes to handleFailureResultV1 and stops loading before
    // returning.
    if (productsResponse !is Result.Success) {
        if (productsResponse is Result.Failure) {
            handleFailureResultV1(productsResponse)
            stopLoading()
        }
        return
    }
    // A null response is treated as an empty product list.
    val orderProducts = productsResponse.response ?: emptyList()

    val type = OrderCartTypeEnum.TYPE_NOTEBOOK_CONVERT_QUOTE_TO_REGISTER.value
    // The delete by type runs before the add below, so the new cart, which carries the same type,
    // is not yet stored when the deletion happens.
    withContext(Dispatchers.IO) {
        DeleteCartByTypeCoroutine(this@convertQuoteToRegisterCoroutine, type).deleteCartByType()
    }

    // Both date fields of the new cart get this same formatted timestamp.
    val currentDate = CalendarUtil.getCurrentDateFormattedToDatabase()
    val orderCart = RegisterOrderCart(
        DeviceUtil.idAutogenerate,
        type,
        userId,
        companyId,
        storeId,
        currentDate,
        currentDate
    )

    quote.notebookOrder?.listOrderProducts?.let {
        it.toMutableList().updateStocksV2(orderProducts)
    }
    // Builds cart items bound to orderCart.id using the NRUS flag and tax type and drops null
    // entries; the result stays null when the quote has no notebook order or no product list.
    val orderProductCartList = quote.notebookOrder?.listOrderProducts?.let {
        it.convertOrderProductToOrderProductCartV1(
            orderCart.id, getIsTypeNRUS(), taxType
        )?.filterNotNull()
    }
    val quotation = Quotation.createQuotation(quoteId, quoteCode)
    orderCart.quotation = quotation
    val client = Client.createClient(
        documentType = quote.documentType.orEmpty(),
        documentNumber = quote.documentNumber.orEmpty(),
        name = quote.clientName.orEmpty(),
        email = quote.email.orEmpty(),
        phone = quote.phone.orEmpty(),
        address = quote.address.orEmpty()
    )
    orderCart.client = client
    orderCart.listOrderProductCart = orderProductCartList
    // updateNotebookCart runs only after quotation, client and the product list have been set on
    // the cart.
    orderCart.updateNotebookCart()

    // The cart is emitted only after addCart returns, so observers of _startConversionToRegister
    // get a cart whose save has already finished.
    withContext(Dispatchers.IO) {
        AddCartTransactionCoroutine(this@convertQuoteToRegisterCoroutine, orderCart).addCart()
    }
    stopLoading()
    _startConversionToRegister.value = orderCart
}
