/*
 * Loads group categories by casting the use case's repository to NotebookCategoryRepositoryImpl,
 * so any other implementation throws ClassCastException.
 */
package bravafen

import app.repository.NotebookCategoryRepositoryImpl
import pe.quadeto.gestiona.notebook_products.bravaFen.stepOne.BravaFenStepOneViewModel

suspend fun BravaFenStepOneViewModel.fetchGroupCategoriesCoroutine() =
    (getListGroupCategoriesUseCase.repository as NotebookCategoryRepositoryImpl)
        .loadGroupCategories()
