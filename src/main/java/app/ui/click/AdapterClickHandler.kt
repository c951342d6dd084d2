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
import pe.quadeto.gestiona.common.model.Plan
import pe.quadeto.gestiona.common.model.TermsContent

/** Click listener shared by several list adapters; [type] selects the handler. */
class AdapterClickHandler(
    val type: Int,
    val adapter: Any?,
    val holder: Any?,
) : View.OnClickListener {

    /**
     * The casts below fix what adapter and holder must be for each type. A mismatched pair throws
     * ClassCastException on click, not at construction.
     */
    override fun onClick(view: View) {
        val root = adapter
        val itemView = holder
        // Any type outside 0 to 28 falls to the remission guide handler in the else branch, so an
        // unknown value still gets cast there and may throw.
        when (type) {
            // Types 0 and 1 run the same toggle and differ only in the holder class they expect.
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

            // Single selection among plans: the old selection is cleared before the clicked plan
            // is set. layoutPosition is -1 (RecyclerView.NO_POSITION) while the holder is not laid
            // out, so such clicks do nothing.
            2 -> {
                val planAdapter = root as BalanceStatisticAdapter
                val layoutPosition = (itemView as ButtonItemHolder).layoutPosition
                if (layoutPosition >= 0) {
                    val plans = planAdapter.items as ArrayList<*>
                    // The index can be past the end of the list if items changed since the last
                    // layout, so such clicks are ignored.
                    if (layoutPosition < plans.size) {
                        // Deselect the previously selected plan, if any
                        var previous: Int? = null
                        // Only the first selected plan is cleared, so this relies on at most one
                        // being selected. Clicking the plan that is already selected clears and
                        // resets it, notifies the same row twice and still fires the callback.
                        for (i in 0 until plans.size) {
                            if ((plans[i] as Plan).isSelected) {
                                (plans[i] as Plan).isSelected = false
                                previous = i
                                break
                            }
                        }
                        // On the first selection no plan was set before, so only the clicked row
                        // is redrawn.
                        if (previous != null) {
                            planAdapter.notifyItemChanged(previous)
                        }
                        (plans[layoutPosition] as Plan).isSelected = true
                        // After this redraw the listener receives the clicked plan and its
                        // position. onItemSelected must be a LambdaDispatcher.
                        planAdapter.notifyItemChanged(layoutPosition)
                        (planAdapter.onItemSelected as LambdaDispatcher).invoke(
                            plans[layoutPosition],
                            layoutPosition
                        )
                    }
                }
            }

            // At most one terms entry is open at a time. With entry 1 open, clicking 3 closes 1
            // and opens 3. Clicking 3 again closes it and leaves none open. The position guards
            // work as in type 2.
            3 -> {
                val termsAdapter = root as MultiTypeAdapter
                val layoutPosition = (itemView as TermsItemHolder).layoutPosition
                if (layoutPosition >= 0) {
                    val contents = termsAdapter.items as ArrayList<*>
                    if (layoutPosition < contents.size) {
                        var openedIndex: Int? = null
                        // The loop stops at the first open entry, so only one entry is collapsed
                        // even if several were open.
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
                        termsAdapter.notifyItemChanged(layoutPosition)
                    }
                }
            }

            // Types 4 to 25 and 28 hand the adapter, the holder and the clicked view to a static
            // handler on the holder class.
            4 -> RvClientV1Adapter.ClientViewHolder.onClientClicked(
                root as RvClientV1Adapter,
                itemView as RvClientV1Adapter.ClientViewHolder,
                view
            )

            5 -> RvDateTypeAdapter.DateTypeViewHolder.onDateTypeClicked(
                root as RvDateTypeAdapter,
                itemView as RvDateTypeAdapter.DateTypeViewHolder,
                view
            )

            6 -> RvDocumentNumberAdapter.GenericViewHolder.onDocumentNumberClicked(
                root as RvDocumentNumberAdapter,
                itemView as RvDocumentNumberAdapter.GenericViewHolder,
                view
            )

            7 -> RvGenericDropdownAdapter.DropdownViewHolder.handleClick(
                root as RvGenericDropdownAdapter,
                itemView as RvGenericDropdownAdapter.DropdownViewHolder,
                view
            )

            8 -> RvGenericTypeFilterAdapter.GenericTypeFilterViewHolder.onDisabledClick(
                root as RvGenericTypeFilterAdapter,
                itemView as RvGenericTypeFilterAdapter.GenericTypeFilterViewHolder,
                view
            )

            9 -> RvGenericTypeV12Adapter.GenericViewHolder.handleClick(
                root as RvGenericTypeV12Adapter,
                itemView as RvGenericTypeV12Adapter.GenericViewHolder,
                view
            )

            10 -> RvGenericTypeV13Adapter.GenericViewHolder.handleClick(
                root as RvGenericTypeV13Adapter,
                itemView as RvGenericTypeV13Adapter.GenericViewHolder,
                view
            )

            11 -> RvGenericTypeV14Adapter.GenericViewHolder.onItemClick(
                root as RvGenericTypeV14Adapter,
                itemView as RvGenericTypeV14Adapter.GenericViewHolder,
                view
            )

            12 -> RvGenericTypeV1Adapter.GenericViewHolder.onItemClick(
                root as RvGenericTypeV1Adapter,
                itemView as RvGenericTypeV1Adapter.GenericViewHolder,
                view
            )

            13 -> RvGenericTypeV2Adapter.GenericViewHolder.onItemClick(
                root as RvGenericTypeV2Adapter,
                itemView as RvGenericTypeV2Adapter.GenericViewHolder,
                view
            )

            14 -> RvGenericTypeV3Adapter.GenericViewHolder.onItemClick(
                root as RvGenericTypeV3Adapter,
                itemView as RvGenericTypeV3Adapter.GenericViewHolder,
                view
            )

            15 -> RvGenericTypeV4Adapter.GenericViewHolder.onItemClick(
                root as RvGenericTypeV4Adapter,
                itemView as RvGenericTypeV4Adapter.GenericViewHolder,
                view
            )

            16 -> RvGenericTypeV5Adapter.GenericViewHolder.onItemClick(
                root as RvGenericTypeV5Adapter,
                itemView as RvGenericTypeV5Adapter.GenericViewHolder,
                view
            )

            17 -> RvGenericTypeV7Adapter.GenericViewHolder.onItemClick(
                root as RvGenericTypeV7Adapter,
                itemView as RvGenericTypeV7Adapter.GenericViewHolder,
                view
            )

            18 -> RvGenericTypeV9Adapter.GenericViewHolder.onItemClick(
                root as RvGenericTypeV9Adapter,
                itemView as RvGenericTypeV9Adapter.GenericViewHolder,
                view
            )

            19 -> RvInventoryProductV3Adapter.InventoryProductViewHolder.handleItemClick(
                root as RvInventoryProductV3Adapter,
                itemView as RvInventoryProductV3Adapter.InventoryProductViewHolder,
                view
            )

            20 -> RvInventoryProductV5Adapter.InventoryProductViewHolder.handleItemClick(
                root as RvInventoryProductV5Adapter,
                itemView as RvInventoryProductV5Adapter.InventoryProductViewHolder,
                view
            )

            21 -> RvInventoryProductV6Adapter.InventoryProductListViewHolder.handleClick(
                root as RvInventoryProductV6Adapter,
                itemView as RvInventoryProductV6Adapter.InventoryProductListViewHolder,
                view
            )

            22 -> RvInventoryProductV6Adapter.InventoryProductPhotoViewHolder.handleClick(
                root as RvInventoryProductV6Adapter,
                itemView as RvInventoryProductV6Adapter.InventoryProductPhotoViewHolder,
                view
            )

            23 -> RvMultiplePayAdapter.GenericWayPayViewHolder.onCheckClick(
                root as RvMultiplePayAdapter,
                itemView as RvMultiplePayAdapter.GenericWayPayViewHolder,
                view
            )

            24 -> RvMultiplePayAdapter.TransferWayPayViewHolder.onCheckClick(
                root as RvMultiplePayAdapter,
                itemView as RvMultiplePayAdapter.TransferWayPayViewHolder,
                view
            )

            25 -> RvNavigationAdapter.ItemNavigationViewHolder.handleClick(
                root as RvNavigationAdapter,
                itemView as RvNavigationAdapter.ItemNavigationViewHolder,
                view
            )

            // Here adapter holds the product view holder and holder holds a String, which is
            // passed on as the value.
            26 -> {
                val value = itemView as String
                RvOrderProductCartV3Adapter.ProductViewHolder.onStockInfoClicked(
                    root as RvOrderProductCartV3Adapter.ProductViewHolder,
                    value,
                    view
                )
            }

            // The roles are swapped as in type 26: the view holder is in adapter and a String is
            // in holder.
            27 -> {
                val value = itemView as String
                RvOrderProductV2Adapter.ProductViewHolder.onStockInfoClick(
                    root as RvOrderProductV2Adapter.ProductViewHolder,
                    value,
                    view
                )
            }

            28 -> RvPermissionsAdapter.PermissionViewHolder.onSwitchClick(
                root as RvPermissionsAdapter,
                itemView as RvPermissionsAdapter.PermissionViewHolder,
                view
            )

            else -> RvSolsaRexAssociatedAdapter.SolsaRexAssociatedViewHolder.onCorrelativeClick(
                root as RvSolsaRexAssociatedAdapter,
                itemView as RvSolsaRexAssociatedAdapter.SolsaRexAssociatedViewHolder,
                view
            )
        }
    }
}
