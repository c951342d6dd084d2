/*
 * Handles row clicks for many RecyclerView adapters through one View.OnClickListener. The integer
 * type picks a branch, and that branch casts adapter and holder to the concrete classes it
 * expects. Most branches pass the holder's layoutPosition to a select method on the adapter.
 * Branches 2 and 3 edit the item list themselves and notify each changed row. Branches 26 and 27
 * instead take holder as a String and show it in a stock tooltip. If the type does not match the
 * objects it was built with, the click fails with ClassCastException.
 */
package app.ui.click

import android.view.View
import app.adapter.BalanceStatisticAdapter
import app.adapter2.MultiTypeAdapter
import app.callbacks2.LambdaDispatcher
import app.ui.holders.ButtonItemHolder
import app.ui.holders.TermsItemHolder
import pe.quadeto.gestiona.common.adapter.RvClientV1Adapter
import pe.quadeto.gestiona.common.adapter.RvDateTypeAdapter
import pe.quadeto.gestiona.common.adapter.RvDocumentNumberAdapter
import pe.quadeto.gestiona.common.adapter.RvGenericDropdownAdapter
import pe.quadeto.gestiona.common.adapter.RvGenericTypeFilterAdapter
import pe.quadeto.gestiona.common.adapter.RvGenericTypeV12Adapter
import pe.quadeto.gestiona.common.adapter.RvGenericTypeV13Adapter
import pe.quadeto.gestiona.common.adapter.RvGenericTypeV14Adapter
import pe.quadeto.gestiona.common.adapter.RvGenericTypeV1Adapter
import pe.quadeto.gestiona.common.adapter.RvGenericTypeV2Adapter
import pe.quadeto.gestiona.common.adapter.RvGenericTypeV3Adapter
import pe.quadeto.gestiona.common.adapter.RvGenericTypeV4Adapter
import pe.quadeto.gestiona.common.adapter.RvGenericTypeV5Adapter
import pe.quadeto.gestiona.common.adapter.RvGenericTypeV7Adapter
import pe.quadeto.gestiona.common.adapter.RvGenericTypeV9Adapter
import pe.quadeto.gestiona.common.adapter.RvInventoryProductV3Adapter
import pe.quadeto.gestiona.common.adapter.RvInventoryProductV5Adapter
import pe.quadeto.gestiona.common.adapter.RvInventoryProductV6Adapter
import pe.quadeto.gestiona.common.adapter.RvMultiplePayAdapter
import pe.quadeto.gestiona.common.adapter.RvNavigationAdapter
import pe.quadeto.gestiona.common.adapter.RvOrderProductCartV3Adapter
import pe.quadeto.gestiona.common.adapter.RvOrderProductV2Adapter
import pe.quadeto.gestiona.common.adapter.RvPermissionsAdapter
import pe.quadeto.gestiona.common.adapter.RvSolsaRexAssociatedAdapter
import pe.quadeto.gestiona.common.ktx.getSpannedText
import pe.quadeto.gestiona.common.ktx.showStockToolTip
import pe.quadeto.gestiona.common.model.Plan
import pe.quadeto.gestiona.common.model.TermsContent

