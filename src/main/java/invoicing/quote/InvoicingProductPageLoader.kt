/*
 * Loads one page of inventory products for the quote product list and publishes pagination data
 * and a grouped list into the view model's state. On success the list is rebuilt: page one or
 * below starts fresh, and later pages append to the current grouped list. Any error row is then
 * dropped, and if nothing remains a single empty-state row is added. A failure accepted by
 * isGenericInstance clears the data and shows a single network or system error row, and every
 * failure goes to handleFailureResultV4. Both paths end by clearing all loading flags and enabling
 * refresh.
 */
package invoicing.quote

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
import pe.quadeto.gestiona.invoicing_new_quote.noStock.InvoicingListProductToQuotesViewModel

suspend fun InvoicingListProductToQuotesViewModel.loadInvoicingProductPage(page: Int, pageSize: Int) {
    // Short pause before the request; the fetch itself runs on the IO dispatcher, while state
    // updates stay on the caller's context.
    delay(500L)

    val apiResult = withContext(Dispatchers.IO) {
        loadInvoicingProducts(page, pageSize)
    }

    when (apiResult) {
        is Result.Success<*> -> {
            // A success with a null response, or with a payload that is not DataInventoryProduct,
            // throws here.
            val dataInventoryProduct = apiResult.response!! as DataInventoryProduct
            _dataPagination.value = DataPagination(
                totalFound = dataInventoryProduct.productsFound,
                currentPage = dataInventoryProduct.currentPage,
                nextPage = dataInventoryProduct.nextPage,
                isLastPage = dataInventoryProduct.isLastPage
            )

            val fullList = mutableListOf<GroupByInventoryProduct>()

            // The first page replaces the list, later pages are appended to it
            if (dataInventoryProduct.currentPage <= 1) {
                dataInventoryProduct.createListGroupByInventoryProduct()
                    .also { fullList.addAll(it) }
            } else {
                // The current rows are read before the new ones are added, so page 3 after pages 1
                // and 2 gives the old rows followed by page 3's rows.
                fullList.addAll(getListGroupByInventoryProduct())
                dataInventoryProduct.createListGroupByInventoryProduct()
                    .also { fullList.addAll(it) }
            }

            // Only the first row with this id is removed; it can be an earlier empty or error row
            // carried over when appending.
            val indexToRemove = fullList.indexOfFirst {
                it.id == "ITEM_MESSAGE_ERROR"
            }
            if (indexToRemove >= 0) {
                fullList.removeAt(indexToRemove)
            }

            // The list is empty only when the page brought no rows and nothing was kept, for
            // example page 1 with zero products.
            if (fullList.isEmpty()) {
                val messageError = MessageError(
                    type = EmptySpaceEnum.EMPTY_ERROR.value,
                    drawableId = R.drawable.ic_empty_module,
                    titleId = R.string.txt_there_are_no_products,
                    descriptionId = R.string.txt_you_can_create_a_new_product_today
                )
                fullList.add(
                    GroupByInventoryProduct
                        .createGroupByInventoryProduct(
                            id = "ITEM_MESSAGE_ERROR", messageError = messageError
                        )
                )
            }

            _groupByInventoryProductList.value = fullList
        }

        is Result.Failure -> {
            val error = apiResult.exception
            // Failures that isGenericInstance rejects keep the current list and rely on
            // handleFailureResultV4 alone.
            if (isGenericInstance(error)) {
                clearData()
                val messageError = when (error) {
                    is FailureNetwork -> {
                        MessageError.createMessageError(
                            type = EmptySpaceEnum.NETWORK_ERROR.value
                        )
                    }
                    else -> {
                        MessageError.createMessageError(
                            type = EmptySpaceEnum.SYSTEM_ERROR.value
                        )
                    }
                }
                _groupByInventoryProductList.value = listOf(
                    GroupByInventoryProduct
                        .createGroupByInventoryProduct(
                            id = "ITEM_MESSAGE_ERROR", messageError = messageError
                        )
                )
            }
            handleFailureResultV4(apiResult)
        }
    }
    // Runs after either branch, so the loaders stop, refresh is re-enabled and the keyboard flag
    // is set even on failure.
    delay(200L)
    _isFirstLoading.value = false
    _isSearchLoading.value = false
    _isPaginationLoading.value = false
    _isEnableRefreshLoading.value = false
    _isEnableStateRefresh.value = true
    _isKeyboardOpened.value = true
}
