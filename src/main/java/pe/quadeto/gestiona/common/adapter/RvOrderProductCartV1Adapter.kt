/*
 * Shows each cart line as a row with its name, unit, brand, discount, tax label, total and an
 * editable quantity box with minus, plus and delete controls. Quantity changes from the buttons or
 * from typing are never written into the items here. They are reported through updateCallback, or
 * through updateStockCallback or messageNoAccessUpdateStockCallback when the new quantity fails
 * the stock check. Each row holder owns one TextWatcher, which it detaches before any programmatic
 * text change and replaces on every bind. The list can be replaced with update, merged with
 * updateDiffUtil or refreshed row by row with updateById.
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
import pe.quadeto.gestiona.common.databinding.ItemOrderProductCartV1Binding
import pe.quadeto.gestiona.common.ktx.*
import app.support.setFormattedAmount
import pe.quadeto.gestiona.common.model.OrderProductCart

/**
 * The flags are fixed for the adapter's lifetime: isEditable turns off the minus, plus and delete
 * controls and the quantity box, and isHasAccessUpdateStock chooses between the stock-update
 * callback and the no-access message when a quantity exceeds stock. editCallback is the only
 * required callback; every other callback is skipped when null.
 */
@SuppressLint("NotifyDataSetChanged")
class RvOrderProductCartV1Adapter(
    private var listOrderProductCart: MutableList<OrderProductCart>,
    private val isTaxShowed: Boolean = true,
    private val isEditable: Boolean = true,
    private val isHasAccessUpdateStock: Boolean = true,
    private val editCallback: (OrderProductCart, Int) -> Unit,
    private val updateCallback: ((OrderProductCart, Double, Int) -> Unit)? = null,
    private val deleteCallback: ((OrderProductCart, Int) -> Unit)? = null,
    private val updateStockCallback: ((OrderProductCart, Double) -> Unit)? = null,
    private val messageNoAccessUpdateStockCallback: (() -> Unit)? = null
) : RecyclerView.Adapter<RvOrderProductCartV1Adapter.ProductViewHolder>() {

    /**
     * Returns the live list the adapter reads from, not a copy, so changes made through it appear
     * only after a notify call.
     */
    fun getItems(): MutableList<OrderProductCart> {
        return listOrderProductCart
    }

    /**
     * Same live list as getItems, visible only within this module.
     */
    internal val items: MutableList<OrderProductCart> get() = getItems()

    override fun getItemCount(): Int {
        return listOrderProductCart.size
    }

    /**
     * Refreshes only the first row whose id matches. A null or blank id, an empty list or an id
     * that is not present does nothing.
     */
    fun updateById(id: String?) {
        if (this.itemCount > 0 && !id.isNullOrBlank()) {
            val index = listOrderProductCart.indexOfFirst { it.id == id }
            if (index >= 0)
                notifyItemChanged(index)
        }
    }

    /**
     * Empties the list held until now, unless it is data itself, so a reference obtained earlier
     * from getItems is left empty. The adapter then keeps data itself, not a copy of it.
     */
    fun update(data: MutableList<OrderProductCart>) {
        if (listOrderProductCart !== data)
            listOrderProductCart.clear()
        this.listOrderProductCart = data
        notifyDataSetChanged()
    }

    fun updateDiffUtil(newListOrderProductCart: MutableList<OrderProductCart>) {
        // The diff is computed against the current contents before they are replaced.
        val result = DiffUtil.calculateDiff(
            OrderProductCartDiffCallback(
                listOrderProductCart, newListOrderProductCart
            )
        )
        // Copied first because the new list may be the very list this adapter holds; clearing it
        // would then empty the source and leave nothing to add back.
        val newItems = newListOrderProductCart.toList()
        // Unlike update, the adapter keeps its own list instance and refills it in place, so
        // references from getItems stay valid and see the new contents.
        listOrderProductCart.clear()
        listOrderProductCart.addAll(newItems)
        result.dispatchUpdatesTo(this)
    }

    /**
     * Positions are checked because layoutPosition is -1 (RecyclerView.NO_POSITION) for a holder
     * that is not laid out, and it can exceed the list size after items are removed.
     */
    private fun selectEdit(layoutPosition: Int) {
        if (layoutPosition >= 0 && layoutPosition < this.itemCount)
            editCallback.invoke(listOrderProductCart[layoutPosition], layoutPosition)
    }

    private fun selectDelete(layoutPosition: Int) {
        if (layoutPosition >= 0 && layoutPosition < this.itemCount)
            this.deleteCallback?.invoke(listOrderProductCart[layoutPosition], layoutPosition)
    }

    /**
     * Only reports the quantity; the item itself is left unchanged here.
     */
    private fun updateQuantity(position: Int, quantity: Double) {
        if (position >= 0 && position < this.itemCount)
            this.updateCallback?.invoke(listOrderProductCart[position], quantity, position)
    }

    // Deferred to the box's message queue; leaves the selection alone while the user is typing in it
    private fun onResetEditSelection(holder: ProductViewHolder) {
        holder.binding.cbgQuantity.edtBox?.post {
            val edtBox = holder.binding.cbgQuantity.edtBox
            if (edtBox == null || !edtBox.hasFocus()) {
                holder.binding.cbgQuantity.setEditSelection()
            }
        }
    }

    /**
     * Applies the selection at once and only while the box has focus, the reverse of the condition
     * in onResetEditSelection; it runs on bind and on every focus change.
     */
    private fun resetEditSelectionV2(holder: ProductViewHolder) {
        val edtBox = holder.binding.cbgQuantity.edtBox
        if (edtBox != null && edtBox.hasFocus()) {
            holder.binding.cbgQuantity.setEditSelection()
        }
    }

    private fun updateBackgroundQuantity(
        holder: ProductViewHolder, quantity: Double
    ) {
        // A zero or negative quantity marks the box as an error with a red border; any positive
        // value restores the normal box.
        if (quantity <= 0.0) {
            holder.binding.cbgQuantity.setBackgroundResource(R.drawable.background_red_two_border_red_three_total_r6)
            holder.binding.cbgQuantity.setBackgroundError()
        } else
            holder.binding.cbgQuantity.resetBox()
    }

    /**
     * Mirrors the rule in selectMinus: the button is active above 1, or at 1 or below when stock
     * is limited and the quantity is still above it. Example: quantity 1.0 with limited stock 0.5
     * stays active because minus would drop it to 0.5, while quantity 1.0 with unlimited stock is
     * dimmed.
     */
    private fun updateBackgroundBtnMinus(
        holder: ProductViewHolder, orderProductCart: OrderProductCart
    ) {
        val quantity = orderProductCart.quantity.orZeroDouble()
        if (orderProductCart.inventoryProduct?.isUnlimitedStock.unlimitedStockValidated()) {
            if (quantity > 1.0)
                holder.binding.btnMinus.setAlpha(1f)
            else
                holder.binding.btnMinus.setAlpha(0.5f)
        } else {
            val stock = orderProductCart.inventoryProduct?.stock.stockValidated()
            if (quantity > 1.0)
                holder.binding.btnMinus.setAlpha(1f)
            else if (quantity > stock)
                holder.binding.btnMinus.setAlpha(1f)
            else
                holder.binding.btnMinus.setAlpha(0.5f)
        }
        holder.binding.btnPlus.setAlpha(1f) //INFO: Siempre debe verse activo a menos que la edición este desactivada
        holder.binding.ivDelete.setAlpha(1f) //INFO: Siempre debe verse activo a menos que la edición este desactivada
        // A non-editable adapter overrides everything above and dims all three controls.
        if (!isEditable) {
            holder.binding.btnMinus.setAlpha(0.5f)
            holder.binding.btnPlus.setAlpha(0.5f)
            holder.binding.ivDelete.setAlpha(0.5f)
        }
    }

    /**
     * Performs no bounds check, so callers must pass a valid position.
     */
    private fun getCurrentOrderProduct(position: Int): OrderProductCart {
        return listOrderProductCart[position]
    }

    private fun validateQuantity(holder: ProductViewHolder): Double {
        return convertToDouble(holder.binding.cbgQuantity.getText())
    }

    /**
     * Writes the formatted quantity into the box and reports it, but only when it differs from the
     * item's quantity or when enableReset forces it. enableReset puts the bound quantity back
     * after an entry is rejected.
     */
    private fun comparAndNewQuantity(
        holder: ProductViewHolder, newQuantity: Double, enableReset: Boolean
    ) {
        val orderProductCart = getCurrentOrderProduct(holder.layoutPosition)
        if (orderProductCart.quantity != newQuantity || enableReset) {
            val quantity = newQuantity.formatToTwoDecimalsV4()
            updateValueCbgQuantity(holder, quantity)
            updateQuantity(holder.layoutPosition, quantity)
        }
    }

    /**
     * stock, unlimitedStock and quantity are captured at bind time, so the watcher checks typed
     * values against the row as it was last bound.
     */
    private fun ProductViewHolder.selectQuantity(
        quantity: Double,
        stock: Double,
        unlimitedStock: Boolean
    ) {
        val holder = this
        if (isEditable) {

            // Removing the previous watcher before setText keeps the bound value from being
            // reported as a user edit. It also drops the watcher that captured an older item.
            holder.binding.cbgQuantity.edtBox?.removeTextChangedListener(quantityWatcher)
            holder.binding.cbgQuantity.setText(quantity.formatToTwoDecimalsV3())

            resetEditSelectionV2(holder)

            quantityWatcher = object : BaseTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    // There are three outcomes. A value within stock goes to comparAndNewQuantity,
                    // which ignores it if unchanged. A value over stock with access goes to
                    // updateStockCallback as the rounded value and leaves the box as typed. A
                    // value over stock without access shows the message and forces the box back to
                    // the bound quantity.
                    val newQuantity = validateQuantity(holder)
                    val validNewQuantity = newQuantity.formatToTwoDecimalsV4()
                    if (validNewQuantity.isHasStock(stock, unlimitedStock)) {
                        comparAndNewQuantity(
                            holder, newQuantity, false
                        )
                    } else if (isHasAccessUpdateStock) {
                        updateStockCallback?.invoke(
                            getCurrentOrderProduct(holder.layoutPosition),
                            validNewQuantity
                        )
                    } else {
                        messageNoAccessUpdateStockCallback?.invoke()
                        comparAndNewQuantity(holder, quantity, true)
                    }
                }
            }
            holder.binding.cbgQuantity.edtBox?.addTextChangedListener(quantityWatcher)
        } else {
            // isEditable never changes, so in this branch no watcher was ever attached and only
            // the text is set.
            holder.binding.cbgQuantity.setText(quantity.formatToTwoDecimalsV3())
        }
    }

    /**
     * Detaching the watcher around setText stops this text change from re-entering
     * afterTextChanged, which would call this method again.
     */
    private fun updateValueCbgQuantity(holder: ProductViewHolder, quantity: Double) {
        holder.binding.cbgQuantity.edtBox?.removeTextChangedListener(holder.quantityWatcher)
        holder.binding.cbgQuantity.setText(quantity.formatToTwoDecimalsV3())
        holder.binding.cbgQuantity.setEditSelection()
        holder.binding.cbgQuantity.edtBox?.addTextChangedListener(holder.quantityWatcher)
    }

    private fun ProductViewHolder.selectMinus() {
        val holder = this
        if (holder.layoutPosition < 0 || holder.layoutPosition >= itemCount) return
        val orderProductCart = getCurrentOrderProduct(holder.layoutPosition)

        // A null quantity counts as 1.0.
        var quantity = orderProductCart.quantity ?: 1.0
        val stock = orderProductCart.inventoryProduct?.stock.stockValidated()
        val unlimitedStock = orderProductCart.inventoryProduct?.isUnlimitedStock.unlimitedStockValidated()

        // Posted before the update is reported, so the selection is restored after the click has
        // been handled.
        onResetEditSelection(holder)

        // Above 1, a whole quantity drops by one and a fractional one drops to its integer part:
        // 3.0 becomes 2.0, 3.5 becomes 3.0 and 1.5 becomes 1.0.
        if (quantity > 1.0) {
            val quantityInt = quantity.getIntegerPart()
            if (!(quantity.getDecimalPart() > 0.0))
                quantity = (quantityInt - 1).toDouble()
            else
                quantity = quantityInt.toDouble()

            updateQuantity(holder.layoutPosition, quantity)
        } else {
            // At 1 or below, the only step down is to the stock value, when the stock is limited
            // and below the quantity: 1.0 with stock 0.4 becomes 0.4. Otherwise nothing is
            // reported.
            if (!unlimitedStock && quantity > stock) {
                quantity = stock
                updateQuantity(holder.layoutPosition, quantity)
            }
        }

    }

    private fun ProductViewHolder.selectPlus() {
        val holder = this
        if (holder.layoutPosition < 0 || holder.layoutPosition >= itemCount) return
        val orderProductCart = getCurrentOrderProduct(holder.layoutPosition)

        var quantity = orderProductCart.quantity ?: 1.0
        val stock = orderProductCart.inventoryProduct?.stock.stockValidated()
        val unlimitedStock = orderProductCart.inventoryProduct?.isUnlimitedStock.unlimitedStockValidated()

        // By default the step is to the integer after the integer part, so both 2.0 and 2.5 become
        // 3.0.
        val magicNumber = quantity.getIntegerPart()
        if (!unlimitedStock) {
            val subtractResult = stock - quantity
            // When stock lies less than one unit above the quantity, the step stops at stock
            // unless the next integer equals stock's integer part. Quantity 2.0 with stock 2.5:
            // next is 3 and stock's integer part is 2, so the result is 2.5. Quantity 2.3 with
            // stock 3.1: next is 3, which equals 3, so the result is 3.0.
            if (subtractResult > 0.0 && subtractResult < 1.0) {
                val stockInt = stock.getIntegerPart()
                quantity = (magicNumber + 1).toDouble().let {
                    if (it == stockInt.toDouble())
                        it
                    else
                        stock
                }
            } else
                quantity = (magicNumber + 1).toDouble()
        } else
            quantity = (magicNumber + 1).toDouble()

        onResetEditSelection(holder)

        // A quantity that still fails isHasStock is not reported as an update; it goes to the
        // stock-update callback or to the no-access message instead.
        if (quantity.isHasStock(stock, unlimitedStock)) {
            updateQuantity(holder.layoutPosition, quantity)
        } else {
            if (isHasAccessUpdateStock)
                updateStockCallback?.invoke(getCurrentOrderProduct(holder.layoutPosition), quantity)
            else {
                messageNoAccessUpdateStockCallback?.invoke()
            }
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding = ItemOrderProductCartV1Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(listOrderProductCart[position], position)
    }

    /**
     * Inner so its listeners can reach the adapter's flags, list and callbacks.
     */
    inner class ProductViewHolder(internal val binding: ItemOrderProductCartV1Binding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The watcher currently attached to the quantity box, kept so it can be removed before the
         * next programmatic setText.
         */
        var quantityWatcher: TextWatcher? = null

        /**
         * Listeners are attached once per holder and read layoutPosition at click time, so they
         * act on whatever item the holder shows then. A row click opens editing even when
         * isEditable is false.
         */
        init {
            binding.btnMinus.setOnClickListener {
                if (isEditable) {
                    selectMinus()
                }
            }
            binding.btnPlus.setOnClickListener {
                if (isEditable) {
                    selectPlus()
                }
            }
            binding.ivDelete.setOnClickListener {
                if (isEditable) {
                    selectDelete(layoutPosition)
                }
            }
            binding.clItemOrderProductCart.setOnClickListener {
                selectEdit(layoutPosition)
            }
        }

        /**
         * Every visual property is set on each bind, hidden states included, because holders are
         * recycled and would otherwise keep the previous item's values.
         */
        fun bind(orderProductCart: OrderProductCart, position: Int) = with(binding) {
            // The focus listener is cleared before the box is reconfigured and attached again only
            // when editable.
            cbgQuantity.setOnFocusChangeBoxListener(null)

            cbgQuantity.setIntegerAndDecimal(6, 3)
            cbgQuantity.edtBox?.numberAndDecimal()

            cbgQuantity.setGravity(Gravity.CENTER)
            // The last row's keyboard action is Done; earlier rows move to the next field.
            if (position == this@RvOrderProductCartV1Adapter.itemCount - 1)
                cbgQuantity.setImeOptions(EditorInfo.IME_ACTION_DONE)
            else
                cbgQuantity.setImeOptions(EditorInfo.IME_ACTION_NEXT)


            if (isEditable) {
                cbgQuantity.enable()
                cbgQuantity.setOnFocusChangeBoxListener(
                    object : ComponentBoxGeneric.OnFocusChangeBoxListener {
                        override fun onFocusChangeBoxListener(hasFocus: Boolean, view: View) {
                            resetEditSelectionV2(this@ProductViewHolder)
                        }
                    })
            } else {
                cbgQuantity.edtBox.lockInput()
                cbgQuantity.edtBox?.disable()
            }

            val inventoryProduct = orderProductCart.inventoryProduct

            tvProductNameAndMeasurement.text = "${orderProductCart.name.orEmpty()} ${
                inventoryProduct?.measurement.orEmpty().capitalizeAllWords()
            }"

            // The unit falls back to "-" when it is missing or blank.
            val unit = inventoryProduct?.unitProduct?.name?.capitalizeAllWords().ifNullOrBlank { "-" }
            tvUnit.text = if (unit.isBlank()) "-" else unit

            val brand = inventoryProduct?.brand?.name?.capitalizeAllWords().orEmpty()
            tvBrand.text = brand
            // The dot separator is hidden together with a blank brand.
            if (brand.isBlank()) {
                tvBrand.gone()
                ivDot.gone()
            } else {
                tvBrand.visible()
                ivDot.visible()
            }

            val quantity = orderProductCart.quantity.orZeroDouble()
            val stock = inventoryProduct?.stock.stockValidated()
            val unlimitedStock = inventoryProduct?.isUnlimitedStock.unlimitedStockValidated()
            val discountValue = orderProductCart.discount?.value.orZeroDouble()
            // The discount value is multiplied by the quantity, counting null as 1.0, and divided
            // by 100 through divideS2. A value of 250 with quantity 2 gives 5.0.
            val reductionTotal = discountValue.multiply(orderProductCart.quantity ?: 1.0).divideS2(100)

            // Even while hidden, the label is reset to 0 so a recycled row does not keep an
            // earlier amount.
            if (reductionTotal <= 0.0) {
                tvDiscount.gone()
                tvDiscount.setFormattedAmount(itemView.context, 0.0)
                tvDiscount.strikeThrough()
            } else {
                tvDiscount.visible()
                tvDiscount.setFormattedAmount(itemView.context, reductionTotal)
                tvDiscount.strikeThrough()
            }

            // The Exonerado and Gravado aliases show the tax name, GRAVADO_TEMP hides the label,
            // and any other or missing tax shows "-". The visible call first undoes a hide left by
            // an earlier bind.
            if (isTaxShowed) {
                binding.tvIgv.visible()
                val taxName = orderProductCart.tax?.name?.capitalized()
                var textIgv: String? = "-"
                when (taxName) {
                    TaxEnum.EXONERADO.alias -> {
                        textIgv = taxName
                    }

                    TaxEnum.GRAVADO.alias -> {
                        textIgv = taxName
                    }

                    TaxEnum.GRAVADO_TEMP.alias -> {
                        binding.tvIgv.gone()
                        textIgv = ""
                    }
                }
                binding.tvIgv.text = itemView.context.getString(R.string.txt_igv_double_point, textIgv)
            } else
                binding.tvIgv.gone()

            // The item's total is scaled with divideUnitPrecisionS2 before it is formatted.
            tvTotal.text = itemView.context.formatSolesPositive(orderProductCart.total.divideUnitPrecisionS2())

            // The backgrounds are set first. selectQuantity runs last, setting the text before it
            // attaches the watcher, so none of bind's own text changes reach the callbacks.
            updateBackgroundQuantity(this@ProductViewHolder, quantity)
            updateBackgroundBtnMinus(this@ProductViewHolder, orderProductCart)
            this@ProductViewHolder.selectQuantity(quantity, stock, unlimitedStock)

            // The text turns red when the item carries a stock alert, or when the quantity fails
            // the stock check and the item is not marked stockIgnored. Otherwise it uses the
            // primary dark color.
            if (orderProductCart.isHasStockAlert) {
                this@ProductViewHolder.binding.cbgQuantity.edtBox.changeColor(R.color.red_three)
            } else if (!quantity.isHasStock(stock, unlimitedStock) && !orderProductCart.stockIgnored)
                this@ProductViewHolder.binding.cbgQuantity.edtBox.changeColor(R.color.red_three)
            else
                this@ProductViewHolder.binding.cbgQuantity.edtBox.changeColor(R.color.colorPrimaryDark)
        }

    }
}
