package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable. operationName is paired with the SerializedName key "type", not with its own name.
 */
data class NewCreditNoteRequest(
    @SerializedName("type") val operationName: String?,
    @SerializedName("voucher") val voucherRequest: VoucherRequest?,
    @SerializedName("creditNoteProducts") val listCreditNoteProductRequest: List<CreditNoteProductRequest>?
)
