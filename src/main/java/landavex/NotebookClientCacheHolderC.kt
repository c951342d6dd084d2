package landavex

import app.contract.NotebookClientCacheRepository
import pe.quadeto.gestiona.common.model.DataPagination
import pe.quadeto.gestiona.common.model.GroupByClient
import pe.quadeto.gestiona.common.platform.Result

/**
 * Keeps one NotebookClientCacheRepository reference, fixed at construction and read-only.
 * Invoked by NotebookSearchListClientViewModel as its client search by name: one page of clients.
 */
class NotebookClientCacheHolderC(
    val notebookClientCacheRepository: NotebookClientCacheRepository
) {
    /** One page of the search: its pagination and its clients, each wrapped as a list row. */
    class ClientPage(val dataPagination: DataPagination, val groupByClientList: List<GroupByClient>)

    /**
     * The repository takes the page, the document type, the word and the page size in that order.
     * A failed call gives an empty last page, so the list stops asking for more.
     */
    suspend operator fun invoke(word: String, identityDocument: String, nextPage: Int, perPage: Int): ClientPage =
        when (val result = notebookClientCacheRepository.getDataClientByName(nextPage, identityDocument, word, perPage)) {
            is Result.Success -> result.response.let {
                ClientPage(
                    DataPagination.createDataPagination(
                        currentPage = it.currentPage, nextPage = it.nextPage, isLastPage = it.isLastPage
                    ),
                    it.createListGroupByClient()
                )
            }
            is Result.Failure -> ClientPage(
                DataPagination.createDataPagination(currentPage = nextPage, nextPage = nextPage, isLastPage = true),
                emptyList()
            )
        }
}
