/*
 * Adapts a DAO of notebook inventory products stored per group type to the app's InventoryProduct
 * model. Reads turn DBNotebookInventoryProductByGroup rows into InventoryProduct through the DB
 * class's mapping functions. Writes that take a product or list convert it the other way before
 * calling the DAO. The LiveData reads re-map on every emission, while each suspend method makes
 * one DAO call. The implementation keeps no state besides the DAO, so its methods need no call
 * order.
 */
package pe.quadeto.gestiona.data.local.source

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.data.local.dao.NotebookInventoryProductByGroupDao
import pe.quadeto.gestiona.data.local.dto.DBNotebookInventoryProductByGroup
import pe.quadeto.gestiona.data.local.dto.DBNotebookInventoryProductByGroup.Companion.inventoryProductDBNotebookInventoryProductByGroup
import pe.quadeto.gestiona.data.local.dto.DBNotebookInventoryProductByGroup.Companion.mapDBListNotebookInventoryProductByGroup
import pe.quadeto.gestiona.data.local.dto.DBNotebookInventoryProductByGroup.Companion.mapListNotebookInventoryProductByGroup

interface LocalNotebookInventoryProductByGroupDataSource {
    /**
     * Unlike getSizeListInventoryProducts, this observable count takes no group type, so it is
     * whatever the DAO's parameterless query reports.
     */
    fun getDBRTSizeListInventoryProducts(): LiveData<Int>

    fun getDBRTListInventoryProducts(groupType: String): LiveData<List<InventoryProduct>>

    suspend fun getSizeListInventoryProducts(groupType: String): Int

    suspend fun getListInventoryProducts(groupType: String): List<InventoryProduct>

    suspend fun getInventoryProduct(
        id: String,
        groupType: String
    ): InventoryProduct?

    suspend fun addInventoryProduct(
        inventoryProduct: InventoryProduct
    )

    suspend fun updateInventoryProduct(
        inventoryProduct: InventoryProduct
    )

    suspend fun deleteInventoryProduct(
        inventoryProduct: InventoryProduct
    ): Int

    suspend fun deleteInventoryProducts(): Int

    suspend fun addListInventoryProducts(inventoryProductList: List<InventoryProduct>)

    suspend fun deleteListInventoryProductsByGroup(groupType: String): Int

    /**
     * Holds only the injected DAO and forwards every call to it, adding model conversion where a
     * product or list is involved.
     */
    class LocalNotebookInventoryProductByGroupDataSourceImpl(
        private val notebookInventoryProductByGroupDao: NotebookInventoryProductByGroupDao
    ) : LocalNotebookInventoryProductByGroupDataSource {
        override fun getDBRTSizeListInventoryProducts(): LiveData<Int> =
            notebookInventoryProductByGroupDao.getDBRTSizeListInventoryProducts()

        /**
         * map runs the list conversion again on each DAO emission; orEmpty turns a null conversion
         * result into an empty list, so observers get a list, never null.
         */
        override fun getDBRTListInventoryProducts(groupType: String): LiveData<List<InventoryProduct>> =
            notebookInventoryProductByGroupDao.getDBRTListInventoryProducts(groupType).let { liveData ->
                liveData.map { inventoryProducts ->
                    inventoryProducts.mapDBListNotebookInventoryProductByGroup().orEmpty()
                }
            }

        override suspend fun getSizeListInventoryProducts(groupType: String): Int =
            notebookInventoryProductByGroupDao.getSizeListInventoryProducts(groupType)


        /**
         * Same conversion as the LiveData variant but done once; a null result from the mapper
         * becomes an empty list.
         */
        override suspend fun getListInventoryProducts(groupType: String): List<InventoryProduct> =
            notebookInventoryProductByGroupDao.getListInventoryProducts(groupType).let { inventoryProducts ->
                inventoryProducts.mapDBListNotebookInventoryProductByGroup().orEmpty()
            }

        /**
         * The safe call skips conversion when the DAO finds no row for this id and group, so the
         * method returns null rather than failing.
         */
        override suspend fun getInventoryProduct(id: String, groupType: String): InventoryProduct? =
            notebookInventoryProductByGroupDao.getInventoryProduct(id, groupType)?.dbNotebookInventoryProductByGroupToInventoryProduct()

        override suspend fun addInventoryProduct(inventoryProduct: InventoryProduct) {
            notebookInventoryProductByGroupDao.addInventoryProduct(inventoryProduct.inventoryProductDBNotebookInventoryProductByGroup())
        }

        override suspend fun updateInventoryProduct(inventoryProduct: InventoryProduct) {
            notebookInventoryProductByGroupDao.updateInventoryProduct(inventoryProduct.inventoryProductDBNotebookInventoryProductByGroup())
        }

        /**
         * The product is converted to its DB form first, so the DAO matches on that entity; the
         * Int is passed through unchanged.
         */
        override suspend fun deleteInventoryProduct(inventoryProduct: InventoryProduct): Int =
            notebookInventoryProductByGroupDao.deleteInventoryProduct(inventoryProduct.inventoryProductDBNotebookInventoryProductByGroup())

        /**
         * The return type is inferred from the DAO call and must stay Int to satisfy the
         * interface.
         */
        override suspend fun deleteInventoryProducts() =
            notebookInventoryProductByGroupDao.deleteInventoryProducts()

        override suspend fun addListInventoryProducts(inventoryProductList: List<InventoryProduct>) {
            // The whole list is converted first and handed to the DAO in a single call, not
            // inserted item by item.
            notebookInventoryProductByGroupDao.addListInventoryProducts(inventoryProductList.mapListNotebookInventoryProductByGroup())
        }

        /**
         * Deletes by group type alone without building any entity; the Int count comes straight
         * from the DAO.
         */
        override suspend fun deleteListInventoryProductsByGroup(groupType: String) =
            notebookInventoryProductByGroupDao.deleteListInventoryProductsByGroup(groupType)
    }

}
