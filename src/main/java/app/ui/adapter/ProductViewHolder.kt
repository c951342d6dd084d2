/*
 * Holds one editable voucher product row and writes its edits into
 * adapter.products[layoutPosition], reporting them through adapter.onQuantityChanged.
 * applyQuantity is the shared path for the step-down click and the quantity watcher. It stores the
 * rounded quantity, syncs the box text with quantityWatcher detached, refreshes the background and
 * icon, and ends in applyWeight, which recomputes weightTotal. quantityWatcher must be the watcher
 * the adapter attached to the box, or it cannot be detached around text writes.
 */
package app.ui.adapter

import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.RecyclerView
import app.binding2.VoucherProductItemBinding
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.ktx.toWeightTotalByQuantity
import pe.quadeto.gestiona.common.model.SolsaRexProductCart

class ProductViewHolder(
val adapter: VoucherProductsAdapter,
val binding: VoucherProductItemBinding
) : RecyclerView.ViewHolder(binding.rootLayout) {
 /**
  * Set once per holder. The mode 0 listener reads the position at click time, so rebinding does
  * not change its target.
  */
 init {
  val clickListener = ClickActionListener(adapter, this)
  binding.deleteIcon.setOnClickListener(clickListener)
 }

 /**
  * Throws when layoutPosition is -1 or past the list, so callers that may run without a position
  * check the range first.
  */
 fun getProduct(): SolsaRexProductCart {
  return (adapter.products[layoutPosition] as SolsaRexProductCart)
 }

 fun updateBackground(quantity: Double) {
  if (quantity <= 0.0) {
   (binding.quantityBox as ComponentBoxGeneric).setBackgroundResource(R.drawable.background_red_two_border_red_three_total_r6)
   (binding.quantityBox as ComponentBoxGeneric).setBackgroundError()
  } else {
   (binding.quantityBox as ComponentBoxGeneric).setBackgroundResource(R.drawable.background_white_border_accent_total_r6)
   (binding.quantityBox as ComponentBoxGeneric).resetBox()
  }
 }

 /**
  * Only exactly 0.0 gets the red style. Null and negative values keep the normal style, whereas
  * updateBackground marks anything at or below zero.
  */
 fun updateTextColor(quantity: Double?) {
  val isZero = quantity == 0.0
  if (isZero) {
   binding.unitWeightLayout.setBackgroundResource(R.drawable.background_red_two_border_red_three_total_r6)
   binding.weightInput.setTextAppearance(R.style.style_textview_red_three_R18)
   binding.unitPriceView.setTextAppearance(R.style.style_textview_red_three_R18)
  } else {
   binding.unitWeightLayout.setBackgroundResource(R.drawable.background_white_border_accent_total_r6)
   binding.weightInput.setTextAppearance(R.style.style_textview_primary_dark_R18)
   binding.unitPriceView.setTextAppearance(R.style.style_textview_primary_dark_R18)
  }
 }

 fun updateActionIcon() {
  // Above one shows the minus icon, and one or below shows the trash icon, which is where a mode 1
  // click stops stepping down. A null quantity counts as 0.0.
  if (getProduct().quantity.orZeroDouble() > 1.0) {
   (binding.minusButton as AppCompatImageButton).setImageResource(R.drawable.ic_minus)
  } else {
   (binding.minusButton as AppCompatImageButton).setImageResource(R.drawable.ic_trash)
  }
 }

 fun applyQuantity(quantity: Double) {
  // The check and the stored value are both rounded with formatToTwoDecimalsV4.
  if (getProduct().quantity != quantity.formatToTwoDecimalsV4()) {
   getProduct().quantity = quantity.formatToTwoDecimalsV4()
   layoutPosition.takeIf { pos -> pos >= 0 && pos < adapter.products.size }?.let { idx ->
    adapter.onQuantityChanged.invoke(adapter.products[idx])
   }
  }
  // The box is rewritten only when its parsed, rounded text differs, such as "2.5" shown for a
  // quantity of 2.0. The watcher is removed around setText so the write does not re-enter
  // afterTextChanged.
  if ((binding.quantityBox as ComponentBoxGeneric).getText().convertToDouble()
    .formatToTwoDecimalsV4() != quantity
  ) {
   (binding.quantityBox as ComponentBoxGeneric).edtBox
    ?.removeTextChangedListener(quantityWatcher)
   (binding.quantityBox as ComponentBoxGeneric).setText(quantity.formatToTwoDecimalsV3())
   (binding.quantityBox as ComponentBoxGeneric).setEditSelection()
   (binding.quantityBox as ComponentBoxGeneric).edtBox
    ?.addTextChangedListener(quantityWatcher)
  }
  updateBackground(quantity)
  updateActionIcon()
  // applyWeight calls onQuantityChanged on every call, even when nothing changed.
  applyWeight(getProduct().weight)
 }

 fun applyWeight(weight: Double?) {
  getProduct().weightTotal = weight.toWeightTotalByQuantity(
   getProduct().quantity.orZeroDouble()
  )
  getProduct().weight = weight
  layoutPosition.takeIf { pos -> pos >= 0 && pos < adapter.products.size }?.let { idx ->
   adapter.onQuantityChanged.invoke(adapter.products[idx])
  }
 }

 var quantityWatcher : QuantityTextWatcher2? = null
}
