/*
 * Converts SolsaRex records between the local storage form and the common model, in both
 * directions, one at a time or as lists. The stored form keeps a subset of the model's fields.
 * Converting back fills the two unstored fields with null. Converting in takes the model's
 * statusGuideRemission as the status.
 */
package pe.quadeto.gestiona.data.local.dto

import pe.quadeto.gestiona.common.model.Addressee
import pe.quadeto.gestiona.common.model.SolsaRex
import pe.quadeto.gestiona.common.model.SolsaRexStatus
import pe.quadeto.gestiona.common.model.TransferData
import pe.quadeto.gestiona.common.model.UnitProduct
import pe.quadeto.gestiona.common.model.Voucher

/**
 * Only id is non-null, so a record can exist with every other column empty.
 */
data class DBSolsaRex(
    val id: String,
    val createdAt: String?,
    val code: String?,
    val grossWeight: Double?,
    val grossWeightMeasurement: UnitProduct?,
    val observation: String?,
    val voucher: Voucher?,
    val addressee: Addressee?,
    val transferData: TransferData?,
    val solsaRexStatus: SolsaRexStatus?
){
    fun dbSolsaRexToSolsaRex() : SolsaRex {
        // Arguments are positional, and SolsaRex takes createdAt after transferData, unlike
        // this class. The two nulls fill fields this class does not store, so a round trip through
        // it loses them.
        val solsaRex = SolsaRex(
            id,
            code,
            grossWeight,
            grossWeightMeasurement,
            observation,
            voucher,
            null,
            addressee,
            transferData,
            createdAt,
            solsaRexStatus,
            null
        )
        return solsaRex
    }

    companion object {
        /**
         * A null list yields null, not an empty list; otherwise each element is converted in the
         * same order.
         */
        fun List<DBSolsaRex>?.mapDBListSolsaRex(): List<SolsaRex>?{
            return this?.map { it.dbSolsaRexToSolsaRex() }
        }

        /**
         * The receiver must be non-null; the result has the same size and order.
         */
        fun List<SolsaRex>.mapListSolsaRex(): List<DBSolsaRex>{
            return this.map { it.solsaRexToDBSolsaRex() }
        }

        /**
         * The guide's statusGuideRemission is stored as solsaRexStatus.
         */
        fun SolsaRex.solsaRexToDBSolsaRex(): DBSolsaRex{
            // Positional arguments follow this class's constructor order, so createdAt comes
            // second here, unlike the reverse mapping.
            return DBSolsaRex(
                id,
                createdAt,
                code,
                grossWeight,
                grossWeightMeasurement,
                observation,
                voucher,
                addressee,
                transferData,
                statusGuideRemission,
            )
        }
    }
}
