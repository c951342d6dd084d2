/*
 * Maps the Gson-deserialized JSON of a voucher into the app's Voucher model. VoucherResponse
 * mirrors the payload field for field, with JSON keys bound through @SerializedName. Its
 * companion's toVoucher walks each field and hands every nested object or list to the companion
 * converter of that field's own response type. Missing nested objects and lists stay null rather
 * than getting defaults, while five date and text fields turn null into an empty string.
 * toListVoucher applies the same mapping across a whole array.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.DetailPay
import pe.quadeto.gestiona.common.model.Document
import pe.quadeto.gestiona.common.model.Quotation
import pe.quadeto.gestiona.common.model.SummaryInvoicing
import pe.quadeto.gestiona.common.model.UnitControl
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.model.Voucher

class VoucherResponse(
    @SerializedName("id") val id: String,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("updatedAt") val updatedAt: String?,
    @SerializedName("canceledAt") val canceledAt: String?,
    @SerializedName("dateOfIssue") val dateOfIssue: String?,
    @SerializedName("observations") val observations: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("statusSunat") val statusSunat: String?,
    @SerializedName("type") val voucherType: String?,
    @SerializedName("pay") val detailPayResponse: DetailPayResponse?,
    @SerializedName("paymentMethod") val paymentMethod: String?,
    @SerializedName("initPay") val initPayResponse: UnitPrecisionResponse?,
    @SerializedName("subtotal") val subtotal: UnitPrecisionResponse?,
    @SerializedName("igv") val igv: UnitPrecisionResponse?,
    @SerializedName("total") val total: UnitPrecisionResponse?,
    @SerializedName("totalTaxed") val totalTaxed: UnitPrecisionResponse?,
    @SerializedName("totalExonerated") val totalExonerated: UnitPrecisionResponse?,
    @SerializedName("discount") val discount: UnitPrecisionResponse?,
    @SerializedName("quotation") val quotationResponse: QuotationResponse?,
    @SerializedName("client") val clientResponse: ClientResponse?,
    @SerializedName("summarySend") val summarySendResponse: SummaryInvoicingResponse?,
    @SerializedName("summaryCancel") val summaryCancelResponse: SummaryInvoicingResponse?,
    @SerializedName("controlSheet") val controlRegisterResponse: UnitControlResponse?,
    @SerializedName("document") val documentResponse: DocumentResponse?,
    @SerializedName("creditNotes") val listInformationCreditNoteResponse: List<InformationCreditNoteResponse>?,
    @SerializedName("products") val listOrderProductResponse: List<OrderProductResponse>?,
    @SerializedName("guideRemissions") val listSolsaRexResponse: List<SolsaRexResponse>?,
    @SerializedName("hasGuideRemission") val hasGuideRemission: Boolean?,
    @SerializedName("hasDelivery") val hasDelivery: Boolean?,
    @SerializedName("debts") val listDebtInformationResponse: List<DebtInformationResponse>?,
    @SerializedName("clientPermanentId") val clientPermanentId: String?
) {
    companion object {
        /**
         * Only createdAt, updatedAt, canceledAt, dateOfIssue and observations go through orEmpty.
         * A missing "createdAt" therefore becomes "" in the model, while a missing "code" or
         * "status" stays null, and consumers must handle both conventions.
         */
        fun toVoucher(voucherResponse: VoucherResponse): Voucher = Voucher(
            id = voucherResponse.id,
            createdAt = voucherResponse.createdAt.orEmpty(),
            updatedAt = voucherResponse.updatedAt.orEmpty(),
            canceledAt = voucherResponse.canceledAt.orEmpty(),
            dateOfIssue = voucherResponse.dateOfIssue.orEmpty(),
            observations = voucherResponse.observations.orEmpty(),
            code = voucherResponse.code,
            status = voucherResponse.status,
            statusSunat = voucherResponse.statusSunat,
            detailPay = voucherResponse.detailPayResponse?.let {
                // ?.let runs the nested converter only when the sub-object was present, so a
                // voucher with no "pay" key gets detailPay = null instead of an empty DetailPay.
                DetailPayResponse.toDetailPay(it)
            },
            voucherType = voucherResponse.voucherType,
            paymentMethod = voucherResponse.paymentMethod,
            initPay = voucherResponse.initPayResponse?.let {
                // The same UnitPrecisionResponse converter serves initPay and the six amount
                // fields below, so changing how one amount is mapped changes all seven.
                UnitPrecisionResponse.toUnitPrecision(it)
            },
            subtotal = voucherResponse.subtotal?.let {
                UnitPrecisionResponse.toUnitPrecision(it)
            },
            igv = voucherResponse.igv?.let {
                UnitPrecisionResponse.toUnitPrecision(it)
            },
            total = voucherResponse.total?.let {
                UnitPrecisionResponse.toUnitPrecision(it)
            },
            totalTaxed = voucherResponse.totalTaxed?.let {
                UnitPrecisionResponse.toUnitPrecision(it)
            },
            totalExonerated = voucherResponse.totalExonerated?.let {
                UnitPrecisionResponse.toUnitPrecision(it)
            },
            discount = voucherResponse.discount?.let {
                UnitPrecisionResponse.toUnitPrecision(it)
            },
            quotation = voucherResponse.quotationResponse?.let {
                QuotationResponse.toQuotation(it)
            },
            client = voucherResponse.clientResponse?.let {
                ClientResponse.toClient(it)
            },
            summarySend = voucherResponse.summarySendResponse?.let {
                // summarySend and summaryCancel share one response type and converter; they differ
                // only by which JSON key filled them.
                SummaryInvoicingResponse.toSummaryInvoicing(it)
            },
            summaryCancel = voucherResponse.summaryCancelResponse?.let {
                SummaryInvoicingResponse.toSummaryInvoicing(it)
            },
            controlRegister = voucherResponse.controlRegisterResponse?.let {
                UnitControlResponse.toUnitControl(it)
            },
            document = voucherResponse.documentResponse?.let {
                DocumentResponse.toDocument(it)
            },
            listInformationCreditNotes = voucherResponse.listInformationCreditNoteResponse?.let {
                // toMutableList copies the converted list into a new mutable list, so the model
                // can add or remove credit notes without touching the converter's result. A null
                // "creditNotes" still yields null, not an empty list.
                InformationCreditNoteResponse.toListInformationCreditNote(it).toMutableList()
            },
            listOrderProducts = voucherResponse.listOrderProductResponse?.let {
                OrderProductResponse.toListOrderProduct(it).toMutableList()
            },
            listRemissionGuides = voucherResponse.listSolsaRexResponse?.let {
                // Items under the JSON key "guideRemissions" arrive as SolsaRexResponse and end up
                // in the model's listRemissionGuides.
                SolsaRexResponse.toListSolsaRex(it).toMutableList()
            },
            hasGuideRemission = voucherResponse.hasGuideRemission,
            hasDelivery = voucherResponse.hasDelivery,
            listDebtInformation = voucherResponse.listDebtInformationResponse?.let {
                // Debts follow the same rule as the other three lists: null stays null, and
                // anything else becomes a mutable copy.
                DebtInformationResponse.toListDebt(it).toMutableList()
            },
            clientPermanentId = voucherResponse.clientPermanentId
        )

        /**
         * Maps element by element in order, so the output keeps the input's size and order; an
         * empty input gives an empty list.
         */
        fun toListVoucher(listVoucherResponse: List<VoucherResponse>): List<Voucher> =
            listVoucherResponse.map { voucherResponse -> toVoucher(voucherResponse) }
    }
}
