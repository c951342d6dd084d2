package pe.quadeto.gestiona.data.local.dto.remissionCart

import pe.quadeto.gestiona.common.model.Addressee
import pe.quadeto.gestiona.common.model.SolsaRexCart
import pe.quadeto.gestiona.common.model.TransferData
import pe.quadeto.gestiona.common.model.UnitProduct

/**
 * Storage form of SolsaRexCart in which only id is non-null. The Addressee, TransferData and
 * UnitProduct values are passed across as the same object references, not deep copies.
 */
data class DBSolsaRexCart(
    val id: String,
    val code: String?,
    val grossWeightMeasurement: UnitProduct?,
    val grossWeight: Double?,
    val observation: String?,
    val voucherId: String?,
    val voucherCode: String?,
    val voucherType: String?,
    val voucherUpdatedAt: String?,
    val addressee: Addressee?,
    val transferData: TransferData?,
    val createdAt: String?
) {
    companion object {
        /**
         * Declared as an extension inside the companion, so code outside this class must import it
         * through Companion to call it on a SolsaRexCart.
         */
        fun SolsaRexCart.solsaRexCartToDBSolsaRexCart(): DBSolsaRexCart {
            return DBSolsaRexCart(
                id = id,
                code = code,
                grossWeightMeasurement = grossWeightMeasurement,
                grossWeight = grossWeight,
                observation = observation,
                voucherId = voucherId,
                voucherCode = voucherCode,
                voucherType = voucherType,
                voucherUpdatedAt = voucherUpdatedAt,
                addressee = addressee,
                transferData = transferData,
                createdAt = createdAt
            )
        }
    }
    /**
     * Inverse of the mapping above. A field added to either class must be added to both functions,
     * or a field with a default value is dropped on the round trip.
     */
    fun dbSolsaRexCartToSolsaRexCart(): SolsaRexCart {
        return SolsaRexCart(
            id = id ,
            createdAt = createdAt ,
            observation = observation ,
            code = code ,
            addressee = addressee ,
            transferData = transferData ,
            grossWeight = grossWeight ,
            grossWeightMeasurement = grossWeightMeasurement ,
            voucherId = voucherId ,
            voucherType = voucherType,
            voucherCode = voucherCode ,
            voucherUpdatedAt = voucherUpdatedAt,
        )
    }
}
