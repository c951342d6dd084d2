package app.invoicing3

import app.contract.InvoicingUbigeoRepository
import pe.quadeto.gestiona.common.model.DataUbigeo
import pe.quadeto.gestiona.common.model.GroupByUbigeo
import pe.quadeto.gestiona.common.platform.Result

/**
 * Java code reads this repository as a field; Kotlin generates no getter.
 */
class InvoicingUbigeoHolder(
    @JvmField val invoicingUbigeoRepository: InvoicingUbigeoRepository
) {
    /**
     * One page of the ubigeos matching the search, as list items; a failure gives none.
     */
    suspend operator fun invoke(page: Int?, size: Int?, valueSearch: String?): List<GroupByUbigeo> =
        ((invoicingUbigeoRepository.getDataUbigeo(page, size, valueSearch.orEmpty()) as? Result.Success)
            ?.response as? DataUbigeo)?.createListGroupByUbigeo().orEmpty()
}
