package pe.quadeto.gestiona.data.network.response.product

import m9.b_2
import pe.quadeto.gestiona.common.model.JalbeViaDetail

class JalbeViaDetailResponse(
    @b_2("id")
    val id: String,
    @b_2("typeDelivery")
    val typeDelivery: String?,
    @b_2("address")
    val address: String?,
    @b_2("reference")
    val reference: String?,
    @b_2("additionalInformation")
    val additionalInformation: String?,
    @b_2("createdAt")
    val createdAt: String?,
    @b_2("deliveryProducts")
    val deliveryProducts: List<JalbeViaProductResponse>?,
) {
    companion object {
        /**
         * Only id is required. A missing deliveryProducts stays null rather than becoming an empty
         * list, unlike pay in MultipleDetailPay.
         */
        fun toJalbeViaDetail(response: JalbeViaDetailResponse) = JalbeViaDetail(
            id = response.id,
            typeDelivery = response.typeDelivery,
            address = response.address,
            reference = response.reference,
            additionalInformation = response.additionalInformation,
            createdAt = response.createdAt,
            deliveryProducts = response.deliveryProducts?.let {
                JalbeViaProductResponse.toListJalbeViaProduct(it)
            }
        )

        /**
         * One detail per response, in the same order; an empty list gives an empty list.
         */
        fun toListJalbeViaDetail(listJalbeViaDetailResponse: List<JalbeViaDetailResponse>) =
            listJalbeViaDetailResponse.map { JalbeViaDetailResponse.toJalbeViaDetail(it) }

    }
}
