/*
 * Loads one page of products matching the current search word from the inventory repository on the
 * IO dispatcher. On success it publishes the pagination data and the grouped product list. Page 1
 * or lower replaces the list, while later pages are appended to listGroupByInventoryProduct. An
 * empty result becomes a single placeholder item. On failure, generic exceptions clear the data
 * and show a network or system placeholder, and every failure is passed to handleFailureResultV4.
 * All loading flags are reset after a short pause on both paths.
 */
package app.dispatch2

import kotlinx.coroutines.Dispatchers
import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.DataInventoryProduct
import pe.quadeto.gestiona.common.model.DataPagination
import pe.quadeto.gestiona.common.model.GroupByInventoryProduct
import pe.quadeto.gestiona.common.model.MessageError
import pe.quadeto.gestiona.common.platform.FailureNetwork
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_remission_guides.creation.products.search.SolsaRexSearchProductViewModel
import app.repository.InventoryProductRepositoryImpl
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun SolsaRexSearchProductViewModel.searchProductsLoader(
    currentPage: Int,
    pageSize: Int
) {

    // The 500 ms pause delays each request before it reaches the repository.
    delay(500)
    // The cast throws ClassCastException unless the repository is an
    // InventoryProductRepositoryImpl.
    when (val result = withContext(Dispatchers.IO) {
        (
                getInvoicingDataProductUseCase.invoicingInventoryProductRepository as
                        InventoryProductRepositoryImpl
                ).getDataProduct(
            currentPage,
            pageSize,
            getWordSearched()
        )
    }) {
        is Result.Success -> {
            // This throws if the success response is null or is not a DataInventoryProduct.
            val dataInventoryProduct: DataInventoryProduct = result.response!! as DataInventoryProduct
            _dataPagination.value = DataPagination(
                dataInventoryProduct.productsFound,
                dataInventoryProduct.currentPage,
                dataInventoryProduct.nextPage,
                dataInventoryProduct.isLastPage
            )

            val data = arrayListOf<GroupByInventoryProduct>().apply {
                // For example, when currentPage is 2 the new groups are appended after the
                // existing ones instead of replacing them.
                if (dataInventoryProduct.currentPage <= 1) {
                    addAll(
                        dataInventoryProduct.createListGroupByInventoryProduct()
                    )
                } else {
                    addAll(listGroupByInventoryProduct)
                    addAll(
                        dataInventoryProduct.createListGroupByInventoryProduct()
                    )
                }
            }

            // Drop a previous error placeholder item, if any
            val indexErrorMessage = data.indexOfFirst {
                // Only the first placeholder is removed. If page 1 was empty and page 2 returns
                // products, the earlier placeholder disappears here.
                it.id == "ITEM_MESSAGE_ERROR"
            }
            if (indexErrorMessage >= 0) {
                data.removeAt(indexErrorMessage)
            }
            // The list can only be empty when the new page and any earlier groups were empty. In
            // that case it shows the empty-module icon with the no-products texts.
            if (data.isEmpty()) {
                data.add(
                    GroupByInventoryProduct.createGroupByInventoryProduct(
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
            _groupByInventoryProductList.value = data
        }

        is Result.Failure -> {
            val ex = result.exception
            // Any other exception leaves the current list unchanged and only reaches
            // handleFailureResultV4.
            if (isGenericInstance(ex)) {
                clearData()
                _groupByInventoryProductList.value = listOf(
                    GroupByInventoryProduct.createGroupByInventoryProduct(
                        "ITEM_MESSAGE_ERROR",
                        messageError = if (ex is FailureNetwork) {
                            // FailureNetwork gets the network placeholder, and every other generic
                            // exception gets the system one.
                            MessageError.createMessageError(EmptySpaceEnum.NETWORK_ERROR.value)
                        } else {
                            MessageError.createMessageError(EmptySpaceEnum.SYSTEM_ERROR.value)
                        }
                    )
                )
            }
            // This runs for every failure, including those that left the list untouched.
            handleFailureResultV4(result)
        }
    }

    // These flags are reset after both success and failure, so every spinner stops once the 200 ms
    // pause ends.
    delay(200)
    _isFirstLoading.value = false
    _isSearchLoading.value = false
    _isPaginationLoading.value = false
    _isEnableRefreshLoading.value = false
    _isEnableStateRefresh.value = true
    _isKeyboardOpened.value = true
}
