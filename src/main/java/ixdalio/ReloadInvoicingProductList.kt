/*
 * Waits briefly, fetches a page of inventory products on the IO dispatcher and rebuilds the
 * grouped list the screen shows. On success it updates the pagination state. The new groups either
 * start a fresh list or are appended to the groups already shown, and a message item is added only
 * when the resulting list is empty. On a generic failure the whole list is replaced by a single
 * network or system message item, and every failure then goes to handleFailureResultV4. After
 * either branch, all loading flags are cleared and the refresh and keyboard states are set to
 * true.
 */
package ixdalio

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
import pe.quadeto.gestiona.invoicing_new_voucher.withStock.IxdaLioViewModel

internal suspend fun IxdaLioViewModel.reloadInvoicingProductList(
    pageNumber: Int,
    pageSizeValue: Int,
) {
    delay(500L)
    when (val result =
        withContext(Dispatchers.IO) {
            fetchInvoicingProductsPage(pageNumber, pageSizeValue)
        }) {
        is Result.Success -> {
            // A Success is expected to carry a response; a null response throws
            // NullPointerException here.
            val product: DataInventoryProduct = result.response!!
            _dataPagination.value = DataPagination(
                product.productsFound,
                product.currentPage,
                product.nextPage,
                product.isLastPage
            )
            val listGroupByProducts: ArrayList<GroupByInventoryProduct> =
                ArrayList()
            // A currentPage of 0 or 1 builds the list afresh; currentPage 3 keeps the groups
            // already shown and appends the new page after them.
            if (product.currentPage <= 1) {
                listGroupByProducts.addAll(
                    product.createListGroupByInventoryProduct()
                )
            } else {
                listGroupByProducts.addAll(getListGroupByInventoryProduct())
                listGroupByProducts.addAll(
                    product.createListGroupByInventoryProduct()
                )
            }

            // Drop a previous message item before showing the new page
            val indexItem = listGroupByProducts.indexOfFirst {
                it.id == "ITEM_MESSAGE_ERROR"
            }
            // indexOfFirst returns -1 when there is no message item, and only the first match is
            // removed.
            if (indexItem >= 0) {
                listGroupByProducts.removeAt(indexItem)
            }

            // An empty first page, or an empty page appended onto an empty list, shows the
            // no-products message instead of a blank list.
            if (listGroupByProducts.isEmpty()) {
                val messageError = MessageError(
                    EmptySpaceEnum.EMPTY_ERROR.value,
                    R.drawable.ic_empty_module,
                    R.string.txt_there_are_no_products,
                    R.string.txt_you_can_create_a_new_product_today,
                )
                listGroupByProducts.add(
                    GroupByInventoryProduct.createGroupByInventoryProduct(
                        "ITEM_MESSAGE_ERROR",
                        messageError = messageError
                    )
                )
            }
            _groupByInventoryProductList.value = listGroupByProducts
        }

        is Result.Failure -> {
            val exception = result.exception
            // Failures that are not generic leave the current list untouched and only reach
            // handleFailureResultV4 below.
            if (isGenericInstance(exception)) {
                clearData()
                val messageError =
                    if (exception is FailureNetwork) {
                        MessageError.createMessageError(
                            EmptySpaceEnum.NETWORK_ERROR.value
                        )
                    } else {
                        MessageError.createMessageError(
                            EmptySpaceEnum.SYSTEM_ERROR.value
                        )
                    }
                val listGroupByProducts: ArrayList<GroupByInventoryProduct> =
                    arrayListOf(
                        GroupByInventoryProduct.createGroupByInventoryProduct(
                            "ITEM_MESSAGE_ERROR",
                            messageError = messageError
                        )
                    )
                _groupByInventoryProductList.value = listGroupByProducts
            }

            handleFailureResultV4(result)
        }
    }
    // These resets run after both branches, so every loading indicator stops even when the fetch
    // fails.
    delay(200L)
    _isFirstLoading.setValue(false)
    _isSearchLoading.setValue(false)
    _isPaginationLoading.setValue(false)
    _isEnableRefreshLoading.setValue(false)
    _isEnableStateRefresh.setValue(true)
    _isKeyboardOpened.setValue(true)
}
