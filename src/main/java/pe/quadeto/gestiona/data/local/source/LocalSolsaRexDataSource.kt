package pe.quadeto.gestiona.data.local.source

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import pe.quadeto.gestiona.data.local.dto.DBSolsaRex.Companion.mapDBListSolsaRex
import pe.quadeto.gestiona.data.local.dto.DBSolsaRex.Companion.mapListSolsaRex

import pe.quadeto.gestiona.common.model.SolsaRex
import pe.quadeto.gestiona.data.local.dao.SolsaRexDao
import pe.quadeto.gestiona.data.local.dto.DBSolsaRex

/**
 * Local store for remission guides. Every method converts between SolsaRex and the
 * DBSolsaRex rows the DAO works with.
 */
interface LocalSolsaRexDataSource {

  suspend fun deleteRemissionGuides(): Int

  suspend fun addListSolsaRex(listSolsaRex: List<SolsaRex>)

  suspend fun getListSolsaRex(): List<SolsaRex>

  fun getDBRTListSolsaRex(): LiveData<List<SolsaRex>>

  class LocalSolsaRexDataSourceImpl(private val solsaRexDao: SolsaRexDao) :
    LocalSolsaRexDataSource {

    override suspend fun deleteRemissionGuides(): Int {
      return solsaRexDao.deleteRemissionGuides()
    }

    override suspend fun addListSolsaRex(listSolsaRex: List<SolsaRex>) {
      solsaRexDao.addListSolsaRex(listSolsaRex.mapListSolsaRex())
    }

    override suspend fun getListSolsaRex(): List<SolsaRex> {
      return with(DBSolsaRex) { solsaRexDao.getListSolsaRex().mapDBListSolsaRex().orEmpty() }
    }

    override fun getDBRTListSolsaRex(): LiveData<List<SolsaRex>> {
      // The whole list is re-mapped on every DAO emission, and map runs that
      // mapping on the main thread.
      return solsaRexDao.getDBRTListSolsaRex().map {
        it.mapDBListSolsaRex().orEmpty()
      }
    }
  }
}
