/*
 * Holds an invoicing delivery cart in the local data layer's shape and converts it to and from the
 * common InvoicingDeliveryCart model. The two mappers are mirror images: each copies the same
 * fifteen properties by name, with no defaults, validation or transformation. Adding or renaming a
 * field therefore means changing this class and both mappers together, or the new value is
 * silently dropped in one direction.
 */
package pe.quadeto.gestiona.data.local.dto.invoicingDeliveryCart

import pe.quadeto.gestiona.common.model.DeliveryConstruction
import pe.quadeto.gestiona.common.model.DeliveryScheduled
import pe.quadeto.gestiona.common.model.DeliveryStore
import pe.quadeto.gestiona.common.model.InvoicingDeliveryCart

/**
 * Only id is non-null; every other property may be null, and nulls pass through both mappers
 * unchanged. Timestamps stay as strings, so no date parsing or formatting happens here.
 */
data class DBInvoicingDeliveryCart (
    val id: String,
    val userId: String?,
    val originFlow: String?,
    val deliveryTypeId: Int?,
    val deliveryPlaceId: Int?,
    val deliveryPlaceName: String?,
    val voucherId: String?,
    val voucherCode: String?,
    val voucherType: String?,
    val voucherUpdatedAt: String?,
    val deliveryConstruction: DeliveryConstruction?,
    val deliveryScheduled: DeliveryScheduled?,
    val deliveryStore: DeliveryStore?,
    val createdAt: String?,
    val updatedAt: String?
) {

    /**
     * The nested delivery objects are handed over as the same references rather than converted,
     * since both types use the common model classes for them.
     */
    fun dbInvoicingDeliveryCartToInvoicingDeliveryCart(): InvoicingDeliveryCart =
        InvoicingDeliveryCart(
            id = id,
            userId = userId,
            originFlow = originFlow,
            deliveryTypeId = deliveryTypeId,
            deliveryPlaceId = deliveryPlaceId,
            deliveryPlaceName = deliveryPlaceName,
            voucherId = voucherId,
            voucherCode = voucherCode,
            voucherType = voucherType,
            voucherUpdatedAt = voucherUpdatedAt,
            deliveryConstruction = deliveryConstruction,
            deliveryScheduled = deliveryScheduled,
            deliveryStore = deliveryStore,
            createdAt = createdAt,
            updatedAt = updatedAt,
        )

    companion object {
        // This is an extension declared inside the companion object, so code outside this class
        // must import it through DBInvoicingDeliveryCart.Companion, or otherwise bring the
        // companion into scope, before calling it on a model instance.
        fun InvoicingDeliveryCart.invoicingDeliveryCartToDBInvoicingDeliveryCart(): DBInvoicingDeliveryCart =
            DBInvoicingDeliveryCart(
                id = id,
                userId = userId,
                originFlow = originFlow,
                deliveryTypeId = deliveryTypeId,
                deliveryPlaceId = deliveryPlaceId,
                deliveryPlaceName = deliveryPlaceName,
                voucherId = voucherId,
                voucherCode = voucherCode,
                voucherType = voucherType,
                voucherUpdatedAt = voucherUpdatedAt,
                deliveryConstruction = deliveryConstruction,
                deliveryScheduled = deliveryScheduled,
                deliveryStore = deliveryStore,
                createdAt = createdAt,
                updatedAt = updatedAt
            )
    }
}
