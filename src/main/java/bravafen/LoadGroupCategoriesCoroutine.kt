/*
 * Loads group categories directly from the repository behind the list use case, cast to
 * NotebookCategoryRepositoryImpl.
 */
package bravafen

import app.repository.NotebookCategoryRepositoryImpl
import pe.quadeto.gestiona.notebook_products.bravaFen.stepOne.BravaFenStepOneViewModel

suspend fun BravaFenStepOneViewModel.loadGroupCategoriesCoroutine() =
    (getListGroupCategoriesUseCase.repository as NotebookCategoryRepositoryImpl).loadGroupCategories()
