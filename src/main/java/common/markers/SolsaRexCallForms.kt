package common.markers

import app.repository.VoucherRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import pe.quadeto.gestiona.invoicing_remission_guides.creation.listVouchers.ListVouchersViewModel

/**
 * VoucherRepositoryImpl.getDataVoucherSolsaRex under the parameter names fetchSolsaRexCoroutine
 * passes. The repository names its parameters after other fields; in order they are the page, the
 * page size, the series, the correlative, the date and the client (as VoucherSummaryFactory
 * notes).
 */
internal suspend fun VoucherRepositoryImpl.getDataVoucherSolsaRex(
    page: Int?,
    pageSize: Int?,
    serie: String?,
    correlative: String?,
    date_invoice: String?,
    client_num: String?,
) = getDataVoucherSolsaRex(page, pageSize, serie, correlative, date_invoice, client_num)

/** DelayHalfSecondCoroutine in the call form loadVouchersCoroutine uses, on the scope it runs in. */
internal suspend fun CoroutineScope.delayHalfSecondCoroutine() = DelayHalfSecondCoroutine()(this)

/**
 * The voucher page fetch under the name loadVouchersCoroutine calls: fetchSolsaRexCoroutine, the
 * same repository call with the same arguments in the same order.
 */
internal suspend fun ListVouchersViewModel.fetchVoucherPageAltCoroutine(
    page: Int?,
    serie: String?,
    correlative: String?,
    date_invoice: String?,
    client_num: String?,
    pageSize: Int,
) = fetchSolsaRexCoroutine(page, serie, correlative, date_invoice, client_num, pageSize)
