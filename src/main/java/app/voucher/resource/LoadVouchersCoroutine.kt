/*
 * Runs one page load of the voucher list: it clears tables, waits, fetches on the IO dispatcher,
 * then publishes pagination and the grouped list or an error item, and finally resets the loading
 * flags. On success a first page replaces the list while later pages append to the existing
 * listGroupByVoucher. Any earlier error placeholder is then dropped, and an empty-state item is
 * added if nothing remains.
 */
package app.voucher.resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.model.DataPagination
import pe.quadeto.gestiona.common.model.DataVoucher
import pe.quadeto.gestiona.common.model.GroupByVoucher
import pe.quadeto.gestiona.common.model.MessageError
import pe.quadeto.gestiona.common.platform.FailureNetwork
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_vouchers.VouchersViewModel

suspend fun VouchersViewModel.loadVouchers(
	currentPage: Int,
	dateRange: Pair<String?, String?>?,
	filter: CommonFilter?,
	limit: Int,
) {
	deleteTables()
	delay(500L)
	val result = withContext(Dispatchers.IO) {
			fetchVouchers(currentPage, dateRange, filter, limit)
		}
	if (result is Result.Success) {
		// The cast assumes a successful response is a DataVoucher; any other type throws here.
		val voucher = result.response as DataVoucher
		_dataPagination.value = DataPagination.createDataPagination(currentPage = voucher.currentPage, nextPage = voucher.nextPage, isLastPage = voucher.isLastPage)
		val response = mutableListOf<GroupByVoucher>()
		// Example: a currentPage of 1 or 0 starts fresh; page 3 keeps the earlier groups and
		// appends the new ones after them.
		if (voucher.currentPage <= 1) {
			response.addAll(voucher.createListGroupByVoucher())
		} else {
			response.addAll(listGroupByVoucher)
			response.addAll(voucher.createListGroupByVoucher())
		}
		// Only the first placeholder is removed, so an error item left from an earlier load does
		// not sit among real rows.
		val indexErrorItem = response.indexOfFirst { it.id == "ITEM_MESSAGE_ERROR" }
		if (indexErrorItem >= 0) response.removeAt(indexErrorItem)
		if (response.isEmpty()) {
			response.add(
				GroupByVoucher.createGroupByVoucher(
					"ITEM_MESSAGE_ERROR",
					messageError = MessageError(EmptySpaceEnum.EMPTY_ERROR.value, R.drawable.ic_empty_module, R.string.txt_there_are_no_vouchers, R.string.txt_you_can_create_a_new_voucher_today)
				)
			)
		}
		_groupByVoucherList.value = response
	} else if (result is Result.Failure) {
		// Only failures judged generic clear the data and show a network or system error item;
		// every failure still goes to handleFailureResultV4.
		if (isGenericInstance(result.exception)) {
			clearData()
			_groupByVoucherList.value = listOf(
				GroupByVoucher.createGroupByVoucher(
					"ITEM_MESSAGE_ERROR",
					messageError = if (result.exception is FailureNetwork) MessageError.createMessageError(EmptySpaceEnum.NETWORK_ERROR.value) else MessageError.createMessageError(
						EmptySpaceEnum.SYSTEM_ERROR.value
					)
				)
			)
		}
		handleFailureResultV4(result)
	}
	// These flags are reset after success and failure alike, so the loading indicators stop
	// whatever the outcome.
	delay(200L)
	_isFirstLoading.value = false
	_isPaginationLoading.value = false
	_isEnableRefreshLoading.value = false
	_isEnableStateRefresh.value = true
}
