/*
 * Shows grouped inventory products in a RecyclerView, either as plain rows or as rows with a
 * photo, chosen by filterListTypeId. It also shows error-message rows and one loading row after
 * the data. Rows come from listGroupByInventoryProduct: a row whose id is "ITEM_MESSAGE_ERROR"
 * shows its messageError, and any other row shows its inventoryProduct. A tap goes through
 * selectInventoryProductByPosition to callback1, or to messageNoAccessCallback when
 * isHasAccessDetailProduct is false. setLoading adds or removes the loading row, and
 * updateDiffUtil replaces the list in place, dispatches DiffUtil changes and rebinds the last row
 * so the bordered backgrounds fit the new length.
 */
package pe.quadeto.gestiona.common.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import pe.quadeto.gestiona.common.ItemViewTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.adapter.diffUtil.GroupByInventoryProductDiffCallback
import pe.quadeto.gestiona.common.databinding.ItemInventoryProductV2Binding
import pe.quadeto.gestiona.common.databinding.ItemInventoryProductWithPhotoBinding
import pe.quadeto.gestiona.common.databinding.ItemLoadMoreDefaultBinding
import pe.quadeto.gestiona.common.databinding.ItemMessageErrorBinding
import pe.quadeto.gestiona.common.ktx.calculateStockInfoV2
import pe.quadeto.gestiona.common.ktx.capitalizeAllWords
import pe.quadeto.gestiona.common.ktx.changeBackground
import pe.quadeto.gestiona.common.ktx.changeImageDrawable
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import app.support.formatAmount
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.loadGlideV7
import pe.quadeto.gestiona.common.ktx.toVisibility
import pe.quadeto.gestiona.common.model.GroupByInventoryProduct
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.util.viewHolder.ItemMessageErrorViewHolder
import pe.quadeto.gestiona.common.util.viewHolder.LoadMoreDefaultViewHolder