/** Click listener shared by several list adapters; [type] selects the handler. */
class AdapterClickHandler(
    val type: Int,
    val adapter: Any?,
    val holder: Any?,
) : View.OnClickListener {

    /**
     * The position is read when the click happens, not when the listener was built, so a row that
     * has moved since binding still maps to its current item.
     */
    override fun onClick(view: View) {
        // These are local copies of the constructor fields. Despite its name, itemView holds the
        // holder, or a String for types 26 and 27.
        val root = adapter
        val itemView = holder
        when (type) {
            // Types 0 and 1 make the same toggleGarvoNex call and differ only in the holder class
            // the position is read from.
            0 -> {
                MultiTypeAdapter.toggleGarvoNex(
                    root as MultiTypeAdapter,
                    (itemView as ChipItemHolder).layoutPosition
                )
            }

            1 -> {
                MultiTypeAdapter.toggleGarvoNex(
                    root as MultiTypeAdapter,
                    (itemView as ToggleItemHolder).layoutPosition
                )
            }

            // Keeps at most one plan selected. A position of RecyclerView.NO_POSITION (-1), or one
            // at or past the list size, leaves everything unchanged and fires no callback.
            2 -> {
                val planAdapter = root as BalanceStatisticAdapter
                val layoutPosition = (itemView as ButtonItemHolder).layoutPosition
                if (layoutPosition >= 0) {
                    // The cast requires items to be an ArrayList, and every element is later cast
                    // to Plan.
                    val plans = planAdapter.items as ArrayList<*>
                    if (layoutPosition < plans.size) {
                        // Deselect the previously selected plan, if any
                        var previous: Int? = null
                        // The scan stops at the first selected plan, so only that one is cleared;
                        // any later plans that are also selected stay selected.
                        for (i in 0 until plans.size) {
                            if ((plans[i] as Plan).isSelected) {
                                (plans[i] as Plan).isSelected = false
                                previous = i
                                break
                            }
                        }
                        // Example with plans [A, B*, C]: clicking 2 clears B and notifies 1, then
                        // selects C, notifies 2 and calls back with (C, 2). Clicking 1 instead
                        // clears and re-selects B, so row 1 is notified twice and B stays
                        // selected.
                        if (previous != null) {
                            planAdapter.notifyItemChanged(previous)
                        }
                        (plans[layoutPosition] as Plan).isSelected = true
                        // After this redraw the listener receives the clicked plan and its
                        // position. The callback must be a LambdaDispatcher.
                        planAdapter.notifyItemChanged(layoutPosition)
                        (planAdapter.callback as LambdaDispatcher).invoke(
                            plans[layoutPosition],
                            layoutPosition
                        )
                    }
                }
            }

            // Works like an accordion for terms entries: clicking an entry flips its isOpened
            // state and closes any other entry that was open.
            3 -> {
                val termsAdapter = root as MultiTypeAdapter
                val layoutPosition = (itemView as TermsItemHolder).layoutPosition
                if (layoutPosition >= 0) {
                    val contents = termsAdapter.items as ArrayList<*>
                    if (layoutPosition < contents.size) {
                        // Only the first open entry is found. indexOf maps it back to an index by
                        // equality, which gives the first element equal to it.
                        var openedIndex: Int? = null
                        for (element in contents) {
                            val content = element as TermsContent
                            if (content.isOpened) {
                                openedIndex = contents.indexOf(content)
                                break
                            }
                        }
                        // Collapse the entry that was open before, unless it is the clicked one
                        if (openedIndex != null && openedIndex != layoutPosition) {
                            (contents[openedIndex] as TermsContent).isOpened = false
                            termsAdapter.notifyItemChanged(openedIndex)
                        }
                        (contents[layoutPosition] as TermsContent).isOpened =
                            !(contents[layoutPosition] as TermsContent).isOpened
                        // Example: with entry 2 open, clicking 4 closes and notifies 2, then opens
                        // and notifies 4. Clicking 4 again finds openedIndex equal to 4, so 4
                        // simply closes.
                        termsAdapter.notifyItemChanged(layoutPosition)
                    }
                }
            }

            // Types 4 to 25 and 28 run what the adapter's holder does on a click of its row: the
            // adapter's select call with the holder's current layoutPosition.
            4 -> (root as RvClientV1Adapter).selectClientByPosition(
                (itemView as RvClientV1Adapter.ClientViewHolder).layoutPosition
            )

            5 -> (root as RvDateTypeAdapter).selectByPosition(
                (itemView as RvDateTypeAdapter.DateTypeViewHolder).layoutPosition
            )

            6 -> (root as RvDocumentNumberAdapter).selectByPosition(
                (itemView as RvDocumentNumberAdapter.GenericViewHolder).layoutPosition
            )

            7 -> (root as RvGenericDropdownAdapter).selectByPosition(
                (itemView as RvGenericDropdownAdapter.DropdownViewHolder).layoutPosition
            )

            // Type 8 calls selectItemDisabled rather than the selectByPosition used by the
            // neighbouring generic adapters.
            8 -> (root as RvGenericTypeFilterAdapter).selectItemDisabled(
                (itemView as RvGenericTypeFilterAdapter.GenericTypeFilterViewHolder).layoutPosition
            )

            9 -> (root as RvGenericTypeV12Adapter).selectByPosition(
                (itemView as RvGenericTypeV12Adapter.GenericViewHolder).layoutPosition
            )

            10 -> (root as RvGenericTypeV13Adapter).selectByPosition(
                (itemView as RvGenericTypeV13Adapter.GenericViewHolder).layoutPosition
            )

            11 -> (root as RvGenericTypeV14Adapter).selectByPosition(
                (itemView as RvGenericTypeV14Adapter.GenericViewHolder).layoutPosition
            )

            12 -> (root as RvGenericTypeV1Adapter).selectByPosition(
                (itemView as RvGenericTypeV1Adapter.GenericViewHolder).layoutPosition
            )

            13 -> (root as RvGenericTypeV2Adapter).selectByPosition(
                (itemView as RvGenericTypeV2Adapter.GenericViewHolder).layoutPosition
            )

            14 -> (root as RvGenericTypeV3Adapter).selectByPosition(
                (itemView as RvGenericTypeV3Adapter.GenericViewHolder).layoutPosition
            )

            15 -> (root as RvGenericTypeV4Adapter).selectByPosition(
                (itemView as RvGenericTypeV4Adapter.GenericViewHolder).layoutPosition
            )

            16 -> (root as RvGenericTypeV5Adapter).selectByPosition(
                (itemView as RvGenericTypeV5Adapter.GenericViewHolder).layoutPosition
            )

            // Type 17 calls selectByPosition2, not selectByPosition.
            17 -> (root as RvGenericTypeV7Adapter).selectByPosition2(
                (itemView as RvGenericTypeV7Adapter.GenericViewHolder).layoutPosition
            )

            18 -> (root as RvGenericTypeV9Adapter).selectByPosition(
                (itemView as RvGenericTypeV9Adapter.GenericViewHolder).layoutPosition
            )

            19 -> (root as RvInventoryProductV3Adapter).selectInventoryProductByPosition(
                (itemView as RvInventoryProductV3Adapter.InventoryProductViewHolder).layoutPosition
            )

            20 -> (root as RvInventoryProductV5Adapter).selectInventoryProductByPosition(
                (itemView as RvInventoryProductV5Adapter.InventoryProductViewHolder).layoutPosition
            )

            // Types 21 and 22 share the V6 inventory adapter and differ only in holder class, list
            // row or photo tile. Without detail access, the click only invokes
            // messageNoAccessCallback, and the holder is never cast.
            21 -> {
                val inventoryAdapter = root as RvInventoryProductV6Adapter
                if (!inventoryAdapter.isHasAccessDetailProduct)
                    inventoryAdapter.messageNoAccessCallback.invoke()
                else
                    inventoryAdapter.selectInventoryProductByPosition((itemView as RvInventoryProductV6Adapter.InventoryProductListViewHolder).layoutPosition)
            }

            22 -> {
                val inventoryAdapter = root as RvInventoryProductV6Adapter
                if (!inventoryAdapter.isHasAccessDetailProduct)
                    inventoryAdapter.messageNoAccessCallback.invoke()
                else
                    inventoryAdapter.selectInventoryProductByPosition((itemView as RvInventoryProductV6Adapter.InventoryProductPhotoViewHolder).layoutPosition)
            }

            // Types 23 and 24 both select in RvMultiplePayAdapter, one from a generic payment
            // holder and one from a transfer payment holder.
            23 -> (root as RvMultiplePayAdapter).selectItemByPosition(
                (itemView as RvMultiplePayAdapter.GenericWayPayViewHolder).layoutPosition
            )

            24 -> (root as RvMultiplePayAdapter).selectItemByPosition(
                (itemView as RvMultiplePayAdapter.TransferWayPayViewHolder).layoutPosition
            )

            25 -> (root as RvNavigationAdapter).selectGroupByPosition(
                (itemView as RvNavigationAdapter.ItemNavigationViewHolder).layoutPosition
            )

            // Here the adapter argument is a product holder, used only for its context. The holder
            // argument is a String, passed through getSpannedText and shown in a stock tooltip
            // anchored at the clicked view, with the offsets -375 and -57 passed unchanged.
            26 -> {
                val value = itemView as String
                (root as RvOrderProductCartV3Adapter.ProductViewHolder).itemView.context.showStockToolTip(view, value.getSpannedText(), -375, -57)
            }

            // Shows the same tooltip as type 26, for the RvOrderProductV2Adapter product holder.
            27 -> {
                val value = itemView as String
                (root as RvOrderProductV2Adapter.ProductViewHolder).itemView.context.showStockToolTip(view, value.getSpannedText(), -375, -57)
            }

            // Every type not matched above falls to the final branch, including negative values
            // and values over 28. That branch selects a correlative in
            // RvSolsaRexAssociatedAdapter, so a wrong type there fails on its casts.
            28 -> (root as RvPermissionsAdapter).selectPermission(
                (itemView as RvPermissionsAdapter.PermissionViewHolder).layoutPosition
            )

            else -> (root as RvSolsaRexAssociatedAdapter).selectCorrelative(
                (itemView as RvSolsaRexAssociatedAdapter.SolsaRexAssociatedViewHolder).layoutPosition
            )
        }
    }
}
