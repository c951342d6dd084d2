/*
 * Builds a new credit-note request from the view model's cached preview, records analytics, sends
 * the request on the IO dispatcher and routes the outcome back to the view model. On success the
 * response message is published; on failure the view model's failure handler takes over. Loading
 * is stopped after either branch.
 */
package creditnote.returnpertotal.support

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.domain.request.CreditNoteProductRequest
import pe.quadeto.gestiona.domain.request.NewCreditNoteRequest
import pe.quadeto.gestiona.domain.request.ProductRequest
import pe.quadeto.gestiona.domain.request.VoucherRequest
import pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.returnPerTotal.CreditNoteReturnPerTotalViewModel

internal class SubmitCreditNoteCoroutine(
	private val viewModel: CreditNoteReturnPerTotalViewModel,
	private val creditNoteId: String,
	private val creditTypeOperationId: Int
) {

	suspend fun run() {
		// The preview is only used when it belongs to the requested credit note
		val creditNote = viewModel.getDetailCreditNotePreview()
			?.takeIf { it.id == creditNoteId }

		// If the preview is missing, belongs to another credit note, or has no matching operation
		// id, the name stays empty. The request is still sent, with null voucher fields and no
		// products.
		var operationName = ""
		val found = creditNote
			?.listCreditTypeOperations?.find { it.id == creditTypeOperationId }
		if (found != null) operationName = found.name

		val voucherRequest = VoucherRequest(
			id = creditNote
				?.voucher?.id,
			type = creditNote
				?.voucher?.voucherType
		)

		// Only selected products are sent, each with its new quantity; for example, three preview
		// products with two selected give two request entries.
		val newListOrderProduct = (creditNote
			?.listCreditNoteProduct.orEmpty()).asSequence().filter {
			it.isSelected
		}.map {
			CreditNoteProductRequest(
				productRequest = ProductRequest(id = it.orderProduct?.id),
				quantity = it.newQuantity
			)
		}.toList()

		val request = NewCreditNoteRequest(
			operationName = operationName,
			voucherRequest = voucherRequest,
			listCreditNoteProductRequest = newListOrderProduct
		)

		viewModel.invoicingVouchersAnalytics.trackCreditNoteRegisterClick(
			voucherRequest.id,
			request.operationName
		)

		when (val result = withContext(Dispatchers.IO) { NewCreditNoteCoroutine(viewModel, creditNote = request).run() }) {
			is Result.Success -> {
				viewModel.invoicingVouchersAnalytics.trackCreditNoteRegisterSuccess(
					voucherRequest.id,
					request.operationName
				)

				viewModel._messageNewCreditNote.value = result.response
			}

			is Result.Failure -> {
				viewModel.invoicingVouchersAnalytics.trackCreditNoteRegisterFailure(
					voucherRequest.id,
					request.operationName,
					result.exception.message
				)

				viewModel.handleFailureResultV1(result)
			}
		}
		viewModel.stopLoading()
	}
}
