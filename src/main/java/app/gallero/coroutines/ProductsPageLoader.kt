/*
 * Runs the paged product load for the GalleRoViewModel as a suspend extension. It waits, fetches
 * on the IO dispatcher, then writes the pagination, the grouped list and the loading flags back
 * into the view model's state holders on the caller's context. Page one replaces the list and
 * later pages append to it. A failure can replace the whole list with a single error card.
 */
package app.gallero.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.DataInventoryProduct
import pe.quadeto.gestiona.common.model.DataPagination
import pe.quadeto.gestiona.common.model.GroupByInventoryProduct
import pe.quadeto.gestiona.common.model.MessageError
import pe.quadeto.gestiona.common.platform.FailureNetwork
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_products.listProducts.GalleRoViewModel

// Loads one page of inventory products on the IO dispatcher, merges it into the grouped list
// (or shows an error/empty card), refreshes the total when not paginating and resets the loading flags.
internal suspend fun GalleRoViewModel.ProductsPageLoader(
    page: Int, pageSize: Int) {
    // Waits half a second before every request; delay suspends rather than blocks, so the
    // coroutine can still be cancelled here.
    delay(500L)
    // Only the fetch itself runs on Dispatchers.IO. The loader is built with the view model and
    // the page arguments, then invoked, and all writes below happen back on the calling context.
    val result = withContext(Dispatchers.IO) { LoadInventoryProductsCoroutine(this@ProductsPageLoader, page, pageSize)() }
    if (result is Result.Success) {
        // The double-bang throws if a success carries a null response, so this branch relies on a
        // body being present.
        val data: DataInventoryProduct = result.response!!
        _dataPagination.value = DataPagination(
            data.productsFound, data.currentPage, data.nextPage, data.isLastPage)
        val newList = arrayListOf<GroupByInventoryProduct>()
        // Page 0 or 1 starts a fresh list; for example, currentPage 3 keeps the rows already shown
        // and appends the new groups after them.
        if (data.currentPage <= 1) {
            newList.addAll(data.createListGroupByInventoryProduct())
        } else {
            newList.addAll(getListGroupByInventoryProduct())
            newList.addAll(data.createListGroupByInventoryProduct())
        }
        // Drops only the first leftover error or empty card, such as one from an earlier failed
        // load, so it does not sit above newly appended rows.
        val idx = newList.indexOfFirst { it.id == "ITEM_MESSAGE_ERROR" }
        if (idx >= 0) newList.removeAt(idx)
        // An empty result, such as page 1 with no products, becomes one empty-state card that
        // reuses the same id, so the next load can find and remove it.
        if (newList.isEmpty()) {
            newList.add(GroupByInventoryProduct.createGroupByInventoryProduct(
                id = "ITEM_MESSAGE_ERROR",
                messageError = MessageError(EmptySpaceEnum.EMPTY_ERROR.value, R.drawable.ic_empty_module,
                    R.string.txt_there_are_no_products, R.string.txt_you_can_create_a_new_product_today)
            ))
        }
        _groupByInventoryProductList.value = newList
    } else if (result is Result.Failure) {
        val ex = result.exception
        // Only failures that isGenericInstance accepts wipe the data and show a network or system
        // card; every failure still reaches handleFailureResultV4.
        if (isGenericInstance(ex)) {
            clearData()
            val error = if (ex is FailureNetwork) MessageError.createMessageError(EmptySpaceEnum.NETWORK_ERROR.value)
            else MessageError.createMessageError(EmptySpaceEnum.SYSTEM_ERROR.value)
            _groupByInventoryProductList.value = listOf(GroupByInventoryProduct.createGroupByInventoryProduct(
                id = "ITEM_MESSAGE_ERROR", messageError = error))
        }
        handleFailureResultV4(result)
    }
    // The total is refreshed only when the pagination flag is not true, that is, on a first load
    // or a refresh.
    if (_isPaginationLoading.value != true) geTotalProducts()
    delay(200L)
    // These flags are reset after a short pause whatever the outcome, including a result that is
    // neither Success nor Failure.
    _isFirstLoading.value = false
    _isPaginationLoading.value = false
    _isEnableRefreshLoading.value = false
    _isEnableStateRefresh.value = true
}
