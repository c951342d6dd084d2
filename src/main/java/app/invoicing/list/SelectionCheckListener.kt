/*
 * Routes a checkbox or switch change to the adapter that created this listener. It picks the
 * branch from `type` and casts `adapter` and `holder` to that type's pair, so a mismatched pair
 * fails with a `ClassCastException`. Most branches first reject a stale layout position
 * (`NO_POSITION`, or past the end of the list). They then update the model's selection, tell the
 * adapter through a callback and, in some cases, redraw the row. Any type not listed falls through
 * to the store-user toggle.
 */
package app.invoicing.list

import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.MultiTypeAdapter
import app.adapter4.CartAdapter
import app.adapter4.DualActionViewHolder
import app.adapter.holder.CartItemViewHolder
import app.creditnote.product.CreditNoteProductAdapter
import app.creditnote.product.ParentedHolder
import pe.quadeto.gestiona.common.adapter.RvBankAdapter
import pe.quadeto.gestiona.common.adapter.RvGenericTypeV15Adapter
import pe.quadeto.gestiona.common.adapter.RvGenericTypeV6Adapter
import pe.quadeto.gestiona.common.model.GroupNotebookCategory
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.OrderProductoSelect
import app.ui.SelectableCategoryHolder
import app.ui.SwitchHolder
import app.ui.TotalBoxViewHolder
import app.ui.adapter.ItemModelViewHolder
import app.holders.ClickItemHolder
import app.adapter.BalanceStatisticAdapter

