/*
 * Suspending loads of categories and group categories, both with star-projected Result payloads.
 */
package app.contract

import pe.quadeto.gestiona.common.platform.Result

/**
 * Repository contract; NotebookCategoryRepositoryImpl implements it.
 */
interface NotebookCategoryRepository {
    suspend fun loadCategories(): Result<*>
    suspend fun loadGroupCategories(): Result<*>
}
