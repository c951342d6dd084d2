/*
 * Handles clicks for many RecyclerView rows and picks its behaviour from the integer kind given at
 * construction. Each branch casts owner and source to the adapter and view holder pair that its
 * kind expects, so a mismatched pairing fails with a ClassCastException on the first click. Most
 * branches read the holder's layoutPosition and check it against the adapter's list. They then
 * update selection or bond state, call notifyItemChanged so the changed rows are redrawn, and pass
 * the item or its position to a callback stored on the adapter. Kind 19 reverses the roles, and
 * every kind not listed, including any above 28, goes to the Bluetooth branch.
 */
package app.click

import android.bluetooth.BluetoothDevice
import android.view.View
import app.adapter.BalanceStatisticAdapter
import app.adapter.BottomNavigateViewHolder
import app.adapter.EmptyViewHolder
import app.adapter.LeftNavigationAdapter
import app.adapter.ActionViewHolder
import app.adapter2.BalanceDocumentsViewHolder
import app.adapter2.BalanceHolder2
import app.adapter2.ClientForProductAdapter
import app.adapter2.ClientForProductViewHolder
import app.adapter2.ConsolidatedHolder
import app.adapter2.GraphicByTotalIncomeViewHolder
import app.callbacks2.LambdaDispatcher
import app.adapter2.MultiTypeAdapter as BalanceMultiTypeAdapter
import app.adapter2.SolnoZoIncomeAdapter
import app.adapter2.SolnoZoProfitsAdapter
import app.adapter2.ProductBalanceViewHolder
import app.adapter2.RvSolnoZoOutflowsMoneyFlowAdapter
import app.adapter3.DetailAdapter
import app.adapter3.NotebookDocumentViewHolder
import app.adapter4.ActionViewHolder as BluetoothActionViewHolder
import app.adapter4.MultiTypeAdapter as BluetoothMultiTypeAdapter
import app.detail.adapter.DetailMultiTypeAdapter
import app.detail.adapter.ItemViewHolder as InvoicingQuoteViewHolder
import app.detail.adapter.ClientViewHolder as DetailClientViewHolder
import app.format.ExpenseViewHolder
import app.holder.BankAccountsAdapter
import app.holder.DocumentHolder
import app.holder.ReportHolder
import app.holder.TermsHolder
import app.holder.UserByFenteLioAdapter
import app.holders.ProfileCallbackHandler
import app.integrator.IntegratorNavigateViewHolder
import app.invoicing.list.ClientCompleteViewHolder
import app.invoicing.list.DocumentViewHolder
import app.invoicing.list.SelmeToViewHolder
import app.invoicing.list.InvoicingClientViewHolder
import app.invoicing.list.MultiViewAdapter
import app.invoicing.list.PaymentViewHolder
import app.invoicing.list.ProductViewHolder
import app.invoicing.list.SummaryViewHolder
import notebook.quotes.TelneRelViewHolder
import notebook.quotes.ClientViewHolder
import app.payment.LocalPaymentViewHolder
import ui.holders.GenericTypeViewHolder
import app.util.matchesDocumentAlias
import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.SolnoZoOutflowsEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.common.ktx.getIntegerPart
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.model.CustomBluetoothDevice
import pe.quadeto.gestiona.common.model.DetailConsolidated
import pe.quadeto.gestiona.common.model.GroupByExpense
import pe.quadeto.gestiona.common.model.GroupByInvoicingQuote
import pe.quadeto.gestiona.common.model.GroupByTelneRel
import pe.quadeto.gestiona.common.model.ItemBottomNavigate
import pe.quadeto.gestiona.common.model.ItemLeftNavigate
import pe.quadeto.gestiona.common.model.Regime

/**
 * owner is normally the adapter and source the view holder; both are typed Any and are cast only
 * when a click arrives, so nothing is checked at construction.
 */
