/*
 * Shows one list in two ways, depending on the kind passed to the constructor. Kind 0 shows each
 * GartaTor as a row with a checkbox, a name and a delete icon. Kind 1 shows each
 * OrderProductPurchaseCart as a cart row with an editable quantity, minus and plus buttons, a
 * delete icon, the brand and the price. onCreateViewHolder inflates the layout for the kind, finds
 * every required child view and packs them into a binding. onBindViewHolder fills that binding and
 * attaches listeners that hand the holder and an integer code to the holder's handlers.
 * updateDiffUtil changes the shared items list in place and then notifies the RecyclerView.
 */
package app.adapter4

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.SolnoZoBinding
import app.dispatch2.SearchTextWatcher
import app.invoicing.list.SelectionCheckListener
import app.garvonex.resources.GarvoNexIds
import app.garvonex.resources.GarvoNexLayouts
import app.reports.ClickHandler
import app.ui.binding.ViewTypeDividerBinding
import app.ui.click.PurchaseCartViewHolder
import app.ui.items.DispatchingClickListener
import diffutil.GartaTorDiffCallback
import java.util.ArrayList
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.ktx.capitalizeAllWords
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.numberAndDecimal
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.formatSolesPositive
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.model.OrderProductPurchaseCart
import pe.quadeto.gestiona.common.model.GartaTor
import printers.DrasaLinIds
import printers.DrasaLinLayouts
import androidx.viewbinding.ViewBindings

