/*
 * Loads one page of inventory products for the quotes view model and merges it into the grouped
 * list that the screen observes. After a short pause the page is fetched on the IO dispatcher. On
 * success the pagination state is updated, and the page either replaces the list or is appended to
 * it. On failure the list may be cleared down to a single error row. In every outcome the method
 * ends by resetting the loading and refresh flags, so callers can rely on them once it returns.
 */
package app.injection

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
import pe.quadeto.gestiona.notebook_new_quote.noStock.NotebookListProductToQuotesViewModel

internal suspend fun NotebookListProductToQuotesViewModel.loadProductPage(
    pageNumber: Int, withLoading: Boolean?, idGroup: Int
) {

    val scope = this
    // Every call waits 500 ms before fetching, so each of several rapid calls pays this delay on
    // its own.
    delay(500)
    val productPageValue = withContext(Dispatchers.IO) {
        scope.loadInventoryProductsCoroutine(pageNumber, withLoading, idGroup)
    }
    if (productPageValue is Result.Success<*>) {
            // The response is cast without a check, so a success carrying any other type throws
            // ClassCastException here.
            val inventoryProductPage = productPageValue.response as DataInventoryProduct
            _dataPagination.value = DataPagination(
                totalFound = inventoryProductPage.productsFound,
                currentPage = inventoryProductPage.currentPage,
                nextPage = inventoryProductPage.nextPage,
                isLastPage = inventoryProductPage.isLastPage
            )
            val listGImput =
                arrayListOf<GroupByInventoryProduct>()
            // A currentPage of 0 or 1 starts a fresh list. For any later page, for example page 3,
            // the groups already shown come first and the new page's groups are appended after
            // them.
            if (inventoryProductPage.currentPage <= 1) {
                listGImput.addAll(
                    inventoryProductPage.createListGroupByInventoryProduct(
                    )
                )
            } else {
                listGImput.addAll(
                    getListGroupByInventoryProduct()
                )
                listGImput.addAll(
                    inventoryProductPage.createListGroupByInventoryProduct(
                    )
                )
            }
                // Drop a previous error/empty placeholder before showing the new page
                val indexExistElement = listGImput.indexOfFirst {
                    it.id == "ITEM_MESSAGE_ERROR"
                }
                if (indexExistElement >= 0) {
                    listGImput.removeAt(indexExistElement)
                }

                // If the earlier groups and the new page are both empty, the screen gets one
                // placeholder row with the no-products message instead of an empty list.
                if (listGImput.isEmpty()) {
                    listGImput.add(
                        GroupByInventoryProduct
                            .createGroupByInventoryProduct(
                                "ITEM_MESSAGE_ERROR",
                                messageError = MessageError(
                                    EmptySpaceEnum.EMPTY_ERROR.value,
                                    R.drawable.ic_empty_module,
                                    R.string.txt_there_are_no_products,
                                    R.string.txt_you_can_create_a_new_product_today
                                )
                            )
                    )
                }
                _groupByInventoryProductList.value = listGImput
    } else if (productPageValue is Result.Failure) {
            // Only failures that isGenericInstance accepts replace the list with an error row.
            // FailureNetwork picks the network message and any other exception picks the system
            // message. handleFailureResultV4 still runs for every failure.
            if (isGenericInstance(productPageValue.exception)) {
                clearData()
                _groupByInventoryProductList.value = listOf(
                    GroupByInventoryProduct
                        .createGroupByInventoryProduct(
                            "ITEM_MESSAGE_ERROR",
                            messageError = when (productPageValue.exception) {
                                is FailureNetwork -> {
                                    MessageError
                                        .createMessageError(EmptySpaceEnum.NETWORK_ERROR.value)
                                }
                                else -> {
                                    MessageError
                                        .createMessageError(EmptySpaceEnum.SYSTEM_ERROR.value)
                                }
                            }
                        )
                )
            }
            handleFailureResultV4(productPageValue)
    }
    // After a 200 ms pause the flags are updated the same way whether the load succeeded or
    // failed. Loading flags become false, while the refresh state and keyboard flags become true.
    delay(200)
    _isFirstLoading.value = false
    _isSearchLoading.value = false
    _isPaginationLoading.value = false
    _isEnableRefreshLoading.value = false
    _isEnableStateRefresh.value = true
    _isKeyboardOpened.value = true
}