// `type` tells which adapter and holder pair this listener was created for.
class SelectionCheckListener(
    val adapter: RecyclerView.Adapter<*>,
    val holder: RecyclerView.ViewHolder,
    val type: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (type) {
            // Types 4, 6 and 5 pass the layout position straight to `selectByPosition` with no
            // bounds check here.
            4 -> {
                (adapter as RvBankAdapter).selectByPosition(
                    (holder as RvBankAdapter.BankViewHolder).layoutPosition
                )
            }
            6 -> {
                (adapter as RvGenericTypeV6Adapter).selectByPosition(
                    (holder as RvGenericTypeV6Adapter.GenericViewHolder).layoutPosition
                )
            }
            5 -> {
                (adapter as RvGenericTypeV15Adapter).selectByPosition(
                    (holder as RvGenericTypeV15Adapter.GenericViewHolder).layoutPosition
                )
            }
            0 -> {
                // Bare casts smart-cast `adapter` and `holder` for the rest of the branch.
                adapter as MultiViewAdapter
                holder as SelmeToViewHolder
                val position = holder.layoutPosition
                if (position == RecyclerView.NO_POSITION || position >= adapter.items.size) return
                val cart = holder.getCart()
                // The callback fires only when the stored flag actually changes, so an event
                // repeating the current state does nothing.
                if (cart.isSelected != isChecked) {
                    cart.isSelected = isChecked
                    // The position is read and checked again before `items` is indexed for the
                    // callback.
                    val index = holder.layoutPosition
                    if (index != RecyclerView.NO_POSITION &&
                        index < adapter.items.size
                    ) {
                        (adapter.toggleCallback as (Any?) -> Unit).invoke(adapter.items[index])
                    }
                }
            }
            1 -> {
                adapter as CartAdapter
                holder as DualActionViewHolder
                val position = holder.layoutPosition
                // `isChecked` is only forwarded to `onSelectionChanged`. This branch stores
                // nothing in the model.
                if (position == RecyclerView.NO_POSITION || position >= adapter.items.size) return
                (adapter.onSelectionChanged as (Any?, Int, Boolean) -> Unit).invoke(
                    adapter.items[position],
                    position,
                    isChecked
                )
            }
            2 -> {
                adapter as CreditNoteProductAdapter
                holder as ParentedHolder
                val productSize = adapter.products.size
                val position = holder.layoutPosition
                // Bounds are checked against `products`, not `items`.
                if (position == RecyclerView.NO_POSITION || position >= productSize) return
                adapter.products[holder.layoutPosition].isSelected = isChecked
                // Any check change resets `newQuantity` to the product's full `quantity` before
                // the listeners see the list.
                adapter.products[holder.layoutPosition].newQuantity = adapter.products[holder.layoutPosition].quantity
                adapter.onProductsChanged.invoke(adapter.products)
                adapter.onUpdated.invoke()
                // Validation runs after both callbacks, and the row is redrawn last so it shows
                // the updated product.
                adapter.validateReturnType(
                    holder.itemView.context,
                    adapter.products[holder.layoutPosition].quantity
                )
                adapter.notifyItemChanged(holder.layoutPosition)
            }
            3 -> {
                adapter as MultiTypeAdapter
                holder as ItemModelViewHolder
                // Only the `OrderProductoSelect` flag is set. This branch sends no callback and
                // does no redraw.
                val size = adapter.items.size
                val position = holder.layoutPosition
                if (position == RecyclerView.NO_POSITION || position >= size) return
                (adapter.items[holder.layoutPosition] as OrderProductoSelect).isSelected = isChecked
                (adapter.items[holder.layoutPosition] as OrderProductoSelect).isSelected
            }
            7 -> {
                adapter as MultiViewAdapter
                holder as CartItemViewHolder
                val size = adapter.items.size
                val position = holder.layoutPosition
                if (position == RecyclerView.NO_POSITION || position >= size) return

                // Same flow as type 0, but the cart comes from the holder's `cart` property rather
                // than from a lookup by position.
                val cart = holder.cart

                if (cart.isSelected != isChecked) {
                    cart.isSelected = isChecked
                    val index = holder.layoutPosition
                    if (index != RecyclerView.NO_POSITION &&
                        index < adapter.items.size
                    ) {
                        (adapter.toggleCallback as (Any?) -> Unit).invoke(adapter.items[index])
                    }
                }
            }
            8 -> {
                adapter as MultiViewAdapter
                holder as TotalBoxViewHolder
                val position = holder.layoutPosition
                if (position == RecyclerView.NO_POSITION ||
                    position >= adapter.items.size) return

                (adapter.selectCallback as (Any?, Int) -> Unit).invoke(adapter.items[position], position)
            }
            9 -> {
                adapter as MultiViewAdapter
                holder as SelectableCategoryHolder
                val position = holder.layoutPosition
                if (position == RecyclerView.NO_POSITION ||
                    position >= adapter.items.size) return

                val model = adapter.items[position] as GroupNotebookCategory
                // `isChecked` is ignored and the stored flag is flipped, then copied to each
                // inventory product. For example, a selected category with three products leaves
                // all four deselected.
                model.isSelected = !model.isSelected
                model.listInventoryProducts?.forEach { product ->
                    product.isSelected = model.isSelected
                }

                (adapter.toggleCallback as (Any?, Int) -> Unit).invoke(adapter.items[position], position)
                adapter.notifyItemChanged(position)
            }
            10 -> {
                adapter as BalanceStatisticAdapter
                holder as SwitchHolder

                val position = holder.layoutPosition
                if (position == RecyclerView.NO_POSITION ||
                    position >= adapter.items.size) return

                val model = adapter.items[position] as InventoryProduct
                // Type 10 also flips the stored flag instead of using `isChecked`.
                model.isSelected = !model.isSelected

                // `!!` throws if `onProductSelectionChanged` is unset. The whole `items` list is
                // passed cast as `InventoryProduct`.
                adapter.onProductSelectionChanged!!.invoke(adapter.items as List<InventoryProduct>, model, position)
                adapter.notifyItemChanged(position)
            }
            else -> {
                adapter as BalanceStatisticAdapter
                holder as ClickItemHolder

                // The position is handed to the helper unchecked, as in the click listener's type
                // 0.
                BalanceStatisticAdapter.toggleStoreUserSelected(adapter, holder.layoutPosition)
            }
        }
    }
}
