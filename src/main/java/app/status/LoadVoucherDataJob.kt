/*
 * Reloads the voucher detail: clears current data, fetches the voucher on IO, then, only if one
 * came back, fetches its credit-note preview and hands both to getDetailPreview.
 */
package app.status

import app.repository.CreditNoteRepositoryImpl
import app.repository.VoucherRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.Voucher
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_vouchers.info.detail.DetailVoucherViewModel

/**
 * When keepLoading is true, stopLoading is skipped at the end, so the loading state stays on for
 * the caller to end.
 */
internal suspend fun loadVoucherDataJob(viewModel2: DetailVoucherViewModel, keepLoading: Boolean) {
  viewModel2.clearData()

  when (val result = withContext(Dispatchers.IO) {
      (viewModel2.getVoucherDetailUseCase.voucherRepository as VoucherRepositoryImpl)
        .getVoucherDetail(viewModel2.getVoucherId().orEmpty())
  }) {
    is Result.Success -> {
      val voucher = result.response as Voucher?
      if (voucher != null) {
        val previewResult = withContext(Dispatchers.IO) {
          (viewModel2.getCreditNotePreviewUseCase.creditNoteRepository as CreditNoteRepositoryImpl)
            .loadCreditNotePreview(viewModel2.getVoucherId())
        }
        viewModel2.getDetailPreview(previewResult, voucher)
      } else {
        viewModel2.showErrorMessageV1(Exception("¡Ocurrió un error!"))
      }
    }
    is Result.Failure -> viewModel2.handleFailureResultV1(result)
  }

  if (!keepLoading) {
    viewModel2.stopLoading()
  }
}
