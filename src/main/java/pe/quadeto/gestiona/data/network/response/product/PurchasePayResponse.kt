/*
 * Holds a purchase's payment details parsed from JSON and copies them one to one into the domain
 * PurchasePay; PurchaseResponse calls toPurchasePay for its nested purchasePay object.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.PurchasePay

class PurchasePayResponse (
    @SerializedName("id") val id : String?,
    @SerializedName("wayPay") val wayPay : String?,
    @SerializedName("comment") val comment : String?,
    @SerializedName("emittedAt") val emittedAt : String?
) {

    companion object {

        /**
         * Every field, id included, is passed on unchanged, so null values reach PurchasePay.
         */
        fun toPurchasePay(response : PurchasePayResponse) : PurchasePay {
            return PurchasePay(
                id = response.id,
                wayPay = response.wayPay,
                comment = response.comment,
                emittedAt = response.emittedAt
            )
        }

    }
}
