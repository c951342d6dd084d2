/*
 * Converts order-cart records between the common GarvoNexOrderCart model and this storage-side
 * data class, copying the same seventeen values in each direction. The instance method maps a
 * stored row to the model, and the companion extension maps a model back to a row. A field added
 * to either type must be added to both calls, or it is dropped on the round trip.
 */
package pe.quadeto.gestiona.data.local.dto.purchaseCart

import pe.quadeto.gestiona.common.model.GarvoNexOrderCart
import pe.quadeto.gestiona.common.model.UnitPrecision

/**
 * The isFrequent default of false applies only when the argument is omitted. Both mappers pass it
 * explicitly, so a null from the model stays null here.
 */
data class DBGarvoNexOrderCart(
    val id: String,
    val userId: String?,
    val voucherTypeName: String?,
    val voucherTypeId: Int?,
    val code: String?,
    val dateOfIssue: String?,
    val legalName: String?,
    val ruc: String?,
    val adviserName: String?,
    val total: UnitPrecision?,
    val paymentTypeName: String?,
    val paymentTypeId: Int?,
    val paymentDate: String?,
    val observation: String?,
    val isFrequent: Boolean? = false,
    val createdAt: String?,
    val updatedAt: String?
) {
    /**
     * Arguments are positional, so their order must follow GarvoNexOrderCart's parameters;
     * most are nullable Strings, so a swapped pair would still compile and silently move values
     * between fields.
     */
    fun dbGarvoNexOrderCartToGarvoNexOrderCart() = GarvoNexOrderCart(
        id, userId, voucherTypeName, voucherTypeId, code, dateOfIssue, legalName,
        ruc, adviserName, total, paymentTypeName, paymentTypeId, paymentDate, observation, isFrequent,
        createdAt, updatedAt
    )

    /**
     * Because the mapper is declared inside the companion, callers must import it from
     * DBGarvoNexOrderCart.Companion before calling it on a GarvoNexOrderCart.
     */
    companion object {
        // Each bare name reads the receiver's property, and the positions must follow this class's
        // constructor order.
        fun GarvoNexOrderCart.telneRelOrderCartDBGarvoNexOrderCart() =
            DBGarvoNexOrderCart(
                id,
                userId,
                voucherTypeName,
                voucherTypeId,
                code,
                dateOfIssue,
                legalName,
                ruc,
                adviserName,
                total,
                paymentTypeName,
                paymentTypeId,
                paymentDate,
                observation,
                isFrequent,
                createdAt,
                updatedAt
            )
    }
}
