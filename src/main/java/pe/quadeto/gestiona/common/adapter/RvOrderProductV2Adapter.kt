/*
 * Renders each OrderProduct as a row showing the name with its measurement, the unit, the brand,
 * the total, any discount, a tax label, the quantity and an optional stock tooltip. RecyclerView
 * calls onCreateViewHolder to inflate ItemOrderProductV2Binding, then onBindViewHolder passes the
 * item and its position to ProductViewHolder.bind. bind sets the text and visibility of each view
 * on every call, so a recycled row never keeps state from an earlier item. The constructor flags
 * isTaxShowed and isStockInformationShowed are read during bind and apply to every row. update
 * swaps the backing list and redraws all rows.
 */
package pe.quadeto.gestiona.common.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.TaxEnum
import pe.quadeto.gestiona.common.databinding.ItemOrderProductV2Binding
import pe.quadeto.gestiona.common.ktx.capitalizeAllWords
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.ktx.divideS2
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.formatSolesPositive
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.getSpannedText
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.multiply
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.ktx.showStockToolTip
import pe.quadeto.gestiona.common.ktx.strikeThrough
import pe.quadeto.gestiona.common.ktx.unlimitedStockValidated
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.OrderProduct

@SuppressLint("NotifyDataSetChanged")
class RvOrderProductV2Adapter(
    private var listOrderProducts: MutableList<OrderProduct>,
    private var isTaxShowed: Boolean = true,
    private var isStockInformationShowed: Boolean = false
) : RecyclerView.Adapter<RvOrderProductV2Adapter.ProductViewHolder>() {
    /**
     * Read-only view of the current backing list. After update it reflects the newly assigned
     * list, not the one given to the constructor.
     */
    val items: List<OrderProduct> get() = listOrderProducts

    inner class ProductViewHolder(private val binding: ItemOrderProductV2Binding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(orderProduct: OrderProduct, position: Int) {
            // Only the row at position 0 shows the title, so it acts as a header. The else branch
            // makes the title visible again when a recycled view that had it hidden lands at
            // position 0.
            if (position > 0) binding.tvTitleProduct.gone()
            else binding.tvTitleProduct.visible()
            binding.run {
                orderProduct.measurement.orEmpty().run {
                    // PRODUCT
                    tvProductNameAndMeasurement.text =
                        orderProduct.name.orEmpty() + " " + capitalizeAllWords()
                }
                // UNIT
                val unitName = orderProduct.unitProduct?.name?.capitalizeAllWords()
                // A null or blank unit name shows "-". The same fallback is reused in the tooltip
                // text below.
                tvUnit.text = unitName.ifNullOrBlank { "-" }
                // BRAND
                orderProduct.brand?.name?.capitalizeAllWords().orEmpty().apply {
                    tvBrand.text = this
                    // The brand and its separating dot are hidden together when the brand is
                    // blank, so no dot is left beside the unit.
                    if (isBlank()) {
                        tvBrand.gone()
                        ivDot.gone()
                    } else {
                        tvBrand.visible()
                        ivDot.visible()
                    }
                }
                // TOTAL
                tvTotal.text =
                    itemView.context.formatSolesPositive(orderProduct.total.divideUnitPrecisionS2())
                // Descuentos
                // Obtener los valores necesarios
                val discountValue = orderProduct.discount?.value.orZeroDouble()
                // A null quantityTotal counts as 1.0 here. In the quantity display below, a null
                // quantityTotal becomes 0 instead.
                val discountQuantity = orderProduct.quantityTotal ?: 1.0
                // Calcular descuento total: multiply(value, quantityTotal o 1) dividido entre 100
                val discountReductionTotal =
                    discountValue.multiply(discountQuantity).divideS2(100)
                // VALIDACIÓN
                if (discountReductionTotal <= 0.0) {
                    tvDiscount.gone()
                    tvDiscount.text = itemView.context.formatSolesPositive(0.0)
                    tvDiscount.strikeThrough()
                } else {
                    tvDiscount.visible()
                    tvDiscount.text = itemView.context.formatSolesPositive(discountReductionTotal)
                    tvDiscount.strikeThrough()
                }

                if (isTaxShowed) {
                    tvIgv.visible()
                    // The comparison uses the capitalized name. Only a name whose capitalized form
                    // equals the EXONERADO or GRAVADO alias keeps the label visible. GRAVADO_TEMP,
                    // any other name and null hide it, although its text is still set to "" or
                    // "-".
                    val initialTaxName = orderProduct.taxName?.capitalized()
                    val currentTaxName =
                        if (initialTaxName == TaxEnum.EXONERADO.alias || initialTaxName == TaxEnum.GRAVADO.alias) initialTaxName else {
                            if (initialTaxName == TaxEnum.GRAVADO_TEMP.alias) {
                                tvIgv.gone()
                                ""
                            } else {
                                tvIgv.gone()
                                "-"
                            }
                        }
                    tvIgv.text = itemView.context.getString(R.string.txt_igv_double_point, currentTaxName)

                } else tvIgv.gone()

                // QUANTITY
                val quantity = orderProduct.quantity.orZeroDouble()
                val quantityFake = orderProduct.quantityFake.orZeroDouble()
                val quantityTotal = orderProduct.quantityTotal.orZeroDouble()

                // Only quantityTotal is displayed here. quantity and quantityFake feed only the
                // tooltip text.
                tvQuantity.text = quantityTotal.formatToTwoDecimalsV3()

                val isUnlimited =
                    orderProduct.inventoryProduct?.isUnlimitedStock.unlimitedStockValidated()
                // Clears any listener left from a previous item bound to this recycled view before
                // deciding whether to attach a new one.
                ivStockInformation.setOnClickListener(null)

                // Definir la funcionalidad del ToolTip
                if (isStockInformationShowed && !isUnlimited && quantityFake > 0.0) {
                    ivStockInformation.visible()
                    val descriptionText =
                        itemView.context.getString(
                            R.string.txt_used_string_of_this_product_from_your_stock_entered_by_voucher_and_string_entered_by_stock_without_document,
                            quantity.formatToTwoDecimalsV3(), unitName.ifNullOrBlank { "-" },
                            quantityFake.formatToTwoDecimalsV3(), unitName.ifNullOrBlank { "-" }
                        )
                    // The description is built once per bind and captured by the listener. The
                    // offsets are passed to showStockToolTip as they stand.
                    ivStockInformation.setOnClickListener { view ->
                        itemView.context.showStockToolTip(
                            view, descriptionText.getSpannedText(), -375, -57
                        )
                    }
                } else ivStockInformation.gone()
            }
        }
    }

    override fun getItemCount(): Int {
        return listOrderProducts.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding = ItemOrderProductV2Binding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ProductViewHolder(binding)
    }

    /**
     * Replaces the list reference rather than copying it. Later changes made to data therefore
     * show up on the next bind without any notification.
     */
    fun update(data: MutableList<OrderProduct>) {
        listOrderProducts = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        return holder.bind(listOrderProducts[position], position)
    }
}
