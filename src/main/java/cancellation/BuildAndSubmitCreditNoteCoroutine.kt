/*
 * Gathers the selected products of the previewed credit note and the chosen operation into a new
 * credit note request, then submits it on the IO dispatcher. Analytics records the click before
 * submission and the success or failure afterwards. A success response goes into the view model's
 * message field, and a failure goes to the view model's failure handler. Loading is stopped once
 * either outcome is handled.
 */
package cancellation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.domain.request.CreditNoteProductRequest
import pe.quadeto.gestiona.domain.request.NewCreditNoteRequest
import pe.quadeto.gestiona.domain.request.ProductRequest
import pe.quadeto.gestiona.domain.request.VoucherRequest
import pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.cancellation.CreditNoteCancellationViewModel

/**
 * Builds a new credit note request from the previewed credit note and the selected operation,
 * submits it and reports the outcome.
 */
class BuildAndSubmitCreditNoteCoroutine(
    private val model: CreditNoteCancellationViewModel,
    private val creditNoteId: String,
    private val creditTypeOperationId: Int) {
    suspend operator fun invoke() {
        // The preview is used only when its id matches creditNoteId. Otherwise every later value
        // falls back, so the request is still sent with an empty operation name, null voucher
        // fields and no products.
        val creditNotePreview = model.getDetailCreditNotePreview()?.takeIf { it.id.equals(creditNoteId) }
        val creditTypeOperations = creditNotePreview?.listCreditTypeOperations ?: emptyList()
        val operationName = creditTypeOperations.firstOrNull { it.id == creditTypeOperationId }?.name ?: ""
        val voucher = creditNotePreview?.voucher
        val voucherRequest = VoucherRequest(voucher?.id, voucher?.voucherType)

        // Only the selected products are sent
        val creditNote = ArrayList<CreditNoteProductRequest>()
        (creditNotePreview?.listCreditNoteProduct ?: emptyList()).forEach { creditNoteProduct ->

            if (creditNoteProduct.isSelected) {
                creditNote.add(
                    CreditNoteProductRequest(
                        ProductRequest(creditNoteProduct.orderProduct?.id),
                        creditNoteProduct.newQuantity
                    )
                )
            }
        }

        val newCreditNoteRequest = NewCreditNoteRequest(
            operationName,
            voucherRequest,
            creditNote,
        )

        model.invoicingVouchersAnalytics.trackCreditNoteRegisterClick(voucherRequest.id, newCreditNoteRequest.operationName)

        // The repository call runs on the IO dispatcher, and this coroutine suspends until its
        // Result returns.
        val creditNoteResult = withContext(Dispatchers.IO) {

            SubmitNewCreditNoteCoroutine(model, newCreditNoteRequest).invoke()
        }

        when (creditNoteResult) {
            is Result.Success -> {
                model.invoicingVouchersAnalytics.trackCreditNoteRegisterSuccess(voucherRequest.id, newCreditNoteRequest.operationName)
                model._messageNewCreditNote.value = creditNoteResult.response

            }

            is Result.Failure -> {
                model.invoicingVouchersAnalytics.trackCreditNoteRegisterFailure(voucherRequest.id, newCreditNoteRequest.operationName, creditNoteResult.exception.message)

                model.handleFailureResultV1(creditNoteResult)

            }
        }

        // Reached after both branches, so the loading state ends whether the submission succeeded
        // or failed.
        model.stopLoading()
    }
}
