/*
 * Reloads group categories from the data sources whatever is saved, and replaces the stored copy.
 * It follows the same fetch-and-merge sequence as loadGroupCategoriesCoroutine2 but deletes the
 * saved categories before saving new ones. It ends by clearing _isRefreshLoading instead of
 * calling stopLoading.
 */
package bravafen

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_products.bravaFen.stepOne.BravaFenStepOneViewModel

suspend fun BravaFenStepOneViewModel.refreshGroupCategoriesCoroutine() {
    val resultNotebookGroup =
        withContext(Dispatchers.IO) { fetchGroupCategoriesCoroutine() }

    val resultNotebookTypeTransferEstablishments =
        withContext(Dispatchers.IO) { fetchInventoryProductsCoroutine() }

    when (resultNotebookGroup) {
        is Result.Success -> {
            val listNotebookGroup = resultNotebookGroup.response
            if(listNotebookGroup != null) {
                setDefaultValues(listNotebookGroup)

                // Deletion happens only on a non-null success, so a failed refresh keeps the
                // categories already saved.
                deleteListGroupNotebookCategories()

                updateListGroupCategoriesWithService(listNotebookGroup, resultNotebookTypeTransferEstablishments)

                saveListGroupNotebookCategories(listNotebookGroup)
                updateListGroupCategoriesWithIcons(listNotebookGroup)
                _listGroupNotebookCategory.value = listNotebookGroup.toMutableList()
            }

            if(listNotebookGroup == null) showErrorMessageV1(Exception("¡Ocurrió un error!"))
        }
        is Result.Failure -> { handleFailureResultV1(resultNotebookGroup) }
    }
    // Cleared after a success, a null response or a failure, so the refresh indicator always stops
    // when this returns normally.
    _isRefreshLoading.value = false
}
