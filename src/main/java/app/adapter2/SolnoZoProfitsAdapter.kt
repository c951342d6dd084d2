package app.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.databinding.ItemSolnoZoEmptyProductsBinding
import app.adapter2.databinding.ItemSolnoZoProductBinding
import app.diff.SolnoZoDiffCallback
import solnozo.profits.ui.ProfitsCallback
import java.util.Locale
import pe.quadeto.gestiona.common.databinding.ItemLoadMoreDefaultBinding
import pe.quadeto.gestiona.common.ktx.capitalizeAllWords
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.formatSolesPositive
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.model.ProductBalance
import pe.quadeto.gestiona.common.util.viewHolder.LoadMoreDefaultViewHolder

/**
 * A RecyclerView adapter that displays a list of products and their profits.
 *
 * This adapter handles three different view types:
 * - **Product View**: Displays product details and profit.
 * - **Empty Products View**: Displays a message when the product list is empty.
 * - **Load More View**: Displays a progress indicator for loading more items.
 */
class SolnoZoProfitsAdapter(val items: ArrayList<ProductBalance>, val listener: ProfitsCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Indicates whether the "load more" item should be shown at the end of the list.
     */
    var hasLoadMore: Boolean = false

    /**
     * Refreshes the list of items displayed by the adapter.
     *
     * This method uses `DiffUtil` to efficiently update the list.
     * It can also handle displaying an empty state item if specified.
     *
     * @param newItems The new list of [ProductBalance] items.
     * @param emptyMessages A pair of strings with the title and description for the empty state item.
     * @param useEmpty If `true`, an empty state item will be added if `newItems` is empty.
     */
    fun refreshItems(newItems: ArrayList<ProductBalance>, emptyMessages: Pair<String, String>, useEmpty: Boolean) {
        run {
            // The empty-state row is added to the caller's newItems list itself, so the caller
            // sees that list change.
            if (useEmpty && newItems.isEmpty()) {
                val (title: String, description: String) = emptyMessages
                // This id is the marker getItemViewType checks for. The bind step reads the title
                // from name and the description from unit.
                newItems.add(ProductBalance.createProductBalance("ITEM_BALANCE_EMPTY_PRODUCTS", title, description))
            }
            SolnoZoDiffCallback(this.items, newItems)
        }.run {
            // The callback holds this.items, the same list that is cleared next, so the diff must
            // be computed before the list is replaced.
            val result: DiffUtil.DiffResult = DiffUtil.calculateDiff(this)
            // newItems must be a different list from items, because clearing here would also empty
            // it.
            this@SolnoZoProfitsAdapter.items.clear()
            this@SolnoZoProfitsAdapter.items.addAll(newItems)
            // Updates are dispatched only after items holds the new contents, so the notified
            // positions match getItemCount.
            result.dispatchUpdatesTo(this@SolnoZoProfitsAdapter)
        }
    }

    /**
     * @return The total number of items in the adapter.
     */
    override fun getItemCount(): Int {
        return when (hasLoadMore) {
            // The load-more row is one extra trailing position with no entry in items.
            true -> items.size + 1
            false -> items.size
        }
    }

    /**
     * Determines the view type for the item at a given position.
     */
    override fun getItemViewType(position: Int): Int {
        // Any position at or beyond items.size is the load-more row.
        return if (position < items.size) if (items[position].id == "ITEM_BALANCE_EMPTY_PRODUCTS") VIEW_BALANCE_EMPTY_PRODUCTS else VIEW_BALANCE_PRODUCTS else LOAD_MORE_VIEW_TYPE
    }

    /**
     * Binds data to a ViewHolder at a specific position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (holder is EmptyProductsViewHolder) {
        true ->
            with(items[position]) {
                val binding = (holder as EmptyProductsViewHolder).binding
                binding.tvTitleEmpty.text = name.ifNullOrBlank(PlaceholderText.dashProductName)
                binding.tvDescriptionEmpty.text = unit.ifNullOrBlank(PlaceholderText.dashUnit)
            }

        else -> when (holder is ProductBalanceViewHolder) {
            true ->
                with(items[position]) {
                    val binding = (holder as ProductBalanceViewHolder).binding
                    binding.tvBrand.text = brand.capitalizeAllWords().ifNullOrBlank(PlaceholderText.dashBrand)
                    binding.tvName.text = name.capitalizeAllWords().ifNullOrBlank(PlaceholderText.dashName)
                    // A null quantity is shown as zero.
                    val quantityText = quantity.orZeroDouble().formatToTwoDecimalsV3()
                    val unitText = unit.lowercase(Locale.ROOT)
                    // For example, quantity 3 with unit "UND" shows "3.00 und". With a blank unit,
                    // the space fallback is trimmed off and only "3.00" is shown.
                    binding.tvQuantity.text = "$quantityText ${unitText.ifNullOrBlank(PlaceholderText.spaceUnit)}".trim()
                    val context: Context = holder.itemView.context
                    // totalProfit goes through divideUnitPrecisionS2 before it is formatted as
                    // soles.
                    binding.tvTotal.text = context.formatSolesPositive(totalProfit.divideUnitPrecisionS2())
                }

            else -> Unit
        }
    }

    /**
     * Creates and returns a new ViewHolder instance based on the view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_BALANCE_PRODUCTS ->
                ProductBalanceViewHolder(this, ItemSolnoZoProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            VIEW_BALANCE_EMPTY_PRODUCTS ->
                ItemSolnoZoEmptyProductsBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                    .run {
                        EmptyProductsViewHolder(this@run)
                    }

            LOAD_MORE_VIEW_TYPE ->
                ItemLoadMoreDefaultBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
                    LoadMoreDefaultViewHolder(this@run)
                }

            else -> throw IllegalArgumentException("not a valid ViewType for RvSolnoZoProfitsAdapter, should be VIEW_BALANCE_PRODUCTS or VIEW_BALANCE_EMPTY_PRODUCTS or DEFAULT_VIEW_TYPE or LOAD_MORE_VIEW_TYPE")
        }
    }

    /**
     * These numbers are only compared with each other inside this adapter, so they just need to be
     * distinct.
     */
    private companion object {
        const val VIEW_BALANCE_PRODUCTS = 235
        const val VIEW_BALANCE_EMPTY_PRODUCTS = 236
        const val LOAD_MORE_VIEW_TYPE = 500
    }
}
