/*
 * Shows the products of a credit note as rows where the user ticks products and sets how many of
 * each to return, and works out each row's discount, tax label and total. onBindViewHolder fills a
 * row from the shared products list. It also wires the checkbox and the minus, plus and quantity
 * controls to listener objects built from this adapter and the holder. updateQuantity writes a
 * clamped newQuantity back into that same list, calls onProductsChanged with the list and then
 * onUpdated, and redraws the row. validateReturnType checks the whole list with
 * checkTypeReturnPerItem and reports problems through showMessageAlert.
 */
package app.creditnote.product

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.q_2
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.LambdaDispatcher
import creditnote2.ReturnPerItemListCallback
import app.invoicing.list.SelectionCheckListener
import app.gallero.welcome.WelcomeProductsSupplier
import app.support.formatAmount
import app.support.setFormattedAmount
import app.ui.binding4.ActionRowBinding
import app.voucher.resource.VoucherLayoutIds
import app.voucher.resource.VoucherViewIds
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.TaxEnum
import pe.quadeto.gestiona.common.ktx.checkTypeReturnPerItem
import pe.quadeto.gestiona.common.ktx.divideS2
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.multiply
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.ktx.stripTrailingZeros
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.ktx.capitalizeAllWords
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.ktx.enable
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.enableCheckBox
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.ktx.strikeThrough
import pe.quadeto.gestiona.common.model.CreditNoteProduct
import androidx.viewbinding.ViewBindings

/**
 * The callbacks are stored as given and invoked like functions: showMessageAlert takes a message
 * string, onProductsChanged takes the products list, and onUpdated takes nothing. returnPerItem is
 * passed to checkTypeReturnPerItem on each validation.
 */
