package invoicing.quote.async

import pe.quadeto.gestiona.common.model.LocalPayment
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.quote.InvoicingQuoteViewModel

/**
 * updateLocalPaymentAndStep with the quote rows as QuoteContinueClickListener reads them, the items
 * of the fragment's rvQuoteAmountAdapter (an ArrayList<Any> holding the LocalPayment rows).
 */
@Suppress("UNCHECKED_CAST")
internal fun InvoicingQuoteViewModel.updateLocalPaymentAndStep(
    initLocalPayment: LocalPayment,
    items: ArrayList<Any>,
    paymentType: String,
) = updateLocalPaymentAndStep(initLocalPayment, items as List<LocalPayment>, paymentType)
