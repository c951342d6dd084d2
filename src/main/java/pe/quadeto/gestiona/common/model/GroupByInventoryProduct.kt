/*
 * Keeps an inventory product and an optional error message under an id, and is parcelable through
 * the generated Parcelize code. The companion builds instances with defaults and decides content
 * equality by comparing the id, then delegating to the product's and the error's own comparisons
 * in that order.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupByInventoryProduct(
    val id: String,
    var inventoryProduct: InventoryProduct?,
    var messageError: MessageError?
): Parcelable {
    companion object : BaseCompare<GroupByInventoryProduct> {
        /**
         * Every parameter has a default, so a caller can pass only the fields it has by name. The
         * body is a plain constructor call.
         */
        fun createGroupByInventoryProduct(
            id: String = "",
            inventoryProduct: InventoryProduct? = null,
            messageError: MessageError? = null
        ): GroupByInventoryProduct{
            return GroupByInventoryProduct(id, inventoryProduct, messageError)
        }

        override fun GroupByInventoryProduct?.compareContent(other: GroupByInventoryProduct?): Boolean {
            // The null checks come first, so the nested comparisons run only when both receivers
            // are non-null.
            if(this == null && other == null) return true
            if(this == null) return false
            if(other == null) return false
            return (
                this.id == other.id &&
                with(InventoryProduct) {
                    this@compareContent.inventoryProduct.compareContent(
                        other.inventoryProduct
                    )
                } &&
                with(MessageError) {
                    this@compareContent.messageError.compareContent(
                        other.messageError
                    )
                }
            )
        }
    }
}
