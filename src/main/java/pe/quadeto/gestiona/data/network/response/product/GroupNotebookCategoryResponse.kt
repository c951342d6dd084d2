/*
 * Parses groups of categories, each with its inventory products, and converts a list of them into
 * GroupNotebookCategory models. Only the list converter is public. It calls the private single
 * converter once per element, which hands the nested products to
 * InventoryProductResponse.toListInventoryProduct.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.GroupNotebookCategory

class GroupNotebookCategoryResponse constructor(
    @field:SerializedName("id")
    val id: String,
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("image")
    val image: String?,
    @field:SerializedName("list")
    val listInventoryProductResponse: List<InventoryProductResponse>?
){
    companion object{
        private fun toGroupNotebookCategory(
            groupNotebookCategoryResponse: GroupNotebookCategoryResponse
        ): GroupNotebookCategory {
            // Name and image fall back to "". A missing list leaves listInventoryProducts null
            // rather than empty, so callers must tell "no list" apart from "empty list".
            return GroupNotebookCategory(
                groupNotebookCategoryResponse.id, groupNotebookCategoryResponse.name ?: "",
                groupNotebookCategoryResponse.image ?: "", listInventoryProducts = groupNotebookCategoryResponse.listInventoryProductResponse?.let {
                    // The same constant string is passed for every category. How it affects each
                    // product is decided inside toListInventoryProduct.
                    InventoryProductResponse.toListInventoryProduct(it, "TYPE_INVENTORY_PRODUCT_ACTIVATE")
                })
        }

        fun toListGroupNotebookCategories(
            listGroupNotebookCategoryResponse: List<GroupNotebookCategoryResponse>
        ): List<GroupNotebookCategory> {
            // Presized to the input, and the input order is kept.
            val listGroupNotebookCategory = ArrayList<GroupNotebookCategory>(listGroupNotebookCategoryResponse.size)
            listGroupNotebookCategoryResponse.forEach {
                val groupNotebookCategory = toGroupNotebookCategory(
                    groupNotebookCategoryResponse = it
                )
                listGroupNotebookCategory.add(groupNotebookCategory)
            }
            return listGroupNotebookCategory
        }
    }
}
