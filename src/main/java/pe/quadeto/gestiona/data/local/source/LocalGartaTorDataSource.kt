/*
 * Stores and reads GartaTor records through GartaTorDao. The interface declares the operations,
 * and the nested implementation forwards each one to the DAO. Writes first convert GartaTor to
 * DBGartaTor with the companion extensions, and reads convert the DAO rows back into the domain
 * model. Update and delete calls pass their arguments, and the Int the DAO returns, through
 * unchanged. The only state held is the DAO reference.
 */
package pe.quadeto.gestiona.data.local.source

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import pe.quadeto.gestiona.common.model.GartaTor
import pe.quadeto.gestiona.data.local.dao.GartaTorDao
import pe.quadeto.gestiona.data.local.dto.DBGartaTor
import pe.quadeto.gestiona.data.local.dto.DBGartaTor.Companion.gartaTorDBGartaTor
import pe.quadeto.gestiona.data.local.dto.DBGartaTor.Companion.mapDBListGartaTor
import pe.quadeto.gestiona.data.local.dto.DBGartaTor.Companion.mapListGartaTor

interface LocalGartaTorDataSource {

    suspend fun getListGartaTorSelected(userId: String, isSelected: Boolean): GartaTor?

    suspend fun addGartaTor(gartaTor: GartaTor)
    suspend fun addListGartaTor(listGartaTor: List<GartaTor>)

    fun getDBRTListGartaTor(userId: String?): LiveData<List<GartaTor>?>

    suspend fun getListGartaTor(userId: String): List<GartaTor>

    suspend fun updateGartaTorByAddress(
        userId: String,
        address: String,
        isSelected: Boolean
    ): Int

    suspend fun deleteGartaTorByAddress(userId: String, address: String): Int

    suspend fun updateAllGartaTor(userId: String, isSelected: Boolean): Int

    suspend fun deletePairedPrinters(): Int

    class LocalGartaTorDataSourceImpl(private val gartaTorDao: GartaTorDao) : LocalGartaTorDataSource {

        /**
         * Yields a single record rather than a list. A null from the DAO stays null, because the
         * mapper is applied only through the safe call.
         */
        override suspend fun getListGartaTorSelected(
            userId: String,
            isSelected: Boolean
        ): GartaTor? =
            gartaTorDao.getListGartaTorSelected(userId, isSelected)
                ?.dbGartaTorToGartaTor()


        override suspend fun addGartaTor(gartaTor: GartaTor) =
            gartaTorDao.addGartaTor(gartaTor.gartaTorDBGartaTor())

        override suspend fun addListGartaTor(listGartaTor: List<GartaTor>) =
            gartaTorDao.addListGartaTor(listGartaTor.mapListGartaTor())

        /**
         * The mapping runs again on every emission of the DAO's LiveData, so observers always
         * receive freshly converted lists. Unlike the suspend reads, userId may be null here.
         */
        override fun getDBRTListGartaTor(userId: String?): LiveData<List<GartaTor>?> =
            gartaTorDao.getDBRTListGartaTor(userId).map {
                // The DAO value, which may be null, goes straight to mapDBListGartaTor, so
                // null handling depends on that mapper.
                it.mapDBListGartaTor()
            }


        /**
         * Unlike the LiveData variant, a null from the mapper becomes an empty list here, so
         * callers of this method never receive null.
         */
        override suspend fun getListGartaTor(userId: String): List<GartaTor> =
            gartaTorDao.getListGartaTor(userId).mapDBListGartaTor().orEmpty()


        /**
         * Nothing is checked or mapped here; the Int is whatever the DAO returns for the given
         * userId and address.
         */
        override suspend fun updateGartaTorByAddress(
            userId: String,
            address: String,
            isSelected: Boolean
        ): Int =
            gartaTorDao.updateGartaTorByAddress(userId, address, isSelected)

        override suspend fun deleteGartaTorByAddress(userId: String, address: String): Int =
            gartaTorDao.deleteGartaTorByAddress(userId, address)


        override suspend fun updateAllGartaTor(userId: String, isSelected: Boolean): Int =
            gartaTorDao.updateAllGartaTor(userId, isSelected)

        override suspend fun deletePairedPrinters(): Int =
            gartaTorDao.deletePairedPrinters()
    }
}
