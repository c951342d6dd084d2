/*
 * Room access to inventory products kept in one table and split by groupType. Reads come as
 * LiveData or as one-shot suspend lists and counts filtered by groupType. A single row is found by
 * inventoryProductId together with groupType, and deletes work on one row, one group or the whole
 * table.
 */
package pe.quadeto.gestiona.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import pe.quadeto.gestiona.data.local.dto.DBNotebookInventoryProductByGroup

@Dao
interface NotebookInventoryProductByGroupDao {

    @Query("SELECT * FROM inventory_product_by_group_table WHERE groupType = :groupType")
    fun getDBRTListInventoryProducts(
        groupType: String
    ): LiveData<List<DBNotebookInventoryProductByGroup>?>

    /**
     * Counts every row across all groups, unlike the suspend count below, which filters by
     * groupType.
     */
    @Query("SELECT COUNT(*) FROM inventory_product_by_group_table")
    fun getDBRTSizeListInventoryProducts(): LiveData<Int>

    @Query(
        "SELECT COUNT(*) FROM inventory_product_by_group_table " +
                "WHERE groupType = :groupType"
    )
    suspend fun getSizeListInventoryProducts(
        groupType: String
    ): Int

    @Query("SELECT * FROM inventory_product_by_group_table WHERE groupType = :groupType")
    suspend fun getListInventoryProducts(
        groupType: String
    ): List<DBNotebookInventoryProductByGroup>?

    @Query(
        "SELECT * FROM inventory_product_by_group_table " +
                "WHERE inventoryProductId = :id AND groupType = :groupType"
    )
    /**
     * Returns null when no row matches both the id and the group.
     */
    suspend fun getInventoryProduct(
        id: String,
        groupType: String,
    ): DBNotebookInventoryProductByGroup?

    @Insert
    suspend fun addInventoryProduct(
        dbNotebookInventoryProductByGroup: DBNotebookInventoryProductByGroup
    )

    @Insert
    suspend fun addListInventoryProducts(
        dbNotebookInventoryProductByGroupList: List<DBNotebookInventoryProductByGroup>
    )

    @Update
    suspend fun updateInventoryProduct(
        dbNotebookInventoryProductByGroup: DBNotebookInventoryProductByGroup
    )

    /**
     * Matches by primary key and returns the number of rows removed, which is 0 if the row is not
     * stored.
     */
    @Delete
    suspend fun deleteInventoryProduct(
        dbNotebookInventoryProductByGroup: DBNotebookInventoryProductByGroup
    ): Int

    @Query("DELETE FROM inventory_product_by_group_table")
    suspend fun deleteInventoryProducts(): Int

    /**
     * Clears one group only and returns how many rows were removed; rows of other groups stay.
     */
    @Query("DELETE FROM inventory_product_by_group_table WHERE groupType = :groupType")
    suspend fun deleteListInventoryProductsByGroup(groupType: String): Int
}