class ItemClickListener(private val kind: Int, private val owner: Any, private val source: Any) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // The kinds are dispatched by number only, and nothing ties a number to its adapter type
        // except the casts inside each branch.
        when (kind) {
            0 -> {
                (owner as TutorialAdapter).apply {
                    (source as ItemViewHolder).let {
                        // layoutPosition is -1 while the holder has no laid-out position, and the
                        // upper bound covers a list that shrank before the click; in either case
                        // the click does nothing.
                        if (it.layoutPosition >= 0 && it.layoutPosition < items.size) {
                            listener.invoke(items[it.layoutPosition], it.layoutPosition)
                        }
                    }
                }
            }

            // Keeps a single selected item in the bottom bar. The loop stops at the first item
            // marked selected, that item is cleared and redrawn, and then the tapped item is
            // marked and redrawn. Tapping the item that is already selected clears it and marks it
            // again, so it stays selected and the callback still fires.
            1 -> {
                (owner as BalanceStatisticAdapter).apply {
                    (source as BottomNavigateViewHolder).let {
                        if (it.layoutPosition >= 0 && it.layoutPosition < items.size) {
                            var position: Int? = null
                            for (index in items.indices) {
                                (items[index] as ItemBottomNavigate).let {
                                    // Inside this let, it is the list item, which shadows the
                                    // holder; after the let ends, it refers to the holder again.
                                    if (it.isSelected) position = index
                                }
                                if (position != null) break
                            }
                            position?.let {
                                (items[it] as ItemBottomNavigate).isSelected = false
                                notifyItemChanged(it)
                            }
                            (items[it.layoutPosition] as ItemBottomNavigate).isSelected = true
                            notifyItemChanged(it.layoutPosition)
                            // callback is nullable here; when it is unset, the selection change
                            // and redraws still happen.
                            callback?.invoke(
                                items[it.layoutPosition],
                                it.layoutPosition
                            )
                        }
                    }
                }
            }

            // Uses the same single-selection steps as kind 1 for the left navigation list, but its
            // callback is non-null and is always called.
            2 -> {
                (owner as LeftNavigationAdapter).apply {
                    (source as ActionViewHolder).let {
                        if (it.layoutPosition >= 0 && it.layoutPosition < items.size) {
                            var position: Int? = null
                            for (index in items.indices) {
                                (items[index] as ItemLeftNavigate).let {
                                    if (it.isSelected) position = index
                                }
                                if (position != null) break
                            }
                            // position is assigned inside a lambda, so the compiler cannot
                            // smart-cast it after the null check, and the non-null assertions are
                            // used instead.
                            if (position != null) {
                                (items[position!!] as ItemLeftNavigate).isSelected = false
                                notifyItemChanged(position!!)
                            }
                            (items[it.layoutPosition] as ItemLeftNavigate).isSelected = true
                            notifyItemChanged(it.layoutPosition)
                            callback(items[it.layoutPosition], it.layoutPosition)
                        }
                    }
                }
            }

            // Hands the callback only the consolidated row's id, together with the position, and
            // not the whole item.
            3 -> {
                (owner as BalanceStatisticAdapter).apply {
                    (source as ConsolidatedHolder).let {
                        if (it.layoutPosition >= 0 && it.layoutPosition < items.size) {
                            val id = (items[it.layoutPosition] as DetailConsolidated).id
                            callback.invoke(
                                id,
                                it.layoutPosition
                            )
                        }
                    }
                }
            }

            4 -> {
                (owner as SolnoZoIncomeAdapter).apply {
                    (source as BalanceDocumentsViewHolder).let {
                        if (it.layoutPosition >= 0 && it.layoutPosition < groupBalanceDetails.size) {
                            // The first condition that holds decides the callback, so the order
                            // ticket, invoice, control sheet matters. A matching type without the
                            // needed access flag falls through to the later checks, and when no
                            // condition holds, onLoadMoreClick runs without the row's data.
                            groupBalanceDetails[it.layoutPosition].solnoZo.let {
                                // solnoZo may be null, and then the type passed to the
                                // alias checks is null too.
                                val type = it?.relationshipType?.formatV1()
                                if (DocumentsTypeEnum.ELECTRONIC_TICKET.matchesDocumentAlias(type) && hasReadAccess) {
                                    onBalanceClick.invoke(it)
                                } else if (DocumentsTypeEnum.ELECTRONIC_INVOICE.matchesDocumentAlias(type) && hasReadAccess) {
                                    onDocumentsClick.invoke(it)
                                } else if (DocumentsTypeEnum.CONTROL_SHEET.matchesDocumentAlias(type) && hasWriteAccess) {
                                    onPaymentTypeClick.invoke(it)
                                } else {
                                    onLoadMoreClick.invoke()
                                }
                            }
                        }
                    }
                }
            }

            // Flips the row's isSelected flag. The value is read back through groupBalanceDetails
            // at the same index, which is the same object as detail. Only that row is redrawn, and
            // no callback is called.
            5 -> {
                (owner as SolnoZoIncomeAdapter).apply {
                    (source as GraphicByTotalIncomeViewHolder).let {
                        if (it.layoutPosition >= 0 && it.layoutPosition < groupBalanceDetails.size) {
                            groupBalanceDetails[it.layoutPosition].let { detail ->
                                detail.isSelected = !groupBalanceDetails[it.layoutPosition].isSelected
                            }
                            notifyItemChanged(it.layoutPosition)
                        }
                    }
                }
            }

            // Compares the normalized typeBalance with two enum values and two enum aliases, each
            // gated by its own access flag.
            6 -> {
                (owner as RvSolnoZoOutflowsMoneyFlowAdapter).apply {
                    (source as BalanceHolder2).let {
                        if (it.layoutPosition >= 0 && it.layoutPosition < balanceDetails.size) {
                            balanceDetails[it.layoutPosition].solnoZo.let {
                                val type = it?.typeBalance?.formatV1()
                                if (SolnoZoOutflowsEnum.PURCHASE_OF_PRODUCTS.value.formatV1() == type && hasDetailAccess) {
                                    // The four callbacks here are nullable, so a matching branch
                                    // with no callback set does nothing and does not fall through
                                    // to onLoadMoreClick.
                                    onEditClick?.invoke(it)
                                } else if (SolnoZoOutflowsEnum.EXPENSES.value.formatV1() == type && hasDocumentsAccess) {
                                    onDocumentsClick?.invoke(it)
                                } else if (SolnoZoOutflowsEnum.CREDIT_NOTES.alias.formatV1() == type && hasReadAccess) {
                                    onBalanceClick?.invoke(it)
                                } else if (SolnoZoOutflowsEnum.CANCELLATION_OF_REGISTRATIONS.alias.formatV1() == type && hasWriteAccess) {
                                    onOutflowClick?.invoke(it)
                                } else {
                                    onLoadMoreClick.invoke()
                                }
                            }
                        }
                    }
                }
            }

            // Checks the product's documentType in the same order as kind 4. Ticket and invoice
            // rows are gated by hasHeader and control sheet rows by hasFooter, and any other row
            // calls onProductSelected with no argument.
            7 -> {
                (owner as ClientForProductAdapter).apply {
                    (source as ClientForProductViewHolder).let {
                        if (it.layoutPosition >= 0 && it.layoutPosition < products.size) {
                            products[it.layoutPosition].let {
                                val type = it.documentType.formatV1()
                                if (DocumentsTypeEnum.ELECTRONIC_TICKET.matchesDocumentAlias(type) && hasHeader) {
                                    onClientClick.invoke(it)
                                } else if (DocumentsTypeEnum.ELECTRONIC_INVOICE.matchesDocumentAlias(type) && hasHeader) {
                                    onEditClick.invoke(it)
                                } else if (DocumentsTypeEnum.CONTROL_SHEET.matchesDocumentAlias(type) && hasFooter) {
                                    onDeleteClick.invoke(it)
                                } else {
                                    onProductSelected.invoke()
                                }
                            }
                        }
                    }
                }
            }

            // Hands the profit row and its position to the listener.
            8 -> {
                (owner as SolnoZoProfitsAdapter).apply {
                    (source as ProductBalanceViewHolder).let {
                        if (it.layoutPosition >= 0 && it.layoutPosition < items.size) {
                            listener.invoke(items[it.layoutPosition], it.layoutPosition)
                        }
                    }
                }
            }

            9 -> {
                (owner as DetailAdapter).apply {
                    (source as NotebookDocumentViewHolder).let {
                        // Both paths need an in-range position. Only an editable adapter passes
                        // the position to onItemClick; otherwise it goes to the long-click handler.
                        if (editable) {
                            if (it.layoutPosition >= 0 && it.layoutPosition < items.size) {
                                (onItemClick as (Int) -> Unit)(it.layoutPosition)
                            }
                        } else {
                            if (it.layoutPosition >= 0 && it.layoutPosition < items.size) {
                                (onItemLongClick as (Int) -> Unit)(it.layoutPosition)
                            }
                        }
                    }
                }
            }

            10 -> {
                (owner as DetailAdapter).apply {
                    (source as InvoicingQuoteViewHolder).let {
                        if (editable) {
                            // In editable mode the click goes through only when the row's
                            // invoicingQuote is non-null. q itself is unused, because only the
                            // position is passed to onItemClick.
                            if (it.layoutPosition >= 0 && it.layoutPosition < items.size) {
                                (items[it.layoutPosition] as GroupByInvoicingQuote).invoicingQuote?.let { q ->
                                    (onItemClick as (Int) -> Unit)(it.layoutPosition)
                                }
                            }
                        } else {
                            // In non-editable mode any in-range row reaches onItemLongClick, and
                            // the quote is not checked.
                            if (it.layoutPosition >= 0 && it.layoutPosition < items.size) {
                                (onItemLongClick as (Int) -> Unit)(it.layoutPosition)
                            }
                        }
                    }
                }
            }

            11 -> {
                (owner as DetailMultiTypeAdapter).apply {
                    (source as DetailClientViewHolder).let {
                        // Passes layoutPosition to toggleQuoteOpened without a range check here,
                        // so a value of -1 reaches that method as it is.
                        toggleQuoteOpened(it.layoutPosition)
                    }
                }
            }

            12 -> {
                (owner as DetailMultiTypeAdapter).apply {
                    (source as ExpenseViewHolder).let {
                        // Only rows whose expense is non-null react, and onVoucherClick receives
                        // the expense rather than the group that wraps it.
                        if (it.layoutPosition >= 0 && it.layoutPosition < items.size) {
                            (items[it.layoutPosition] as GroupByExpense).expense?.let { expense ->
                                (onVoucherClick as (Any?) -> Unit).invoke(expense)
                            }
                        }
                    }
                }
            }

            // Follows the same selection steps as kind 1, but the old flag is cleared inside the
            // search loop itself. items is cast to ArrayList<Regime>, so this adapter's list must
            // hold Regime objects.
            13 -> {
                (owner as BalanceStatisticAdapter).apply {
                    (source as GenericTypeViewHolder).let {
                        if (it.layoutPosition >= 0 && it.layoutPosition < items.size) {
                            var position: Int? = null
                            for (index in items.indices) {
                                (items as ArrayList<Regime>)[index].let {
                                    if (it.isSelected) {
                                        it.isSelected = false
                                        position = index
                                    }
                                }
                                if (position != null) break
                            }
                            if (position != null) {
                                // Redraws the previously selected row before the new one is
                                // marked, so both rows are refreshed.
                                notifyItemChanged(position!!)
                            }
                            (items as ArrayList<Regime>)[it.layoutPosition].isSelected = true
                            notifyItemChanged(it.layoutPosition)
                            callback.invoke(items[it.layoutPosition], it.layoutPosition)
                        }
                    }
                }
            }

            14 -> {
                (owner as BalanceStatisticAdapter).apply {
                    (source as IntegratorNavigateViewHolder).let {
                        if (it.layoutPosition >= 0 && it.layoutPosition < items.size) {
                            // Passes the tapped integrator item and its position to the callback
                            // with no selection change.
                            callback.invoke(items[it.layoutPosition], it.layoutPosition)
                        }
                    }
                }
            }

            15 -> {
                (owner as DetailMultiTypeAdapter).apply {
                    (source as InvoicingClientViewHolder).let {
                        // Hands the whole row item to onVoucherClick, whatever its type.
                        if (it.layoutPosition >= 0 && it.layoutPosition < items.size) {
                            (onVoucherClick as (Any?) -> Unit).invoke(items[it.layoutPosition])
                        }
                    }
                }
            }

            16 -> {
                (owner as BalanceStatisticAdapter).apply {
                    (source as ClientCompleteViewHolder).let {
                        // Kinds 16, 17 and 18 all call the same static toggle with different
                        // holder types, and they pass the raw layoutPosition without a range check
                        // here.
                        BalanceStatisticAdapter.toggleInvoicingDelivery(this, it.layoutPosition)
                    }
                }
            }

            17 -> {
                (owner as BalanceStatisticAdapter).apply {
                    (source as DocumentViewHolder).let {
                        BalanceStatisticAdapter.toggleInvoicingDelivery(this, it.layoutPosition)
                    }
                }
            }

            18 -> {
                (owner as BalanceStatisticAdapter).apply {
                    (source as SummaryViewHolder).let {
                        BalanceStatisticAdapter.toggleInvoicingDelivery(this, it.layoutPosition)
                    }
                }
            }

            19 -> {
                // The roles are reversed in this kind: owner is the view holder and source is the
                // adapter, and these locals shadow the properties of the same names.
                val owner = (owner as SelmeToViewHolder)
                val source = (source as MultiViewAdapter)
                val cart = owner.getCart()
                val voucherQuantity = cart.voucherQuantity.orZeroDouble()
                val quantity = cart.quantity.orZeroDouble()
                val formattedQuantity = quantity.formatToTwoDecimalsV4()
                // Steps the quantity up to the next whole number by taking the integer part of the
                // current quantity and adding one, so a quantity whose integer part is 2 becomes
                // 3.
                val integerQuantity = formattedQuantity.getIntegerPart()
                val incrementedQuantity = integerQuantity + 1
                // The step is applied only while it stays within voucherQuantity. With
                // voucherQuantity 3, the step up to 3 is applied and the next step to 4 is
                // refused.
                if (voucherQuantity >= incrementedQuantity) {
                    owner.applyQuantity(incrementedQuantity.toDouble())
                } else {
                    // When the limit would be exceeded, the quantity stays as it is and the
                    // localized message goes to the adapter's selectCallback.
                    val message =
                        owner.itemView.context.getString(R.string.txt_cannot_exceed_available_quantity)
                    (source.selectCallback as (Any?) -> Unit).invoke(message)
                }
            }

            20 -> {
                (owner as BalanceMultiTypeAdapter).apply {
                    (source as PaymentViewHolder).let {
                        // Kinds 20 and 21 call the multi-type adapter's static toggle, passing
                        // layoutPosition unchecked.
                        BalanceMultiTypeAdapter.toggleInvoicingDelivery(this, it.layoutPosition)
                    }
                }
            }

            21 -> {
                (owner as BalanceMultiTypeAdapter).apply {
                    (source as ProductViewHolder).let {
                        BalanceMultiTypeAdapter.toggleInvoicingDelivery(this, it.layoutPosition)
                    }
                }
            }

            22 -> {
                (owner as DetailAdapter).apply {
                    (source as TelneRelViewHolder).let {
                        if (editable) {
                            // Works like kind 10, but it requires a non-null telneRel before an
                            // editable click reaches onItemClick.
                            if (it.layoutPosition >= 0 && it.layoutPosition < items.size) {
                                (items[it.layoutPosition] as GroupByTelneRel).telneRel?.let { q ->
                                    (onItemClick as (Int) -> Unit)(it.layoutPosition)
                                }
                            }
                        } else {
                            if (it.layoutPosition >= 0 && it.layoutPosition < items.size) {
                                (onItemLongClick as (Int) -> Unit)(it.layoutPosition)
                            }
                        }
                    }
                }
            }

            23 -> {
                (owner as DetailAdapter).apply {
                    (source as ClientViewHolder).let {
                        // Passes the raw layoutPosition to toggleTelneRel without a range check
                        // here.
                        DetailAdapter.toggleTelneRel(this, it.layoutPosition)
                    }
                }
            }

            24 -> {
                (owner as BalanceStatisticAdapter).apply {
                    (source as LocalPaymentViewHolder).let {
                        // Passes the local payment item and its position straight to the callback.
                        if (it.layoutPosition >= 0 && it.layoutPosition < items.size) {
                            callback.invoke(items[it.layoutPosition], it.layoutPosition)
                        }
                    }
                }
            }

            25 -> {
                (owner as BankAccountsAdapter).apply {
                    (source as EmptyViewHolder).let {
                        if (it.layoutPosition >= 0 && it.layoutPosition < bankAccounts.size) {
                            // Any in-range row sends null to bankTypeListener; the row's own bank
                            // account is never read.
                            bankTypeListener.invoke(null)
                        }
                    }
                }
            }

            26 -> {
                (owner as BalanceStatisticAdapter).apply {
                    (source as DocumentHolder).let {
                        // items is cast to ArrayList<*> for both the bound check and the lookup,
                        // so the list must be an ArrayList.
                        if (it.layoutPosition >= 0 && it.layoutPosition < (items as ArrayList<*>).size) {
                            callback.invoke(
                                (items as ArrayList<*>)[it.layoutPosition],
                                it.layoutPosition
                            )
                        }
                    }
                }
            }

            27 -> {
                (owner as BalanceStatisticAdapter).apply {
                    (source as ReportHolder).let {
                        if (it.layoutPosition >= 0 && it.layoutPosition < items.size) {
                            // Passes the report item and its position to the callback.
                            callback.invoke(items[it.layoutPosition], it.layoutPosition)
                        }
                    }
                }
            }

            28 -> {
                (owner as UserByFenteLioAdapter).apply {
                    (source as TermsHolder).let {
                        if (it.layoutPosition >= 0 && it.layoutPosition < items.size) {
                            // Only signals that a row was tapped; neither the item nor the
                            // position reaches the callback.
                            callback.invoke()
                        }
                    }
                }
            }

            else -> {
                (owner as BluetoothMultiTypeAdapter).apply {
                    (source as BluetoothActionViewHolder).let {
                        // Before the tap is handled, every device still in BOND_BONDING is reset
                        // to BOND_NONE, and position keeps the index of the last one reset, found
                        // through indexOf. This reset runs even when the tapped position is out of
                        // range.
                        var position: Int? = null
                        // The cast requires the adapter's items to be an ArrayList of
                        // CustomBluetoothDevice.
                        val devices = items as ArrayList<CustomBluetoothDevice>
                        for (customBluetoothDevice in devices) {
                            if (customBluetoothDevice.bondState == BluetoothDevice.BOND_BONDING) {
                                customBluetoothDevice.bondState = BluetoothDevice.BOND_NONE
                                position = devices.indexOf(customBluetoothDevice)
                            }
                        }
                        // The bound here is itemCount rather than devices.size.
                        if (it.layoutPosition >= 0 && it.layoutPosition < itemCount) {
                            // A tapped device that was bonding has just been reset to BOND_NONE,
                            // so it takes the first branch and bonding starts again. Devices in
                            // any other state do nothing.
                            when (devices[it.layoutPosition].bondState) {
                                BluetoothDevice.BOND_NONE -> {
                                    // The device is marked as bonding before the presenter is
                                    // called, so the redrawn row shows the new state.
                                    devices[it.layoutPosition].bondState =
                                        BluetoothDevice.BOND_BONDING
                                    (presenter as LambdaDispatcher).invoke(devices[it.layoutPosition], it.layoutPosition)
                                    // Redraws the row whose bonding was just cancelled, if there
                                    // was one.
                                    if (position != null) {
                                        notifyItemChanged(position)
                                    }
                                    notifyItemChanged(it.layoutPosition)
                                }

                                // A device that is already bonded is passed to the presenter
                                // without any state change or redraw.
                                BluetoothDevice.BOND_BONDED -> {
                                    (presenter as LambdaDispatcher).invoke(devices[it.layoutPosition], it.layoutPosition)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
