/*
 * Runs the view model's by-name client search use case for one page, passing the page, the
 * lowercased identity document, the searched word and the page size, and returns whatever the use
 * case yields.
 */
package yq

import kotlinx.coroutines.CoroutineScope
import pe.quadeto.gestiona.notebook_new_register.clients.NotebookSearchListClientViewModel

class FetchClientsByNameCoroutine(
    private val viewModel: NotebookSearchListClientViewModel,
    private val page: Int,
    private val pageSize: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        viewModel.getNotebookDataClientByNameUseCase.invoke(
            page, viewModel.identityDocument.lowercase(), viewModel.wordSearched, pageSize
        )

}
