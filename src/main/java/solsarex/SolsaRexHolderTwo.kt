package solsarex

import contract.SolsaRexRepository
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.model.DataPagination
import pe.quadeto.gestiona.common.model.GroupBySolsaRex
import pe.quadeto.gestiona.common.platform.Result

/**
 * Holds the injected repository as a public read-only property; reads one page of remission
 * guides for the list screen.
 */
class SolsaRexHolderTwo(val solsaRexRepository: SolsaRexRepository) {

    /** One page of guides: its paging data and its list items (null paging and no items on failure). */
    class Page(val dataPagination: DataPagination?, val groupBySolsaRexList: List<GroupBySolsaRex>)

    /**
     * The reason filter is sent only when exactly one reason is chosen, as the list screen does; the
     * search word goes out as the guide number (as the list's piece `FetchGuidesPageCoroutine` sends it).
     */
    suspend operator fun invoke(
        filter: CommonFilter?,
        dateSelected: Pair<String?, String?>?,
        page: Int?,
        perPage: Int?,
        wordSearched: String?
    ): Page {
        val reasons = filter?.listReasonTypes.orEmpty()
        val status = if (reasons.size == 1) reasons.first().name else ""
        val result = solsaRexRepository.getInvoicingGuide(
            page, perPage, wordSearched.orEmpty(), dateSelected?.first.orEmpty(), dateSelected?.second.orEmpty(), status
        )
        return if (result is Result.Success) {
            val data = result.response
            Page(
                DataPagination.createDataPagination(
                    currentPage = data.currentPage,
                    nextPage = data.nextPage,
                    isLastPage = data.isLastPage
                ),
                data.createListGroupBySolsaRex()
            )
        } else {
            Page(null, emptyList())
        }
    }
}
