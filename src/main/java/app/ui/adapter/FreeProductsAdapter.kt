/*
 * Creates and binds the rows of the remission cart. Product rows get a CartItemViewHolder, and
 * free-product rows get an EmptyViewHolder whose only wiring is a click listener set at creation.
 * On each product bind, the previous bind's text watchers are removed before the fields are
 * refilled, and new ones are added afterwards, so filling a recycled row with another product's
 * values fires no watcher. attachedWatchers records those watchers, and the quantity watcher is
 * also stored on the holder.
 */
package app.ui.adapter

import androidx.appcompat.widget.AppCompatEditText
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import java.util.WeakHashMap
import androidx.recyclerview.widget.RecyclerView
import app.adapter.EmptyViewHolder
import app.binding2.VoucherProductItemBinding
import app.dispatch2.SearchTextWatcher
import app.holder.ClickDispatcher
import app.ui.items.DispatchingClickListener
import pe.quadeto.gestiona.common.databinding.ItemFreeProductBinding
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.ktx.decimalLimit
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.numberAndDecimal
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.model.SolsaRexProductCart
import remission.cart.RemissionProductsCallback

/**
 * Adapter for the remission cart. A row whose id is "ID_ITEM_PRODUCT_FREE" uses the free-product
 * layout, and every other row uses the editable product row. Every element of products must be a
 * SolsaRexProductCart, or the casts in getItemViewType and onBindViewHolder throw.
 */
class FreeProductsAdapter(
    val products: ArrayList<*>,
    val onQuantityChanged: RemissionProductsCallback,
    val onItemClick: RemissionProductsCallback,
    val onAddClick: RemissionProductsCallback,
    val onDeleteClick: RemissionProductsCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Records the one watcher this adapter added to each field. Keys are held weakly, so an entry
     * can go once its view is otherwise unreachable.
     */
    private val attachedWatchers = WeakHashMap<TextView, TextWatcher>()

    /**
     * Removes only the watcher recorded for this view. A null view, or one with no record, is left
     * as it is.
     */
    private fun detachWatcher(view: TextView?) {
        if (view != null) attachedWatchers.remove(view)?.let { view.removeTextChangedListener(it) }
    }

    /**
     * Adds the watcher and then records it, so a later detachWatcher on the same view removes
     * exactly this one.
     */
    private fun attachWatcher(view: TextView?, watcher: TextWatcher) {
        if (view == null) return
        view.addTextChangedListener(watcher)
        attachedWatchers[view] = watcher
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == DEFAULT_VIEW_TYPE) {
            CartItemViewHolder(
                this,
                VoucherProductItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
            )
        } else if (viewType == VIEW_PRODUCT_FREE) {
            // Inflated without attaching to parent, because RecyclerView attaches its rows itself.
            val freeItemBinding = ItemFreeProductBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            EmptyViewHolder(freeItemBinding.root).apply {
                freeItemBinding.clItemProductFree.setOnClickListener(
                    DispatchingClickListener(14, this@FreeProductsAdapter, this)
                )
            }
        } else {
            throw IllegalArgumentException(
                "not a valid ViewType for RvInventoryProductsAdapterV2, " +
                        "should be either VIEW_PRODUCT_FREE, DEFAULT_VIEW_TYPE"
            )
        }
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only this id selects the free-product layout. Every other product, including one with a
        // null id, gets the editable row.
        return if ((products[position] as SolsaRexProductCart).id == "ID_ITEM_PRODUCT_FREE") {
            VIEW_PRODUCT_FREE
        } else DEFAULT_VIEW_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Free-product rows get nothing here.
        if (holder is CartItemViewHolder) {
            val product = products[position] as SolsaRexProductCart
            holder.apply {
                (binding.quantityBox as ComponentBoxGeneric).setIntegerAndDecimal(6, 3)
                (binding.quantityBox as ComponentBoxGeneric).edtBox?.numberAndDecimal()
                (binding.quantityBox as ComponentBoxGeneric).setGravity(Gravity.CENTER)
                (binding.quantityBox as ComponentBoxGeneric).setImeOptions(EditorInfo.IME_ACTION_DONE)
                binding.unitPriceView.text = product.weightMeasurement?.name.orEmpty()
                binding.productNameView.text = product.name.orEmpty()
                binding.quantityView.text = product.unitProduct?.name?.capitalized() ?: "-"
                (binding.weightInput as AppCompatEditText).apply {
                    // Removed before setText, so writing this product's weight does not fire the
                    // previous bind's watcher.
                    detachWatcher(this)
                    setText(product.weight.orZeroDouble().toString())
                    numberAndDecimal()
                    decimalLimit(7, 3)
                    // Added after setText, so the new watcher only sees the user's edits.
                    attachWatcher(this, SearchTextWatcher(holder, 21))
                }

                updateActionIcon()

                binding.minusButton.setOnClickListener(CartItemClickListener(this, this@FreeProductsAdapter))

                binding.plusButton.setOnClickListener(ClickDispatcher(this, binding, this@FreeProductsAdapter, 2))
                // A null quantity is shown as 0.0.
                val quantity = product.quantity.orZeroDouble()
                val newQuantityWatcher = QuantityTextWatcher(this, binding, this@FreeProductsAdapter, 0)
                quantityWatcher = newQuantityWatcher
                // The quantity box follows the same order: detach the old watcher, set the text,
                // then attach the watcher created for this bind.
                detachWatcher((binding.quantityBox as ComponentBoxGeneric).edtBox)

                updateBackground(quantity)
                (binding.quantityBox as ComponentBoxGeneric).setText(quantity.formatToTwoDecimalsV3())
                attachWatcher((binding.quantityBox as ComponentBoxGeneric).edtBox, newQuantityWatcher)
            }
        }
    }

    companion object {
        private const val DEFAULT_VIEW_TYPE = 1
        private const val VIEW_PRODUCT_FREE = 100
    }
}
