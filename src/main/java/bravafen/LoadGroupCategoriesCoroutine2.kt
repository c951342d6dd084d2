/*
 * Fills the step-one view model's group category list and prefers categories already saved
 * locally. Only when none are saved does it fetch groups and then inventory products on the IO
 * dispatcher. On a successful fetch, it sets defaults, merges in the inventory result, saves, adds
 * icons and then publishes the list. stopLoading runs on each path that returns normally.
 */
package bravafen

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_products.bravaFen.stepOne.BravaFenStepOneViewModel

suspend fun BravaFenStepOneViewModel.loadGroupCategoriesCoroutine2() {
    // Locally saved categories are shown without asking the data sources again
    val listNotebookCategoriesSaved = getListGroupCategorySaved()
    if (!listNotebookCategoriesSaved.isNullOrEmpty()) {
        updateListGroupCategoriesWithIcons(listNotebookCategoriesSaved)

        _listGroupNotebookCategory.value = listNotebookCategoriesSaved.toMutableList()
        stopLoading()
        return
    }

    val resultNotebookGroup =
        withContext(Dispatchers.IO) { fetchGroupCategoriesCoroutine() }

    // The inventory fetch runs even when the group fetch failed. Its result is passed on without
    // checking its own success.
    val resultNotebookTypeTransferEstablishments =
        withContext(Dispatchers.IO) { fetchInventoryProductsCoroutine() }

    when (resultNotebookGroup) {
        is Result.Success -> {
            val listNotebookGroup = resultNotebookGroup.response
            if(listNotebookGroup != null) {
                setDefaultValues(listNotebookGroup)
                updateListGroupCategoriesWithService(listNotebookGroup, resultNotebookTypeTransferEstablishments)
                // The list is saved before icons are added to it and before it is published.
                saveListGroupNotebookCategories(listNotebookGroup)
                updateListGroupCategoriesWithIcons(listNotebookGroup)

                _listGroupNotebookCategory.value = listNotebookGroup.toMutableList()
            }
            // A success with a null response is shown as an error, and nothing is saved or
            // published.
            if(listNotebookGroup == null) showErrorMessageV1(Exception("¡Ocurrió un error!"))
        }
        is Result.Failure -> { handleFailureResultV1(resultNotebookGroup) }
    }
    // Reached after a success, a null response or a failure alike.
    stopLoading()
}
