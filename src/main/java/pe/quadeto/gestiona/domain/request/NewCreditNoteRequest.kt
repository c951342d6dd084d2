package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * Every field is nullable. operationName is paired with the b_2 key "type", not with its own name.
 */
data class NewCreditNoteRequest(
    @b_2("type") val operationName: String?,
    @b_2("voucher") val voucherRequest: VoucherRequest?,
    @b_2("creditNoteProducts") val listCreditNoteProductRequest: List<CreditNoteProductRequest>?
)
