/*
 * Returns the result of loadInvoicingBox from the view model's status-box use case;
 * LoadDataValuesCoroutine runs the same call in parallel.
 */
package creditnote2

import pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.returnPerItem.CreditNoteReturnPerItemViewModel

// loads the invoicing status box
class LoadInvoicingStatusBoxCoroutine(private val model: CreditNoteReturnPerItemViewModel) {
    suspend fun run() = model.run {
        getInvoicingStatusBoxUseCase.loadInvoicingBox()
    }

}