// kind 0 lists paired printers; any other kind lists purchase cart products
class CartAdapter(
    val items: ArrayList<Any>,
    // Each caller casts these to the arity it invokes (the printers list passes one- and
    // two-argument lambdas).
    val onSelectionChanged: Function<Unit>,
    val onItemAction: Function<Unit>,
    val onQuantityChanged: Function<Unit>,
    val kind: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both branches return items.size, so the row count is the same for every kind.
     */
    override fun getItemCount() = when (kind) {
        0 -> items.size
        else -> items.size
    }

    /**
     * Only kind 1 maps to CART_PRODUCT_TYPE; every other kind gets the default type 0. For
     * example, with kind 2 the type is 0, so the non-zero branch of onCreateViewHolder throws
     * IllegalArgumentException.
     */
    override fun getItemViewType(position: Int): Int {
        return when (kind) {
            1 -> CART_PRODUCT_TYPE
            else -> super.getItemViewType(position)
        }
    }

    /**
     * The layout is chosen by kind; viewType is only checked in the non-zero branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (kind) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(DrasaLinLayouts.item_bluetooth_device_v2, parent, false)
                // missingId is reassigned before each lookup, so the exception below names the
                // first view that was not found. For example, if ivDelete is absent, missingId
                // still holds DrasaLinIds.ivDelete when the throw runs.
                var missingId = DrasaLinIds.cbDeviceSelected
                val cbDeviceSelected = ViewBindings.findChildViewById(view, missingId) as CheckBox?
                if (cbDeviceSelected != null) {
                    // This cast throws ClassCastException if the layout's root is not a
                    // ConstraintLayout.
                    val root = view as ConstraintLayout
                    missingId = DrasaLinIds.ivDelete
                    val ivDelete = ViewBindings.findChildViewById(view, missingId) as AppCompatImageView?
                    if (ivDelete != null) {
                        missingId = DrasaLinIds.tvName
                        val tvName = ViewBindings.findChildViewById(view, missingId) as AppCompatTextView?
                        if (tvName != null) {
                            // onBindViewHolder later reads firstView as the CheckBox and
                            // secondView as the name text, so the argument order here must match
                            // those casts.
                            val binding = ViewTypeDividerBinding(root, cbDeviceSelected, ivDelete, tvName, 5)
                            return DualActionViewHolder(this, binding)
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            else -> {
                // In the non-zero branch, only CART_PRODUCT_TYPE builds a row; any other view type
                // reaches the IllegalArgumentException.
                if (viewType == CART_PRODUCT_TYPE) {
                    val v = LayoutInflater.from(parent.context)
                        .inflate(GarvoNexLayouts.item_notebook_purchase_cart, parent, false)
                    var missingId = GarvoNexIds.btnMinus
                    val btnMinus = ViewBindings.findChildViewById(v, missingId) as AppCompatImageButton?
                    if (btnMinus != null) {
                        missingId = GarvoNexIds.btnPlus
                        val btnPlus = ViewBindings.findChildViewById(v, missingId) as AppCompatImageButton?
                        if (btnPlus != null) {
                            missingId = GarvoNexIds.cbgQuantity
                            val cbgQuantity = ViewBindings.findChildViewById(v, missingId) as ComponentBoxGeneric?
                            if (cbgQuantity != null) {
                                val root = v as ConstraintLayout
                                missingId = GarvoNexIds.ivDelete
                                val ivDelete = ViewBindings.findChildViewById(v, missingId) as AppCompatImageView?
                                if (ivDelete != null) {
                                    missingId = GarvoNexIds.ivDot
                                    val ivDot = ViewBindings.findChildViewById(v, missingId) as AppCompatImageView?
                                    if (ivDot != null) {
                                        missingId = GarvoNexIds.tvBrand
                                        val tvBrand = ViewBindings.findChildViewById(v, missingId) as AppCompatTextView?
                                        if (tvBrand != null) {
                                            missingId = GarvoNexIds.tvProductNameAndMeasurement
                                            val tvProductNameAndMeasurement =
                                                ViewBindings.findChildViewById(v, missingId) as AppCompatTextView?
                                            if (tvProductNameAndMeasurement != null) {
                                                missingId = GarvoNexIds.tvTotal
                                                val tvTotal = ViewBindings.findChildViewById(v, missingId) as AppCompatTextView?
                                                if (tvTotal != null) {
                                                    missingId = GarvoNexIds.tvUnit
                                                    val tvUnit = ViewBindings.findChildViewById(v, missingId) as AppCompatTextView?
                                                    if (tvUnit != null) {
                                                        // onBindViewHolder reads these views back under
                                                        // other names through casts: timeAndVoucherText is
                                                        // the quantity box, totalText is the dot,
                                                        // arrowButton and dollarButton are the two image
                                                        // buttons, and the text views come back as
                                                        // descriptionText, quantityText, dateText and
                                                        // paymentText. Reordering these arguments breaks
                                                        // those casts.
                                                        val binding = SolnoZoBinding(
                                                            root, btnMinus, btnPlus, cbgQuantity, root,
                                                            ivDelete, ivDot, tvBrand, tvProductNameAndMeasurement,
                                                            tvTotal, tvUnit
                                                        )
                                                        return PurchaseCartViewHolder(this, binding)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    throw NullPointerException(
                        "Missing required view with ID: " + v.resources.getResourceName(missingId)
                    )
                } else throw IllegalArgumentException("not a valid ViewType for RvGarvoNexOrderCartAdapter, should be either VIEW_PRODUCT")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (kind) {
            0 -> {
                // This throws ClassCastException if a holder of another type reaches kind 0.
                holder as DualActionViewHolder
                // In kind 0 every item must be a GartaTor, or this cast throws
                // ClassCastException.
                val item = items[position] as GartaTor
                // The old listener is removed before isChecked is set. Otherwise, setting the new
                // item's state on a recycled row would fire the previous binding's listener.
                holder.binding.apply {
                    (firstView as CheckBox).setOnCheckedChangeListener(null)
                    (secondView as AppCompatTextView).text = item.name.ifNullOrBlank { "-" }
                    val checkBox = firstView as CheckBox
                    checkBox.isChecked = item.isSelected
                    // The listener is attached only after isChecked is set, so that assignment
                    // does not report a change. It passes holder.callbacks, the holder and code 1
                    // to SelectionCheckListener.
                    checkBox.setOnCheckedChangeListener(
                        SelectionCheckListener(holder.callbacks, holder, 1)
                    )
                }
            }

            else -> {
                // Holders of any other type are left unbound.
                when (holder) {
                    is PurchaseCartViewHolder -> {
                        val item = items[position] as OrderProductPurchaseCart
                        holder.binding.apply {
                            (timeAndVoucherText as ComponentBoxGeneric).setIntegerAndDecimal(6, 3)
                            // The quantity box is configured again on every bind, because recycled
                            // holders reach this point as well.
                            val quantityBox = timeAndVoucherText as ComponentBoxGeneric
                            quantityBox.apply {
                                edtBox?.numberAndDecimal()
                                setGravity(Gravity.CENTER)
                                setImeOptions(EditorInfo.IME_ACTION_DONE)
                            }

                            // descriptionText
                            with(
                                buildString {
                                    // The name and the measurement are joined by a single space
                                    // before every word is capitalized. For example, name "arroz"
                                    // with measurement "1kg" becomes "arroz 1kg" before
                                    // capitalizeAllWords. A missing measurement leaves a trailing
                                    // space.
                                    append(item.name.orEmpty())
                                    append(" ")
                                    append(item.inventoryProduct?.measurement.orEmpty())
                                }.capitalizeAllWords()
                            ) {
                                descriptionText.setText(this)
                            }

                            // unitText
                            val unit = item.inventoryProduct?.unitProduct?.name?.capitalized() ?: "-"
                            // A "-" is shown both when any link in the unit chain is null and when
                            // the capitalized name is blank.
                            quantityText.setText(if (!unit.isBlank()) unit else "-")

                            // dateText
                            with(
                                item.inventoryProduct?.brand?.name?.capitalized().orEmpty()
                            ) {
                                dateText.setText(this)

                                // The dot and the brand text are hidden or shown together. The
                                // visible() branch is needed because a recycled row may still have
                                // them hidden from an earlier item with no brand.
                                val dot = totalText as AppCompatImageView
                                if (isBlank()) {
                                    dateText.gone()
                                    dot.gone()
                                } else {
                                    dateText.visible()
                                    dot.visible()
                                }
                            }

                            // Btn -
                            holder.updateBtnMinus()

                            // Clicks
                            (arrowButton as AppCompatImageButton).setOnClickListener(
                                ClickHandler(
                                    holder,
                                    26
                                )
                            )

                            (dollarButton as AppCompatImageButton).setOnClickListener(
                                DispatchingClickListener(
                                    27, holder, this
                                )
                            )

                            // Quantity
                            val quantity = item.quantity.orZeroDouble()
                            // The previous watcher must be removed before setText runs below.
                            // Otherwise the programmatic text would fire it for the old binding,
                            // and watchers would pile up on the same EditText each time the row is
                            // rebound.
                            holder.quantityWatcher?.let { quantityBox.edtBox?.removeTextChangedListener(it) }
                            holder.quantityWatcher = SearchTextWatcher(holder, 24)
                            holder.validateQuantity(quantity)

                            // A null quantity is shown as 0.0 formatted to two decimals. This runs
                            // before the new watcher is added, so it does not trigger the watcher.
                            quantityBox.setText(quantity.formatToTwoDecimalsV3())
                            quantityBox.edtBox?.addTextChangedListener(holder.quantityWatcher)

                            holder.itemView.context.apply {
                                // formatSolesPositive is called with the view's context as
                                // receiver, which is why this runs inside apply on that context.
                                // buyPrice goes through divideUnitPrecisionS2 first.
                                val price = formatSolesPositive(
                                    item.buyPrice.divideUnitPrecisionS2()
                                )
                                paymentText.setText(price)
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Both lists are cast to ArrayList<GartaTor>. At runtime only the ArrayList type is checked,
     * so newItems of another List type throws ClassCastException, while element types are not
     * checked.
     */
    fun updateDiffUtil(newItems: List<Any>) {
        val diffCallback = GartaTorDiffCallback(
            items as ArrayList<GartaTor>,
            newItems as ArrayList<GartaTor>
        )
        // The diff is computed before items is cleared, because the callback holds this same items
        // object as its old list. Clearing first would make the old list look empty.
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        items.clear()
        items.addAll(newItems)

        // Updates are dispatched only after items holds the new contents, so the rebinds they
        // cause read the new rows.
        diffResult.dispatchUpdatesTo(this)
    }

    companion object {
        /**
         * getItemViewType returns this value for kind 1, and it is the only view type the non-zero
         * branch of onCreateViewHolder accepts.
         */
        private const val CART_PRODUCT_TYPE = 102
    }
}
