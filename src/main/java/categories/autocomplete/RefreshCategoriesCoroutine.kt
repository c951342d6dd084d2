/*
 * Reloads categories from the repository, ignoring any saved list, and saves and publishes a
 * non-null response. Unlike the initial load, it never calls stopLoading.
 */
package categories.autocomplete

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.Category
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_products.register.stepOne.autocompleteCategory.CategoriesAutocompleteViewModel

/**
 * Fuerza la carga desde el caso de uso sin mirar las categorías guardadas.
 */
internal suspend fun refreshCategoriesCoroutine(viewModel: CategoriesAutocompleteViewModel) {
    viewModel._isCategoriesShowed.value = false
    val result = withContext(Dispatchers.IO) {
        viewModel.getListCategoriesUseCase.repository.loadCategories()
    }

    if (result is Result.Success<*>) {
        // A Success with a null response counts as an error and leaves the shown flag false.
        val listCategories = result.response as List<Category>?
        if (listCategories != null) {
            viewModel.saveListCategories(listCategories)
            viewModel._isCategoriesShowed.value = true
            viewModel._listCategoriesSuccess.value = listCategories.toList()
        } else {
            viewModel._isCategoriesShowed.value = false
            viewModel.showErrorMessageV1(Exception("¡Ocurrió un error!"))
        }
    } else if (result is Result.Failure) {
        viewModel._isCategoriesShowed.value = false
        viewModel.handleFailureResultV1(result)
    }
}
