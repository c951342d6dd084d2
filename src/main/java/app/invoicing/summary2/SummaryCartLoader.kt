/*
 * Builds the ordered list of summary sections for the voucher screen from a cart loaded on
 * Dispatchers.Default, then publishes it to the view model. If no cart comes back, it calls
 * clearSelmeTo and stopLoading and sets _isForceToClose instead. Otherwise it sets the voucher
 * type and applies any positive payment commission. It then puts the initial payment ahead of the
 * cart's other payments and builds a timestamp from the issue date and the initial payment's
 * milliseconds. Finally it emits sections for voucher type, payments, observations, products (only
 * when present) and totals.
 */
package app.invoicing.summary2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.model.Estimation
import pe.quadeto.gestiona.common.model.LocalPayment
import pe.quadeto.gestiona.common.model.SummaryLocalVoucher
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.invoicing_new_voucher.generate.summary.SummaryVoucherViewModel

class SummaryCartLoader(private val viewModel: SummaryVoucherViewModel) {

    suspend fun load() {
        val listItems = ArrayList<SummaryLocalVoucher>()
        // The cart is loaded off the caller's dispatcher, and a null result means there is nothing
        // to summarise.
        val localVoucherCart = withContext(Dispatchers.Default) {
            LoadVoucherOrderCartCoroutine(viewModel)()
        }

        // Without a cart the method returns before publishing any list, but it still ends loading
        // and requests the screen to close.
        if (localVoucherCart == null) {
            viewModel.clearSelmeTo()
            viewModel.stopLoading()
            viewModel._isForceToClose.value = true
            return
        }

        viewModel._voucherType.value = localVoucherCart.invoicingStep?.voucherType

        // A missing payment, way to pay or commission becomes 0.0, so only a strictly positive
        // value such as 1.5 reaches paymentWithCommission, while 0.0 skips it.
        val commission = localVoucherCart.initLocalPayment?.wayToPay?.commission.orZeroDouble()
        if (commission > 0) {
            localVoucherCart.paymentWithCommission(commission)
        }

        // Read after the commission has been applied to the cart
        val initLocalPayment = localVoucherCart.initLocalPayment
        val listLocalPayment = ArrayList<LocalPayment>()
        val listLocalPaymentCart = localVoucherCart.listLocalPayment ?: ArrayList()
        val observations = initLocalPayment?.observations

        // The initial payment goes first when present, followed by the cart's payments in stored
        // order, and a null cart list counts as empty.
        initLocalPayment?.let { listLocalPayment.add(it) }
        if (listLocalPaymentCart.isNotEmpty()) listLocalPayment.addAll(listLocalPaymentCart)

        val dateOfIssue = CalendarUtil.convertStringToCalendarV1(localVoucherCart.invoicingStep?.dateOfIssue)
        val timeCalendar = CalendarUtil.convertMillisecondsToCalendarV2(initLocalPayment?.dateMilliseconds)
        // If this calendar is null, the voucher-type section gets a null dateMilliseconds.
        val currentDateCalendar = CalendarUtil.replaceHoursIntoCalendarV1(dateOfIssue, timeCalendar)

        // Only this section starts with isOpened set to true.
        val summaryLocalVoucher = SummaryLocalVoucher(
            id = "ITEM_VOUCHER_TYPE",
            dateMilliseconds = currentDateCalendar?.timeInMillis,
            invoicingStep = localVoucherCart.invoicingStep,
            client = localVoucherCart.client,
            isOpened = true
        )

        val paymentTypeLocalVoucher = SummaryLocalVoucher(
            id = "ITEM_PAYMENT_TYPE",
            invoicingStep = localVoucherCart.invoicingStep,
            listLocalPayment = listLocalPayment
        )

        val observationsLocalVoucher = SummaryLocalVoucher(
            id = "ITEM_OBSERVATIONS",
            observations = observations
        )

        val productsLocalVoucher = SummaryLocalVoucher(
            id = "ITEM_PRODUCTS",
            listOrderProductsCart = localVoucherCart.listOrderProductCart
        )

        // The totals are read after the commission step, so they reflect any commission applied
        // there.
        val estimation = Estimation(
            discount = localVoucherCart.discount,
            igv = localVoucherCart.igv,
            subtotal = localVoucherCart.subtotal,
            total = localVoucherCart.total
        )

        val summaryCartLocalVoucher = SummaryLocalVoucher(
            id = "ITEM_SUMMARY_CART",
            invoicingStep = localVoucherCart.invoicingStep,
            estimation = estimation
        )

        // The section order is fixed, and the observations section is added even when observations
        // is null.
        listItems.add(summaryLocalVoucher)
        listItems.add(paymentTypeLocalVoucher)
        listItems.add(observationsLocalVoucher)

        // The products section is skipped for a null or empty product list, so the list holds four
        // or five items.
        if (!localVoucherCart.listOrderProductCart.isNullOrEmpty()) {
            listItems.add(productsLocalVoucher)
        }

        listItems.add(summaryCartLocalVoucher)
        // The list is published before stopLoading, so loading ends only once the data is set.
        viewModel._dbListSummary.value = listItems
        viewModel.stopLoading()
    }
}
