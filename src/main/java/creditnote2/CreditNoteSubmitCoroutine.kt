/*
 * Builds a credit-note request from the view model's preview, sends it on the IO dispatcher, then
 * reports the outcome to analytics and to the view model. The preview is used only when its id
 * matches creditNoteId. Otherwise the request goes out with an empty operation name, null voucher
 * fields and no products. Loading stops after Success, Failure or any other result.
 */
package creditnote2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.domain.request.CreditNoteProductRequest
import pe.quadeto.gestiona.domain.request.NewCreditNoteRequest
import pe.quadeto.gestiona.domain.request.ProductRequest
import pe.quadeto.gestiona.domain.request.VoucherRequest
import pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.returnPerItem.CreditNoteReturnPerItemViewModel

suspend fun creditNoteSubmitCoroutine(model: CreditNoteReturnPerItemViewModel, creditNoteId: String, operationId: Int){
    val detailCreditNote = model.getDetailCreditNotePreview().takeIf { it?.id == creditNoteId }
    // The operation name comes from the entry whose id equals operationId, or is an empty string
    // when none matches.
    val operationName = detailCreditNote?.listCreditTypeOperations?.find{
        it.id == operationId
    }?.name.orEmpty()
    val voucher = detailCreditNote?.voucher
    val voucherRequest = VoucherRequest(voucher?.id, voucher?.voucherType)
    val creditNoteRequest = NewCreditNoteRequest(
        operationName,
        voucherRequest,
        mutableListOf<CreditNoteProductRequest>().apply {
            // Only selected products are sent, each with its order product id and new quantity.
            detailCreditNote?.listCreditNoteProduct?.forEach { creditNoteProduct ->
                if (creditNoteProduct.isSelected) add(
                    CreditNoteProductRequest(
                        ProductRequest(creditNoteProduct.orderProduct?.id),
                        creditNoteProduct.newQuantity
                    )
                )
            }
        }
    )
    // The click is tracked before sending, and the success and failure events below reuse the same
    // voucher id and operation name.
    model.invoicingVouchersAnalytics.trackCreditNoteRegisterClick(voucherRequest.id, creditNoteRequest.operationName)
    val creditNoteCreationResult = withContext(Dispatchers.IO) {
        CreateCreditNoteCoroutine(model, creditNoteRequest).run()
    }

    when (creditNoteCreationResult) {
        is Result.Success -> {
            model.invoicingVouchersAnalytics.trackCreditNoteRegisterSuccess(voucherRequest.id, creditNoteRequest.operationName)
            // Success publishes the response through the view model's message state, while failure
            // is handed to handleFailureResultV1.
            model._messageNewCreditNote.value = creditNoteCreationResult.response
        }

        is Result.Failure -> {
            model.invoicingVouchersAnalytics.trackCreditNoteRegisterFailure(voucherRequest.id, creditNoteRequest.operationName, creditNoteCreationResult.exception.message)
            model.handleFailureResultV1(creditNoteCreationResult)
        }

        else -> {}
    }

    model.stopLoading()

}
