/*
 * Returns the result of loadVouchers from the view model's series-assigned use case;
 * LoadDataValuesCoroutine also runs this call in parallel.
 */
package creditnote2

import pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.returnPerItem.CreditNoteReturnPerItemViewModel

// validate user series assigned
class VerifySeriesAssignedCoroutine(private val model: CreditNoteReturnPerItemViewModel) {
    suspend fun run() = model.run {
        verifyInvoicingUserSeriesAssignedUseCase.loadVouchers()
    }

}
