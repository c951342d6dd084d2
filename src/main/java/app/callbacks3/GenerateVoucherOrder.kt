/*
 * Applies the chosen voucher type, issue date and client to the stored cart, persists it, and then
 * ends the view model's loading state. The cart is read on the IO dispatcher. Its invoicing step
 * then chooses one of three writes: a V2 save of a newly built step, a V2 update after the payment
 * data is cleared, or a V1 update through the local source. Both loading flags are set on every
 * exit, including when no cart is found.
 */
package app.callbacks3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.support.AppHelpers
import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.InvoicingPaymentTypeEnum
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.InvoicingStep
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.invoicing_new_voucher.generate.voucher.VoucherTypeViewModel

suspend fun generateVoucherOrder(
    viewModel: VoucherTypeViewModel,
    client: Client,
    initialVoucherType: String,
    initialIssueDate: String
) {
    val cart = withContext(Dispatchers.IO) { fetchVoucherCart(viewModel) }

    // With no cart there is nothing to write, but loading still stops and finished is raised so
    // observers are not left waiting.
    if (cart == null) {
        viewModel._isVoucherLoading.value = false
        viewModel._isFinished.value = true

        return
    }

    // The timestamp and client are set before branching, so all three persistence paths write
    // them.
    cart.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
    cart.client = client

    val invoicingSelected = cart.invoicingStep

    // Without an invoicing step a new one is created; an electronic ticket paid in quotes
    // or a changed issue date resets the payment data, otherwise only type and date change
    if (invoicingSelected == null) {
        cart.invoicingStep = InvoicingStep(voucherType = initialVoucherType, dateOfIssue = initialIssueDate)
        cart.initLocalPayment = null
        cart.listLocalPayment = null

        withContext(Dispatchers.IO) { saveVoucherCartV2(viewModel, cart) }
    }
    else if (
        AppHelpers.matchesDocumentAlias(
            DocumentsTypeEnum.ELECTRONIC_TICKET,
            initialVoucherType.formatV1()
        ) && invoicingSelected.paymentType?.formatV1() == InvoicingPaymentTypeEnum.QUOTES.alias.formatV1() ||
        invoicingSelected.dateOfIssue != initialIssueDate
    ) {
        // The condition groups as (electronic ticket and quotes payment) or a changed date,
        // because && binds tighter than ||. For example, an electronic invoice whose date differs
        // still lands here.
        cart.initLocalPayment = null
        cart.listLocalPayment = null

        // With paymentType null, the quotes check evaluates false on a later call, so a repeat
        // with the same date takes the V1 branch.
        invoicingSelected.paymentType = null

        invoicingSelected.voucherType = initialVoucherType
        invoicingSelected.dateOfIssue = initialIssueDate

        withContext(Dispatchers.IO) { updateVoucherCartV2(viewModel, cart) }
    }
    else {
        invoicingSelected.voucherType = initialVoucherType
        invoicingSelected.dateOfIssue = initialIssueDate

        withContext(Dispatchers.IO) { updateVoucherCartV1(viewModel, cart) }
    }

    viewModel._isVoucherLoading.value = false
    viewModel._isFinished.value = true
}
