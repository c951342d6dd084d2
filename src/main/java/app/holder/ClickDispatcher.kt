/*
 * Handles clicks for several kinds of views through one listener, with the integer kind choosing
 * the branch. The three constructor arguments are typed Any and each branch casts them to what it
 * needs, so a kind paired with the wrong arguments fails with a ClassCastException only when the
 * view is clicked. Kinds 0 and 1 close a popup and hand the clicked row's item and position to the
 * adapter's handler. Kinds 2 and 3 raise a cart row's quantity by one under the rules of its cart
 * type. Kinds 5 and 6 pass a calendar day click to the owning dialog fragment, and any other kind
 * does nothing.
 */
package app.holder

import android.view.View
import android.widget.PopupWindow
import app.adapter.BalanceStatisticAdapter
import app.sellers.SellerDialogHandler
import app.ui.adapter.CartItemViewHolder
import app.ui.adapter.FreeProductsAdapter
import app.ui.adapter.ProductViewHolder
import app.ui.adapter.VoucherProductsAdapter
import java.time.YearMonth
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.dialog.CalendarPaySubscriptionDialogFragment
import pe.quadeto.gestiona.common.dialog.CalendarPurchaseDialogFragment
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.common.ktx.getIntegerPart
import pe.quadeto.gestiona.common.ktx.solsaRexProductCartType
import pe.quadeto.gestiona.common.ktx.isHasStock
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.model.SolsaRexProductCart

// Click listener shared by several views; [kind] selects which behaviour runs.
class ClickDispatcher(val first: Any, val second: Any, val third: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val popup = first as PopupWindow
                val adapter = second as BalanceStatisticAdapter
                val holder = third as ProductHolder
                // The popup is dismissed before the position check, so it closes even when the
                // click is then dropped.
                popup.dismiss()
                val index = holder.layoutPosition
                // layoutPosition is -1 when the holder is not laid out, and it can be past the end
                // after removals. For example, with 3 items an index of 3 skips the callback.
                if (index in 0 until adapter.items.size) {
                    (adapter.callback as SellerDialogHandler).invoke(adapter.items[index], index)
                }
            }
            1 -> {
                val popup = first as PopupWindow
                val adapter = second as UserByFenteLioAdapter
                val holder = third as ItemHolder
                popup.dismiss()
                val index = holder.layoutPosition
                if (index in 0 until adapter.items.size) {
                    // The handler comes from UserByFenteLioAdapter and receives the row item
                    // together with its position.
                    adapter.handler.invoke(adapter.items[index], index)
                }
            }
            2 -> {
                val holder = first as CartItemViewHolder
                val adapter = third as FreeProductsAdapter
                // A null quantity goes to the run block below, which starts the row at 1.0 rather
                // than incrementing.
                val currentQunatity = holder.cartItem.quantity
                currentQunatity?.let { item ->
                    val current = item.toDouble()
                    val type = holder.cartItem.solsaRexProductCartType
                    // Cart types other than FREE and INVENTORY fall through both checks, so the
                    // click changes nothing.
                    if (type == "TYPE_RG_PRODUCT_CART_FREE") {
                        val updated = current.formatToTwoDecimalsV4().getIntegerPart() + 1
                        holder.updateQuantity(updated.toDouble())
                    } else if (type == "TYPE_RG_PRODUCT_CART_INVENTORY") {
                        // For inventory items the increment runs only if the stock check passes;
                        // otherwise the row's item goes to onDeleteClick.
                        holder.cartItem.isHasStock({
                            val updated = current.formatToTwoDecimalsV4().getIntegerPart() + 1
                            holder.updateQuantity(updated.toDouble())
                        }, {
                            adapter.onDeleteClick(holder.cartItem)
                        })
                    }
                } ?: run {
                    holder.updateQuantity(1.0)
                }
            }
            3 -> {
                val holder = first as ProductViewHolder
                val adapter = third as VoucherProductsAdapter
                // layoutPosition can be -1 or stale after the list changes; such a click is dropped,
                // as getProduct() and adapter.products are both read at that index.
                if (holder.layoutPosition !in 0 until adapter.products.size) return
                val currentQunatity = holder.getProduct().quantity
                currentQunatity?.let { item ->
                    val current = item.toDouble()
                    // The cart type comes from adapter.products at layoutPosition, not from
                    // holder.getProduct(); that index is range-checked above.
                    when ((adapter.products[holder.layoutPosition] as SolsaRexProductCart).solsaRexProductCartType) {
                        "TYPE_RG_PRODUCT_CART_FREE" -> {
                            val updated = current.formatToTwoDecimalsV4().getIntegerPart() + 1
                            holder.applyQuantity(updated.toDouble())
                        }
                        "TYPE_RG_PRODUCT_CART_VOUCHER" -> {
                            val voucherQuantity = holder.getProduct().voucherQuantity.orZeroDouble()
                            val updated = current.formatToTwoDecimalsV4().getIntegerPart() + 1
                            // The increment is allowed only while the voucher covers it. For
                            // example, with voucherQuantity 3.0 and current 3, updated is 4 and
                            // 3.0 >= 4 is false, so the limit message is sent. If voucherQuantity
                            // resolves to 0.0, even an increment from 0 to 1 is refused.
                            if (voucherQuantity >= updated) {
                                holder.applyQuantity(updated.toDouble())
                            } else {
                                // Here onDeleteClick receives the localized limit message instead
                                // of a product, unlike the inventory branch.
                                adapter.onDeleteClick(holder.itemView.context.getString(R.string.txt_cannot_exceed_available_quantity))
                            }
                        }
                        "TYPE_RG_PRODUCT_CART_INVENTORY" -> {
                            holder.getProduct().isHasStock({
                                val updated = current.formatToTwoDecimalsV4().getIntegerPart() + 1
                                holder.applyQuantity(updated.toDouble())
                            }, {
                                adapter.onDeleteClick(holder.getProduct())
                            })
                        }
                    }
                } ?: run {
                    // A product with no quantity yet starts at 1.0 whatever its cart type.
                    holder.applyQuantity(1.0)
                }
            }
            // Kinds 4, 7, 8 and the else branch (delivery, purchase payment, quote and SUNAT
            // voucher calendars) are left out: those day containers set their own click in the
            // dialog fragments.
            5 -> {
                val day = first as CalendarPaySubscriptionDialogFragment.DayViewContainer
                val date = second as YearMonth
                val f = third as CalendarPaySubscriptionDialogFragment
                // The clicked view is passed along with the day container, the month and the
                // fragment.
                day.onDayClick(day, date, f, view)
            }
            6 -> {
                val day = first as CalendarPurchaseDialogFragment.DayViewContainer
                val date = second as YearMonth
                val f = third as CalendarPurchaseDialogFragment
                // with(f) puts the fragment in scope, so onDayClick is resolved with the fragment
                // as receiver.
                with(f) { day.onDayClick(date) }
            }
        }
    }
}
