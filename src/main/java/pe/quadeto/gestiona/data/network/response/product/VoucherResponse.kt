package pe.quadeto.gestiona.data.network.response.product

import json.JsonKey
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.DetailPay
import pe.quadeto.gestiona.common.model.Document
import pe.quadeto.gestiona.common.model.Quotation
import pe.quadeto.gestiona.common.model.SummaryInvoicing
import pe.quadeto.gestiona.common.model.UnitControl
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.model.Voucher

/**
 * Wire shape of a voucher. Only id is required; every other field may be missing or null in the
 * JSON, so each stays nullable here.
 */
class VoucherResponse(
    @JsonKey("id") val id: String,
    @JsonKey("createdAt") val createdAt: String?,
    @JsonKey("updatedAt") val updatedAt: String?,
    @JsonKey("canceledAt") val canceledAt: String?,
    @JsonKey("dateOfIssue") val dateOfIssue: String?,
    @JsonKey("observations") val observations: String?,
    @JsonKey("code") val code: String?,
    @JsonKey("status") val status: String?,
    @JsonKey("statusSunat") val statusSunat: String?,
    @JsonKey("type") val voucherType: String?,
    @JsonKey("pay") val detailPayResponse: DetailPayResponse?,
    @JsonKey("paymentMethod") val paymentMethod: String?,
    @JsonKey("initPay") val initPayResponse: UnitPrecisionResponse?,
    @JsonKey("subtotal") val subtotal: UnitPrecisionResponse?,
    @JsonKey("igv") val igv: UnitPrecisionResponse?,
    @JsonKey("total") val total: UnitPrecisionResponse?,
    @JsonKey("totalTaxed") val totalTaxed: UnitPrecisionResponse?,
    @JsonKey("totalExonerated") val totalExonerated: UnitPrecisionResponse?,
    @JsonKey("discount") val discount: UnitPrecisionResponse?,
    @JsonKey("quotation") val quotationResponse: QuotationResponse?,
    @JsonKey("client") val clientResponse: ClientResponse?,
    @JsonKey("summarySend") val summarySendResponse: SummaryInvoicingResponse?,
    @JsonKey("summaryCancel") val summaryCancelResponse: SummaryInvoicingResponse?,
    @JsonKey("controlSheet") val controlRegisterResponse: UnitControlResponse?,
    @JsonKey("document") val documentResponse: DocumentResponse?,
    @JsonKey("creditNotes") val listInformationCreditNoteResponse: List<InformationCreditNoteResponse>?,
    @JsonKey("products") val listOrderProductResponse: List<OrderProductResponse>?,
    @JsonKey("guideRemissions") val listSolsaRexResponse: List<SolsaRexResponse>?,
    @JsonKey("hasGuideRemission") val hasGuideRemission: Boolean?,
    @JsonKey("hasDelivery") val hasDelivery: Boolean?,
    @JsonKey("debts") val listDebtInformationResponse: List<DebtInformationResponse>?,
    @JsonKey("clientPermanentId") val clientPermanentId: String?
) {
    companion object {
        /**
         * Only the five date and observation fields are forced non-null, through orEmpty. Every
         * other value, including code and status, keeps its null, so callers must still check it.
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
                DetailPayResponse.toDetailPay(it)
            },
            voucherType = voucherResponse.voucherType,
            paymentMethod = voucherResponse.paymentMethod,
            initPay = voucherResponse.initPayResponse?.let {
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
                InformationCreditNoteResponse.toListInformationCreditNote(it).toMutableList()
            },
            listOrderProducts = voucherResponse.listOrderProductResponse?.let {
                OrderProductResponse.toListOrderProduct(it).toMutableList()
            },
            listRemissionGuides = voucherResponse.listSolsaRexResponse?.let {
                SolsaRexResponse.toListSolsaRex(it).toMutableList()
            },
            hasGuideRemission = voucherResponse.hasGuideRemission,
            hasDelivery = voucherResponse.hasDelivery,
            listDebtInformation = voucherResponse.listDebtInformationResponse?.let {
                DebtInformationResponse.toListDebt(it).toMutableList()
            },
            clientPermanentId = voucherResponse.clientPermanentId
        )

        /**
         * Keeps input order and length. An empty list gives an empty list.
         */
        fun toListVoucher(listVoucherResponse: List<VoucherResponse>): List<Voucher> =
            listVoucherResponse.map { voucherResponse -> toVoucher(voucherResponse) }
    }
}
