/*
 * Routes clicks from list rows and a few other views through one View.OnClickListener, whose
 * integer branch picks the action. Most branches cast owner and target to an adapter and one of
 * its view holders, read the holder's layout position, and pass it to the adapter's selection,
 * toggle or callback function. Branches 12 and 14 instead pass the clicked view to a stored
 * function or to a calendar day handler. The branch number and the two objects are fixed at
 * construction, and a mismatch shows up only on click, as a ClassCastException.
 */
package pe.quadeto.gestiona.common.adapter

import android.view.View
import app.adapter.BalanceStatisticAdapter
import app.adapter.holder.BindingItemHolder
import app.adapter.holder.CartItemViewHolder
import app.adapter.holder.HelperBindingItemHolder
import app.adapter.holder.HelperItemHolder
import app.adapter.holder.OwnerItemHolder
import app.adapter.holder.PresenterBindingItemHolder
import app.adapter.holder.PresenterSelectItemHolder
import app.adapter2.MultiTypeAdapter
import app.adapter3.DetailAdapter
import app.detail.adapter.DetailMultiTypeAdapter
import app.invoicing.list.MultiViewAdapter
import app.ui.SelectableCategoryHolder
import app.ui.SwitchHolder
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.adapter.invoicing.RvAutoCompleteCategoryAdapter
import pe.quadeto.gestiona.common.adapter.invoicing.RvAutoCompleteUnitProductAdapter
import pe.quadeto.gestiona.common.adapter.invoicing.RvSummaryLocalVoucherAdapter
import pe.quadeto.gestiona.common.adapter.notebook.RvSummaryLocalRegisterAdapter
import pe.quadeto.gestiona.common.component.CustomSnackbar
import pe.quadeto.gestiona.common.dialog.CalendarLimitFromADayDialogFragment
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.common.ktx.getIntegerPart
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.model.GroupByRegister
import pe.quadeto.gestiona.common.model.GroupNotebookCategory
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.JalbeViaProductCart
import pe.quadeto.gestiona.common.model.Register
import register2.RegisterDetailAdapter
import register2.GroupViewHolder
import register2.RegisterHolder
import register2.ObservationsHolder
import register2.DirectPaymentHolder

/**
 * Shared click listener: [branch] selects the handler, [owner] and [target] are the two
 * objects that handler works on.
 */
