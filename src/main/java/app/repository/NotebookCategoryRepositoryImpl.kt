/*
 * Loads notebook categories for the notebook code held in the session store and converts the
 * payload into domain lists. Both methods follow the same path: fetch, return a Failure unchanged,
 * and on Success turn a null data field into FailureDataNullError. As a result, callers never
 * receive a Success without converted data.
 */
package app.repository

import app.contract.NotebookCategoryRepository
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.network.response.product.CategoryResponse
import pe.quadeto.gestiona.data.network.response.product.GroupNotebookCategoryResponse
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteNotebookCategoryDataSource
import session.SessionStore

class NotebookCategoryRepositoryImpl(
    private val remoteSource: RemoteNotebookCategoryDataSource,
    private val mockDataSource: MockDataSource,
    private val preferenceManager: SessionStore
) : NotebookCategoryRepository {
    /**
     * Categories come from the remote source, keyed by the notebook code read from the session at
     * call time.
     */
    override suspend fun loadCategories() =
        when (val response = remoteSource.getListCategories(preferenceManager.getNotebookCode())) {
            is Result.Success -> {
                val notebookCategoriesResponse = response.response?.data
                // Both a null body and a null data field reach the else branch through the safe
                // call.
                if (notebookCategoriesResponse != null) {
                    Result.Success(CategoryResponse.toListCategories(notebookCategoriesResponse))
                } else {
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
                }
            }

            is Result.Failure -> response
        }

    /**
     * Unlike loadCategories, grouped categories are read from mockDataSource rather than the
     * remote source. The null check and the Failure handling match loadCategories.
     */
    override suspend fun loadGroupCategories() =
        when (val response =
            mockDataSource.getListGroupCategories(preferenceManager.getNotebookCode())) {
            is Result.Success -> {
                val notebookCategoriesResponse = response.response?.data
                if (notebookCategoriesResponse != null) {
                    Result.Success(
                        GroupNotebookCategoryResponse.toListGroupNotebookCategories(
                            notebookCategoriesResponse
                        )
                    )
                } else {
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
                }
            }

            is Result.Failure -> response
        }
}
