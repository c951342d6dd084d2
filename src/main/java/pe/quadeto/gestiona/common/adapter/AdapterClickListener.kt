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
import pe.quadeto.gestiona.common.dialog.CalendarLimitDialogFragment
import pe.quadeto.gestiona.common.dialog.`CalendarLimitDialogFragment$initCalendar$DayViewContainer`
import pe.quadeto.gestiona.common.dialog.CalendarLimitFromADayDialogFragment
import pe.quadeto.gestiona.common.dialog.`CalendarLimitFromADayDialogFragment$initCalendar$DayViewContainer`
import pe.quadeto.gestiona.common.dialog.CalendarLimitFromTodayDialogFragment
import pe.quadeto.gestiona.common.dialog.`CalendarLimitFromTodayDialogFragment$initCalendar$DayViewContainer`
import pe.quadeto.gestiona.common.dialog.CalendarRangeDialogFragment
import pe.quadeto.gestiona.common.dialog.`CalendarRangeDialogFragment$initCalendar$DayViewContainer`
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.common.ktx.getIntegerPart
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.model.GroupByRegister
import pe.quadeto.gestiona.common.model.GroupNotebookCategory
import pe.quadeto.gestiona.common.model.JalbeViaProductCart
import pe.quadeto.gestiona.common.model.Register
import register2.RegisterDetailAdapter
import register2.RegisterHeaderHolder
import register2.RegisterHolder
import register2.RegisterQuotationHolder
import register2.RegisterVoucherHolder

/**
 * Shared click listener: [branch] selects the handler, [owner] and [target] are the two
 * objects that handler works on.
 */
