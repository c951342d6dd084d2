package bravafen

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_products.bravaFen.stepOne.BravaFenStepOneViewModel

/**
 * Every path ends in stopLoading, including the early return for a saved list.
 */
suspend fun BravaFenStepOneViewModel.loadGroupCategoriesCoroutine2() {
    // Locally saved categories are shown without asking the data sources again
    val listNotebookCategoriesSaved = listGroupCategorySaved
    if (!listNotebookCategoriesSaved.isNullOrEmpty()) {
        updateListGroupCategoriesWithIcons(list = listNotebookCategoriesSaved)

        _listGroupNotebookCategory.value = listNotebookCategoriesSaved.toMutableList()
        stopLoading()
        return
    }

    val resultNotebookGroup =
        withContext(Dispatchers.IO) { fetchGroupCategoriesCoroutine() }

    // Runs only after the group fetch finishes, and runs even when that fetch failed. Its ids are
    // used only on success.
    val resultNotebookTypeTransferEstablishments =
        withContext(Dispatchers.IO) { fetchInventoryProductsCoroutine() }

    when (resultNotebookGroup) {
        is Result.Success -> {
            val listNotebookGroup = resultNotebookGroup.response
            if(listNotebookGroup != null) {
                setDefaultValues(list = listNotebookGroup)
                updateListGroupCategoriesWithService(
                    list = listNotebookGroup,
                    listInventoryProductId = resultNotebookTypeTransferEstablishments
                )
                saveListGroupNotebookCategories(list = listNotebookGroup)
                updateListGroupCategoriesWithIcons(list = listNotebookGroup)

                _listGroupNotebookCategory.value = listNotebookGroup.toMutableList()
            }
            // A success carrying a null list is reported as an error, not shown as an empty list.
            if(listNotebookGroup == null) showErrorMessageV1(error = Exception("¡Ocurrió un error!"))
        }
        is Result.Failure -> { handleFailureResultV1(resultNotebookGroup) }
    }
    stopLoading()
}
