package pe.quadeto.gestiona.data.local.dto.jalbeViaCart

import pe.quadeto.gestiona.common.model.DeliveryConstruction
import pe.quadeto.gestiona.common.model.DeliveryScheduled
import pe.quadeto.gestiona.common.model.DeliveryStore
import pe.quadeto.gestiona.common.model.JalbeViaCart

/**
 * Local storage copy of a JalbeViaCart. Only id is non-null; every other field may be null
 * and passes through both mappers unchanged.
 */
data class DBJalbeViaCart(
    val id: String,
    val userId:String?,
    val originFlow: String?,
    val deliveryTypeId: Int?,
    val deliveryPlaceId: Int?,
    val deliveryPlaceName: String?,
    val registerId: String?,
    val registerCode: String?,
    val registerUpdatedAt: String?,
    val deliveryConstruction: DeliveryConstruction?,
    val deliveryScheduled: DeliveryScheduled?,
    val deliveryStore:DeliveryStore?,
    val createdAt: String?,
    val updatedAt: String?
) {
    /**
     * Arguments are positional and must follow the JalbeViaCart constructor order.
     * Neighbouring fields share String? or Int?, so a swap would still compile.
     */
    fun dbJalbeViaCartToJalbeViaCart() = JalbeViaCart(
        this.id,
        this.userId,
        this.originFlow,
        this.deliveryTypeId,
        this.deliveryPlaceId,
        this.deliveryPlaceName,
        this.registerId,
        this.registerCode,
        this.registerUpdatedAt,
        this.deliveryConstruction,
        this.deliveryScheduled,
        this.deliveryStore,
        this.createdAt,
        this.updatedAt
    )
    companion object{
        // Same positional order rule as the reverse mapper. Being an extension inside the
        // companion, callers must import it from the companion.
        fun JalbeViaCart.jalbeViaCartToDBJalbeViaCart() = DBJalbeViaCart(
            this.id,
            this.userId,
            this.originFlow,
            this.deliveryTypeId,
            this.deliveryPlaceId,
            this.deliveryPlaceName,
            this.registerId,
            this.registerCode,
            this.registerUpdatedAt,
            this.deliveryConstruction,
            this.deliveryScheduled,
            this.deliveryStore,
            this.createdAt,
            this.updatedAt
        )
    }
}
