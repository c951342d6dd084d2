/*
 * Gson-mapped pairing of an optional voucher product with its quantity; either may be null.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

data class InvoicingDeliveryProductRequest(
    @SerializedName("voucherProduct")
    val voucherProduct: VoucherProductRequest? = null,
    @SerializedName("quantity")
    val quantity: Double?,
)
