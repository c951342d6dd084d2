/*
 * Runs one product-list page load for the view model. It waits, fetches the page on the IO
 * dispatcher through fetchInventoryProducts, then writes pagination data and a merged group list
 * into the view model's backing fields, or a single error item on failure. It ends by clearing the
 * loading flags and re-enabling refresh, giving the same end state after either result branch.
 */
package notebook.register.jobs

import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.DataPagination
import pe.quadeto.gestiona.common.model.GroupByInventoryProduct
import pe.quadeto.gestiona.common.model.MessageError
import pe.quadeto.gestiona.common.platform.FailureNetwork
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_new_register.withStock.NotebookListProductToRegistersViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.ArrayList

/**
 * Loads a page of inventory products after a short wait, publishes the pagination data and the
 * grouped product list (or an empty/error message item) and then resets the loading flags.
 */
suspend fun loadProductPage(
    viewModel: NotebookListProductToRegistersViewModel,
    pageNumber: Int,
    withStock: Boolean?,
    pageSize: Int
) {
    // The wait is cancellable: if the calling coroutine is cancelled during it, no request is sent
    // and nothing below runs.
    delay(500)
    // Only the fetch runs on Dispatchers.IO; withContext returns to the caller's dispatcher, so
    // all view-model writes below happen there.
    val fetchResult = withContext(Dispatchers.IO) {
        fetchInventoryProducts(
            viewModel = viewModel,
            pageNumber = pageNumber,
            withStock = withStock,
            pageSize = pageSize
        )
    }
    when (fetchResult) {
        is Result.Success -> {
            // A Success must carry a non-null response; a null one throws here before any state is
            // written.
            val dataInventoryProduct = fetchResult.response!!
            viewModel._dataPagination.value =
                DataPagination(
                    totalFound = dataInventoryProduct.productsFound,
                    currentPage = dataInventoryProduct.currentPage,
                    nextPage = dataInventoryProduct.nextPage,
                    isLastPage = dataInventoryProduct.isLastPage
                )
            val tempGroup = ArrayList<GroupByInventoryProduct>()
            // Page 1 or lower starts a fresh list, while a later page appends to the list the view
            // model already holds. For example, 10 groups on page 1 followed by 8 on page 2 gives
            // a list of 18.
            when (dataInventoryProduct.currentPage <= 1) {
                true -> {
                    tempGroup.addAll(dataInventoryProduct.createListGroupByInventoryProduct())
                }
                else -> {
                    tempGroup.addAll(viewModel.listGroupByInventoryProduct)
                    tempGroup.addAll(dataInventoryProduct.createListGroupByInventoryProduct())
                }
            }
            // Drop a message item left over from an earlier load
            val indexOfMessageError = tempGroup.indexOfFirst { groupNode ->
                groupNode.id == "ITEM_MESSAGE_ERROR"
            }
            // Only the first message item is removed; indexOfFirst returns -1 when there is none,
            // and this check skips that case.
            if (indexOfMessageError >= 0) {
                tempGroup.removeAt(indexOfMessageError)
            }
            // An empty page with nothing to merge becomes a single empty-state item, so a
            // successful load never publishes an empty list.
            if (tempGroup.isEmpty()) {
                val errorDescription = EmptySpaceEnum.EMPTY_ERROR.value
                val errorImage = R.drawable.ic_empty_module
                val errorTitle = R.string.txt_there_are_no_products
                val errorMessage = R.string.txt_you_can_create_a_new_product_today
                val messageError = MessageError(
                    errorDescription,
                    errorImage,
                    errorTitle,
                    errorMessage
                )
                val groupErrorNode = GroupByInventoryProduct.createGroupByInventoryProduct(
                    id = "ITEM_MESSAGE_ERROR",
                    messageError = messageError
                )
                tempGroup.add(groupErrorNode)
            }
            viewModel._groupByInventoryProductList.value = tempGroup
        }
        is Result.Failure -> {
            val possibleFailureException = fetchResult.exception
            // Only when isGenericInstance accepts the exception is the current data cleared and
            // replaced by one error item; handleFailureResultV4 below runs for every failure.
            if (viewModel.isGenericInstance(possibleFailureException)) {
                viewModel.clearData()
                // FailureNetwork selects the network description; any other exception gets the
                // system description.
                val messageError: MessageError = when (fetchResult.exception) {
                    is FailureNetwork -> {
                        val description = EmptySpaceEnum.NETWORK_ERROR.value
                        MessageError.createMessageError(description)
                    }
                    else -> {
                        val description = EmptySpaceEnum.SYSTEM_ERROR.value
                        MessageError.createMessageError(description)
                    }
                }
                val updateMessageError = GroupByInventoryProduct.createGroupByInventoryProduct(
                    id = "ITEM_MESSAGE_ERROR",
                    messageError = messageError
                )
                viewModel._groupByInventoryProductList.value = listOf(updateMessageError)
            }
            viewModel.handleFailureResultV4(fetchResult)
        }
    }
    // Reached after either branch. The flags below are reset only if no exception or cancellation
    // occurs earlier; otherwise they keep their previous values.
    delay(200)
    viewModel._isFirstLoading.value = false
    viewModel._isSearchLoading.value = false
    viewModel._isPaginationLoading.value = false
    viewModel._isEnableRefreshLoading.value = false
    viewModel._isEnableStateRefresh.value = true
    viewModel._isKeyboardOpened.value = true
}
