/*
 * Pairs a product with a credit note quantity; either field may be null.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

data class CreditNoteProductRequest(
    @SerializedName("product") val productRequest: ProductRequest?,
    @SerializedName("quantity") val quantity: Double?,
)
