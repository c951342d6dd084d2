/*
 * Converts a delivery-record payload into JalbeVia. The register and both child lists are
 * delegated to RegisterResponse, JalbeViaDetailResponse and JalbeViaPendingProductResponse, while
 * scalar fields are copied as they are, with nulls kept.
 */
package pe.quadeto.gestiona.data.network.response.product

import pe.quadeto.gestiona.common.model.JalbeVia
import com.google.gson.annotations.SerializedName

/**
 * The JSON key controlSheet is read into the property register, and it ends up in
 * JalbeVia.register.
 */
class JalbeViaResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("lastDeliveryDate")
    val lastDeliveryDate: String?,
    @SerializedName("additionalInformation")
    val additionalInformation: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("controlSheet")
    val register: RegisterResponse?,
    @SerializedName("deliveryDetails")
    val deliveryDetails: List<JalbeViaDetailResponse>?,
    @SerializedName("pendingProducts")
    val pendingProducts: List<JalbeViaPendingProductResponse>?,
) {
    companion object {
        fun toListJalbeVia(listJalbeViaResponse: List<JalbeViaResponse>): List<JalbeVia> =
            listJalbeViaResponse.map { toJalbeVia(it) }

        /**
         * A missing deliveryDetails or pendingProducts key stays null rather than becoming an
         * empty list, so null and empty remain distinct downstream. The id is copied as is because
         * it is declared non-null.
         */
        fun toJalbeVia(jalbeViaResponse: JalbeViaResponse) = JalbeVia(
            id = jalbeViaResponse.id,
            lastDeliveryDate = jalbeViaResponse.lastDeliveryDate,
            additionalInformation = jalbeViaResponse.additionalInformation,
            status = jalbeViaResponse.status,
            createdAt = jalbeViaResponse.createdAt,
            register = jalbeViaResponse.register?.let { RegisterResponse.toRegister(it) },
            deliveryDetails = jalbeViaResponse.deliveryDetails?.let {
                JalbeViaDetailResponse.toListJalbeViaDetail(it)
            },
            pendingProducts = jalbeViaResponse.pendingProducts?.let {
                JalbeViaPendingProductResponse.toListJalbeViaPendingProduct(it)
            },
        )
    }
}
