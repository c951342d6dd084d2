/*
 * Shows the products of a placed order in a RecyclerView, one row per OrderProduct, reading name,
 * measurement, unit, brand and tax name directly from each item. onBindViewHolder passes each item
 * and its position to ProductViewHolder.bind, which fills the row; only position 0 shows the
 * section title. update swaps in the given list reference and redraws every row, so getItems
 * returns whichever list was supplied last. isTaxShowed decides whether the tax label can appear
 * at all.
 */
package pe.quadeto.gestiona.common.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.TaxEnum
import pe.quadeto.gestiona.common.databinding.ItemOrderProductV1Binding
import pe.quadeto.gestiona.common.ktx.capitalizeAllWords
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.ktx.divideS2
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.formatSolesPositive
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.multiply
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.ktx.strikeThrough
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.OrderProduct

@SuppressLint("NotifyDataSetChanged")
class RvOrderProductV1Adapter(
    private var listOrderProducts: List<OrderProduct>,
    private var isTaxShowed: Boolean = true
) : RecyclerView.Adapter<RvOrderProductV1Adapter.ProductViewHolder>() {

    inner class ProductViewHolder(private val binding: ItemOrderProductV1Binding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(orderProduct: OrderProduct, position: Int) {
            with(binding) {
                // Both branches set visibility because recycled rows keep the title state left by
                // their previous item.
                if (position > 0) {
                    tvTitleProduct.gone()
                } else {
                    tvTitleProduct.visible()
                }
                val productNameAndMeasurement = "${orderProduct.name} ${orderProduct.measurement.orEmpty().capitalizeAllWords()}"
                tvProductNameAndMeasurement.text = productNameAndMeasurement
                // A null unit or unit name gives "-" here, and the next line turns a blank name
                // into "-" as well.
                val unit = orderProduct.unitProduct?.name?.capitalizeAllWords() ?: "-"
                tvUnit.text = if (unit.isBlank()) "-" else unit

                val brn = orderProduct.brand?.name?.capitalizeAllWords().orEmpty()
                tvBrand.text = brn
                // The dot separator belongs to the brand, so both hide together when the brand
                // name is blank.
                if (brn.isBlank()){
                    tvBrand.gone()
                    ivDot.gone()
                }else{
                    tvBrand.visible()
                    ivDot.visible()
                }

                tvTotal.text = itemView.context.formatSolesPositive(orderProduct.total.divideUnitPrecisionS2())
                // The discount is the discount value times the quantity, using 1.0 when quantity
                // is null, then passed to divideS2(100); for example, value 40 with quantity 3
                // hands 120 to the division.
                val productDiscount = orderProduct.discount?.value.orZeroDouble()
                    .multiply(orderProduct.quantity ?: 1.0)
                    .divideS2(100)
                // A zero or negative discount hides the label but still resets its text and
                // strike-through, so a recycled row never carries an old amount.
                if (productDiscount <= 0.0) {
                    tvDiscount.gone()
                    tvDiscount.text = itemView.context.formatSolesPositive(0.0)
                    tvDiscount.strikeThrough()
                } else {
                    tvDiscount.visible()
                    tvDiscount.text = itemView.context.formatSolesPositive(productDiscount)
                    tvDiscount.strikeThrough()
                }

                if (isTaxShowed){
                    tvIgv.visible()
                    val taxName = orderProduct.taxName?.capitalized()
                    // The capitalized tax name has to equal an alias exactly. Only the exempt and
                    // taxed aliases leave the label visible with their name. The temporary-taxed
                    // case hides the label, and so does any other name or null.
                    val tax = when (taxName) {
                        TaxEnum.EXONERADO.alias -> taxName
                        TaxEnum.GRAVADO.alias -> taxName
                        TaxEnum.GRAVADO_TEMP.alias -> {
                            tvIgv.gone()
                            ""
                        }
                        else -> {
                            tvIgv.gone()
                            "-"
                        }
                    }
                    // The text is filled in even on paths where the label is hidden.
                    tvIgv.text = itemView.context.getString(R.string.txt_igv_double_point, tax)
                }else{
                    tvIgv.gone()
                }

                // A null quantity is shown as zero, formatted by formatToTwoDecimalsV3.
                val quantity = orderProduct.quantity.orZeroDouble().formatToTwoDecimalsV3()
                tvQuantity.text = quantity

            }
        }
    }

    override fun getItemCount(): Int {
        return listOrderProducts.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding =
            ItemOrderProductV1Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(listOrderProducts[position], position)
    }

    fun getItems(): List<OrderProduct> = listOrderProducts

    @SuppressLint("NotifyDataSetChanged")
    fun update(data: List<OrderProduct>) {
        // Keeps the caller's list by reference rather than copying it, so later changes to that
        // list appear on the next rebind.
        this.listOrderProducts = data
        notifyDataSetChanged()
    }
}
