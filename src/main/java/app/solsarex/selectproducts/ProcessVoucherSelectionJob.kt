/*
 * Loads voucher detail for product selection, first deleting the voucher's local cart when
 * createNewCart is set. On success with order products, it builds a new cart from the voucher if
 * asked and then loads the voucher's cart. A missing voucher or product list shows a generic
 * error, and a Failure result goes to the view model's failure handler. Loading stops on every
 * branch.
 */
package app.solsarex.selectproducts

import pe.quadeto.gestiona.common.model.Voucher
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_remission_guides.creation.selectProducts.SelectProductVoucherViewModel
import app.repository.SolsaRexCartRepositoryImpl
import app.repository.VoucherRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SelectProductVoucherViewModel.processVoucherSelectionJob(
    createNewCart: Boolean,
    voucherId: String,
    series: String,
    number: String,
) {
    // The cart is deleted before the detail fetch, so if that fetch fails or returns no products,
    // the voucher is left without a local cart.
    if (createNewCart) {
        withContext(Dispatchers.IO) {
            (deleteSolsaRexCartByVoucherIdUseCase.repository as SolsaRexCartRepositoryImpl).localSolsaRexCartDataSource
                .deleteSolsaRexCartByVoucherId(voucherId)
        }
    }

    val voucherDetailResult =
        withContext(Dispatchers.IO) {
            (getVoucherDetailForSolsaRexUseCase.voucherRepository as VoucherRepositoryImpl)
                .getVoucherDetailForSolsaRex(voucherId)
        }

    when (voucherDetailResult) {
        is Result.Success -> {
            val voucher = voucherDetailResult.response as Voucher?
            if (voucher != null && voucher.listOrderProducts != null) {
                // When createNewCart is false, the existing cart is kept and only loaded again.
                if (createNewCart) {
                    createNewSolsaRexCart(voucher, series, number)
                }
                getSolsaRexCartByVoucher(voucher)
                stopLoading()
            } else {
                showErrorMessageV1(Exception("¡Ocurrió un error!"))
                stopLoading()
            }
        }
        is Result.Failure -> {
            handleFailureResultV1(voucherDetailResult)
            stopLoading()
        }
        else -> stopLoading()
    }
}
