package app.callbacks2

import app.repository.SolsaRexRepositoryImpl
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.invoicing_remission_guides.RemissionGuidesViewModel

/** Obtiene una página de guías de remisión con filtros, serie/correlativo y búsqueda. */
internal class FetchGuidesPageCoroutine(
    private val model: RemissionGuidesViewModel,
    private val filter: CommonFilter?,
    private val seriesAndCorrelative: Pair<String?, String?>?,
    private val page: Int,
    private val pageSize: Int
) {
    suspend operator fun invoke(): Any? {
        val getInvoicingGuideUseCase = model.getDataInvoicingSolsaRexUseCase
        val wordSearched = model.wordSearched
        // Only listReasonTypes is read from the filter; a null filter passes null.
        val listReasonsTypes = model.getReasonsTypes(filter?.listReasonTypes)
        val series = seriesAndCorrelative?.first
        // Any repository other than SolsaRexRepositoryImpl throws ClassCastException.
        // wordSearched is read when this runs, not at construction.
        return (getInvoicingGuideUseCase.repository as SolsaRexRepositoryImpl)
            .getInvoicingGuide(
                pageIndex = page,
                pageSize = pageSize,
                wordSearched = wordSearched,
                series = series,
                correlative = seriesAndCorrelative?.second,
                reasonsTypes = listReasonsTypes
            )
    }
}
