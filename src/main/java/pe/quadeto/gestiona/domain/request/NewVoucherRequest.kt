package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * Property names differ from their b_2 keys. For example, registerId is paired with
 * "controlSheetId".
 */
data class NewVoucherRequest(
    @b_2("voucherBillerId") val voucherId: String?,
    @b_2("billerCode") val voucherCode: String?,
    @b_2("controlSheetId") val registerId: String?,
    @b_2("type") val type: String?
)