class AdapterClickListener(val branch: Int, val owner: Any, val target: Any) : View.OnClickListener {
    /**
     * Every branch ends with return, so exactly one handler runs per click. The view may be null
     * per the OnClickListener signature. Branch 12 passes it on as is, branch 14 asserts it
     * non-null, and the other branches ignore it.
     */
    override fun onClick(view: View?) {
        // Branches 0 to 28 are matched exactly (13, 15 and 16 are left out). Every other value,
        // negative or larger, falls through to the final branch, which expects a
        // BalanceStatisticAdapter and a SwitchHolder.
        when (branch)
        {
            // Branches 0 to 11 share one shape: the holder's layoutPosition is read when the click
            // happens, not captured at bind time, and is handed to the adapter's selectByPosition.
            0 -> {
                (owner as RvSubscriptionNotificationAdapter).selectByPosition(
                    (target as RvSubscriptionNotificationAdapter.SubscriptionNotificationViewHolder).layoutPosition
                )
                return
            }
            1 -> {
                (owner as RvTaxAdapter).selectByPosition(
                    (target as RvTaxAdapter.TaxViewHolder).layoutPosition
                )
                return
            }
            2 -> {
                (owner as RvTransferByBankAdapter).selectByPosition(
                    (target as RvTransferByBankAdapter.TransferByBankViewHolder).layoutPosition
                )
                return
            }
            3 -> {
                (owner as RvAutoCompleteCategoryAdapter).selectByPosition(
                    (target as RvAutoCompleteCategoryAdapter.CategoryViewHolder).layoutPosition
                )
                return
            }
            4 -> {
                (owner as RvAutoCompleteUnitProductAdapter).selectByPosition(
                    (target as RvAutoCompleteUnitProductAdapter.UnitProductViewHolder).layoutPosition
                )
                return
            }
            // Branches 5 to 7 use the same voucher summary adapter with three holder types. The
            // branch number only decides which holder class the cast expects, and all three end in
            // the same selectByPosition call.
            5 -> {
                (owner as RvSummaryLocalVoucherAdapter).selectByPosition(
                    (target as RvSummaryLocalVoucherAdapter.SummaryObservationViewHolder).layoutPosition
                )
                return
            }
            6 -> {
                (owner as RvSummaryLocalVoucherAdapter).selectByPosition(
                    (target as RvSummaryLocalVoucherAdapter.SummaryPaymentTypesViewHolder).layoutPosition
                )
                return
            }
            7 -> {
                (owner as RvSummaryLocalVoucherAdapter).selectByPosition(
                    (target as RvSummaryLocalVoucherAdapter.SummaryVoucherTypeViewHolder).layoutPosition
                )
                return
            }
            // Branches 8 to 11 follow the same pattern for the register summary adapter, with four
            // holder types.
            8 -> {
                (owner as RvSummaryLocalRegisterAdapter).selectByPosition(
                    (target as RvSummaryLocalRegisterAdapter.SummaryObservationViewHolder).layoutPosition
                )
                return
            }
            9 -> {
                (owner as RvSummaryLocalRegisterAdapter).selectByPosition(
                    (target as RvSummaryLocalRegisterAdapter.SummaryPaymentCreditViewHolder).layoutPosition
                )
                return
            }
            10 -> {
                (owner as RvSummaryLocalRegisterAdapter).selectByPosition(
                    (target as RvSummaryLocalRegisterAdapter.SummaryPaymentDirectViewHolder).layoutPosition
                )
                return
            }
            11 -> {
                (owner as RvSummaryLocalRegisterAdapter).selectByPosition(
                    (target as RvSummaryLocalRegisterAdapter.SummaryRegisterTypeViewHolder).layoutPosition
                )
                return
            }
            12 -> {
                // This result is discarded, so the cast only makes the click fail when target is
                // not a CustomSnackbar. The Function1 cast below is unchecked for its type
                // arguments, so any one-argument function passes it.
                target as CustomSnackbar
                (owner as Function1<View?, Unit?>).invoke(view)
                return
            }
            // Branches 13, 15 and 16 (limit, limit-from-today and range calendars) are left out:
            // those day containers set their own click in the dialog fragments.
            14 -> {
                // Here owner is the day container and target the dialog fragment that created it.
                CalendarLimitFromADayDialogFragment.DayViewContainer.onDayClick(
                    owner as CalendarLimitFromADayDialogFragment.DayViewContainer,
                    target as CalendarLimitFromADayDialogFragment,
                    view!!
                )
                return
            }
            17 -> {
                val adapter = owner as DetailMultiTypeAdapter
                val holder = target as OwnerItemHolder
                val position = holder.getLayoutPosition()
                // A negative position means the holder has no current layout slot. Such clicks are
                // ignored, as are positions past the end of items.
                if (position >= 0) {
                    val items = adapter.items
                    // For example, position 3 with 3 items is dropped, while position 2 passes
                    // items[2] to onVoucherClick.
                    if (position < items.size) {
                        (adapter.onVoucherClick as Function1<Any?, Unit?>).invoke(items[position])
                    }
                }
                return
            }
            18 -> {
                // with(MultiViewAdapter) puts the companion object in scope as receiver, so
                // toggleOpened can resolve from it. Branches 18 to 20 differ only in the holder
                // class they cast to.
                with(MultiViewAdapter) {
                    (owner as MultiViewAdapter).toggleOpened((target as BindingItemHolder).layoutPosition)
                }
                return
            }
            19 -> {
                with(MultiViewAdapter) {
                    (owner as MultiViewAdapter).toggleOpened((target as PresenterSelectItemHolder).layoutPosition)
                }
                return
            }
            20 -> {
                with(MultiViewAdapter) {
                    (owner as MultiViewAdapter).toggleOpened((target as HelperItemHolder).layoutPosition)
                }
                return
            }
            21 -> {
                // The roles are reversed here: owner is the holder and target is the adapter.
                val holder = owner as CartItemViewHolder
                val adapter = target as MultiViewAdapter
                val cart: JalbeViaProductCart = holder.cart
                val availableQuantity: Double = cart.registerQuantity.orZeroDouble()
                // Next whole quantity; applied only while it stays within the registered quantity
                val newQuantity: Double = cart.quantity.orZeroDouble().formatToTwoDecimalsV4().getIntegerPart().plus(1.0)
                // Example: a quantity whose integer part is 2 gives 3. With a registered quantity
                // of 3 the holder is updated to 3. With 2.5, the adapter's selectCallback gets the
                // error text instead and the quantity stays as it was.
                if (availableQuantity >= newQuantity) {
                    holder.updateQuantity(newQuantity)
                } else {
                    // The message is read through the row view's context, so the string resource
                    // follows that context's configuration.
                    val string = holder.itemView.getContext()
                        .getString(R.string.txt_cannot_exceed_available_quantity)
                    (adapter.selectCallback as Function1<String?, Unit?>).invoke(string)
                }
                return
            }
            22 -> {
                // Branches 22 and 23 call the same toggle on MultiTypeAdapter. Only the holder
                // class differs.
                MultiTypeAdapter.toggleJalbeVia(
                    owner as MultiTypeAdapter,
                    (target as PresenterBindingItemHolder).layoutPosition
                )
                return
            }
            23 -> {
                MultiTypeAdapter.toggleJalbeVia(
                    owner as MultiTypeAdapter,
                    (target as HelperBindingItemHolder).layoutPosition
                )
                return
            }
            24 -> {
                val adapter = owner as DetailAdapter
                val holder = target as RegisterHolder
                val items = adapter.items
                // When editable, a click on a row with a register sends its position. When not
                // editable, the click goes to the long-click callback with the position. Both
                // paths check the position first.
                if (adapter.editable) {
                    val position = holder.layoutPosition
                    if (position >= 0 && position < items.size) {
                        // Only the editable path casts the item, so every in-range item must be a
                        // GroupByRegister for this cast to succeed.
                        val register = (items[position] as GroupByRegister).register
                        if (register != null) {
                            (adapter.onItemClick as (Int) -> Unit).invoke(position)
                        }
                    }
                } else {
                    // This path skips the register check, so rows whose register is null still
                    // reach onItemLongClick.
                    val position = holder.layoutPosition
                    if (position >= 0 && position < items.size) {
                        (adapter.onItemLongClick as (Int) -> Unit).invoke(position)
                    }
                }
                return
            }
            25 -> {
                // Branches 25 to 27 pass the clicked position to the same toggleRegisterOpened on
                // RegisterDetailAdapter, each from a different holder class.
                RegisterDetailAdapter.toggleRegisterOpened(
                    owner as RegisterDetailAdapter,
                    (target as GroupViewHolder).layoutPosition
                )
                return
            }
            26 -> {
                RegisterDetailAdapter.toggleRegisterOpened(
                    owner as RegisterDetailAdapter,
                    (target as DirectPaymentHolder).layoutPosition
                )
                return
            }
            27 -> {
                RegisterDetailAdapter.toggleRegisterOpened(
                    owner as RegisterDetailAdapter,
                    (target as ObservationsHolder).layoutPosition
                )
                return
            }
            28 -> {
                val adapter = owner as MultiViewAdapter
                val holder = target as SelectableCategoryHolder
                val position = holder.getLayoutPosition()
                // Both bounds are checked before get, so a click on a removed or stale row does
                // nothing. Example: an item at position 4 with isOpened false becomes true, and
                // only row 4 is redrawn through notifyItemChanged.
                if (position >= 0 && position < adapter.items.size) {
                    val item =
                        adapter.items.get(position) as GroupNotebookCategory
                    // The flag is changed in place on the list entry, so the adapter reads the new
                    // state when it rebinds that row.
                    item.isOpened = !item.isOpened
                    adapter.notifyItemChanged(position)
                }
                return
            }
            else -> {
                val adapter = owner as BalanceStatisticAdapter
                val holder = target as SwitchHolder
                val position = holder.getLayoutPosition()
                // adapter.items must cast to ArrayList for the size check. The callback then
                // receives the whole list as InventoryProduct entries, the clicked entry and its
                // position.
                if (position >= 0 && position < (adapter.items as ArrayList<*>).size) {
                    val items = adapter.items as ArrayList<*>
                    val item = items[position]
                    // onProductSelectionChanged must be set whenever a click can reach this
                    // branch, or the non-null assertion throws a NullPointerException.
                    adapter.onProductSelectionChanged!!
                        .invoke(items as List<InventoryProduct>, item as InventoryProduct, position)
                }
                return
            }
        }
    }
}
