/*
 * Builds Estimation summaries from two kinds of order cart and classifies purchase voucher types
 * by comparing them with PurchaseTypeDocumentEnum entries.
 */
package pe.quadeto.gestiona.common.ktx

import pe.quadeto.gestiona.common.PurchaseTypeDocumentEnum
import pe.quadeto.gestiona.common.model.Estimation
import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import pe.quadeto.gestiona.common.model.Purchase
import pe.quadeto.gestiona.common.model.RegisterOrderCart

/**
 * A null cart gives an Estimation whose fields and item count are all null; the constructor takes
 * discount first, so the argument order differs from the order the values are read.
 */
fun createItemNotebookEstimation(registerOrderCart: RegisterOrderCart?): Estimation {
    val subtotal = registerOrderCart?.subtotal
    val discount = registerOrderCart?.discount
    val igv = registerOrderCart?.igv
    val total = registerOrderCart?.total
    return Estimation(discount, igv, subtotal, total, registerOrderCart?.listOrderProductCart?.size)
}

fun Purchase?.isEditable(): Boolean {
    // The comparison is case-insensitive, and a null Purchase or null voucherType leaves s null,
    // which differs from the alias, so the purchase counts as editable.
    val s = this?.voucherType?.uppercase()
    return s != PurchaseTypeDocumentEnum.WITHOUT_DOCUMENT.alias.uppercase()
}

fun isElectronicTicketOrInvoice(voucherTypeId: Int?): Boolean {
    return (voucherTypeId == PurchaseTypeDocumentEnum.ELECTRONIC_TICKET.id || voucherTypeId == PurchaseTypeDocumentEnum.ELECTRONIC_INVOICE.id)
}

fun isNoteOrWithoutDocument(voucherTypeId: Int?): Boolean {
    return (voucherTypeId == PurchaseTypeDocumentEnum.NOTE.id || voucherTypeId == PurchaseTypeDocumentEnum.WITHOUT_DOCUMENT.id)
}

fun isSolsaRexOrNote(voucherTypeId: Int?) =
    voucherTypeId == PurchaseTypeDocumentEnum.REMISSION_GUIDE.id || voucherTypeId == PurchaseTypeDocumentEnum.NOTE.id

/**
 * Same check as isSolsaRexOrNote, with WITHOUT_DOCUMENT added.
 */
fun isSolsaRexOrNoteOrWithoutDocument(voucherTypeId: Int?) =
    voucherTypeId == PurchaseTypeDocumentEnum.REMISSION_GUIDE.id || voucherTypeId == PurchaseTypeDocumentEnum.NOTE.id || voucherTypeId == PurchaseTypeDocumentEnum.WITHOUT_DOCUMENT.id

fun isWithoutDocument(voucherTypeId: Int?) =
    voucherTypeId == PurchaseTypeDocumentEnum.WITHOUT_DOCUMENT.id

/**
 * Same result as the RegisterOrderCart overload, with a null cart giving all-null fields.
 */
fun createItemNotebookEstimation(telneRelOrderCart: TelneRelOrderCart?): Estimation {
    val subtotal = telneRelOrderCart?.subtotal
    val discount = telneRelOrderCart?.discount
    val igv = telneRelOrderCart?.igv
    val total = telneRelOrderCart?.total
    return Estimation(
        discount,
        igv,
        subtotal,
        total,
        telneRelOrderCart?.listOrderProductCart?.size
    )
}
