/*
 * Lays out the credit note screen as a list of sections and picks each row's layout from the id
 * string of its SummaryCreditNote. The products section builds a fresh nested
 * CreditNoteProductAdapter on every bind and stores it in productsAdapter. That nested adapter
 * gets callbacks built from this adapter, which exposes returnPerItem, onMessage, items and
 * onProductsSelected to them. The summary section asks its credit note to update itself, then
 * reads the amounts.
 */
package app.creditnote.product

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.q_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.callbacks2.LambdaDispatcher
import creditnote2.ProductSelectionHandler
import creditnote2.ReturnPerItemListCallback
import app.gallero.welcome.WelcomeProductsSupplier
import app.support.formatAmount
import app.ui.binding.SolnoZoBinding
import app.ui.binding4.CreditNoteTypeBinding
import app.ui.binding4.VariantListBinding
import app.voucher.resource.VoucherLayoutIds
import app.voucher.resource.VoucherViewIds
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.changeBackground
import pe.quadeto.gestiona.common.ktx.divideS2
import pe.quadeto.gestiona.common.ktx.divideUnitPrecision
import pe.quadeto.gestiona.common.ktx.formatSolesNegative
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.model.SummaryCreditNote
import androidx.viewbinding.ViewBindings

class CreditNoteTypeAdapter(var summaries: ArrayList<SummaryCreditNote>,
                            val onSelect: ReturnPerItemListCallback,
                            val onMessage: ReturnPerItemListCallback,
                            val onDetail: ReturnPerItemListCallback,
                            val onItemClick: ProductSelectionHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The summaries, under the name the product rows' update callback reads. */
    val items: ArrayList<SummaryCreditNote> get() = summaries

    /** The returned products go on to onSelect, which refreshes the preview. */
    fun onProductsSelected(products: Any?) = onSelect(products)

    /**
     * Replaced by a new instance each time the products row is bound, so it points to the adapter
     * from the latest bind and is null before the first one.
     */
    var productsAdapter: CreditNoteProductAdapter? = null
    /**
     * Read only when a nested adapter is created, so a change takes effect at the next bind of the
     * products row.
     */
    var returnPerItem: Boolean = false

    override fun getItemCount(): Int = summaries.size

    /**
     * Maps the three known summary ids to the view type codes that onCreateViewHolder switches on,
     * so both sets of codes must stay in step. Any other id throws.
     */
    override fun getItemViewType(position: Int): Int {
        val summary = summaries[position]
        return when (summary.id) {
            "ITEM_RETURN_PER_ITEM" -> 159
            "ITEM_PRODUCTS" -> 111
            "ITEM_SUMMARY" -> 112
            else -> throw IllegalArgumentException("Not a valid ItemViewType for RvCreditNoteTypeOperationV3Adapter")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            159 -> TaxHolder(
                CreditNoteTypeBinding.inflatePerItem(
                    layoutInflater,
                    parent
                )
            )
            111 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(VoucherLayoutIds.item_credit_note_products_v3, parent, false)
                val rvCreditNoteProducts = VoucherViewIds.rvCreditNoteProducts
                // The products layout needs only its inner RecyclerView, and if that view is
                // absent the error names its id.
                val recyclerView = ViewBindings.findChildViewById(view, rvCreditNoteProducts) as RecyclerView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(rvCreditNoteProducts)
                    )
                ParentedTotalsHolder(
                    this,
                    VariantListBinding(view as LinearLayout, recyclerView, 1)
                )
            }
            112 -> ItemDocumentHolder(
                SolnoZoBinding.inflateCreditNote(
                    layoutInflater,
                    parent
                )
            )
            else -> throw IllegalArgumentException("not a valid ViewType for RvCreditNoteTypeOperationV3Adapter, should be VIEW_TYPE_RETURN_PER_ITEM or VIEW_DATA_PRODUCTS or VIEW_DATA_SUMMARY")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TaxHolder -> {
                with(holder.binding) {
                    // Shows a one-based index, so position 0 reads 1.
                    button.text = (position + 1).toString()
                    secondaryLayout.changeBackground(R.drawable.background_blue_six_border_accent_r6)
                    button.alpha = 1f
                }
            }
            is ParentedTotalsHolder -> {
                val products = summaries[position].listCreditNoteProducts.orEmpty()
                // An empty or missing product list hides the nested list, and no adapter is built
                // for it.
                if (products.isEmpty()) {
                    holder.binding.variantListR.gone()
                } else {
                    holder.binding.variantListR.visibility = View.VISIBLE
                    val ctx = holder.binding.variantListR.context
                    val layoutManager = LinearLayoutManager(ctx, RecyclerView.VERTICAL, false)
                    layoutManager.initialPrefetchItemCount = products.size
                    val parent = holder.parent
                    // The nested adapter starts empty and receives the products through its
                    // products property before notifyDataSetChanged. Its rows therefore edit the
                    // same CreditNoteProduct objects held in this summary.
                    parent.productsAdapter = CreditNoteProductAdapter(
                        arrayListOf(),
                        parent.returnPerItem,
                        WelcomeProductsSupplier(parent, 6),
                        parent.onMessage,
                        q_2(parent, 14),
                        LambdaDispatcher(parent, 2)
                    )
                    holder.binding.variantListR.layoutManager = layoutManager
                    // With no item animator, the nested adapter's notifyItemChanged redraws are
                    // applied without animation.
                    holder.binding.variantListR.itemAnimator = null
                    holder.binding.variantListR.adapter = parent.productsAdapter
                    parent.productsAdapter?.products = products
                    parent.productsAdapter?.notifyDataSetChanged()
                    // The holder's viewPool is shared with the nested list, so its product rows
                    // can be reused from that pool.
                    holder.binding.variantListR.setRecycledViewPool(holder.viewPool)
                }
            }
            is ItemDocumentHolder -> {
                val summary = summaries[position].creditNote
                // The credit note is updated first, so the four amounts below come from its
                // current state.
                summary?.updateCreditNote()
                // The discount is taken out of unit precision and divided by 1.18. That value is
                // added back onto the subtotal and shown on its own through formatSolesNegative.
                val discount = summary?.discount.divideUnitPrecision().divideS2(1.18)
                val subtotal = summary?.subtotal.divideUnitPrecision() + discount
                val total = summary?.total.divideUnitPrecision()
                val igv = summary?.igv.divideUnitPrecision()
                with(holder.binding) {
                    textFirst.text = holder.itemView.context.formatSolesNegative(discount)
                    textSecond.text = igv.formatAmount(holder.itemView)
                    textThird.text = subtotal.formatAmount(holder.itemView)
                    textFourth.text = total.formatAmount(holder.itemView)
                }
            }
        }
    }

}
