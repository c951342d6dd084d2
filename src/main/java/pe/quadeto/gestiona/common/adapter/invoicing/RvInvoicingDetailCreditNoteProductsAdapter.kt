/*
 * Renders the read-only product lines of a credit note. The adapter holds one list, which update
 * replaces as a whole and items exposes; each row binds one CreditNoteProduct, reading name,
 * measurement, unit, brand and tax from its orderProduct and the total, discount and quantity from
 * the credit-note line itself. Because holders are recycled, bind sets the visibility and text of
 * every optional view on each call, not only when a value is present.
 */
package pe.quadeto.gestiona.common.adapter.invoicing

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
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.multiply
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.ktx.strikeThrough
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.CreditNoteProduct

@SuppressLint("NotifyDataSetChanged")
class RvInvoicingDetailCreditNoteProductsAdapter(
    private var listCreditNoteProducts: List<CreditNoteProduct>
) : RecyclerView.Adapter<RvInvoicingDetailCreditNoteProductsAdapter.ProductViewHolder>() {

    override fun getItemCount() = listCreditNoteProducts.size

    val items: List<CreditNoteProduct> get() = listCreditNoteProducts

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding = ItemOrderProductV1Binding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(binding)
    }

    /**
     * Replaces the list reference and redraws every row without comparing old and new items.
     */
    fun update(data: List<CreditNoteProduct>) {
        listCreditNoteProducts = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(listCreditNoteProducts[position], position)
    }

    inner class ProductViewHolder(
        private val binding: ItemOrderProductV1Binding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(creditNoteProduct: CreditNoteProduct, position: Int) {
            with(binding) {
                // Only the row at position 0 shows the section title, so the header appears once
                // above the list.
                if (position > 0) {
                    tvTitleProduct.gone()
                } else tvTitleProduct.visible()
                val measurement = creditNoteProduct.orderProduct?.measurement.orEmpty()
                tvProductNameAndMeasurement.text =
                    (creditNoteProduct.orderProduct?.name.orEmpty() + " " + measurement).capitalizeAllWords()
                val unit = creditNoteProduct.orderProduct?.unitProduct?.name
                    .orEmpty()
                    .ifNullOrBlank { "-" }
                    .capitalizeAllWords()
                // A blank unit name is shown as "-" so the unit column is never blank.
                tvUnit.text = if (unit.isBlank()) "-" else unit
                val brand = creditNoteProduct.orderProduct?.brand?.name?.capitalizeAllWords().orEmpty()
                tvBrand.text = brand
                // The dot separator sits between the brand and the text next to it, so it is
                // hidden along with a blank brand.
                if (brand.isBlank()) {
                    tvBrand.gone()
                    ivDot.gone()
                } else {
                    tvBrand.visible()
                    ivDot.visible()
                }
                val total = creditNoteProduct.total
                // The stored total goes through divideUnitPrecisionS2 before it is formatted as a
                // positive soles amount.
                tvTotal.text = itemView.context.formatSolesPositive(total.divideUnitPrecisionS2())
                // Discount amount is the discount value after orZeroDouble, multiplied by quantity
                // and passed through divideS2(100).
                val discountPrice =
                    orZeroDouble(creditNoteProduct.discount?.value).multiply(creditNoteProduct.quantity).divideS2(100)
                // Even when hidden, the discount view is reset to a zero amount with
                // strikethrough, so a recycled row does not keep the previous item's discount.
                if (discountPrice <= 0.0) {
                    tvDiscount.gone()
                    tvDiscount.text = itemView.context.formatSolesPositive(0.0)
                    tvDiscount.strikeThrough()
                } else {
                    tvDiscount.visible()
                    tvDiscount.text = itemView.context.formatSolesPositive(discountPrice)
                    tvDiscount.strikeThrough()
                }
                // Made visible first because the branches below may hide it, and a recycled holder
                // may still be hidden from an earlier row.
                tvIgv.visible()
                val igvText =
                    creditNoteProduct.orderProduct?.taxName?.capitalized()
                // Label shown next to the IGV caption; unknown tax names fall back to "-"
                val igvLabel = when (igvText) {
                    TaxEnum.EXONERADO.alias, TaxEnum.GRAVADO.alias -> igvText
                    TaxEnum.GRAVADO_TEMP.alias -> {
                        tvIgv.gone()
                        ""
                    }
                    else -> {
                        tvIgv.gone()
                        "-"
                    }
                }
                // The text is set in every branch, including the ones that hide the view, so its
                // content always matches the current row.
                tvIgv.text = itemView.context.getString(
                    R.string.txt_igv_double_point,
                    igvLabel
                )
                val qty = creditNoteProduct.quantity
                tvQuantity.text = qty.formatToTwoDecimalsV3()
            }
        }
    }
}
