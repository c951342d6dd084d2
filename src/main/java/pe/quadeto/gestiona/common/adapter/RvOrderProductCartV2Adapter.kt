/*
 * Shows the lines of an order cart in a RecyclerView, one row per OrderProductCart, reading name,
 * measurement, unit and brand from each item's nested inventory product. onBindViewHolder passes
 * each item and its position to ProductViewHolder.bind, which fills the row. The position decides
 * whether the section title appears. The adapter keeps the MutableList it was built with, and
 * update refills that same list before redrawing, so getItems always returns the live contents.
 * isTaxShowed decides whether the tax label can appear at all.
 */
package pe.quadeto.gestiona.common.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.TaxEnum
import pe.quadeto.gestiona.common.databinding.ItemOrderProductCartV2Binding
import pe.quadeto.gestiona.common.ktx.capitalizeAllWords
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.ktx.divideS2
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.formatSolesPositive
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.multiply
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.ktx.strikeThrough
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.OrderProductCart

@SuppressLint("NotifyDataSetChanged")
class RvOrderProductCartV2Adapter(
    private var listOrderProductsCart: MutableList<OrderProductCart>,
    private var isTaxShowed: Boolean = true
) : RecyclerView.Adapter<RvOrderProductCartV2Adapter.ProductViewHolder>() {

    inner class ProductViewHolder(private val binding: ItemOrderProductCartV2Binding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(orderProductCart: OrderProductCart, position: Int) {
            with(binding) {
                // Only the row at position 0 shows the title; both branches set visibility because
                // a recycled row keeps whatever state its previous item left.
                if (position > 0) {
                    tvTitleProduct.gone()
                } else {
                    tvTitleProduct.visible()
                }

                val productNameAndMeasurement = "${orderProductCart.name} ${orderProductCart.inventoryProduct?.measurement.orEmpty().capitalizeAllWords()}"
                tvProductNameAndMeasurement.text = productNameAndMeasurement
                // A missing inventory product, unit or unit name ends up as "-" on screen.
                val unit = orderProductCart.inventoryProduct?.unitProduct?.name?.capitalizeAllWords().ifNullOrBlank { "-" }
                tvUnit.text = if (unit.isBlank()) "-" else unit

                val brn = orderProductCart.inventoryProduct?.brand?.name?.capitalizeAllWords().orEmpty()
                tvBrand.text = brn
                // The dot separator belongs to the brand, so both hide together when the brand
                // name is blank.
                if (brn.isBlank()) {
                    tvBrand.gone()
                    ivDot.gone()
                } else {
                    tvBrand.visible()
                    ivDot.visible()
                }

                tvTotal.text = itemView.context.formatSolesPositive(orderProductCart.total.divideUnitPrecisionS2())
                // The discount is the discount value times the quantity, using 1.0 when quantity
                // is null, then passed to divideS2(100); for example, value 250 with quantity 2
                // hands 500 to the division.
                val productDiscount = orderProductCart.discount?.value.orZeroDouble()
                    .multiply(orderProductCart.quantity ?: 1.0)
                    .divideS2(100)
                // A zero or negative discount hides the label but still resets its text and
                // strike-through, so a recycled row never shows an old amount.
                if (productDiscount <= 0.0) {
                    tvDiscount.gone()
                    tvDiscount.text = itemView.context.formatSolesPositive(0.0)
                    tvDiscount.strikeThrough()
                } else {
                    tvDiscount.visible()
                    tvDiscount.text = itemView.context.formatSolesPositive(productDiscount)
                    tvDiscount.strikeThrough()
                }

                if (isTaxShowed) {
                    tvIgv.visible()
                    val taxName = orderProductCart.tax?.name?.capitalized()
                    // The capitalized tax name has to equal an alias exactly to match. The exempt
                    // and taxed names are shown as they are, and the temporary-taxed case hides
                    // the label. Any other name, or null, shows "-" and leaves the label visible.
                    val tax = when (taxName) {
                        TaxEnum.EXONERADO.alias -> taxName
                        TaxEnum.GRAVADO.alias -> taxName
                        TaxEnum.GRAVADO_TEMP.alias -> {
                            tvIgv.gone()
                            ""
                        }
                        else -> "-"
                    }
                    // The text is set in every branch, even when the label was just hidden, with
                    // the chosen value filling the string resource's placeholder.
                    tvIgv.text = itemView.context.getString(R.string.txt_igv_double_point, tax)
                } else {
                    tvIgv.gone()
                }

                val quantity = orderProductCart.quantity.orZeroDouble().formatToTwoDecimalsV3()
                tvQuantity.text = quantity
            }
        }
    }

    override fun getItemCount(): Int {
        return listOrderProductsCart.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding =
            ItemOrderProductCartV2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(listOrderProductsCart[position], position)
    }

    fun getItems(): List<OrderProductCart> = listOrderProductsCart

    @SuppressLint("NotifyDataSetChanged")
    fun update(data: List<OrderProductCart>) {
        listOrderProductsCart.clear()
        listOrderProductsCart.addAll(data)
        notifyDataSetChanged()
    }
}