@SuppressLint("NotifyDataSetChanged")
class RvInventoryProductV6Adapter(
    private var filterListTypeId: Int? = null,
    private var listGroupByInventoryProduct: MutableList<GroupByInventoryProduct>,
    val isHasAccessDetailProduct: Boolean,
    private val callback1: (InventoryProduct, Int) -> Unit,
    val messageNoAccessCallback: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * When true, one extra row is counted past the data and shown with view type 500.
     */
    private var isLoading = false

    fun selectInventoryProductByPosition(layoutPosition: Int) {
        // Rejects -1 (a holder with no layout position) and indexes at or past the data, such as
        // the loading row; the elvis return then skips rows without an inventoryProduct, such as
        // error rows.
        if (layoutPosition < 0 || layoutPosition >= listGroupByInventoryProduct.size) return
        callback1.invoke(
            listGroupByInventoryProduct[layoutPosition].inventoryProduct ?: return,
            layoutPosition
        )
    }

    /**
     * For example, 10 groups while loading gives 11 rows, with index 10 as the loading row.
     */
    override fun getItemCount() = listGroupByInventoryProduct.size + if (isLoading) 1 else 0

    /**
     * The error id is checked before the display mode, so error rows keep their layout in both
     * modes; any position past the data is the loading row (500).
     */
    override fun getItemViewType(position: Int): Int {
        if (position < listGroupByInventoryProduct.size)
            return if (listGroupByInventoryProduct[position].id == "ITEM_MESSAGE_ERROR")
                2
            else if (filterListTypeId == ItemViewTypeEnum.VIEW_BY_PHOTO.id)
                VIEW_LIST_BY_PHOTO
            else DEFAULT_VIEW_TYPE
        return 500
    }

    /**
     * Counts data rows only, never the loading row, and returns -1 for an empty list.
     */
    fun getLastPosition(): Int {
        return listGroupByInventoryProduct.size - 1
    }

    fun isLoading(): Boolean {
        return isLoading
    }
    /**
     * The loading row's holder falls through with no binding; the !! assumes every non-error row
     * carries an inventoryProduct.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is InventoryProductListViewHolder ->
                holder.bind(listGroupByInventoryProduct[position].inventoryProduct!!, position)
            is InventoryProductPhotoViewHolder ->
                holder.bind(listGroupByInventoryProduct[position].inventoryProduct!!)
            is ItemMessageErrorViewHolder -> holder.bind(listGroupByInventoryProduct[position].messageError)
        }
    }
    /**
     * These view type numbers must match getItemViewType: 2 is the error row and 500 the loading
     * row, and any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            DEFAULT_VIEW_TYPE -> InventoryProductListViewHolder(
                ItemInventoryProductV2Binding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            VIEW_LIST_BY_PHOTO -> InventoryProductPhotoViewHolder(
                ItemInventoryProductWithPhotoBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            2 -> ItemMessageErrorViewHolder(
                ItemMessageErrorBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            500 -> {
                val binding = ItemLoadMoreDefaultBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                LoadMoreDefaultViewHolder(binding)
            }
            else -> {
                throw IllegalArgumentException("not a valid ViewType for RvInventoryProductV6Adapter, should be either DEFAULT_VIEW_TYPE, VIEW_LIST_BY_PHOTO or MESSAGE_ERROR_VIEW_TYPE or LOAD_MORE_VIEW_TYPE")
            }
        }
    }

    /**
     * Plain row for list mode; it reads the adapter's list and access flag directly, so it depends
     * on the adapter's current state.
     */
    inner class InventoryProductListViewHolder(private val binding: ItemInventoryProductV2Binding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The access flag is checked on every tap, and layoutPosition is read at tap time, not
            // bind time, so the position stays right after items move.
            binding.clItemInventory.setOnClickListener {
                if (!isHasAccessDetailProduct)
                    messageNoAccessCallback.invoke()
                else
                    selectInventoryProductByPosition(layoutPosition)
            }
        }

        fun bind(
            inventoryProduct: InventoryProduct,
            position: Int,
        ) {
            binding.clItemInventory.apply {
                // Corners follow the position so that consecutive rows look like one bordered
                // card: a single row is fully rounded, the first is rounded on top, the last on
                // the bottom, and the rest are square. For example, with 3 rows, index 0 gets the
                // top shape, 1 the middle shape and 2 the bottom shape.
                if(listGroupByInventoryProduct.size != 1){
                    if(position == 0){
                        this.changeBackground(R.drawable.background_white_border_gray_three_top_r8)
                    }else if(position != listGroupByInventoryProduct.size-1){
                        this.changeBackground(R.drawable.background_white_border_gray_three_top_sides_r0)
                    } else{
                        this.changeBackground(R.drawable.background_white_border_gray_three_bottom_r8)
                    }
                }else{
                    this.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                }
            }

            binding.ivArrow.apply {
                visibility = isHasAccessDetailProduct.toVisibility()
            }

            binding.tvProductNameAndMeasurement.apply {
                text = "${inventoryProduct.name} ${inventoryProduct.measurement}".capitalizeAllWords()
            }

            binding.tvBrand.apply {
                // A missing or blank brand name shows "-".
                text = ifNullOrBlank(
                    inventoryProduct.brand?.name?.let { it.capitalizeAllWords() }
                ) { "-" }
            }

            binding.tvCategory.apply {
                text = ifNullOrBlank(
                    inventoryProduct.category?.name?.let { it.capitalizeAllWords() }
                ) { "-" }
            }

            // The amount shown is stockTotal, but the low-stock flag compares stock with
            // limitOfStock, and a stock equal to the limit counts as low.
            val (stockText, stockColor) = itemView.context.calculateStockInfoV2(
                stock = inventoryProduct.stockTotal,
                isUnlimitedStock = inventoryProduct.isUnlimitedStock,
                isLimitStock = inventoryProduct.stock <= inventoryProduct.limitOfStock,
            )

            binding.tvStock.apply {
                text = stockText
                setTextColor(stockColor)
            }
        }
    }
    /**
     * Photo row for VIEW_LIST_BY_PHOTO mode, with the same click rules as the plain row.
     */
    inner class InventoryProductPhotoViewHolder(private val binding: ItemInventoryProductWithPhotoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.clItemInventory.setOnClickListener {
                if (!isHasAccessDetailProduct)
                    messageNoAccessCallback.invoke()
                else
                    selectInventoryProductByPosition(layoutPosition)
            }
        }

        fun bind(inventoryProduct: InventoryProduct,
        ) {
            val image = inventoryProduct.image
            // A blank image URL shows the default product drawable, and nothing is loaded.
            if (image.isBlank()) {
                binding.ivImage.changeImageDrawable(R.drawable.ic_product_default)
            } else {
                binding.ivImage.loadGlideV7(image, itemView.context.resources.getDimension(R.dimen.dim_width_logo_88dp), itemView.context.resources.getDimension(R.dimen.dim_height_logo_88dp))
            }

            binding.ivArrow.apply {
                visibility = isHasAccessDetailProduct.toVisibility()
            }

            binding.tvProductNameAndMeasurement.text = inventoryProduct.name

            // A missing unit or brand becomes an empty string, so the joined text can start or end
            // with a space.
            val unitName = ifNullOrBlank(inventoryProduct.unitProduct?.name) { "" }
            val brandName = ifNullOrBlank(inventoryProduct.brand?.name) { "" }
            binding.tvUnit.text = itemView.context.getString(
                R.string.txt_unit_name, "$unitName $brandName"
            )

            // Both prices pass through divideUnitPrecisionS2 before formatAmount turns them into
            // display text.
            val buyPriceDecimal = divideUnitPrecisionS2(inventoryProduct.buyPrice)
            val salePriceDecimal = divideUnitPrecisionS2(inventoryProduct.salePrice)

            binding.tvSalePrice.text = itemView.context.getString(
                R.string.txt_sale_amount,
                formatAmount(itemView.context, salePriceDecimal)
            )
            binding.tvBuyPrice.text = itemView.context.getString(
                R.string.txt_buy_amount,
                formatAmount(itemView.context, buyPriceDecimal)
            )

            val (stockText, stockColor) = itemView.context.calculateStockInfoV2(
                stock = inventoryProduct.stockTotal,
                isUnlimitedStock = inventoryProduct.isUnlimitedStock,
                isLimitStock = inventoryProduct.stock <= inventoryProduct.limitOfStock,
            )

            binding.tvStock.apply {
                text = stockText
                setTextColor(stockColor)
            }
        }
    }

    /**
     * Notifies only on a real change, so repeated calls never insert or remove the loading row
     * twice; its index is always the data size.
     */
    fun setLoading(value: Boolean) {
        if (isLoading != value) {
            isLoading = value
            if (isLoading)
                notifyItemInserted(listGroupByInventoryProduct.size)
            else
                notifyItemRemoved(listGroupByInventoryProduct.size)
        }
    }

    /**
     * The filter id is set before any notification, so rebound rows use the new view type. The
     * diff is calculated before the list is cleared, because the callback gets the adapter's own
     * list object.
     */
    fun updateDiffUtil(
        newListGroupByInventoryProduct: List<GroupByInventoryProduct>,
        filterListTypeId: Int,
    ) {
        this.filterListTypeId = filterListTypeId
        // Captured before the list changes, and -1 when the list was empty.
        val oldLastIndex = listGroupByInventoryProduct.lastIndex
        val diffResult = DiffUtil.calculateDiff(
            GroupByInventoryProductDiffCallback(
                listGroupByInventoryProduct,
                newListGroupByInventoryProduct
            )
        )
        listGroupByInventoryProduct.clear()
        listGroupByInventoryProduct.addAll(newListGroupByInventoryProduct)
        diffResult.dispatchUpdatesTo(this)
        // Rebind the former last item so its position-dependent background is refreshed; when the
        // list got shorter, the new last item is the one that changes place
        if (oldLastIndex >= 0 && oldLastIndex < newListGroupByInventoryProduct.size)
            notifyItemChanged(oldLastIndex)
        else if (newListGroupByInventoryProduct.isNotEmpty())
            // For example, going from 5 rows to 3 leaves oldLastIndex 4 out of range, so index 2
            // is rebound.
            notifyItemChanged(newListGroupByInventoryProduct.lastIndex)
    }

    /**
     * View types for the two product layouts; the error row (2) and the loading row (500) use
     * literals.
     */
    companion object {
        const val DEFAULT_VIEW_TYPE = 1
        const val VIEW_LIST_BY_PHOTO = 204
    }
}