class AdapterClickListener(val branch: Int, val owner: Any, val target: Any) : View.OnClickListener {
    /**
     * The view may be null and is passed on unchanged. Each branch casts owner and target to fixed
     * types, so a listener built with the wrong pair for its branch throws ClassCastException on
     * the first click, not at construction.
     */
    override fun onClick(view: View?) {
        // Branches 0 to 28 are matched exactly. Every other value, negative or larger, falls
        // through to the final branch, which expects a BalanceStatisticAdapter and a SwitchHolder.
        when (branch)
        {
            0 -> {
                RvSubscriptionNotificationAdapter.SubscriptionNotificationViewHolder.`subscriptonClick$lambda$0`(
                    owner as RvSubscriptionNotificationAdapter,
                    target as RvSubscriptionNotificationAdapter.SubscriptionNotificationViewHolder,
                    view
                )
                return
            }
            1 -> {
                RvTaxAdapter.TaxViewHolder.`_init_$lambda$0`(
                    owner as RvTaxAdapter,
                    target as RvTaxAdapter.TaxViewHolder,
                    view
                )
                return
            }
            2 -> {
                RvTransferByBankAdapter.TransferByBankViewHolder.`_init_$lambda$0`(
                    owner as RvTransferByBankAdapter,
                    target as RvTransferByBankAdapter.TransferByBankViewHolder,
                    view
                )
                return
            }
            3 -> {
                RvAutoCompleteCategoryAdapter.CategoryViewHolder.`getOnItemClicked$lambda$0`(
                    owner as RvAutoCompleteCategoryAdapter,
                    target as RvAutoCompleteCategoryAdapter.CategoryViewHolder,
                    view
                )
                return
            }
            4 -> {
                RvAutoCompleteUnitProductAdapter.UnitProductViewHolder.`getOnItemClicked$lambda$0`(
                    owner as RvAutoCompleteUnitProductAdapter,
                    target as RvAutoCompleteUnitProductAdapter.UnitProductViewHolder,
                    view
                )
                return
            }
            5 -> {
                RvSummaryLocalVoucherAdapter.SummaryObservationViewHolder.`getSetObservationTitle$lambda$0`(
                    owner as RvSummaryLocalVoucherAdapter,
                    target as RvSummaryLocalVoucherAdapter.SummaryObservationViewHolder,
                    view
                )
                return
            }
            6 -> {
                RvSummaryLocalVoucherAdapter.SummaryPaymentTypesViewHolder.`getSetPaymentTypeAction$lambda$0`(
                    owner as RvSummaryLocalVoucherAdapter,
                    target as RvSummaryLocalVoucherAdapter.SummaryPaymentTypesViewHolder,
                    view
                )
                return
            }
            7 -> {
                RvSummaryLocalVoucherAdapter.SummaryVoucherTypeViewHolder.`getOnVoucherTypeSelectionClicked$lambda$0`(
                    owner as RvSummaryLocalVoucherAdapter,
                    target as RvSummaryLocalVoucherAdapter.SummaryVoucherTypeViewHolder,
                    view
                )
                return
            }
            8 -> {
                RvSummaryLocalRegisterAdapter.SummaryObservationViewHolder.`getObservationItemClick$lambda$0`(
                    owner as RvSummaryLocalRegisterAdapter,
                    target as RvSummaryLocalRegisterAdapter.SummaryObservationViewHolder,
                    view
                )
                return
            }
            9 -> {
                RvSummaryLocalRegisterAdapter.SummaryPaymentCreditViewHolder.`getPaymentCreditClick$lambda$0`(
                    owner as RvSummaryLocalRegisterAdapter,
                    target as RvSummaryLocalRegisterAdapter.SummaryPaymentCreditViewHolder,
                    view
                )
                return
            }
            10 -> {
                RvSummaryLocalRegisterAdapter.SummaryPaymentDirectViewHolder.`getPaymentTypeClick$lambda$0`(
                    owner as RvSummaryLocalRegisterAdapter,
                    target as RvSummaryLocalRegisterAdapter.SummaryPaymentDirectViewHolder,
                    view
                )
                return
            }
            11 -> {
                RvSummaryLocalRegisterAdapter.SummaryRegisterTypeViewHolder.`getRegisterTypeClick$lambda$0`(
                    owner as RvSummaryLocalRegisterAdapter,
                    target as RvSummaryLocalRegisterAdapter.SummaryRegisterTypeViewHolder,
                    view
                )
                return
            }
            12 -> {
                // Here owner is a View-taking function and target the snackbar, so the pair is not
                // adapter-then-holder.
                CustomSnackbar.`getMakeError$lambda$0`(
                    owner as Function1<View?, Unit?>,
                    target as CustomSnackbar,
                    view
                )
                return
            }
            13 -> {
                // In branches 13 to 16 owner is the day container and target the dialog fragment
                // that created it.
                `CalendarLimitDialogFragment$initCalendar$DayViewContainer`.`bind$lambda$2`(
                    owner as `CalendarLimitDialogFragment$initCalendar$DayViewContainer`,
                    target as CalendarLimitDialogFragment,
                    view
                )
                return
            }
            14 -> {
                `CalendarLimitFromADayDialogFragment$initCalendar$DayViewContainer`.`bind$lambda$1`(
                    owner as `CalendarLimitFromADayDialogFragment$initCalendar$DayViewContainer`,
                    target as CalendarLimitFromADayDialogFragment,
                    view
                )
                return
            }
            15 -> {
                `CalendarLimitFromTodayDialogFragment$initCalendar$DayViewContainer`.`bind$lambda$1`(
                    owner as `CalendarLimitFromTodayDialogFragment$initCalendar$DayViewContainer`,
                    target as CalendarLimitFromTodayDialogFragment,
                    view
                )
                return
            }
            16 -> {
                `CalendarRangeDialogFragment$initCalendar$DayViewContainer`.`bind$lambda$1`(
                    owner as `CalendarRangeDialogFragment$initCalendar$DayViewContainer`,
                    target as CalendarRangeDialogFragment,
                    view
                )
                return
            }
            17 -> {
                val adapter = owner as DetailMultiTypeAdapter
                val holder = target as OwnerItemHolder
                val position = holder.getLayoutPosition()
                // A negative position, or one at or past the end of the list, means the holder no
                // longer maps to an item, so the click is dropped.
                if (position >= 0) {
                    val items = adapter.items
                    if (position < items.size) {
                        (adapter.onVoucherClick as Function1<Any?, Unit?>).invoke(items[position])
                    }
                }
                return
            }
            18 -> {
                // The layout position is passed on without any range check, so that method has to
                // handle a negative or stale position. The same holds for branches 19, 20, 22, 23
                // and 25 to 27.
                MultiViewAdapter.onItemClick(
                    owner as MultiViewAdapter,
                    (target as BindingItemHolder).layoutPosition
                )
                return
            }
            19 -> {
                MultiViewAdapter.onItemClick(
                    owner as MultiViewAdapter,
                    (target as HelperBindingItemHolder).layoutPosition
                )
                return
            }
            20 -> {
                MultiViewAdapter.onItemClick(
                    owner as MultiViewAdapter,
                    (target as HelperItemHolder).layoutPosition
                )
                return
            }
            21 -> {
                // Here owner is the holder and target the adapter, the reverse of the
                // adapter-then-holder order used by most other branches.
                val holder = owner as CartItemViewHolder
                val adapter = target as MultiViewAdapter
                val cart: JalbeViaProductCart = holder.cart
                val availableQuantity: Double = cart.registerQuantity.orZeroDouble()
                // Next whole quantity; applied only while it stays within the registered quantity
                val newQuantity: Double = cart.quantity.orZeroDouble().formatToTwoDecimalsV4().getIntegerPart().plus(1.0)
                // An equal value is allowed, so the quantity can reach the registered quantity but
                // never pass it.
                if (availableQuantity >= newQuantity) {
                    holder.updateQuantity(newQuantity)
                } else {
                    // The quantity is left as it was. The message goes out through the adapter's
                    // select callback, which must accept a String.
                    val string = holder.itemView.getContext()
                        .getString(R.string.txt_cannot_exceed_available_quantity)
                    (adapter.selectCallback as Function1<String?, Unit?>).invoke(string)
                }
                return
            }
            22 -> {
                MultiTypeAdapter.onItemClick(
                    owner as MultiTypeAdapter,
                    (target as PresenterBindingItemHolder).layoutPosition
                )
                return
            }
            23 -> {
                MultiTypeAdapter.onItemClick(
                    owner as MultiTypeAdapter,
                    (target as PresenterSelectItemHolder).layoutPosition
                )
                return
            }
            24 -> {
                val adapter = owner as DetailAdapter
                val holder = target as RegisterHolder
                val items = adapter.items
                // When editable, a click sends the register at this position along with the
                // position. When not editable, the click goes to the long-click callback with no
                // arguments. Both paths check the position first.
                if (adapter.editable) {
                    val position = holder.layoutPosition
                    if (position >= 0 && position < items.size) {
                        // Every item in an editable list must be a GroupByRegister, or this cast
                        // throws. A null register is skipped without notice.
                        val register = (items[position] as GroupByRegister).register
                        if (register != null) {
                            (adapter.onItemClick as Function2<Register?, Int?, Unit?>)
                                .invoke(register, position)
                        }
                    }
                } else {
                    val position = holder.layoutPosition
                    if (position >= 0 && position < items.size) {
                        (adapter.onItemLongClick as Function0<Unit?>).invoke()
                    }
                }
                return
            }
            25 -> {
                RegisterDetailAdapter.onItemClick(
                    owner as RegisterDetailAdapter,
                    (target as RegisterHeaderHolder).layoutPosition
                )
                return
            }
            26 -> {
                RegisterDetailAdapter.onItemClick(
                    owner as RegisterDetailAdapter,
                    (target as RegisterVoucherHolder).layoutPosition
                )
                return
            }
            27 -> {
                RegisterDetailAdapter.onItemClick(
                    owner as RegisterDetailAdapter,
                    (target as RegisterQuotationHolder).layoutPosition
                )
                return
            }
            28 -> {
                val adapter = owner as MultiViewAdapter
                val holder = target as SelectableCategoryHolder
                val position = holder.getLayoutPosition()
                if (position >= 0 && position < adapter.items.size) {
                    // Every item at a clicked position must be a GroupNotebookCategory, or this
                    // cast throws.
                    val item =
                        adapter.items.get(position) as GroupNotebookCategory
                    // Toggles the open state in place, so a second click restores the first state.
                    item.isOpened = !item.isOpened
                    // Only this row is rebound to show the new state; the other rows are not
                    // refreshed.
                    adapter.notifyItemChanged(position)
                }
                return
            }
            else -> {
                val adapter = owner as BalanceStatisticAdapter
                val holder = target as SwitchHolder
                val position = holder.getLayoutPosition()
                // The items must be an ArrayList, or this cast throws before the bounds check
                // runs.
                if (position >= 0 && position < (adapter.items as ArrayList<*>).size) {
                    val items = adapter.items as ArrayList<*>
                    val item = items[position]
                    (adapter.callback as Function3<ArrayList<*>?, Any?, Int?, Unit?>)
                        .invoke(items, item, position)
                }
                return
            }
        }
    }
}
