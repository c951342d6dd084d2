/*
 * Returns the view model's fetchInvoicingSubscription result unchanged; LoadDataValuesCoroutine
 * also makes this call, in parallel with the other loads.
 */
package creditnote2

import pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.returnPerItem.CreditNoteReturnPerItemViewModel

// fetches the invoicing list subscription rules
class LoadInvoicingListCoroutine(private val model: CreditNoteReturnPerItemViewModel) {
    suspend fun run() = model.run {
        getInvoicingListSubscriptionRuleUseCase.fetchInvoicingSubscription()
    }

}
