package pe.quadeto.gestiona.jalrovo.info.detail

import pe.quadeto.gestiona.common.ktx.isPurchaseVoucherDocumentType
import pe.quadeto.gestiona.common.model.DataPurchaseEdit
import pe.quadeto.gestiona.common.model.Purchase
import pe.quadeto.gestiona.common.util.CalendarUtil

/**
 * The purchase's voucher data as the edit dialog takes it. The amount starts as both the old and the
 * new amount; the emission date is carried only for purchase voucher document types.
 */
fun Purchase.toDataEdit(): DataPurchaseEdit = DataPurchaseEdit(
    id = id,
    type = voucherType,
    code = voucherCode,
    ruc = companyRuc,
    companyName = companyName,
    oldPurchaseAmount = amount,
    newPurchaseAmount = amount,
    wayPay = purchasePay?.wayPay
).apply {
    if (isPurchaseVoucherDocumentType(type)) timeInMillis = CalendarUtil.convertDateToMillisecondsV2(emittedAt)
}
