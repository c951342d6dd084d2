/*
 * Downloads a voucher's text export through the view model's repository, using an empty id when
 * the voucher id is null.
 */
package app.status

import app.repository.VoucherRepositoryImpl
import pe.quadeto.gestiona.invoicing_vouchers.info.detail.DetailVoucherViewModel

class FetchTxtVoucherCoroutine(private val viewModel: DetailVoucherViewModel) {

    suspend fun fetch() = with(viewModel) {
        (downloadTxtVoucherUseCase.voucherRepository as VoucherRepositoryImpl).downloadTxt(getVoucherId().orEmpty())
    }
}
