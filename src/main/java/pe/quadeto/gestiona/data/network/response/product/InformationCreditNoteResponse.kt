package pe.quadeto.gestiona.data.network.response.product

import m9.b_2
import pe.quadeto.gestiona.common.model.InformationCreditNote

/**
 * Network shape of a credit note. Only id is required; every other field may be missing from the
 * payload and is nullable here.
 */
class InformationCreditNoteResponse(
    @b_2("id")
    val id: String,
    @b_2("createdAt")
    val createdAt: String?,
    @b_2("updatedAt")
    val updatedAt: String?,
    @b_2("canceledAt")
    val canceledAt: String?,
    @b_2("code")
    val code: String?,
    @b_2("type")
    val type: String?,
    @b_2("reason")
    val reason: String?,
    @b_2("status")
    val status: String?,
    @b_2("statusSunat")
    val statusSunat: String?,
    @b_2("subtotal")
    val subtotal: UnitPrecisionResponse?,
    @b_2("igv")
    val igv: UnitPrecisionResponse?,
    @b_2("total")
    val total: UnitPrecisionResponse?,
    @b_2("discount")
    val discount: UnitPrecisionResponse?
) {
    companion object {
        /**
         * Null text fields become empty strings, so callers never get null text. Amount fields
         * stay null when absent and are not given a default.
         */
        fun toInformationCreditNote(response: InformationCreditNoteResponse) = InformationCreditNote(
            id = response.id,
            createdAt = response.createdAt.orEmpty(),
            updatedAt = response.updatedAt.orEmpty(),
            canceledAt = response.canceledAt.orEmpty(),
            code = response.code.orEmpty(),
            creditNoteType = response.type.orEmpty(),
            reason = response.reason.orEmpty(),
            status = response.status.orEmpty(),
            statusSunat = response.statusSunat.orEmpty(),
            subtotal = response.subtotal?.let { UnitPrecisionResponse.toUnitPrecision(it) },
            igv = response.igv?.let { UnitPrecisionResponse.toUnitPrecision(it) },
            total = response.total?.let { UnitPrecisionResponse.toUnitPrecision(it) },
            discount = response.discount?.let { UnitPrecisionResponse.toUnitPrecision(it) }
        )

        /**
         * Maps one to one and keeps the input order. An empty list gives an empty list.
         */
        fun toListInformationCreditNote(listInformationCreditNoteResponse: List<InformationCreditNoteResponse>): List<InformationCreditNote> {
            val listInformationCreditNotes = ArrayList<InformationCreditNote>()

            for (informationCreditNoteResponse in listInformationCreditNoteResponse) {
                listInformationCreditNotes += toInformationCreditNote(informationCreditNoteResponse)
            }

            return listInformationCreditNotes
        }
    }
}
