/*
 * Requests one page of vouchers from the repository, using the view model's stored search word,
 * the optional date range and the filter, and returns the repository result without mapping it.
 */
package app.voucher.resource

import pe.quadeto.gestiona.common.VoucherStatusFilterEnum
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_vouchers.VouchersViewModel

suspend fun VouchersViewModel.fetchVouchers(
	currentPage: Int,
	dateRange: Pair<String?, String?>?,
	filter: CommonFilter?,
	limit: Int,
) : Result<*> {
	return getDataVoucherUseCase.voucherRepository.getDataVoucher(
		currentPage,
		wordSearchedValue,
		dateRange?.first,
		dateRange?.second,
		getListVoucherTypes(filter?.listVoucherTypes),
		filter?.listVoucherStatus?.find { it.id == VoucherStatusFilterEnum.ID_PROGRESS.value } != null,
		filter?.listVoucherStatus?.find { it.id == VoucherStatusFilterEnum.ID_REFUSED.value } != null,
		limit
	)
}
