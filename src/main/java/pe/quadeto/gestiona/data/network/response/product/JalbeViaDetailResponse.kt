/*
 * Models a delivery detail as decoded by Gson and converts it, together with its nested product
 * list, into JalbeViaDetail. The list form converts each element in order.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.JalbeViaDetail

class JalbeViaDetailResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("typeDelivery")
    val typeDelivery: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("reference")
    val reference: String?,
    @SerializedName("additionalInformation")
    val additionalInformation: String?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("deliveryProducts")
    val deliveryProducts: List<JalbeViaProductResponse>?,
) {
    companion object {
        /**
         * Scalar fields are copied unchanged, and deliveryProducts is converted through
         * JalbeViaProductResponse only when it is present.
         */
        fun toJalbeViaDetail(response: JalbeViaDetailResponse) = JalbeViaDetail(
            id = response.id,
            typeDelivery = response.typeDelivery,
            address = response.address,
            reference = response.reference,
            additionalInformation = response.additionalInformation,
            createdAt = response.createdAt,
            deliveryProducts = response.deliveryProducts?.let {
                // A null list stays null, but an empty array becomes an empty list.
                JalbeViaProductResponse.toListJalbeViaProduct(it)
            }
        )

        /**
         * The output has the same size and order as the input.
         */
        fun toListJalbeViaDetail(listJalbeViaDetailResponse: List<JalbeViaDetailResponse>) =
            listJalbeViaDetailResponse.map { JalbeViaDetailResponse.toJalbeViaDetail(it) }

    }
}
