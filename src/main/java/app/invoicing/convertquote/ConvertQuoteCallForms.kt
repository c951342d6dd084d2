package app.invoicing.convertquote

import pe.quadeto.gestiona.common.model.InfoStatusBox
import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.local.source.LocalInvoicingVoucherOrderCartDataSource
import pe.quadeto.gestiona.invoicing_quotes.info.convertToVoucher.ConvertInvoicingQuoteToVoucherViewModel

/** LocalInvoicingVoucherOrderCartDataSource.deleteVoucherOrderCartById under the parameter name the conversion's delete piece passes for the cart (selmeToId). */
internal suspend fun LocalInvoicingVoucherOrderCartDataSource.deleteVoucherOrderCartById(selmeToId: String, userId: String) =
    deleteVoucherOrderCartById(orderCartId = selmeToId, userId = userId)

/** The view model's dataValuesDeferred under the parameter names combineConversionDataValues passes (status box first, series check second). */
internal fun ConvertInvoicingQuoteToVoucherViewModel.dataValuesDeferred(
    convertToInvoicedQuoteOut: Result<InfoStatusBox>,
    convertToInvoicedQuoteOutAfterInput: Result<Boolean>
) = dataValuesDeferred(statusBoxResult = convertToInvoicedQuoteOut, verifyUserSeriesAssignedResult = convertToInvoicedQuoteOutAfterInput)

/** The conversion's cart (selmeToId, userId), in the call form clearSelmeToAction uses: loadVoucherOrderCart. */
internal suspend fun ConvertInvoicingQuoteToVoucherViewModel.loadVoucherCartCoroutine() = loadVoucherOrderCart()

/** AddVoucherCartTransaction in the call form clearSelmeToAction uses. */
internal suspend fun ConvertInvoicingQuoteToVoucherViewModel.addVoucherCartTransaction(cart: VoucherOrderCart) =
    AddVoucherCartTransaction(this, cart).execute()
