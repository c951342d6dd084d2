/*
 * Converts a full credit-note payload read by Gson, with its amounts, voucher, client, document
 * and product lines, into the CreditNote model, either singly or as a list. Each nested part goes
 * through the conversion function on its own response class, which is called only when that part
 * is present, so an absent part stays null in the model. The list function hands each element to
 * the single-item function.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.CreditNote

/**
 * Every property is nullable, so a key missing from the JSON decodes as null instead of failing
 * here.
 */
class CreditNoteResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("updatedAt")
    val updatedAt: String?,
    @SerializedName("canceledAt")
    val canceledAt: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("statusSunat")
    val statusSunat: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("subtotal")
    val subtotalResponse: UnitPrecisionResponse?,
    @SerializedName("igv")
    val igvResponse: UnitPrecisionResponse?,
    @SerializedName("total")
    val totalResponse: UnitPrecisionResponse?,
    @SerializedName("discount")
    val discountResponse: UnitPrecisionResponse?,
    @SerializedName("voucher")
    val voucherResponse: VoucherResponse?,
    @SerializedName("client")
    val clientResponse: ClientResponse?,
    @SerializedName("document")
    val documentResponse: DocumentResponse?,
    @SerializedName("creditNoteProducts")
    val creditNoteProductResponse: List<CreditNoteProductResponse>?
) {

    /**
     * The conversions live in the companion object, so callers invoke them on the class without an
     * instance.
     */
    companion object {

        /**
         * Only id gets a default, turning null into an empty string. The timestamps, code and both
         * status strings pass through unchanged, null included, unlike the report mapper, which
         * empties null timestamps. Subtotal, igv, total and discount are each mapped separately,
         * so one missing amount leaves the others intact.
         */
        fun toCreditNote(creditNoteResponse: CreditNoteResponse): CreditNote = CreditNote(
            id = creditNoteResponse.id.orEmpty(),
            createdAt = creditNoteResponse.createdAt,
            updatedAt = creditNoteResponse.updatedAt,
            canceledAt = creditNoteResponse.canceledAt,
            code = creditNoteResponse.code,
            status = creditNoteResponse.status,
            statusSunat = creditNoteResponse.statusSunat,
            type = creditNoteResponse.type,
            subtotal = creditNoteResponse.subtotalResponse?.let { subtotalResponse ->
                UnitPrecisionResponse.toUnitPrecision(response = subtotalResponse)
            },
            igv = creditNoteResponse.igvResponse?.let { igvResponse ->
                UnitPrecisionResponse.toUnitPrecision(response = igvResponse)
            },
            total = creditNoteResponse.totalResponse?.let { totalResponse ->
                UnitPrecisionResponse.toUnitPrecision(response = totalResponse)
            },
            discount = creditNoteResponse.discountResponse?.let { discountResponse ->
                UnitPrecisionResponse.toUnitPrecision(response = discountResponse)
            },
            voucher = creditNoteResponse.voucherResponse?.let { voucherResponse ->
                VoucherResponse.toVoucher(voucherResponse = voucherResponse)
            },
            client = creditNoteResponse.clientResponse?.let { clientResponse ->
                ClientResponse.toClient(response = clientResponse)
            },
            document = creditNoteResponse.documentResponse?.let { documentResponse ->
                DocumentResponse.toDocument(response = documentResponse)
            },
            listCreditNoteProduct = creditNoteResponse.creditNoteProductResponse?.let { creditNoteProductResponse ->
                CreditNoteProductResponse.toListCreditNoteProduct(listInvoicingProductResponse = creditNoteProductResponse)
            }
        )

        /**
         * Builds a fresh list that keeps the input order, and an empty input yields an empty list.
         * An element whose fields are all null is still mapped, giving a CreditNote with an empty
         * id.
         */
        fun toListCreditNote(listCreditNote: List<CreditNoteResponse>): List<CreditNote> {
            val listCreditNoteIntern = mutableListOf<CreditNote>()
            listCreditNote.forEach { creditNoteResponse ->
                listCreditNoteIntern.add(
                    element = toCreditNote(creditNoteResponse = creditNoteResponse)
                )
            }
            return listCreditNoteIntern
        }
    }
}
