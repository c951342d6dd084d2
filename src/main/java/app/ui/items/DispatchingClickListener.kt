/*
 * Routes a row click to the right adapter action, with one listener class serving many adapter and
 * view-holder pairs instead of one listener class per pair. The integer kind, fixed at
 * construction, chooses a branch; outer is cast to that branch's adapter type (or, for kind 27, to
 * the holder itself) and holder to its view-holder type. Most branches read the holder's
 * layoutPosition at click time, drop it if it is out of range, and then either call one of the
 * adapter's callbacks with the row item and position or pass the position to a static toggle
 * helper on the adapter class. A kind paired with the wrong outer or holder type fails with a
 * ClassCastException from the as casts.
 */
package app.ui.items

import android.view.View
import app.adapter.BalanceStatisticAdapter
import app.adapter.EmptyViewHolder
import app.adapter2.MultiTypeAdapter
import app.adapter3.DetailAdapter
import app.callbacks2.LambdaDispatcher
import app.callbacks2.PermissionDeniedAction
import app.creditnote.product.ClientAltHolder
import app.creditnote.product.ClientCompleteHolder
import app.creditnote.product.ContactHolder
import app.creditnote.product.LinkedQuotationHolder
import app.creditnote.product.ObservationsHolder
import app.creditnote.product.PaymentDirectAltHolder
import app.creditnote.product.PaymentDirectHolder
import app.creditnote.product.PaymentQuoteHolder
import app.creditnote.product.SolsaRexHolder
import app.creditnote.product.VoucherDetailAdapter
import app.creditnote.report.CreditNoteReportAdapter
import app.creditnote.report.ReportPrimaryHolder
import app.creditnote.report.ReportSecondaryHolder
import app.detail.adapter.DetailMultiTypeAdapter
import app.expenses.placeholder.GarvoNexViewHolder
import app.invoicing.list.MultiViewAdapter
import app.garvonex.resources.PurchasesEventHandler
import app.terms.resource.TermsFragmentLambda
import app.ui.adapter.ActionViewHolder
import app.ui.adapter.DocumentViewHolder
import app.ui.adapter.FreeProductsAdapter
import app.ui.adapter.ClickableItemViewHolder as GuideDetailViewHolder
import app.ui.adapter.VoucherTotalsViewHolder as GuideItemViewHolder
import app.ui.adapter.ItemActionViewHolder
import app.ui.adapter.PaymentViewHolder
import app.ui.adapter.SolsaRexViewHolder
import app.invoicing.list.InvoicingClientViewHolder
import app.ui.adapter.VoucherProductsAdapter
import app.ui.adapter.VoucherSelectAdapter
import app.ui.adapter.TotalsViewHolder as VoucherSelectViewHolder
import app.ui.callbacks.UiActionLambda
import app.ui.click.ButtonItemHolder
import app.ui.click.CardItemHolder
import app.ui.click.FooterItemHolder
import app.ui.click.ItemHolder
import app.ui.click.LinkItemHolder
import app.ui.click.ListItemHolder
import app.ui.click.PurchaseCartViewHolder
import synotro.actions.NotificationsActionLambda
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.common.ktx.getIntegerPart
import pe.quadeto.gestiona.common.model.GroupByDriver
import pe.quadeto.gestiona.common.model.GroupByPurchase
import pe.quadeto.gestiona.common.model.GroupBySolsaRex
import pe.quadeto.gestiona.common.model.GroupByUbigeo
import pe.quadeto.gestiona.common.model.GroupByVoucher
import pe.quadeto.gestiona.common.model.TermsContent
import timber.log.Timber

/**
 * Click listener shared by several adapters; [kind] selects the action.
 */
