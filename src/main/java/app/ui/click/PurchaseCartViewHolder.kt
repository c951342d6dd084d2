/*
 * View holder for a cart row that wires the two click listeners and keeps the quantity box, the
 * minus button and the item's quantity in step. updateQuantity is the entry point: it stores a
 * changed quantity and notifies the adapter's onItemAction. It rewrites the box text only when the
 * box's parsed value differs, then refreshes the error styling and the minus button's alpha. The
 * item is read from adapter.items at the current layoutPosition.
 */
package app.ui.click

import androidx.recyclerview.widget.RecyclerView
import app.adapter4.CartAdapter
import app.purchases.products.ProductsActionHandler
import app.binding.SolnoZoBinding
import app.dispatch2.SearchTextWatcher
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.model.OrderProductPurchaseCart
import timber.log.Timber

class PurchaseCartViewHolder(
    private val adapter: CartAdapter,
    val binding: SolnoZoBinding
) : RecyclerView.ViewHolder(binding.rootLayout) {

    /**
     * Assigned from outside; updateQuantity detaches it while it writes the box text, so that
     * write does not trigger the watcher, and then reattaches it.
     */
    var quantityWatcher: SearchTextWatcher? = null

    init {
        // Action 0 on the row body and action 1 on the icon select which adapter handler
        // PurchaseCartClickListener calls.
        binding.contentLayout.setOnClickListener(PurchaseCartClickListener(adapter, this, 0))
        binding.iconView.setOnClickListener(PurchaseCartClickListener(adapter, this, 1))
    }

    fun getPurchaseItem(): OrderProductPurchaseCart {
        // Precondition: the holder must be bound to a position inside adapter.items, because this
        // access has no bounds check.
        return adapter.items[layoutPosition] as OrderProductPurchaseCart
    }

    fun validateQuantity(qty: Double) {
        Timber.tag("RCS-PURCHASE-CART").d("-----setValidateQuantity---")
        // Zero and negative quantities get the red border and the error state, and any positive
        // quantity restores the normal box.
        if (qty <= 0.0) {
            (binding.timeAndVoucherText as ComponentBoxGeneric).setBackgroundResource(R.drawable.background_red_two_border_red_three_total_r6)
            (binding.timeAndVoucherText as ComponentBoxGeneric).setBackgroundError()
        } else {
            (binding.timeAndVoucherText as ComponentBoxGeneric).setBackgroundResource(R.drawable.background_white_border_accent_total_r6)
            (binding.timeAndVoucherText as ComponentBoxGeneric).resetBox()
        }
    }

    fun updateBtnMinus() {
        Timber.tag("RCS-PURCHASE-CART").d("-----updateBtnMinus---")
        val arrowButton = binding.arrowButton
        // The minus button is dimmed at a quantity of 1 or below: for example, 1.0 gives alpha
        // 0.5f and 2.0 gives alpha 1.0f.
        if (orZeroDouble(getPurchaseItem().quantity) > 1.0) {
            arrowButton.alpha = 1.0f
        } else {
            arrowButton.alpha = 0.5f
        }
    }

    fun updateQuantity(qty: Double) {
        Timber.tag("RCS-PURCHASE-CART").d("-----updateQuantity---")
        // Only a changed quantity is stored and reported, so setting the same value again does not
        // notify onItemAction.
        if (getPurchaseItem().quantity != qty) {
            getPurchaseItem().quantity = qty
            val position = layoutPosition
            val currentList = adapter.items
            if (position >= 0 && position < currentList.size) {
                val item = currentList[position]
                (adapter.onItemAction as ProductsActionHandler)(item)
            }
        }

        val logger = Timber.tag("RCS-PURCHASE-CART")

        logger.d("-----updateQuantityView---")
        // When the box's parsed and formatted value already equals qty, the text and cursor are
        // left as typed; otherwise the watcher is removed around setText and the selection is
        // reset.
        if (convertToDouble((binding.timeAndVoucherText as ComponentBoxGeneric).getText()).formatToTwoDecimalsV4() != qty) {
            (binding.timeAndVoucherText as ComponentBoxGeneric).edtBox?.removeTextChangedListener(quantityWatcher)
            (binding.timeAndVoucherText as ComponentBoxGeneric).setText(qty.formatToTwoDecimalsV3())
            (binding.timeAndVoucherText as ComponentBoxGeneric).setEditSelection()
            (binding.timeAndVoucherText as ComponentBoxGeneric).edtBox?.addTextChangedListener(quantityWatcher)
        }

        validateQuantity(qty)
        updateBtnMinus()
    }
}
