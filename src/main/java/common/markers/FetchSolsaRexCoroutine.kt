/*
 * Fetches one voucher page by reaching through the view model's use case to its concrete
 * repository and returning that repository's Result unchanged.
 */
package common.markers

import app.repository.VoucherRepositoryImpl
import pe.quadeto.gestiona.common.model.DataVoucher
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_remission_guides.creation.listVouchers.ListVouchersViewModel

suspend fun ListVouchersViewModel.fetchSolsaRexCoroutine(
    page: Int?,
    serie: String?,
    correlative: String?,
    dateInvoice: String?,
    client_num: String?,
    pageSize: Int
): Result<DataVoucher> {
    // Throws ClassCastException when the use case holds any other repository implementation.
    val repository = getDataVoucherSolsaRexUseCase.voucherRepository as VoucherRepositoryImpl
    return repository.getDataVoucherSolsaRex(
        page = page,
        pageSize = pageSize,
        serie = serie,
        correlative = correlative,
        date_invoice = dateInvoice,
        client_num = client_num
    )
}
