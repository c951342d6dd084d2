/*
 * A parcelable sales cart that holds amounts, client, invoicing step and payments, and changes
 * them in place. updateSelmeTo rebuilds the cart-level igv, discount, subtotal and total from the
 * product lines. paymentWithCommission raises the cart and line amounts by a percentage.
 * updateVoucherCartFromVoucher sets the voucher type and issue date. updateVoucherCartFromRegister
 * builds the initial direct payment from the current total, so the totals should be up to date
 * before it runs.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pe.quadeto.gestiona.common.BankTypeEnum
import pe.quadeto.gestiona.common.DocumentNumberEnum
import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.InvoicingPaymentTypeEnum
import pe.quadeto.gestiona.common.LocalWayPayEnum
import pe.quadeto.gestiona.common.MethodTypeEnum
import pe.quadeto.gestiona.common.ktx.divideS2
import pe.quadeto.gestiona.common.ktx.divideUnitPrecision
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.ktx.multiply
import pe.quadeto.gestiona.common.ktx.multiplyDefault
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.DeviceUtil

/**
 * Parcelize generates the Parcelable implementation from the constructor properties, so any state
 * that must survive parceling has to be declared there.
 */
@Parcelize
class VoucherOrderCart(
    var id: String,
    var cartType: String,
    val userId: String?,
    val companyId: String?,
    val storeId: String?,
    val createdAt: String?,
    var updatedAt: String?,
    var voucherId: String? = null,
    var discount: UnitPrecision? = null,
    var igv: UnitPrecision? = null,
    var subtotal: UnitPrecision? = null,
    var total: UnitPrecision? = null,
    var invoicingStep: InvoicingStep? = null,
    var client: Client? = null,
    var quotation: Quotation? = null,
    var controlSheet: UnitControl? = null,
    var initLocalPayment: LocalPayment? = null,
    var listOrderProductCart: List<OrderProductCart>? = null,
    var listLocalPayment: List<LocalPayment>? = null,
) : Parcelable {

    /** 📌 LÓGICA DE TICKET ELECTRÓNICO */
    private fun updateDateOfTicket() {
        // The issue date is the current Lima calendar time, converted by the V6 date formatter.
        val dateNow = CalendarUtil.convertMillisecondsToDateV6(CalendarUtil.getCalendarLimaV2().timeInMillis)
        // An existing step is updated in place and keeps its other fields. A new step is created
        // only when none exists, and it carries just the type and date.
        invoicingStep?.apply {
            voucherType = DocumentsTypeEnum.ELECTRONIC_TICKET.alias
            dateOfIssue = dateNow
        } ?: run {
            invoicingStep = InvoicingStep(
                voucherType = DocumentsTypeEnum.ELECTRONIC_TICKET.alias,
                dateOfIssue = dateNow
            )
        }
    }

    /** 📌 LÓGICA DE PAGO DIRECTO */
    private fun updateDirectPayment(data: DataCart) {
        val currentTimestamp = CalendarUtil.getCalendarLimaV2().timeInMillis
        val dateNow = CalendarUtil.convertMillisecondsToDateV6(currentTimestamp)
        // Unlike the ticket and invoice paths, this replaces invoicingStep outright, so any
        // earlier step data is discarded even if the method later returns early.
        invoicingStep = InvoicingStep(
            voucherType = DocumentsTypeEnum.ELECTRONIC_TICKET.alias,
            paymentType = InvoicingPaymentTypeEnum.DIRECT.alias,
            dateOfIssue = dateNow
        )

        client?.let {
            val documentNumber = it.documentNumber
            // A document number is kept only when its length equals the DNI length. Anything else,
            // including null, becomes an empty string.
            if (documentNumber == null ||
                documentNumber.length != DocumentNumberEnum.DNI.length
            ) {
                it.documentNumber = ""
            }
        }

        // The payment text and each enum alias both pass through formatV1 before comparing, so the
        // match follows that normalisation. The result is the id of the first matching entry.
        val typeEnum = LocalWayPayEnum.entries.firstOrNull {
            it.alias.formatV1() == data.detailPay?.wayPay?.formatV1()
        }?.id
        // This returns early when no alias matches or data.listWayPay has no entry with that id.
        // In that case initLocalPayment keeps its previous value.
        val type = data.listWayPay.firstOrNull { it.id == typeEnum }?.name ?: return
        val typeId = typeEnum ?: return
        val wayToPayObj = when {
            typeId == LocalWayPayEnum.CASH.id ->
                WayToPay(
                    typeId, type,
                    payWith = data.detailPay?.payWith.divideUnitPrecisionS2()
                )

            typeId == LocalWayPayEnum.CARD.id ->
                WayToPay(
                    typeId, type,
                    commission = data.detailPay?.commission.orZeroDouble()
                )

            typeId == LocalWayPayEnum.YAPE.id || typeId == LocalWayPayEnum.PLIN.id ->
                WayToPay(typeId, type)

            // The bank is resolved in two steps, from alias to enum id and then to a data.listBank
            // entry. The free-text financialEntity is filled only for the OTHERS bank.
            typeId == LocalWayPayEnum.TRANSFER.id -> {
                val typeBank = BankTypeEnum.entries.firstOrNull {
                    it.alias.formatV1() == data.detailPay?.bankName?.formatV1()
                }?.id
                val bank = data.listBank.firstOrNull { it.id == typeBank }
                WayToPay(
                    typeId, type,
                    bank = bank,
                    financialEntity = if (bank?.id == BankTypeEnum.OTHERS.id)
                        data.detailPay?.otherBankName else null
                )
            }

            typeId == LocalWayPayEnum.OTHERS.id ->
                WayToPay(
                    typeId, type,
                    otherWayPay = data.detailPay?.wayPayName
                )

            // For split payments, the per-method details are built from the multiple-pay list, the
            // bank list and the entered breakdown.
            typeId == LocalWayPayEnum.MULTIPLE.id ->
                WayToPay(
                    typeId, type,
                    detailMultipleWayToPay = DetailMultipleWayToPay
                        .convertToDetailMultipleWayToPay(
                            data.listMultipleWayPay,
                            data.listBank,
                            data.detailPay?.multipleDetailPay
                        )
                )

            else ->
                null
        }
        // This local total shadows the total property from here down.
        val totalSold = total.divideUnitPrecision()
        // For card payments the commission percentage is added on top of the amount. For example,
        // a total of 100 with a commission of 5 gives 5/100 × 100 = 5, so the payment is 105.
        val total = if (typeEnum == LocalWayPayEnum.CARD.id) {
            val commission = data.detailPay?.commission.orZeroDouble()
            val commissionAmount = commission.divideS2(100)
                .multiply(totalSold)
            totalSold + commissionAmount
        } else {
            totalSold
        }
        // The amount goes back through multiplyDefault into a UnitPrecision. idParent ties the
        // payment to this cart's id.
        initLocalPayment = LocalPayment(
            id = DeviceUtil.getIdAutogenerate(),
            dateMilliseconds = currentTimestamp,
            amount = UnitPrecision(value = total.multiplyDefault()),
            typeGroup = "ITEM_PAYMENT_DIRECT",
            wayToPay = wayToPayObj,
            observations = data.observations,
            idParent = id
        )
    }

    /** 📌 LÓGICA DE FACTURA ELECTRÓNICA */
    private fun voucherOrderCartInvoice() {
        val dateNow = CalendarUtil.convertMillisecondsToDateV6(CalendarUtil.getCalendarLimaV2().timeInMillis)
        invoicingStep?.apply {
            voucherType = DocumentsTypeEnum.ELECTRONIC_INVOICE.alias
            dateOfIssue = dateNow
        } ?: run {
            invoicingStep = InvoicingStep(
                voucherType = DocumentsTypeEnum.ELECTRONIC_INVOICE.alias,
                dateOfIssue = dateNow
            )
        }
    }

    /** 📌 RECALCULAR CON COMISIÓN */
    fun paymentWithCommission(percentage: Double) {
        // Each amount is increased by its own percentage share. For example, percentage 5 on a
        // total of 200 adds 10, giving 210. Amount objects that are null stay null. Calling this
        // again compounds the increase: 210 becomes 220.5.
        val porcent = percentage.divideS2(100)
        var igvValue = igv?.value.orZeroDouble().multiply(porcent)
        var subtotalValue = subtotal?.value.orZeroDouble().multiply(porcent)
        var totalValue = total?.value.orZeroDouble().multiply(porcent)

        total?.value = total?.value?.plus(totalValue).orZeroDouble()
        subtotal?.value = subtotal?.value?.plus(subtotalValue).orZeroDouble()
        igv?.value = igv?.value?.plus(igvValue).orZeroDouble()

        // Every product line gets the same scaling on subtotal, total, igv and salePrice. Quantity
        // and discount are left unchanged.
        listOrderProductCart?.forEach { order ->
            subtotalValue = order.subtotal?.value?.multiply(porcent).orZeroDouble()
            totalValue = order.total?.value?.multiply(porcent).orZeroDouble()
            igvValue = order.igv?.value?.multiply(porcent).orZeroDouble()
            val salePriceValue = order.salePrice?.value?.multiply(porcent).orZeroDouble()

            order.subtotal?.value = order.subtotal?.value?.plus(subtotalValue).orZeroDouble()
            order.total?.value = order.total?.value?.plus(totalValue).orZeroDouble()
            order.igv?.value = order.igv?.value?.plus(igvValue).orZeroDouble()
            order.salePrice?.value = order.salePrice?.value?.plus(salePriceValue).orZeroDouble()
        }
    }

    /**
     * This sums the line values into new UnitPrecision objects. A null or empty line list leaves
     * all four cart amounts at zero.
     */
    fun updateSelmeTo() {
        var igvValue = 0.0
        var discountValue = 0.0
        var subtotalValue = 0.0
        var totalValue = 0.0
        listOrderProductCart?.forEach {
            igvValue += it.igv?.value.orZeroDouble()
            subtotalValue += it.subtotal?.value.orZeroDouble()
            totalValue += it.total?.value.orZeroDouble()
            // The per-unit discount is multiplied by the quantity, which defaults to 1.0 when
            // null, and then validated against the line's tax.
            discountValue += Tax.discountCartWithTaxValidated(
                discount = it.discount?.value.orZeroDouble().multiply(it.quantity ?: 1.0),
                tax = it.tax
            )
        }
        igv = UnitPrecision(value = igvValue)
        discount = UnitPrecision(value = discountValue)
        subtotal = UnitPrecision(value = subtotalValue)
        total = UnitPrecision(value = totalValue)
    }

    fun updateVoucherCartFromRegister(dataCart: DataCart) {
        // Only the cash method builds a direct payment. Credit, a null method or any unmatched
        // method leaves the cart unchanged.
        when (dataCart.paymentMethod?.formatV1()) {
            MethodTypeEnum.METHOD_TYPE_CASH.value.formatV1() -> updateDirectPayment(dataCart)
            MethodTypeEnum.METHOD_TYPE_CREDIT.value.formatV1() -> {}
        }
    }

    fun updateVoucherCartFromVoucher(dataCart: DataCart) {
        // Only ticket and invoice types are handled. A null or other voucher type changes nothing.
        when (dataCart.voucherType?.formatV1()) {
            DocumentsTypeEnum.ELECTRONIC_TICKET.alias.formatV1() -> updateDateOfTicket()
            DocumentsTypeEnum.ELECTRONIC_INVOICE.alias.formatV1() -> voucherOrderCartInvoice()
        }
    }

}