class DispatchingClickListener(
    val kind: Int,
    val outer: Any,
    val holder: Any,
) : View.OnClickListener {

    /**
     * Reads the position only when the click arrives, never at bind time, so a row that has moved
     * since binding still maps to its current item.
     */
    override fun onClick(v: View?) {
        // Dispatches the click to the adapter or holder chosen by kind.
        when (kind) {
            // Accordion behaviour: at most one TermsContent row stays open unless the list already
            // held several. Example: row 2 is open and row 4 is tapped, so row 2 is closed and
            // redrawn, then row 4 opens. If row 2 itself is tapped again, nothing else is closed
            // and row 2 simply flips to closed.
            0 -> {
                // BalanceStatisticAdapter - InvoicingClientViewHolder
                val adapter = outer as BalanceStatisticAdapter
                val holderTyped = holder as InvoicingClientViewHolder

                // layoutPosition is -1 while the holder is not laid out, so the check below also
                // drops that case.
                val pos = holderTyped.layoutPosition
                val data = adapter.items
                if (pos < 0 || pos >= data.size) return

                // Only one entry stays opened: close the first opened one if it is another
                var lastSelected: Int? = null
                // Stops at the first opened entry only. Every element is cast to TermsContent, so
                // the list is assumed to hold only that type.
                for (item in data) {
                    val content = item as TermsContent
                    if (content.isOpened) {
                        lastSelected = data.indexOf(content)
                        break
                    }
                }
                // When the open row is the tapped one, it is left to the toggle below; closing it
                // here as well would make it flip back open.
                if (lastSelected == null || lastSelected != pos) {
                    lastSelected?.let { prev ->
                        (data[prev] as TermsContent).isOpened = false
                        adapter.notifyItemChanged(prev)
                    }
                }

                (data[pos] as TermsContent).isOpened = !(data[pos] as TermsContent).isOpened
                // The opened flag is changed in place, so notifyItemChanged is what makes the row
                // rebind with the new state.
                adapter.notifyItemChanged(pos)
                // The callback runs after the toggle, so it already sees the item's new isOpened
                // value.
                adapter.callback.invoke(data[pos], pos)
            }
            1 -> {
                // CreditNoteReportAdapter - ReportPrimaryHolder
                val adapter = outer as CreditNoteReportAdapter
                val holderTyped = holder as ReportPrimaryHolder

                val pos = holderTyped.layoutPosition
                // Checks against reports, the same list the callback item is taken from.
                if (pos < 0 || pos >= adapter.reports.size) return
                adapter.listener.invoke(adapter.reports[pos], pos)
            }
            // Editable mode forwards the row's position to onItemClick. Read-only mode forwards it
            // to onItemLongClick, and only after the same range check, so a stale click does
            // nothing.
            2 -> {
                // DetailAdapter - ReportSecondaryHolder
                val adapter = outer as DetailAdapter
                val holderTyped = holder as ReportSecondaryHolder

                // Editable mode forwards the row's position to onItemClick. Read-only mode calls
                // onItemLongClick with it, but only for a position inside the list, so a
                // stale click stays silent.
                if (adapter.editable) {
                    val pos = holderTyped.layoutPosition
                    val d = adapter.items
                    if (pos < 0 || pos >= d.size) return
                    (adapter.onItemClick as (Int) -> Unit)(pos)
                } else {
                    val pos = holderTyped.layoutPosition
                    val d = adapter.items
                    if (pos < 0 || pos >= d.size) return
                    (adapter.onItemLongClick as (Int) -> Unit)(pos)
                }
            }
            3 -> {
                // BalanceStatisticAdapter - ClientCompleteHolder
                val adapter = outer as BalanceStatisticAdapter
                val holderTyped = holder as ClientCompleteHolder

                // Passes the raw layoutPosition; this branch does no range check of its own. Kinds
                // 3 to 6 share this path and differ only in the holder type.
                BalanceStatisticAdapter.toggleInvoicingDelivery(adapter, holderTyped.layoutPosition)
            }
            4 -> {
                // BalanceStatisticAdapter - PaymentDirectHolder
                val adapter = outer as BalanceStatisticAdapter
                val holderTyped = holder as PaymentDirectHolder

                BalanceStatisticAdapter.toggleInvoicingDelivery(adapter, holderTyped.layoutPosition)
            }
            5 -> {
                // BalanceStatisticAdapter - PaymentQuoteHolder
                val adapter = outer as BalanceStatisticAdapter
                val holderTyped = holder as PaymentQuoteHolder

                BalanceStatisticAdapter.toggleInvoicingDelivery(adapter, holderTyped.layoutPosition)
            }
            6 -> {
                // BalanceStatisticAdapter - LinkedQuotationHolder
                val adapter = outer as BalanceStatisticAdapter
                val holderTyped = holder as LinkedQuotationHolder

                BalanceStatisticAdapter.toggleInvoicingDelivery(adapter, holderTyped.layoutPosition)
            }
            // Same editable or read-only split as kind 2, but an editable row needs a
            // GroupByVoucher with a non-null voucher before onItemClick is called.
            7 -> {
                // DetailAdapter - ContactHolder
                val adapter = outer as DetailAdapter
                val holderTyped = holder as ContactHolder

                if (adapter.editable) {
                    val pos = holderTyped.layoutPosition
                    val d = adapter.items
                    if (pos < 0 || pos >= d.size) return
                    // voucher serves only as a guard: a row without one ignores the click, and the
                    // callback still gets just the position. Read-only mode does no such check.
                    val voucher = (d[pos] as GroupByVoucher).voucher ?: return
                    (adapter.onItemClick as (Int) -> Unit)(pos)
                } else {
                    val pos = holderTyped.layoutPosition
                    val d = adapter.items
                    if (pos < 0 || pos >= d.size) return
                    (adapter.onItemLongClick as (Int) -> Unit)(pos)
                }
            }
            8 -> {
                // VoucherDetailAdapter - ClientAltHolder
                val adapter = outer as VoucherDetailAdapter
                val holderTyped = holder as ClientAltHolder

                // Kinds 8 to 11 differ only in the holder type; each passes the unchecked position
                // to VoucherDetailAdapter.toggleOpened.
                VoucherDetailAdapter.toggleOpened(adapter, holderTyped.layoutPosition)
            }
            9 -> {
                // VoucherDetailAdapter - ObservationsHolder
                val adapter = outer as VoucherDetailAdapter
                val holderTyped = holder as ObservationsHolder

                VoucherDetailAdapter.toggleOpened(adapter, holderTyped.layoutPosition)
            }
            10 -> {
                // VoucherDetailAdapter - PaymentDirectAltHolder
                val adapter = outer as VoucherDetailAdapter
                val holderTyped = holder as PaymentDirectAltHolder

                VoucherDetailAdapter.toggleOpened(adapter, holderTyped.layoutPosition)
            }
            11 -> {
                // VoucherDetailAdapter - SolsaRexHolder
                val adapter = outer as VoucherDetailAdapter
                val holderTyped = holder as SolsaRexHolder

                VoucherDetailAdapter.toggleOpened(adapter, holderTyped.layoutPosition)
            }
            12 -> {
                // DetailMultiTypeAdapter - GarvoNexViewHolder
                val adapter = outer as DetailMultiTypeAdapter
                val holderTyped = holder as GarvoNexViewHolder

                val pos = holderTyped.layoutPosition
                // Bounded by itemCount rather than items.size, and the item is then read from
                // items, so this check relies on the two having the same length.
                if (pos < 0 || pos >= adapter.itemCount) return
                val item = adapter.items[pos]
                (adapter.onVoucherClick as NotificationsActionLambda).invoke(item)
            }
            // Only GroupByDriver rows with a non-null driver reach toggleCallback, which gets the
            // driver and the position.
            13 -> {
                // MultiViewAdapter - ActionViewHolder
                val adapter = outer as MultiViewAdapter
                val holderTyped = holder as ActionViewHolder

                val pos = holderTyped.layoutPosition
                if (pos < 0 || pos >= adapter.items.size) return
                val driver = (adapter.items[pos] as GroupByDriver).driver ?: return
                (adapter.toggleCallback as LambdaDispatcher).invoke(driver, pos)
            }
            14 -> {
                // FreeProductsAdapter - EmptyViewHolder
                val adapter = outer as FreeProductsAdapter
                val holderTyped = holder as EmptyViewHolder

                val pos = holderTyped.layoutPosition
                if (pos < 0 || pos >= adapter.products.size) return
                // Passes only the position. The range check uses products, so a click on a row
                // past that list is ignored.
                adapter.onQuantityChanged.invoke(pos)
            }
            15 -> {
                // VoucherProductsAdapter - EmptyViewHolder
                val adapter = outer as VoucherProductsAdapter
                val holderTyped = holder as EmptyViewHolder

                val pos = holderTyped.layoutPosition
                if (pos < 0 || pos >= adapter.products.size) return
                // Same shape as kind 14, but calls onAddClick on VoucherProductsAdapter.
                adapter.onAddClick.invoke(pos)
            }
            // Same editable or read-only split as kind 2. In editable mode a row needs a
            // GroupBySolsaRex with a non-null solsaRex before onItemClick gets its position.
            16 -> {
                // DetailAdapter - DocumentViewHolder
                val adapter = outer as DetailAdapter
                val holderTyped = holder as DocumentViewHolder

                if (adapter.editable) {
                    val pos = holderTyped.layoutPosition
                    val d = adapter.items
                    if (pos < 0 || pos >= d.size) return
                    val solsaRex = (d[pos] as GroupBySolsaRex).solsaRex ?: return
                    (adapter.onItemClick as (Int) -> Unit)(pos)
                } else {
                    val pos = holderTyped.layoutPosition
                    val d = adapter.items
                    if (pos < 0 || pos >= d.size) return
                    (adapter.onItemLongClick as (Int) -> Unit)(pos)
                }
            }
            17 -> {
                // DetailAdapter - PaymentViewHolder
                val adapter = outer as DetailAdapter
                val holderTyped = holder as PaymentViewHolder

                // Kinds 17 to 20 differ only in the holder type; all pass the unchecked position
                // to DetailAdapter.toggleSolsaRex.
                DetailAdapter.toggleSolsaRex(adapter, holderTyped.layoutPosition)
            }
            18 -> {
                // DetailAdapter - SolsaRexViewHolder
                val adapter = outer as DetailAdapter
                val holderTyped = holder as SolsaRexViewHolder

                DetailAdapter.toggleSolsaRex(adapter, holderTyped.layoutPosition)
            }
            19 -> {
                // DetailAdapter - GuideItemViewHolder
                val adapter = outer as DetailAdapter
                val holderTyped = holder as GuideItemViewHolder

                DetailAdapter.toggleSolsaRex(adapter, holderTyped.layoutPosition)
            }
            20 -> {
                // DetailAdapter - GuideDetailViewHolder
                val adapter = outer as DetailAdapter
                val holderTyped = holder as GuideDetailViewHolder

                DetailAdapter.toggleSolsaRex(adapter, holderTyped.layoutPosition)
            }
            21 -> {
                // VoucherSelectAdapter - VoucherSelectViewHolder
                val adapter = outer as VoucherSelectAdapter
                val holderTyped = holder as VoucherSelectViewHolder

                val pos = holderTyped.layoutPosition
                if (pos < 0 || pos >= adapter.vouchers.size) return
                // Rows whose id is "ITEM_INFORMATION" are ignored, so only real vouchers reach the
                // listener.
                if (adapter.vouchers[pos].id != "ITEM_INFORMATION")
                    adapter.listener.invoke(adapter.vouchers[pos], pos)
            }
            22 -> {
                // DetailMultiTypeAdapter - ItemActionViewHolder
                val adapter = outer as DetailMultiTypeAdapter
                val holderTyped = holder as ItemActionViewHolder

                val pos = holderTyped.layoutPosition
                if (pos < 0 || pos >= adapter.itemCount) return
                // Same onVoucherClick property as kind 12, but here it is cast to LambdaDispatcher
                // and receives the ubigeo and the position; a null ubigeo drops the click.
                val ubigeo = (adapter.items[pos] as GroupByUbigeo).ubigeo ?: return
                (adapter.onVoucherClick as LambdaDispatcher).invoke(ubigeo, pos)
            }
            23 -> {
                // BalanceStatisticAdapter - ItemHolder
                val adapter = outer as BalanceStatisticAdapter
                val holderTyped = holder as ItemHolder

                // Kinds 23 to 25 differ only in the holder type and pass the unchecked position to
                // BalanceStatisticAdapter.toggleGarvoNex.
                BalanceStatisticAdapter.toggleGarvoNex(adapter, holderTyped.layoutPosition)
            }
            24 -> {
                // BalanceStatisticAdapter - ButtonItemHolder
                val adapter = outer as BalanceStatisticAdapter
                val holderTyped = holder as ButtonItemHolder

                BalanceStatisticAdapter.toggleGarvoNex(adapter, holderTyped.layoutPosition)
            }
            25 -> {
                // BalanceStatisticAdapter - ListItemHolder
                val adapter = outer as BalanceStatisticAdapter
                val holderTyped = holder as ListItemHolder

                BalanceStatisticAdapter.toggleGarvoNex(adapter, holderTyped.layoutPosition)
            }
            26 -> {
                // BalanceStatisticAdapter - CardItemHolder
                val adapter = outer as BalanceStatisticAdapter
                val holderTyped = holder as CardItemHolder

                val pos = holderTyped.layoutPosition
                val data = adapter.items
                // Unlike kind 0, this calls the callback directly with the item and position and
                // changes no open state.
                if (pos < 0 || pos >= data.size) return
                (adapter.callback as LambdaDispatcher).invoke(data[pos], pos)
            }
            // Here outer is the view holder itself and holder goes unused. This is the add button:
            // it raises the cart quantity by one whole unit.
            27 -> {
                // PurchaseCartViewHolder
                val holderTyped = outer as PurchaseCartViewHolder

                with(holderTyped) {
                    val logger = Timber.Forest
                    // Timber's tag applies only to the next log call on the thread, which is why
                    // it is set again before the closing log line.
                    logger.tag("RCS-PURCHASE-CART")
                    logger.d("-----start btnAdd---")

                    // A null quantity starts the item at 1.0; otherwise the current value is
                    // turned to a whole number and one is added to it.
                    getPurchaseItem().quantity?.let { qty ->
                        val currentQty = qty.toDouble()
                        // The quantity is formatted to two decimals and only its integer part is
                        // kept, so any fraction is dropped. Example: if the integer part comes out
                        // as 2, the new quantity is 3.0.
                        val num = currentQty.formatToTwoDecimalsV4().getIntegerPart()

                        // updateQuantity receives the new absolute value, not an increment.
                        updateQuantity((num + 1).toDouble())
                    } ?: run {
                        updateQuantity(1.0)
                    }

                    logger.tag("RCS-PURCHASE-CART")
                    logger.d("-----end btnAdd---")
                }
            }
            28 -> {
                // DetailMultiTypeAdapter - FooterItemHolder
                val adapter = outer as DetailMultiTypeAdapter
                val holderTyped = holder as FooterItemHolder

                // Same onVoucherClick property again, this time cast to PurchasesEventHandler.
                // Only the purchase is passed, not the position.
                val pos = holderTyped.layoutPosition
                if (pos < 0 || pos >= adapter.items.size) return
                // Rows that are not GroupByPurchase fail the cast, and rows with a null purchase
                // are ignored.
                val purchase = (adapter.items[pos] as GroupByPurchase).purchase ?: return
                (adapter.onVoucherClick as PurchasesEventHandler).invoke(purchase)
            }
            else -> {
                // MultiTypeAdapter - LinkItemHolder
                val adapter = outer as MultiTypeAdapter
                // Every kind not matched above ends up here, so an unknown kind is handled as a
                // MultiTypeAdapter with a LinkItemHolder and fails the cast if outer is anything
                // else.
                val holderTyped = holder as LinkItemHolder

                // Passes the unchecked position to MultiTypeAdapter.toggleGarvoNex, a different
                // helper from the BalanceStatisticAdapter one used by kinds 23 to 25.
                MultiTypeAdapter.toggleGarvoNex(adapter, holderTyped.layoutPosition)
            }
        }
    }
}
