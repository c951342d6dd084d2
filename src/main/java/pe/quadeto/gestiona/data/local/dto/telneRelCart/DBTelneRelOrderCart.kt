/*
 * Stores an order cart in the local data layer's shape and converts it to and from the common
 * TelneRelOrderCart model, copying each field by name except that the stored conditions text maps
 * to the model's observations.
 */
package pe.quadeto.gestiona.data.local.dto.telneRelCart

import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.DeliveryTime
import pe.quadeto.gestiona.common.model.MethodOfPayment
import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import pe.quadeto.gestiona.common.model.UnitPrecision

/**
 * Only id and cartType are non-null; every other field may be null and is passed through as null
 * unchanged.
 */
data class DBTelneRelOrderCart(
    val id: String,
    val cartType: String,
    val userId: String?,
    val companyId: String?,
    val storeId: String?,
    val code: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val discount: UnitPrecision?,
    val igv: UnitPrecision?,
    val subtotal: UnitPrecision?,
    val total: UnitPrecision?,
    val conditions: String?,
    val client: Client?,
    val methodOfPayment: MethodOfPayment?,
    val deliveryTime: DeliveryTime?,
    val offerValidity: String?
) {
    /**
     * Builds the domain model from this record, renaming conditions to observations; the companion
     * extension reverses this mapping field for field.
     */
    fun dbTelneRelOrderCartToTelneRelOrderCart(): TelneRelOrderCart {
        return TelneRelOrderCart(
            id = id,
            cartType = cartType,
            userId = userId,
            companyId = companyId,
            storeId = storeId,
            code = code,
            createdAt = createdAt,
            updatedAt = updatedAt,
            discount = discount,
            igv = igv,
            subtotal = subtotal,
            total = total,
            observations = conditions,
            client = client,
            methodOfPayment = methodOfPayment,
            deliveryTime = deliveryTime,
            offerValidity = offerValidity
        )
    }

    companion object {
        /**
         * Being an extension inside the companion, it is called on a TelneRelOrderCart once the
         * companion member is in scope, and it moves observations back into conditions.
         */
        fun TelneRelOrderCart.telneRelOrderCartDBTelneRelOrderCart(): DBTelneRelOrderCart {
            return DBTelneRelOrderCart(
                id = id,
                cartType = cartType,
                userId = userId,
                companyId = companyId,
                storeId = storeId,
                code = code,
                createdAt = createdAt,
                updatedAt = updatedAt,
                discount = discount,
                igv = igv,
                subtotal = subtotal,
                total = total,
                conditions = observations,
                client = client,
                methodOfPayment = methodOfPayment,
                deliveryTime = deliveryTime,
                offerValidity = offerValidity
            )
        }
    }
}
