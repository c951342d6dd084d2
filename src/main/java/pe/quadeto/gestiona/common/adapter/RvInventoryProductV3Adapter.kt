/*
 * Shows a paged list of grouped inventory rows in a RecyclerView, where each
 * GroupByInventoryProduct row becomes a product card or an error message depending on its id.
 * While isLoading is true, one extra loading row follows the data. The list passed in is the
 * adapter's backing store, and updateDiffUtil and updateInventoryProduct change it in place. Taps
 * on a card go through selectInventoryProductByPosition to callback1 with the product and its
 * position.
 */
package pe.quadeto.gestiona.common.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.adapter.diffUtil.GroupByInventoryProductDiffCallback
import pe.quadeto.gestiona.common.databinding.ItemInventoryProductV3Binding
import pe.quadeto.gestiona.common.databinding.ItemLoadMoreDefaultBinding
import pe.quadeto.gestiona.common.databinding.ItemMessageErrorBinding
import pe.quadeto.gestiona.common.ktx.capitalizeAllWords
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.formatSolesPositive
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.GroupByInventoryProduct
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.util.viewHolder.ItemMessageErrorViewHolder
import pe.quadeto.gestiona.common.util.viewHolder.LoadMoreDefaultViewHolder

@SuppressLint("NotifyDataSetChanged")
class RvInventoryProductV3Adapter(
    private var listGroupByInventoryProduct: MutableList<GroupByInventoryProduct>,
    private val callback1: (InventoryProduct, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Positions outside the data list, such as RecyclerView.NO_POSITION (-1) or the loading row,
     * are ignored. Rows without a product, such as error rows, are also ignored.
     */
    fun selectInventoryProductByPosition(position: Int) {
        if (position >= 0 && position < listGroupByInventoryProduct.size) {
            val inventoryProduct = listGroupByInventoryProduct[position].inventoryProduct
            if (inventoryProduct != null) {
                callback1.invoke(inventoryProduct, position)
            }
        }
    }
    override fun getItemCount(): Int {
        // With 10 data rows and a page loading, the count is 11 and position 10 is the loading
        // row.
        return listGroupByInventoryProduct.size + (if (isLoading) 1 else 0)
    }

    /**
     * Positions past the data map to 500 (loading row), the ITEM_MESSAGE_ERROR id maps to 2, and
     * every other row maps to 283. These codes must match the cases in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position >= listGroupByInventoryProduct.size) {
            500
        } else {
            if(listGroupByInventoryProduct[position].id == "ITEM_MESSAGE_ERROR") 2
            else 283
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is InventoryProductViewHolder) {
            // A row typed 283 must carry a non-null inventoryProduct, or the !! throws.
            val inventoryProduct = listGroupByInventoryProduct[position].inventoryProduct!!
            holder.bind(inventoryProduct, position)
        } else if(holder is ItemMessageErrorViewHolder){
            holder.bind(listGroupByInventoryProduct[position].messageError)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            283 -> {
                val binding = ItemInventoryProductV3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                InventoryProductViewHolder(binding)
            }
            500 -> LoadMoreDefaultViewHolder(
                ItemLoadMoreDefaultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            2 -> {
                val binding = ItemMessageErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ItemMessageErrorViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Not a valid ViewType for RvInventoryProductV3Adapter, should be either VIEW_INVENTORY_PRODUCT or MESSAGE_ERROR_VIEW_TYPE or LOAD_MORE_VIEW_TYPE")
        }
    }

    inner class InventoryProductViewHolder(private val binding: ItemInventoryProductV3Binding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // layoutPosition is read at click time rather than captured here, because the holder
            // is recycled across positions.
            binding.clInventoryProduct.setOnClickListener { selectInventoryProductByPosition(layoutPosition) }
        }
        fun bind(inventoryProduct: InventoryProduct, position: Int) {
            binding.apply {
                tvNameAndMeasurement.text = with(inventoryProduct) {
                    val nameAndMeasurement = "$name $measurement"
                    // The joined text always contains the separating space, so isBlank rather than
                    // isEmpty decides whether a dash is shown.
                    return@with if(nameAndMeasurement.isBlank()) "-" else nameAndMeasurement
                }

                val brandName = inventoryProduct.brand?.name.orEmpty().capitalizeAllWords()
                tvBrand.text = if (!brandName.isBlank()) brandName else "-"

                tvSalePrice.text = root.context.getString(
                    R.string.txt_sale_p_double_point_string,
                    root.context.formatSolesPositive(inventoryProduct.salePrice.divideUnitPrecisionS2())
                )


                if (inventoryProduct.isUnlimitedStock) {
                    tvStock.text = root.context.resources.getString(R.string.txt_unlimited)
                    tvStock.setTextColor(root.context.getColor(R.color.green_one))
                } else {
                    tvStock.text = root.context.resources
                            .getString(R.string.txt_stock_double_point) + " " +
                            inventoryProduct.stock.formatToTwoDecimalsV3()
                    // Stock at or below limitOfStock is red: stock 5 with limit 5 is red, while
                    // stock 6 is green.
                    if (inventoryProduct.stock <= inventoryProduct.limitOfStock) {
                        tvStock.setTextColor(root.context.getColor(R.color.red_three))
                    } else {
                        tvStock.setTextColor(root.context.getColor(R.color.green_one))
                    }
                }
                // Both branches set vLine, so a recycled holder never keeps the visibility from
                // its previous position.
                if (position == 0) vLine.gone() else vLine.visible()
            }
        }
    }

    /** The word of the current search, as the list screen last reported it. */
    var wordSearched: String? = null
        /**
         * The adapter itself never reads this value; it is written only through setWordSearched.
         */
        private set

    fun setWordSearched(word: String?) {
        wordSearched = word
    }

    /**
     * Notifies only on a real change, so repeated calls do not insert or remove the loading row
     * twice. The loading row sits at index size, right after the data.
     */
    var isLoading: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                if (value) {
                    notifyItemInserted(listGroupByInventoryProduct.size)
                } else {
                    notifyItemRemoved(listGroupByInventoryProduct.size)
                }
            }
        }

    /**
     * The diff is computed before the backing list is cleared, because the callback reads the old
     * rows. The new rows are then copied in, so the caller's list object is not kept.
     */
    fun updateDiffUtil(newListGroupByInventoryProduct: List<GroupByInventoryProduct>) {
        val diffResult = DiffUtil.calculateDiff(
            GroupByInventoryProductDiffCallback(
                listGroupByInventoryProduct,
                newListGroupByInventoryProduct
            )
        )
        listGroupByInventoryProduct.clear()
        listGroupByInventoryProduct.addAll(newListGroupByInventoryProduct)
        diffResult.dispatchUpdatesTo(this)
    }

    // Names the product list screen uses: the loading row while a page loads, and the new rows.
    fun addNullValue() {
        isLoading = true
    }

    fun removeNullValue() {
        isLoading = false
    }

    fun updateItems(newListGroupByInventoryProduct: List<GroupByInventoryProduct>) {
        updateDiffUtil(newListGroupByInventoryProduct)
    }

    fun updateInventoryProduct(inventoryProduct: InventoryProduct?) {
        if (inventoryProduct == null) {
            return
        }
        // Only rows with id ITEM_INVENTORY_PRODUCT whose product id matches are candidates. The
        // first match is replaced and redrawn; a product not in the list is ignored.
        val index = listGroupByInventoryProduct.indexOfFirst { item -> item.id == "ITEM_INVENTORY_PRODUCT" && item.inventoryProduct?.id == inventoryProduct.id }
            .takeIf { it != -1 }
        if (index != null) {
            listGroupByInventoryProduct[index].inventoryProduct = inventoryProduct
            notifyItemChanged(index)
        }
    }
}
