/*
 * Checks each edit of a voucher product row's quantity box against the product's type. It either
 * applies the edit through holder.applyQuantity or puts the stored quantity back into the box.
 * Free-cart products accept any value, voucher products accept values up to voucherQuantity, and
 * inventory products accept what isHasStockWatcher allows. For any other type, only the background
 * changes.
 */
package app.ui.adapter

import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import android.text.Editable
import app.binding2.VoucherProductItemBinding
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.base.BaseTextWatcher
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.solsaRexProductCartType
import pe.quadeto.gestiona.common.ktx.isHasStockWatcher
import pe.quadeto.gestiona.common.ktx.orZeroDouble

class QuantityTextWatcher2(
 val holder: ProductViewHolder,
 val binding:VoucherProductItemBinding,
 val adapter: VoucherProductsAdapter
) : BaseTextWatcher() {
 override fun afterTextChanged(editable: Editable?) {
  val quantity: Double = (holder.binding.quantityBox as ComponentBoxGeneric).getText().convertToDouble()
  // Read before anything is applied, so a rejected edit can be restored to this value.
  val currentQuantity = holder.getProduct().quantity.orZeroDouble()
  holder.updateBackground(quantity)
  val type = holder.getProduct().solsaRexProductCartType
  when (type) {
   "TYPE_RG_PRODUCT_CART_FREE" -> {
    holder.applyQuantity(quantity)
   }

   "TYPE_RG_PRODUCT_CART_VOUCHER" -> {
    // With voucherQuantity 5, typing 6 restores the stored quantity and passes the message text,
    // not the product, to onDeleteClick.
    if (holder.getProduct().voucherQuantity.orZeroDouble() >= quantity) {
     holder.applyQuantity(quantity)
    } else {
     (binding.quantityBox as ComponentBoxGeneric).edtBox
      ?.removeTextChangedListener(holder.quantityWatcher)
     // The watcher is detached above, so the setText below does not run afterTextChanged again.
     holder.updateBackground(currentQuantity)
     (binding.quantityBox as ComponentBoxGeneric).setText(currentQuantity.formatToTwoDecimalsV3())
     (binding.quantityBox as ComponentBoxGeneric).setEditSelection()
     adapter.onDeleteClick.invoke(
      holder.itemView.context.getString(
       R.string.txt_cannot_exceed_available_quantity
      )
     )
     (binding.quantityBox as ComponentBoxGeneric).edtBox
      ?.addTextChangedListener(holder.quantityWatcher)
    }
   }

   "TYPE_RG_PRODUCT_CART_INVENTORY" -> {
    if (holder.getProduct().isHasStockWatcher(quantity)) {
     holder.applyQuantity(quantity)
    } else {
     (binding.quantityBox as ComponentBoxGeneric).edtBox
      ?.removeTextChangedListener(holder.quantityWatcher)
     holder.updateBackground(currentQuantity)
     (binding.quantityBox as ComponentBoxGeneric).setText(currentQuantity.formatToTwoDecimalsV3())
     (binding.quantityBox as ComponentBoxGeneric).setEditSelection()
     // A rejected inventory edit passes the product to onVoucherChanged instead of a message.
     adapter.onVoucherChanged.invoke(
      holder.getProduct()
     )
     (binding.quantityBox as ComponentBoxGeneric).edtBox
      ?.addTextChangedListener(holder.quantityWatcher)
    }
   }
  }
 }

}
