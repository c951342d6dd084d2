/*
 * Shows a flat list of inventory products under a title row, followed by a loading row while
 * isLoading is true. The title is a placeholder product with id ID_PRODUCT_TITLE, which
 * updateDiffUtil, updateInventoryProducts and addRecentInventoryProducts put at index 0 of any
 * non-empty list they produce, so products start at index 1. Rows can be replaced by diffing,
 * replaced wholesale, or appended page by page. Taps on product rows reach callback1 through
 * selectInventoryProductByPosition.
 */
package pe.quadeto.gestiona.common.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import pe.quadeto.gestiona.common.adapter.diffUtil.InventoryProductDiffCallback
import pe.quadeto.gestiona.common.databinding.ItemInventoryProductV5Binding
import pe.quadeto.gestiona.common.databinding.ItemLoadMoreDefaultBinding
import pe.quadeto.gestiona.common.databinding.ItemProductTitleBinding
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.ktx.capitalizeAllWords
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.util.viewHolder.LoadMoreDefaultViewHolder

@SuppressLint("NotifyDataSetChanged")
class RvInventoryProductV5Adapter(
    private var listInventoryProducts: MutableList<InventoryProduct>,
    private val callback1: (InventoryProduct, Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * With a title, 5 products and a page loading, the count is 7.
     */
    override fun getItemCount() = listInventoryProducts.size + (if (isLoading) 1 else 0)

    /**
     * Positions past the data map to 500 (loading row), the title id maps to 151, and every other
     * row maps to 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position >= listInventoryProducts.size)
            500 else if (listInventoryProducts[position].id == "ID_PRODUCT_TITLE") 151 else 1
    }

    /**
     * Only product rows are bound; the title and loading rows keep their layouts as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is InventoryProductViewHolder) {
            val inventoryProduct = listInventoryProducts[position]
            holder.bind(inventoryProduct, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding = ItemInventoryProductV5Binding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                InventoryProductViewHolder(binding)
            }
            500 -> LoadMoreDefaultViewHolder(
                ItemLoadMoreDefaultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            151 -> {
                val binding = ItemProductTitleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ProductTitleViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Not a valid ViewType for RvInventoryProductV5Adapter, should be either VIEW_PRODUCT_TITLE or DEFAULT_VIEW_TYPE or LOAD_MORE_VIEW_TYPE")
        }
    }

    inner class InventoryProductViewHolder(private val binding: ItemInventoryProductV5Binding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.clInventoryProduct.setOnClickListener { selectInventoryProductByPosition(layoutPosition) }
        }

        fun bind(inventoryProduct: InventoryProduct, position: Int) {
            binding.apply {
                val title = with(inventoryProduct) { "$name $measurement".capitalizeAllWords() }
                val brandName = inventoryProduct.brand?.name.orEmpty().capitalizeAllWords()
                // With both parts the text is "title - brand", with only a brand it is the brand
                // alone, and with neither it is a dash.
                tvProductName.text = when {
                    title.isBlank() && brandName.isBlank() -> "-"
                    title.isBlank() -> brandName
                    !brandName.isBlank() -> {
                        val newString = "$title - $brandName"
                        newString.trim()
                    }
                    else -> title
                }
                tvUnit.text = with(inventoryProduct.unitProduct?.name?.capitalized()) {
                    // A null, blank or missing unit name always ends up as a dash.
                    ifNullOrBlank { "-" }.takeUnless { it.isBlank() } ?: "-"
                }
                // Position 0 is the title and position 1 the first product, so vLine is hidden on
                // both and shown on every later row.
                if (position <= 1) vLine.gone() else vLine.visible()
            }
        }
    }
    inner class ProductTitleViewHolder(binding: ItemProductTitleBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Negative positions such as NO_POSITION are skipped. The title row has no click listener, so
     * taps arrive only from product rows.
     */
    fun selectInventoryProductByPosition(index: Int) {
        if (index >= 0 && index < itemCount)
            callback1.invoke(listInventoryProducts[index], index)
    }
    /**
     * Notifies only on a real change; the loading row lives at the index equal to the data size.
     */
    var isLoading: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                if (value) {
                    notifyItemInserted(listInventoryProducts.size)
                } else {
                    notifyItemRemoved(listInventoryProducts.size)
                }
            }
        }

    fun updateDiffUtil(newListInventoryProduct: MutableList<InventoryProduct>) {
        // The list always starts with the title row
        if (newListInventoryProduct.isNotEmpty() && !(newListInventoryProduct[0].id == "ID_PRODUCT_TITLE")) {
            newListInventoryProduct.add(0, InventoryProduct.createInventoryProduct(
                "ID_PRODUCT_TITLE"
            ))
        }
        // The caller's list may already have gained the title above. The diff is computed before
        // the backing list is cleared, because the callback reads the old rows.
        val diffResult = DiffUtil.calculateDiff(InventoryProductDiffCallback(listInventoryProducts, newListInventoryProduct))
        listInventoryProducts.clear()
        listInventoryProducts.addAll(newListInventoryProduct)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Redraws every row without a diff, and mutates the caller's list. An empty input becomes a
     * list holding only the title, and an existing leading title is swapped for a fresh
     * placeholder.
     */
    fun updateInventoryProducts(inventoryProducts: MutableList<InventoryProduct>) {
        listInventoryProducts.clear()
        if (inventoryProducts.isEmpty()) {
            inventoryProducts.add(InventoryProduct.createInventoryProduct(
                "ID_PRODUCT_TITLE"
            ))
        } else if (!(inventoryProducts[0].id == "ID_PRODUCT_TITLE")) {
            inventoryProducts.add(0, InventoryProduct.createInventoryProduct(
                "ID_PRODUCT_TITLE"
            ))
        } else {
            inventoryProducts[0] = InventoryProduct.createInventoryProduct(
                "ID_PRODUCT_TITLE"
            )
        }
        listInventoryProducts.addAll(inventoryProducts)
        notifyDataSetChanged()
    }

    /** Appends a page of products, as addRecentInventoryProducts does. */
    fun addData(inventoryProducts: List<InventoryProduct>) = addRecentInventoryProducts(inventoryProducts)

    /**
     * A title is inserted first only when the adapter is empty. The announced range starts after
     * the old rows: with 11 rows and a page of 10, positions 11 to 20 are inserted.
     */
    fun addRecentInventoryProducts(inventoryProducts: List<InventoryProduct>){
        if(listInventoryProducts.isEmpty()){
            listInventoryProducts.add(InventoryProduct.createInventoryProduct(
                "ID_PRODUCT_TITLE"
            ))
            notifyItemInserted(0)
        }
        listInventoryProducts.addAll(inventoryProducts)
        notifyItemRangeInserted(listInventoryProducts.size - inventoryProducts.size, inventoryProducts.size)
    }

    /**
     * Index of the last data row, excluding any loading row; it is -1 when the list is empty.
     */
    val lastPosition get() = listInventoryProducts.size - 1


    /**
     * Redraws a single row in place and ignores positions outside the data list, including the
     * loading row.
     */
    fun updatePreviewPosition(previewPosition: Int){
        if (previewPosition >= 0 && previewPosition < listInventoryProducts.size) {
            notifyItemChanged(previewPosition)
        }
    }
}
