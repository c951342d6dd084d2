/*
 * Holds a credit note as Gson reads it from JSON, where each property is filled from the key in
 * its SerializedName annotation, and converts it to the InformationCreditNote model. The
 * single-item mapper turns each null text field into an empty string. It converts each money
 * amount through UnitPrecisionResponse only when that amount is present and leaves it null
 * otherwise. The list mapper applies the single-item mapper to every element in order.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.InformationCreditNote

class InformationCreditNoteResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("updatedAt")
    val updatedAt: String?,
    @SerializedName("canceledAt")
    val canceledAt: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("reason")
    val reason: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("statusSunat")
    val statusSunat: String?,
    @SerializedName("subtotal")
    val subtotal: UnitPrecisionResponse?,
    @SerializedName("igv")
    val igv: UnitPrecisionResponse?,
    @SerializedName("total")
    val total: UnitPrecisionResponse?,
    @SerializedName("discount")
    val discount: UnitPrecisionResponse?
) {
    companion object {
        /**
         * The JSON key type ends up in the model's creditNoteType parameter. Money fields stay
         * nullable, so a missing igv gives a null igv in the model rather than a zero amount.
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
         * Builds a new ArrayList in input order with one model per response, and an empty input
         * yields an empty list. The result is a fresh list, so adding to or removing from it does
         * not change the input list.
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
