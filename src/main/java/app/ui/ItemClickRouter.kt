/*
 * Routes a row click to behavior that depends on which adapter and view holder pair the router was
 * built for, chosen by kind. Each branch casts the adapter and holder to concrete types and reads
 * the holder's layoutPosition. Most branches then check that position against the adapter's items
 * before reading one. Callbacks stored on the adapters are cast to a function type and called with
 * the item, its position, both or nothing. Kinds 3 and 5 keep at most one item selected and notify
 * the rows they change, while kinds 4, 12 and the else branch hand the raw position to static
 * helpers on the adapters.
 */
package app.ui

import adapters.ClientViewHolder
import adapters.InvoicingItemViewHolder
import adapters.OptionViewHolder
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BalanceStatisticAdapter
import app.adapter3.DetailAdapter
import app.detail.adapter.DetailMultiTypeAdapter
import app.holders.ClickItemHolder
import app.holders.ItemBindingHolder
import app.holders.SecondaryClickHolder
import app.invoicing.list.MultiViewAdapter
import app.adapter4.MultiTypeAdapter
import pe.quadeto.gestiona.common.StatusPaySubscriptionEnum
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.model.CreditNote
import pe.quadeto.gestiona.common.model.DataStoreUserInformation
import pe.quadeto.gestiona.common.model.GroupByCreditNote
import pe.quadeto.gestiona.common.model.GroupBySubscriptionPayment
import pe.quadeto.gestiona.common.model.GroupBySubscriptionPaymentHistory
import pe.quadeto.gestiona.common.model.Plan
import pe.quadeto.gestiona.common.model.ProductHistory
import pe.quadeto.gestiona.common.model.StoreUserInformation
import pe.quadeto.gestiona.common.model.SubscriptionPaymentHistory
import pe.quadeto.gestiona.common.model.UnitDocument
import app.common.text.ProductViewHolder
import app.creditnote.adapter.CreditNoteOptionViewHolder
import app.creditnote.adapter.CreditNoteViewHolder
import app.creditnote.adapter.PaymentTypeViewHolder
import app.creditnote.adapter.QuoteActionViewHolder

/**
 * Click listener shared by several list adapters; [kind] selects the adapter and
 * view holder it was created for.
 */
