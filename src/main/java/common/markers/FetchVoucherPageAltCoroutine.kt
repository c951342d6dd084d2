/*
 * Runs one voucher page query as a suspend function over a coroutine scope. It reaches through the
 * view model's use case to its repository and returns whatever the repository gives back, without
 * inspecting it.
 */
package common.markers

import kotlinx.coroutines.CoroutineScope
import pe.quadeto.gestiona.invoicing_remission_guides.creation.listVouchers.ListVouchersViewModel
import app.repository.VoucherRepositoryImpl

// Fetches a page of remission guide vouchers from the repository
class FetchVoucherPageAltCoroutine(
    val viewModel: ListVouchersViewModel,
    val documentType: Int?,
    val fromDate: String,
    val toDate: String,
    val keyword: String,
    val customerId: String,
    val pageNumber: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Requires the use case's repository to be a VoucherRepositoryImpl; any other
        // implementation makes this cast throw.
        return (viewModel.getDataVoucherSolsaRexUseCase.voucherRepository as VoucherRepositoryImpl)
            .getDataVoucherSolsaRex(documentType, pageNumber, fromDate, toDate, keyword, customerId)
    }
}
