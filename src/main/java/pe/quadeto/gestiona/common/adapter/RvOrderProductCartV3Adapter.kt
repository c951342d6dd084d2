/*
 * Shows the lines of an order cart in a RecyclerView and turns the user's quantity edits into
 * callbacks. The adapter holds one mutable list of OrderProductCart, and each ProductViewHolder
 * reads it by layout position when clicked. The plus and minus buttons and the quantity box
 * compute a new quantity against the item's stock. The adapter does not change the item itself: it
 * passes the result to updateCallback, updateStockCallback or messageNoAccessUpdateStockCallback.
 * The caller must then refresh the list through update, updateById or updateDiffUtil so the row is
 * bound again.
 */
package pe.quadeto.gestiona.common.adapter

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.TaxEnum
import pe.quadeto.gestiona.common.adapter.diffUtil.OrderProductCartDiffCallback
import pe.quadeto.gestiona.common.base.BaseTextWatcher
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.databinding.ItemOrderProductCartV3Binding
import pe.quadeto.gestiona.common.ktx.*
import pe.quadeto.gestiona.common.model.OrderProductCart

@SuppressLint("NotifyDataSetChanged")
class RvOrderProductCartV3Adapter(
    private var listOrderProductCart: MutableList<OrderProductCart>,
    private var isTaxShowed: Boolean = true,
    private var isEditable: Boolean = true,
    private var isHasAccessUpdateStock: Boolean = true,
    private var isStockInformationShowed: Boolean = false,
    private val editCallback: (OrderProductCart, Int) -> Unit,
    private val updateCallback: ((OrderProductCart, Double, Int) -> Unit)? = null,
    private val deleteCallback: ((OrderProductCart, Int) -> Unit)? = null,
    private val updateStockCallback: ((OrderProductCart, Double) -> Unit)? = null,
    private val messageNoAccessUpdateStockCallback: (() -> Unit)? = null
) : RecyclerView.Adapter<RvOrderProductCartV3Adapter.ProductViewHolder>() {

    override fun getItemCount(): Int = listOrderProductCart.size

    fun getItems() = listOrderProductCart

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding =
            ItemOrderProductCartV3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(binding)
    }

    /**
     * The previous list instance is emptied unless it is data itself, then data itself is kept
     * without copying, so later changes to data appear in the adapter.
     */
    fun update(data: MutableList<OrderProductCart>) {
        if (listOrderProductCart !== data) listOrderProductCart.clear()
        listOrderProductCart = data
        notifyDataSetChanged()
    }

    /**
     * Ignores a null or blank id and an empty list, and redraws only the first item whose id
     * matches.
     */
    fun updateById(id: String?) {
        if (itemCount > 0 && !id.isNullOrBlank()) {
            val index = listOrderProductCart.indexOfFirst { it.id == id }
            if (index >= 0) {
                notifyItemChanged(index)
            }
        }
    }

    /**
     * The diff is computed against the old contents before the held list is changed. The new items
     * are copied with toList before clear, so passing the held list itself does not empty it. The
     * held instance is then filled in place, which also changes a list that update handed over
     * earlier.
     */
    fun updateDiffUtil(newListOrderProductCart: MutableList<OrderProductCart>) {
        val diffCallback =
            OrderProductCartDiffCallback(listOrderProductCart, newListOrderProductCart)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        val newItems = newListOrderProductCart.toList()
        listOrderProductCart.clear()
        listOrderProductCart.addAll(newItems)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(listOrderProductCart[position], position)
    }

    /**
     * Click listeners are set once per holder in init, and rows are recycled. So handlers look up
     * the item by layoutPosition at click time, and bind resets every view state it touches.
     */
    inner class ProductViewHolder(val binding: ItemOrderProductCartV3Binding) :
        RecyclerView.ViewHolder(binding.root) {

        var quantityWatcher: TextWatcher? = null

        /**
         * Reads the live list at the current layout position, so handlers check that the position
         * is in range before they use it.
         */
        private val currentOrderProduct: OrderProductCart
            get() = listOrderProductCart[layoutPosition]

        private val validateQuantity: Double
            get() = binding.cbgQuantity.text.convertToDouble()

        /**
         * Posted to run after the current message, and it acts only when the box has no focus
         * then.
         */
        private fun resetEditSelectionV1() {
            binding.cbgQuantity.edtBox?.post {
                if (binding.cbgQuantity.edtBox?.hasFocus() != true) {
                    binding.cbgQuantity.setEditSelection()
                }
            }
        }

        /**
         * Acts at once, but only while the box has focus.
         */
        private fun resetEditSelectionV2() {
            if (binding.cbgQuantity.edtBox?.hasFocus() == true) {
                binding.cbgQuantity.setEditSelection()
            }
        }

        init {
            // The range check skips clicks while the holder has no valid position, for example
            // during removal. Minus, plus and delete also need isEditable, but a tap on the row
            // opens the edit even in read-only mode.
            binding.btnMinus.setOnClickListener { if (isEditable && layoutPosition in 0 until itemCount) selectMinus() }
            binding.btnPlus.setOnClickListener { if (isEditable && layoutPosition in 0 until itemCount) selectPlus() }
            binding.ivDelete.setOnClickListener { if (isEditable) selectDelete(layoutPosition) }
            binding.clItemOrderProductCart.setOnClickListener { selectEdit(layoutPosition) }
        }

        private fun selectEdit(layoutPosition: Int) {
            if (layoutPosition in 0 until itemCount) {
                editCallback(listOrderProductCart[layoutPosition], layoutPosition)
            }
        }

        private fun selectDelete(layoutPosition: Int) {
            if (layoutPosition in 0 until itemCount) {
                deleteCallback?.invoke(listOrderProductCart[layoutPosition], layoutPosition)
            }
        }

        /**
         * The minus button never lowers the quantity to 1 or below by itself. If the quantity is
         * above 1, it drops to the integer part when there is a fraction, or to the integer part
         * minus one when there is none. At 1 or less, it only clamps an over-stock quantity: 0.8
         * with a limited stock of 0.5 becomes 0.5. A null quantity counts as 1.0 here.
         */
        private fun selectMinus() {
            val orderProductCart = currentOrderProduct
            val quantity: Double = orderProductCart.quantity ?: 1.0
            val stockValidated: Double = orderProductCart.inventoryProduct?.stockTotal.stockValidated()
            val isUnlimitedStock: Boolean = orderProductCart.inventoryProduct?.isUnlimitedStock.unlimitedStockValidated()

            resetEditSelectionV1()

            if (quantity > 1) {
                val integerPart: Int = quantity.getIntegerPart()
                val newQuantity = if (quantity.getDecimalPart() > 0) integerPart else integerPart - 1
                updateQuantity(layoutPosition, newQuantity.toDouble())
            } else if (!isUnlimitedStock && quantity > stockValidated) {
                updateQuantity(layoutPosition, stockValidated)
            }
        }

        /**
         * Normally adds one to the integer part. If stock is limited and the stock left is between
         * 0 and 1 exclusive, the step is cut to fit. For example, quantity 4.0 and stock 4.6 leave
         * 0.6, so the result is either the stock's integer part or the full 4.6, not a plain
         * increment.
         */
        private fun selectPlus() {
            val orderProductCart = currentOrderProduct
            val quantity: Double = orderProductCart.quantity ?: 1.0
            val stockValidated: Double = orderProductCart.inventoryProduct?.stockTotal.stockValidated()
            val isUnlimitedStock: Boolean = orderProductCart.inventoryProduct?.isUnlimitedStock.unlimitedStockValidated()

            var newQuantity: Double = quantity.getIntegerPart().toDouble()

            if (!isUnlimitedStock) {
                val stockMinusQuantity: Double = stockValidated - quantity
                if (stockMinusQuantity > 0.0 && stockMinusQuantity < 1.0) {
                    val intStockTotal: Double = stockValidated.getIntegerPart().toDouble()
                    newQuantity =
                        if (newQuantity + 1 == intStockTotal) intStockTotal else stockValidated
                } else newQuantity++
            } else newQuantity++

            resetEditSelectionV1()

            // When the stock check fails, the value is not applied. Users with stock access get
            // updateStockCallback with the wanted quantity, and the rest get only the no-access
            // message.
            if (newQuantity.isHasStock(stockValidated, isUnlimitedStock)) {
                updateQuantity(layoutPosition, newQuantity)
            } else {
                if (isHasAccessUpdateStock) {
                    updateStockCallback?.invoke(currentOrderProduct, newQuantity)
                } else {
                    messageNoAccessUpdateStockCallback?.invoke()
                }
            }
        }

        private fun updateQuantity(layoutPosition: Int, newQuantity: Double) {
            if (layoutPosition in 0 until itemCount) {
                updateCallback?.invoke(listOrderProductCart[layoutPosition], newQuantity, layoutPosition)
            }
        }


        /**
         * Each bind builds a new watcher that captures that bind's quantity and stock. The old
         * watcher is removed first, so the box's own setText does not fire afterTextChanged with
         * the previous row's data.
         */
        private fun selectQuantity(
            quantityCurrent: Double,
            stockValidated: Double,
            isUnlimitedStock: Boolean
        ) {
            if (isEditable) {
                binding.cbgQuantity.edtBox?.removeTextChangedListener(quantityWatcher)
                binding.cbgQuantity.setText(quantityCurrent.formatToTwoDecimalsV3())
                resetEditSelectionV2()
                quantityWatcher = object : BaseTextWatcher() {
                    override fun afterTextChanged(s: Editable?) {
                        val quantity = validateQuantity
                        val quantityFormat = quantity.formatToTwoDecimalsV4()
                        // A typed value that passes the stock check is reported only if it differs
                        // from the model. If it fails and the user lacks access, the box is forced
                        // back to the quantity shown at bind time.
                        if (quantityFormat.isHasStock(stockValidated, isUnlimitedStock)) {
                            compareNewQuantity(quantity, false)
                        } else {
                            if (isHasAccessUpdateStock) {
                                updateStockCallback?.invoke(currentOrderProduct, quantityFormat)
                            } else {
                                messageNoAccessUpdateStockCallback?.invoke()
                                compareNewQuantity(quantityCurrent, true)
                            }
                        }
                    }
                }
                binding.cbgQuantity.edtBox?.addTextChangedListener(quantityWatcher)
            } else binding.cbgQuantity.setText(quantityCurrent.formatToTwoDecimalsV3())
        }

        /**
         * The raw parsed value is compared with the model, but the formatted value is what gets
         * written and reported. isResetBox forces the write even when the values are equal.
         */
        private fun compareNewQuantity(newQuantity: Double, isResetBox: Boolean) {
            if (currentOrderProduct.quantity != newQuantity || isResetBox) {
                val newQuantityFormat = newQuantity.formatToTwoDecimalsV4()
                updateValueCbgQuantity(newQuantityFormat)
                updateQuantity(layoutPosition, newQuantityFormat)
            }
        }

        /**
         * Dims the minus button under the same conditions in which selectMinus would do nothing.
         * Plus and delete are reset to full opacity first, because a recycled row may still be
         * dimmed.
         */
        private fun updateBackgroundBtnMinus(orderProductCart: OrderProductCart) {
            val quantity: Double = orderProductCart.quantity.orZeroDouble()
            val isUnlimitedStock: Boolean = orderProductCart.inventoryProduct?.isUnlimitedStock.unlimitedStockValidated()
            val stockValidated: Double = orderProductCart.inventoryProduct?.stockTotal.stockValidated()
            binding.btnPlus.alpha = 1.0f
            binding.ivDelete.alpha = 1.0f
            if (!isEditable) {
                binding.btnMinus.alpha = 0.5f
                binding.btnPlus.alpha = 0.5f
                binding.ivDelete.alpha = 0.5f
            } else if (quantity > 1) binding.btnMinus.alpha = 1.0f
            else if (isUnlimitedStock) binding.btnMinus.alpha = 0.5f
            else if (quantity > stockValidated) binding.btnMinus.alpha = 1.0f
            else binding.btnMinus.alpha = 0.5f
        }

        /**
         * A quantity of zero or below marks the box as an error, and any other value restores the
         * normal box.
         */
        private fun updateBackgroundQuantity(quantityCurrent: Double) {
            if (quantityCurrent <= 0) {
                binding.cbgQuantity.setBackgroundResource(R.drawable.background_red_two_border_red_three_total_r6)
                binding.cbgQuantity.setBackgroundError()
            } else binding.cbgQuantity.resetBox()
        }

        /**
         * The watcher is detached while the text is rewritten, so this programmatic change does
         * not start another quantity update.
         */
        private fun updateValueCbgQuantity(newQuantity: Double) {
            binding.cbgQuantity.edtBox?.removeTextChangedListener(quantityWatcher)
            binding.cbgQuantity.setText(newQuantity.formatToTwoDecimalsV3())
            binding.cbgQuantity.setEditSelection()
            binding.cbgQuantity.edtBox?.addTextChangedListener(quantityWatcher)
        }

        @SuppressLint("SetTextI18n")
        fun bind(orderProductCart: OrderProductCart, position: Int) {
            binding.cbgQuantity.setOnFocusChangeBoxListener(null)
            binding.cbgQuantity.setIntegerAndDecimal(6, 3)
            binding.cbgQuantity.edtBox?.numberAndDecimal()
            binding.cbgQuantity.setGravity(Gravity.CENTER)
            if (position == itemCount - 1) binding.cbgQuantity.setImeOptions(EditorInfo.IME_ACTION_DONE)
            else binding.cbgQuantity.setImeOptions(EditorInfo.IME_ACTION_NEXT)

            if (isEditable) {
                binding.cbgQuantity.enable()
                binding.cbgQuantity.setOnFocusChangeBoxListener(object :
                    ComponentBoxGeneric.OnFocusChangeBoxListener {
                    override fun onFocusChangeBoxListener(hasFocus: Boolean, view: View) {
                        resetEditSelectionV2()
                    }
                })
            } else {
                // lockInput is called on edtBox without a null-safe call, unlike the line after
                // it.
                binding.cbgQuantity.edtBox.lockInput()
                binding.cbgQuantity.edtBox?.disable()
            }

            // Only the measurement is passed to capitalizeAllWords, because the call binds to the
            // second operand of the last +, not to the whole concatenation.
            binding.tvProductNameAndMeasurement.text =
                orderProductCart.name.orEmpty() + " " + orderProductCart.inventoryProduct?.measurement.orEmpty()
                    .capitalizeAllWords()

            val productUnit = orderProductCart.inventoryProduct?.unitProduct?.name?.capitalizeAllWords().ifNullOrBlank { "-" }
            binding.tvUnit.text = if (productUnit.isBlank()) "-" else productUnit

            val productBrand = orderProductCart.inventoryProduct?.brand?.name?.capitalizeAllWords().orEmpty()
            binding.tvBrand.text = productBrand

            if (productBrand.isBlank()) {
                binding.tvBrand.gone()
                binding.ivDot.gone()
            } else {
                binding.tvBrand.visible()
                binding.ivDot.visible()
            }

            // The discount value is multiplied by the quantity, then divideS2 is applied with 100.
            // A value of 500 with quantity 2 gives 1000 before divideS2. The strike-through and
            // the text are set even when the view is hidden, so a recycled row keeps a consistent
            // state.
            val discount: Double = orderProductCart.discount?.value.orZeroDouble()
            val quantity: Double = orderProductCart.quantity ?: 1.0
            val discountFormat = discount.multiply(quantity).divideS2(100)

            if (discountFormat <= 0.0) {
                binding.tvDiscount.gone()
                binding.tvDiscount.text = itemView.context.formatSolesPositive(0.0)
                binding.tvDiscount.strikeThrough()
            } else {
                binding.tvDiscount.visible()
                binding.tvDiscount.text = itemView.context.formatSolesPositive(discountFormat)
                binding.tvDiscount.strikeThrough()
            }

            if (isTaxShowed) {
                binding.tvIgv.visible()
                val taxName = orderProductCart.tax?.name?.capitalized()
                var taxText: String? = "-"
                // Only the EXONERADO and GRAVADO aliases are shown by name. GRAVADO_TEMP hides the
                // label, and any other tax shows "-".
                if (taxName == TaxEnum.EXONERADO.alias || taxName == TaxEnum.GRAVADO.alias) {
                    taxText = taxName
                } else if (taxName == TaxEnum.GRAVADO_TEMP.alias) {
                    binding.tvIgv.gone()
                    taxText = ""
                }
                binding.tvIgv.text =
                    itemView.context.getString(R.string.txt_igv_double_point, taxText)
            } else binding.tvIgv.gone()

            val quantityCurrent: Double = orderProductCart.quantity.orZeroDouble()
            val stockForSale: Double = orderProductCart.inventoryProduct?.stock.stockValidated()
            val stockTotal: Double = orderProductCart.inventoryProduct?.stockTotal.stockValidated()
            val isUnlimitedStock: Boolean = orderProductCart.inventoryProduct?.isUnlimitedStock.unlimitedStockValidated()

            // The old tooltip listener is cleared so a recycled row cannot show another item's
            // stock text.
            binding.ivStockInformation.setOnClickListener(null)

            // The icon appears only when the quantity is above the stock for sale but not above
            // the total stock. With stock for sale 3, total stock 5 and quantity 4, the tooltip
            // gives 3 and the remaining 1 in the product unit.
            if (isStockInformationShowed && !isUnlimitedStock && stockForSale < quantityCurrent && quantityCurrent <= stockTotal) {
                binding.ivStockInformation.visible()
                val stockInfo =
                    itemView.context.getString(
                        R.string.txt_you_are_using_string_of_this_product_from_your_stock_entered_by_voucher_and_string_entered_by_stock_without_document,
                        stockForSale.formatToTwoDecimalsV3(),
                        productUnit,
                        (quantityCurrent - stockForSale).formatToTwoDecimalsV3(),
                        productUnit
                    )
                binding.ivStockInformation.setOnClickListener {
                    itemView.context.showStockToolTip(it, stockInfo.getSpannedText(), -375, -57)
                }
            } else {
                binding.ivStockInformation.gone()
            }

            val total = orderProductCart.total.divideUnitPrecisionS2()
            binding.tvTotal.text = itemView.context.formatSolesPositive(total)

            updateBackgroundQuantity(quantityCurrent)
            updateBackgroundBtnMinus(orderProductCart)

            // Uses the total stock, the same limit that the watcher receives from selectQuantity.
            // A stock alert on the item turns the text red whatever the check returns, and
            // stockIgnored keeps it in the normal color even without stock.
            val isHasStock: Boolean = quantityCurrent.isHasStock(stockTotal, isUnlimitedStock)
            selectQuantity(quantityCurrent, stockTotal, isUnlimitedStock)
            if (orderProductCart.isHasStockAlert) {
                binding.cbgQuantity.edtBox.changeColor(R.color.red_three)
            } else {
                if (isHasStock || orderProductCart.stockIgnored) {
                    binding.cbgQuantity.edtBox.changeColor(R.color.colorPrimaryDark)
                } else {
                    binding.cbgQuantity.edtBox.changeColor(R.color.red_three)
                }
            }
        }

    }

}
