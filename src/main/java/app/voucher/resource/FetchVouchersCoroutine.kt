package app.voucher.resource

import pe.quadeto.gestiona.common.VoucherStatusFilterEnum
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.invoicing_vouchers.VouchersViewModel

suspend fun VouchersViewModel.fetchVouchers(
	currentPage: Int,
	dateRange: Pair<String, String>?,
	filter: CommonFilter?,
	limit: Int,
) : Any? {
	// The search word comes from the view model, not a parameter. A null range gives null start
	// and end dates.
	return getDataVoucherUseCase.repository.getDataVoucher(
		currentPage = currentPage,
		wordSearched = wordSearched_2,
		dateStart = dateRange?.first,
		dateEnd = dateRange?.second,
		listVoucherTypes = getListVoucherTypes(filter?.listVoucherTypes),
		statusProgress = filter?.listVoucherStatus?.find { it.id == VoucherStatusFilterEnum.ID_PROGRESS.value } != null,
		statusRejected = filter?.listVoucherStatus?.find { it.id == VoucherStatusFilterEnum.ID_REFUSED.value } != null,
		limit = limit
	)
}
