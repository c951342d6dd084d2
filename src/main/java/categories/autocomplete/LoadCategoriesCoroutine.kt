/*
 * Publishes categories to the view model's observable state, using the saved list when it has
 * items and otherwise fetching from the repository and saving the result. The shown flag starts as
 * false and is set to true only once a list is published. Loading is stopped on every path that
 * returns normally.
 */
package categories.autocomplete

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.Category
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_products.register.stepOne.autocompleteCategory.CategoriesAutocompleteViewModel

/**
 * Si hay categorías guardadas se muestran éstas directamente; en otro caso se piden al caso de uso
 * y se guardan.
 */
internal suspend fun loadCategoriesCoroutine(viewModel: CategoriesAutocompleteViewModel) {
    val listCategoriesSaved = viewModel.getListCategoriesSaved()
    viewModel._isCategoriesShowed.value = false
    // A null or empty saved list falls through to the remote load instead of being shown.
    if (!listCategoriesSaved.isNullOrEmpty()) {
        viewModel._isCategoriesShowed.value = true
        viewModel._listCategoriesSuccess.value = listCategoriesSaved.toList()
        viewModel.stopLoading()
        return
    }

    // Only the repository call runs on the IO dispatcher; the state updates after it run back on
    // the caller's context.
    val result = withContext(Dispatchers.IO) {
        viewModel.getListCategoriesUseCase.repository.loadCategories()
    }
    // A result that is neither Success nor Failure leaves the flag false and shows no error.
    if (result is Result.Success<*>) {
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
    // The early return above stops loading itself, so both paths end with loading stopped.
    viewModel.stopLoading()
}
