package payment

import pe.quadeto.gestiona.common.LocalWayPayEnum
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.ktx.multiplyDefault
import pe.quadeto.gestiona.common.model.Bank
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.model.WayToPay
import pe.quadeto.gestiona.domain.request.PayRequestV2

/**
 * The pays of a multiple way to pay as request rows, in their order: each pay's way-pay alias,
 * bank name, amount scaled like the single payWith, and financial entity. Empty when there is no
 * multiple detail.
 */
val WayToPay?.multiplePayRequest: List<PayRequestV2>
    get() = this?.detailMultipleWayToPay?.listLocalPay.orEmpty().map { pay ->
        PayRequestV2(
            wayPay = LocalWayPayEnum.entries.firstOrNull { it.id == pay.id }?.alias?.capitalized(),
            bankName = pay.bank.orNull(),
            payWith = pay.payWith?.let { UnitPrecision(value = it.multiplyDefault()) },
            otherBankName = pay.financialEntity,
        )
    }

/** The bank's name, or null when no bank was chosen. */
fun Bank?.orNull(): String? = this?.name
