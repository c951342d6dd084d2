package invoicing.payment.ui

import app.coroutines3.ContextProvider
import pe.quadeto.gestiona.common.InvoicingPaymentTypeEnum
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.InvoicingPaymentTypeViewModel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * Publishes the stored invoicing step of the current cart.
 *
 * A QUOTES cart without local payments has its payment type and payment list cleared and is saved
 * before the reloaded cart's step is published; otherwise the loaded step is published as is.
 */
internal suspend fun ContextProvider.resolveInvoicingStep(viewModel: InvoicingPaymentTypeViewModel) {
    val initialCart = withContext(Dispatchers.IO) {
        viewModel.fetchVoucherOrderCartFallback()
    }

    val event = viewModel._dbInvoicingStep
    // A missing cart publishes null.
    if (initialCart == null) {
        event.value = null
        return
    }

    val paymentType = initialCart.invoicingStep?.paymentType?.formatV1()
    // Both sides pass through formatV1, so they are compared in the same form.
    val quotesType = InvoicingPaymentTypeEnum.QUOTES.alias.formatV1()
    if (paymentType != quotesType) {
        event.value = initialCart.invoicingStep
        return
    }

    // Set only on the in-memory cart; it is saved only if the clearing path below runs.
    initialCart.updatedAt = CalendarUtil
        .getCurrentDateFormattedToDatabase()

    val localPayments = initialCart.listLocalPayment
    // Only an empty list leads to clearing; a null or non-empty list publishes the step unchanged.
    if (localPayments == null || localPayments.isNotEmpty()) {
        event.value = initialCart.invoicingStep
        return
    }

    initialCart.invoicingStep?.paymentType = null
    initialCart.listLocalPayment = null

    withContext(Dispatchers.IO) {
        viewModel.updateVoucherCartTransaction(initialCart)
    }

    // The step is published from the reload, so it is null if the reload finds no cart.
    val updatedCart = withContext(Dispatchers.IO) {
        viewModel.fetchVoucherOrderCart()
    }
    event.value = updatedCart?.invoicingStep
}