class CreditNoteProductAdapter(products: ArrayList<CreditNoteProduct>,
                               val returnPerItem: Boolean,
                               val onUpdated: WelcomeProductsSupplier,
                               val showMessageAlert: ReturnPerItemListCallback,
                               val onProductsChanged: q_2,
                               val onItemAction: LambdaDispatcher) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and replaceable, because the owning adapter assigns the real list after construction.
     * Positions in updateQuantity and onBindViewHolder index whatever list is current, and
     * CreditNoteProduct entries are changed in place.
     */
    var products: List<CreditNoteProduct> = products

    /**
     * Clamps a requested return amount into the range from zero to the product's quantity and
     * stores it as newQuantity. For a quantity of 3.0, a request of 5 stores 3.0 and warns about
     * exceeding the available amount. A request of 0 or less stores 0.0 and warns that the minimum
     * is 1. A request of 2 stores 2 and runs the return-type check.
     */
    fun updateQuantity(ctx: Context, position: Int, newQuantity: Double) {
        var quantity = products[position].quantity
        // Below one unit the minimum is the quantity itself, so a quantity of 0.5 gives a message
        // ending in 0.5; from 1.0 upward the minimum is always 1.
        val minimumAmount: Number = if (quantity >= 1.0) 1 else quantity
        when {
            newQuantity <= 0.0 -> {
                products[position].newQuantity = 0.0
                showMessageAlert(
                    ctx.getString(R.string.txt_the_minimum_amount_to_return_is)
                            + " $minimumAmount"
                )
            }
            newQuantity > quantity -> {
                products[position].newQuantity = quantity
                showMessageAlert(ctx.getString(R.string.txt_cannot_exceed_available_quantity))
            }
            else -> {
                products[position].newQuantity = newQuantity
                // Only an accepted value goes on to the list-wide check, because the clamped
                // branches have already shown their own alert.
                validateReturnType(ctx, quantity)
            }
        }
        // Runs after every branch, including the clamped ones, so the callbacks always see the
        // value actually stored.
        onProductsChanged(products)
        onUpdated()
        notifyItemChanged(position)
    }
    /**
     * Re-evaluates the whole list, not only the changed row. checkTypeReturnPerItem yields a flag
     * and a state, and a message appears only when the flag is false, chosen by the state's
     * ordinal. Ordinal 2 and any ordinal other than 0, 1 or 3 show nothing. quantity only feeds
     * the minimum named in the ordinal-1 message.
     */
    fun validateReturnType(ctx: Context, quantity: Double) {
        val minimumAmount: Number = if (quantity >= 1.0) 1 else quantity
        val (esItem, resTypeReturn) = products.checkTypeReturnPerItem(returnPerItem)
        // branches follow the declaration order of ReturnItemState
        when (resTypeReturn.ordinal) {
            0 -> if (!esItem) {
                showMessageAlert(ctx.getString(R.string.txt_credit_note_of_the_type_return_by_item))
            }
            1 -> if (!esItem) {
                showMessageAlert(
                    ctx.getString(R.string.txt_the_minimum_amount_to_return_is)
                            + " $minimumAmount"
                )
            }
            3 -> if (!esItem) {
                showMessageAlert(ctx.getString(R.string.txt_it_is_not_possible_to_return_everything_so_it_is_suggested_to_choose_a_total_return))
            }
            else -> {
            }
        }
    }

    override fun getItemCount(): Int = products.size

    /**
     * Every child lookup sits inside run. Reaching the inner return hands back the holder, while
     * any null lookup leaves run through return@run and falls through to the throw. Because id is
     * reassigned just before each lookup, it still holds the failing one at that point. The cast
     * to ConstraintLayout throws if the inflated root has another type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(VoucherLayoutIds.item_credit_note_product_v3, parent, false)
        // each required child is looked up in turn; the first missing one is reported by its id
        var id = VoucherViewIds.btnQuantity
        run {
            val btnQuantity = ViewBindings.findChildViewById(view, id) as AppCompatButton? ?: return@run
            id = VoucherViewIds.cbProduct
            val cbProduct = ViewBindings.findChildViewById(view, id) as CheckBox? ?: return@run
            val container = view as ConstraintLayout
            id = VoucherViewIds.ivDot
            val ivDot = ViewBindings.findChildViewById(view, id) as AppCompatImageView? ?: return@run
            id = VoucherViewIds.ivMinus
            val ivMinus = ViewBindings.findChildViewById(view, id) as AppCompatImageView? ?: return@run
            id = VoucherViewIds.ivPlus
            val ivPlus = ViewBindings.findChildViewById(view, id) as AppCompatImageView? ?: return@run
            id = VoucherViewIds.tvBrand
            val tvBrand = ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run
            id = VoucherViewIds.tvDiscount
            val tvDiscount = ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run
            id = VoucherViewIds.tvIgv
            val tvIgv = ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run
            id = VoucherViewIds.tvProductNameAndMeasurement
            val tvProductNameAndMeasurement = ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run
            id = VoucherViewIds.tvTitleProduct
            val tvTitleProduct = ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run
            id = VoucherViewIds.tvTotal
            val tvTotal = ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run
            id = VoucherViewIds.tvUnit
            val tvUnit = ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run
            id = VoucherViewIds.vFirstLine
            val vFirstLine = ViewBindings.findChildViewById(view, id) as View? ?: return@run
            id = VoucherViewIds.vSecondLine
            val vSecondLine = ViewBindings.findChildViewById(view, id) as View? ?: return@run
            // The root layout is passed twice to ActionRowBinding, as its first and its fourth
            // argument.
            return ParentedHolder(
                this,
                ActionRowBinding(
                    container, btnQuantity, cbProduct, container, ivDot, ivMinus, ivPlus,
                    tvBrand, tvDiscount, tvIgv, tvProductNameAndMeasurement, tvTitleProduct,
                    tvTotal, tvUnit, vFirstLine, vSecondLine
                )
            )
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Clears the listeners before setting isChecked so that a recycled row cannot fire the
     * listener left over from the product it showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with((holder as ParentedHolder).binding) {
            val product = products[position]
            // reset
            cbProduct.setOnCheckedChangeListener(null)
            btnQuantity.apply { setOnClickListener(null); onFocusChangeListener = null }
            ivMinus.setOnClickListener(null)
            ivPlus.setOnClickListener(null)
            cbProduct.isChecked = product.isSelected
            val activated = product.isSelected
            val actualContainer = holder.itemView
            val parent = holder.parent
            // Only selected products get working quantity controls: minus, plus and the quantity
            // button receive QuantityClickListener codes 0, 1 and 2. Unselected rows are disabled,
            // keep no quantity listeners and are dimmed to half opacity.
            if (activated) {
                btnQuantity.enable()
                ivMinus.enable()
                ivPlus.enable()
                vSecondLine.alpha = 1f
                actualContainer.alpha = 1f
                btnQuantity.onFocusChangeListener = FocusClickListener()
                btnQuantity.setOnClickListener(
                    QuantityClickListener(
                        parent,
                        holder,
                        2
                    )
                )
                ivMinus.setOnClickListener(
                    QuantityClickListener(
                        parent,
                        holder,
                        0
                    )
                )
                ivPlus.setOnClickListener(
                    QuantityClickListener(
                        parent,
                        holder,
                        1
                    )
                )
            } else {
                btnQuantity.disable()
                ivMinus.disable()
                ivPlus.disable()
                vSecondLine.alpha = 0.5f
                actualContainer.alpha = 0.5f
            }
            val context = holder.itemView.context
            cbProduct.enableCheckBox(context)
            // Attached on every bind, selected or not, and only after isChecked has been set, so
            // the programmatic check above does not reach it.
            cbProduct.setOnCheckedChangeListener(
                SelectionCheckListener(
                    parent,
                    holder,
                    2
                )
            )
            // Only the first row shows the section title and the top divider line.
            if (position > 0) {
                vFirstLine.gone()
                tvTitleProduct.gone()
            } else {
                vFirstLine.visible()
                tvTitleProduct.visible()
            }
            val productName = "${product.orderProduct?.name.orEmpty()} ${product.orderProduct?.measurement.orEmpty()}"
                .capitalizeAllWords()
            tvProductNameAndMeasurement.text = productName
            // A missing unit name and a blank one both display as a dash.
            val unit = product.orderProduct?.unitProduct?.name?.capitalized() ?: "-"
            tvUnit.text = if (unit.isBlank()) "-" else unit
            val brand = product.orderProduct?.brand?.name?.capitalized().orEmpty()
            tvBrand.text = brand
            // The brand and its separator dot are shown or hidden together, depending on whether
            // the brand is blank.
            if (brand.isBlank()) {
                tvBrand.gone()
                ivDot.gone()
            } else {
                tvBrand.visible()
                ivDot.visible()
            }
            val quantity = product.newQuantity.orZeroDouble()
            // A negative stored quantity is displayed as zero instead of its value.
            if (quantity >= 0.0) {
                btnQuantity.text = quantity.formatToTwoDecimalsV3()
            } else {
                btnQuantity.text = 0.stripTrailingZeros()
            }
            val salePrice = product.orderProduct?.salePrice?.value.orZeroDouble()
            val discount = product.orderProduct?.discount?.value.orZeroDouble()
            // The discount is scaled by the returned quantity, with a null newQuantity counted as
            // 1. It is struck through and subtracted from the total only when positive; otherwise
            // appliedDiscount stays 0.0 and the label is hidden.
            val totalSalePrice = discount.multiply(product.newQuantity ?: 1.0).divideS2(100)
            var appliedDiscount = 0.0
            if (totalSalePrice <= 0.0) {
                tvDiscount.gone()
                tvDiscount.setFormattedAmount(0.0)
                tvDiscount.strikeThrough()
            } else {
                tvDiscount.visible()
                tvDiscount.setFormattedAmount(totalSalePrice)
                tvDiscount.strikeThrough()
                appliedDiscount = totalSalePrice
            }
            // tax
            tvIgv.visible()
            var temp: String? = product.orderProduct?.taxName?.capitalized()
            // The exonerated and taxed names keep their capitalized text. The temporary taxed
            // alias becomes empty, and any other name, including none, becomes a dash. In both of
            // those cases the label is hidden, though its text is still set.
            when (temp) {
                TaxEnum.EXONERADO.alias, TaxEnum.GRAVADO.alias -> {
                }
                TaxEnum.GRAVADO_TEMP.alias -> {
                    temp = ""
                    tvIgv.gone()
                }
                else -> {
                    temp = "-"
                    tvIgv.gone()
                }
            }
            tvIgv.text =
                actualContainer.context.getString(R.string.txt_igv_double_point, temp)
            // calculate new total
            var total = salePrice.multiply(product.newQuantity.orZeroDouble()).divideS2(100)
            total -= appliedDiscount
            tvTotal.text =
                total.formatAmount(actualContainer)
        }
    }

}
