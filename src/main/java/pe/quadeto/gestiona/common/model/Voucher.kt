/*
 * Holds one voucher as an Android Parcelable value with nullable amounts, links and child lists,
 * plus a factory and a field-by-field content comparison. createVoucher builds an instance where
 * every omitted argument is null and id is an empty string, so callers set only what they have.
 * compareContent walks the fields in declaration order. It uses plain equality for strings and
 * booleans and hands nested objects and lists to the companion of each nested type. The parcel
 * form comes from the Parcelize plugin, which writes the primary constructor properties.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates writeToParcel and the CREATOR from the primary constructor, so only
 * constructor properties survive a parcel round trip; typeVoucherName is computed and needs no
 * storage. Many properties are var, so an instance can still change after it is built or compared.
 */
@Parcelize
data class Voucher(
        val id: String,
        val createdAt: String?,
        val updatedAt: String?,
        val canceledAt: String?,
        val dateOfIssue: String?,
        val observations: String?,
        val status: String?,
        val statusSunat: String?,
        val code: String?,
        val detailPay: DetailPay?,
        val voucherType: String?,
        val paymentMethod: String?,
        val initPay: UnitPrecision?,
        var subtotal: UnitPrecision?,
        var igv: UnitPrecision?,
        var total: UnitPrecision?,
        var totalTaxed: UnitPrecision?,
        var totalExonerated: UnitPrecision?,
        var discount: UnitPrecision?,
        val quotation: Quotation?,
        var client: Client?,
        var summarySend: SummaryInvoicing?,
        var summaryCancel: SummaryInvoicing?,
        var controlRegister: UnitControl?,
        var document: pe.quadeto.gestiona.common.model.Document?,
        var listInformationCreditNotes: MutableList<InformationCreditNote>?,
        var listOrderProducts: MutableList<OrderProduct>?,
        var listRemissionGuides: MutableList<SolsaRex>?,
        var hasGuideRemission: Boolean?,
        var hasDelivery: Boolean?,
        var listDebtInformation: MutableList<DebtInformation>?,
        var clientPermanentId: String?,
) : Parcelable {

    // The name the voucher detail's menu title reads the type by.
    val typeVoucherName: String? get() = voucherType

    /**
     * The companion doubles as the BaseCompare implementation for Voucher, so vouchers can be
     * compared inside with(Voucher) { a.compareContent(b) }, the same way this class compares its
     * own nested types.
     */
    companion object : BaseCompare<Voucher> {
        /**
         * Every parameter has a default, so createVoucher(id = "V1", total = t) yields a voucher
         * whose other fields are all null. Named arguments keep the thirty-two slots readable and
         * leave calls unaffected when parameters are reordered.
         */
        fun createVoucher(
                id: String = "",
                createdAt: String? = null,
                updatedAt: String? = null,
                canceledAt: String? = null,
                dateOfIssue: String? = null,
                observations: String? = null,
                status: String? = null,
                statusSunat: String? = null,
                code: String? = null,
                detailPay: DetailPay? = null,
                voucherType: String? = null,
                paymentMethod: String? = null,
                initPay: UnitPrecision? = null,
                subtotal: UnitPrecision? = null,
                igv: UnitPrecision? = null,
                total: UnitPrecision? = null,
                totalTaxed: UnitPrecision? = null,
                totalExonerated: UnitPrecision? = null,
                discount: UnitPrecision? = null,
                quotation: Quotation? = null,
                client: Client? = null,
                summarySend: SummaryInvoicing? = null,
                summaryCancel: SummaryInvoicing? = null,
                controlRegister: UnitControl? = null,
                document: pe.quadeto.gestiona.common.model.Document? = null,
                listInformationCreditNotes: MutableList<InformationCreditNote>? = null,
                listOrderProducts: MutableList<OrderProduct>? = null,
                listRemissionGuides: MutableList<SolsaRex>? = null,
                hasGuideRemission: Boolean? = null,
                hasDelivery: Boolean? = null,
                listDebtInformation: MutableList<DebtInformation>? = null,
                clientPermanentId: String? = null
        ): Voucher {
            // Arguments pass straight through by name, and the lists are stored as given, so a
            // caller that keeps a MutableList it passed in shares that same list with the voucher.
            return Voucher(
                    id = id,
                    createdAt = createdAt,
                    updatedAt = updatedAt,
                    canceledAt = canceledAt,
                    dateOfIssue = dateOfIssue,
                    observations = observations,
                    status = status,
                    statusSunat = statusSunat,
                    code = code,
                    detailPay = detailPay,
                    voucherType = voucherType,
                    paymentMethod = paymentMethod,
                    initPay = initPay,
                    subtotal = subtotal,
                    igv = igv,
                    total = total,
                    totalTaxed = totalTaxed,
                    totalExonerated = totalExonerated,
                    discount = discount,
                    quotation = quotation,
                    client = client,
                    summarySend = summarySend,
                    summaryCancel = summaryCancel,
                    controlRegister = controlRegister,
                    document = document,
                    listInformationCreditNotes = listInformationCreditNotes,
                    listOrderProducts = listOrderProducts,
                    listRemissionGuides = listRemissionGuides,
                    hasGuideRemission = hasGuideRemission,
                    hasDelivery = hasDelivery,
                    listDebtInformation = listDebtInformation,
                    clientPermanentId = clientPermanentId
            )
        }

        /**
         * Declared as an extension on a nullable receiver so that either side may be null; it is
         * reachable only inside a with(Voucher) scope or from within the companion.
         */
        override fun Voucher?.compareContent(other: Voucher?): Boolean {
            // Two nulls count as equal content, so a voucher that is absent on both sides does not
            // fail a parent comparison.
            if (this == null && other == null) return true
            if (this == null) return false
            // Exactly one null side means different content; past this check both sides are
            // smart-cast to a non-null Voucher for the field reads below.
            if (other == null) return false

            // The chain stops at the first mismatch because && short-circuits, so id and
            // timestamps are checked before any nested comparison runs. Nested fields go through
            // each type's companion rather than ==, so the match on those fields is whatever those
            // companions decide.
            return id == other.id
                    && createdAt == other.createdAt
                    && updatedAt == other.updatedAt
                    && canceledAt == other.canceledAt
                    && dateOfIssue == other.dateOfIssue
                    && observations == other.observations
                    && status == other.status
                    && statusSunat == other.statusSunat
                    && code == other.code
                    && with(DetailPay) { detailPay.compareContent(other.detailPay) }
                    && voucherType == other.voucherType
                    && paymentMethod == other.paymentMethod
                    && with(UnitPrecision) {
                        // All seven amounts share one with(UnitPrecision) scope; in each call the
                        // receiver is this voucher's field and the argument is the other voucher's
                        // field.
                        initPay.compareContent(other.initPay)
                                && subtotal.compareContent(other.subtotal)
                                && igv.compareContent(other.igv)
                                && total.compareContent(other.total)
                                && totalTaxed.compareContent(other.totalTaxed)
                                && totalExonerated.compareContent(other.totalExonerated)
                                && discount.compareContent(other.discount)
                    }
                    && with(Quotation) { quotation.compareContent(other.quotation) }
                    && with(Client) { client.compareContent(other.client) }
                    && with(SummaryInvoicing) {
                        // The send and cancel summaries are compared position by position, so two
                        // vouchers whose summarySend and summaryCancel are swapped count as
                        // different.
                        summarySend.compareContent(other.summarySend)
                                && summaryCancel.compareContent(other.summaryCancel)
                    }
                    && with(UnitControl) { controlRegister.compareContent(other.controlRegister) }
                    && with(pe.quadeto.gestiona.common.model.Document) { document.compareContent(other.document) }
                    && with(InformationCreditNote) {
                        // compareContentList comes from the element type's companion, so how null
                        // lists, order and length are treated is decided there rather than here.
                        listInformationCreditNotes.compareContentList(other.listInformationCreditNotes)
                    }
                    && with(OrderProduct) { listOrderProducts.compareContentList(other.listOrderProducts) }
                    && with(SolsaRex) { listRemissionGuides.compareContentList(other.listRemissionGuides) }
                    && hasGuideRemission == other.hasGuideRemission
                    && hasDelivery == other.hasDelivery
                    && with(DebtInformation) { listDebtInformation.compareContentList(other.listDebtInformation) }
                    && clientPermanentId == other.clientPermanentId
        }
    }

    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

}
