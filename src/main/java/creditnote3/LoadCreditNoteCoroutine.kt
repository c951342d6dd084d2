/*
 * Fetches the credit-note preview on the IO dispatcher and, on success, normalises it before
 * handing it to the view model. A blank id gets a generated one, products without a positive
 * quantity are dropped, and the operation types are rebuilt from the voucher's credit-note
 * information. The note is then saved, published and summarised, while failures go to the shared
 * failure handler.
 */
package creditnote3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.ktx.getCreditNoteType
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.invoicing_vouchers.info.credit.CreditNotePreviewViewModel

class LoadCreditNoteCoroutine(
    private val viewModel: CreditNotePreviewViewModel,
    private val fromRefresh: Boolean
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val result = withContext(Dispatchers.IO) {
            FetchCreditNoteCoroutine(viewModel).invoke()
        }
        when (result) {
            is Result.Success -> {
                result.response?.run {
                    if (id.isBlank()) {
                        id = DeviceUtil.idAutogenerate
                    }
                    val typeFromVoucher =
                        voucher?.listInformationCreditNotes?.getCreditNoteType()

                    // A null product list becomes an empty ArrayList; for quantities 2, 0 and -1,
                    // only the first item is kept.
                    listCreditNoteProduct = (listCreditNoteProduct ?: emptyList())
                        .filterTo(ArrayList()) { it.quantity > 0 }

                    listCreditTypeOperations =
                        viewModel.getListOperationTypes(typeFromVoucher)

                    viewModel.updateStateCreditNoteProduct(
                        listCreditNoteProduct ?: mutableListOf()
                    )

                    viewModel.saveDetailCreditNotePreview(this)
                    viewModel._creditNote.value = this

                    viewModel.getSummaries(this)

                } ?: viewModel.showErrorMessageV1(Exception("¡Ocurrió un error!"))
            }
            is Result.Failure -> viewModel.handleFailureResultV1(result)
            else -> {}
        }

        // When called from a refresh, loading is not stopped here.
        if (!fromRefresh) {
            viewModel.stopLoading()
        }
    }
}