class ItemClickRouter(
    val adapter: RecyclerView.Adapter<*>,
    val viewHolder: RecyclerView.ViewHolder,
    val kind: Int,
) : View.OnClickListener {

    /**
     * The view argument is ignored; the action depends only on kind and the holder's current
     * layout position.
     */
    override fun onClick(view: View?) {
        when (kind) {
            // The casts in every branch throw ClassCastException when the adapter or holder does
            // not match the types that kind expects.
            0 -> {
                val a = adapter as DetailMultiTypeAdapter
                val vh = viewHolder as ItemHolder
                // layoutPosition is RecyclerView.NO_POSITION (-1) while the holder is not laid
                // out; the range check below rejects it and any index past the end.
                val position = vh.layoutPosition
                if (position in 0 until a.itemCount) {
                    val item = a.items[position] as ProductHistory
                    // Only a product history with an origin document reaches the voucher callback;
                    // a null document makes the click do nothing.
                    item.originDocument?.let { document ->
                        (a.onVoucherClick as (UnitDocument) -> Unit)(document)
                    }
                }
            }

            // Kinds 1 and 2 run the same steps and differ only in the holder type; both pass the
            // untyped item and its position to the presenter.
            1 -> {
                val a = adapter as MultiTypeAdapter
                val vh = viewHolder as InventoryProductHolder
                val position = vh.layoutPosition
                if (position in 0 until a.itemCount) {
                    (a.presenter as (Any?, Int) -> Unit)(a.items[position], position)
                }
            }

            2 -> {
                val a = adapter as MultiTypeAdapter
                val vh = viewHolder as InventoryPhotoHolder
                val position = vh.layoutPosition
                if (position in 0 until a.itemCount) {
                    (a.presenter as (Any?, Int) -> Unit)(a.items[position], position)
                }
            }

            3 -> {
                val a = adapter as BalanceStatisticAdapter
                val vh = viewHolder as ItemBindingHolder
                val position = vh.layoutPosition
                if (position in 0 until a.items.size) {
                    // The loop clears only the first selected entry, which relies on at most one
                    // item being selected. For example, clicking row 4 while row 1 is selected
                    // clears and notifies row 1, then marks and notifies row 4. Clicking the row
                    // that is already selected clears it, sets it again and notifies it twice.
                    var previousSelected: Int? = null
                    for (i in a.items.indices) {
                        val item = a.items[i] as DataStoreUserInformation
                        if (item.isSelected) {
                            item.isSelected = false
                            previousSelected = i
                            break
                        }
                    }
                    previousSelected?.let { a.notifyItemChanged(it) }
                    val item = a.items[position] as DataStoreUserInformation
                    item.isSelected = true
                    // The callback runs only after both rows are notified, so it sees the updated
                    // selection.
                    a.notifyItemChanged(position)
                    (a.callback as (DataStoreUserInformation, Int) -> Unit)(item, position)
                }
            }

            4 -> {
                val a = adapter as BalanceStatisticAdapter
                val vh = viewHolder as ClickItemHolder
                val position = vh.layoutPosition
                // No range check is made here, so NO_POSITION goes to toggleStoreUserSelected
                // unchanged.
                BalanceStatisticAdapter.toggleStoreUserSelected(a, position)
            }

            // This kind follows the same single-selection steps as kind 3, but over
            // StoreUserInformation items, and the callback receives the item untyped.
            5 -> {
                val a = adapter as BalanceStatisticAdapter
                val vh = viewHolder as SecondaryClickHolder
                val position = vh.layoutPosition
                if (position in 0 until a.items.size) {
                    var previousSelected: Int? = null
                    for (i in a.items.indices) {
                        val storeUserInformation = a.items[i] as StoreUserInformation
                        if (storeUserInformation.isSelected) {
                            storeUserInformation.isSelected = false
                            previousSelected = i
                            break
                        }
                    }
                    if (previousSelected != null) {
                        a.notifyItemChanged(previousSelected)
                    }
                    (a.items[position] as StoreUserInformation).isSelected = true
                    a.notifyItemChanged(position)
                    (a.callback as (Any?, Int) -> Unit)(a.items[position], position)
                }
            }

            6 -> {
                val a = adapter as BalanceStatisticAdapter
                val vh = viewHolder as CreditNoteViewHolder
                val position = vh.layoutPosition
                // The item at this position must be a Plan, or the cast throws before the callback
                // runs.
                if (position in 0 until a.items.size) {
                    (a.callback as (Plan, Int) -> Unit)(a.items[position] as Plan, position)
                }
            }

            7 -> {
                val a = adapter as MultiViewAdapter
                val vh = viewHolder as CreditNoteOptionViewHolder
                val position = vh.layoutPosition
                if (position >= 0 && position < a.items.size) {
                    val groupBySubscriptionPayment = a.items[position] as GroupBySubscriptionPayment
                    // Only a non-null report string from the payment detail goes to
                    // toggleCallback; if the detail or report is null, nothing happens.
                    groupBySubscriptionPayment.subscriptionPayDetail?.report
                        ?.let { (a.toggleCallback as (String) -> Unit)(it) }
                }
            }

            8 -> {
                val a = adapter as MultiViewAdapter
                val vh = viewHolder as QuoteActionViewHolder
                val position = vh.layoutPosition
                // The position is only checked, never passed, because selectCallback takes no
                // arguments.
                if (position in 0 until a.items.size) {
                    (a.selectCallback as () -> Unit)()
                }
            }

            9 -> {
                val a = adapter as DetailMultiTypeAdapter
                val vh = viewHolder as PaymentTypeViewHolder
                val position = vh.layoutPosition
                if (position in 0 until a.itemCount) {
                    val groupBySubscriptionPaymentHistory =
                        a.items[position] as GroupBySubscriptionPaymentHistory
                    val item = groupBySubscriptionPaymentHistory.subscriptionPaymentHistory
                    if (item != null) {
                        // The state and the FREE value both go through formatV1 before they are
                        // compared, so a row whose formatted state equals FREE's opens no voucher.
                        val formatState = item.state?.formatV1()
                        if (formatState != StatusPaySubscriptionEnum.FREE.value.formatV1()) {
                            (a.onVoucherClick as (SubscriptionPaymentHistory, Int) -> Unit)(item, position)
                        }
                    }
                }
            }

            10 -> {
                val a = adapter as DetailMultiTypeAdapter
                val vh = viewHolder as ProductViewHolder
                val position = vh.layoutPosition
                // The raw item is passed without a cast, so its type is left to the callback.
                if (position in 0 until a.itemCount) {
                    (a.onVoucherClick as (Any?) -> Unit)(a.items[position])
                }
            }

            11 -> {
                val a = adapter as DetailAdapter
                val vh = viewHolder as InvoicingItemViewHolder
                val items = a.items
                // The editable flag picks the action. An editable list sends the credit note and
                // its position to onItemClick and skips rows with a null creditNote. A read-only
                // list calls onItemLongClick with no arguments.
                if (a.editable) {
                    val position = vh.layoutPosition
                    if (position >= 0 && position < items.size) {
                        val groupByCreditNote = items[position] as GroupByCreditNote
                        groupByCreditNote.creditNote
                            ?.let { (a.onItemClick as (CreditNote, Int) -> Unit)(it, position) }
                    }
                } else {
                    val position = vh.layoutPosition
                    if (position >= 0 && position < items.size) {
                        (a.onItemLongClick as () -> Unit)()
                    }
                }
            }

            12 -> {
                val a = adapter as DetailMultiTypeAdapter
                val vh = viewHolder as ClientViewHolder
                // As in kind 4, the position is not range-checked; kind 12 and the else branch
                // differ only in the holder type they cast.
                DetailMultiTypeAdapter.toggleCreditNoteOpened(a, vh.layoutPosition)
            }

            else -> {
                // Every kind outside 0 to 12, negatives included, takes this branch, so its
                // adapter and holder must be these two types.
                val a = adapter as DetailMultiTypeAdapter
                val vh = viewHolder as OptionViewHolder
                DetailMultiTypeAdapter.toggleCreditNoteOpened(a, vh.layoutPosition)
            }
        }
    }
}
