package pe.quadeto.gestiona.data.network.response.product

import m9.b_2
import pe.quadeto.gestiona.common.model.PurchasePay

class PurchasePayResponse (
    @b_2("id") val id : String?,
    @b_2("wayPay") val wayPay : String?,
    @b_2("comment") val comment : String?,
    @b_2("emittedAt") val emittedAt : String?
) {

    companion object {

        /**
         * Copies every field as is, so any of them, id included, may be null in the model.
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
