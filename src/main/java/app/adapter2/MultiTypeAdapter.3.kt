package app.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import bindings.ItemProductInfoBinding
import app.ui.bindings.TextCardBinding
import app.ui.binding5.ListCardBinding
import app.binding2.VoucherTotalsBinding
import app.delivery.res.JalbeViaLayoutIds
import app.delivery.res.JalbeViaViewIds
import app.adapter.holder.HelperBindingItemHolder
import app.adapter.holder.PresenterBindingItemHolder
import app.ui.binding4.TextItemBinding
import app.ui.binding.ViewTypeTwoTextBinding
import app.ui.LinearHolder
import productresources.ProductLayoutIds
import productresources.ProductViewIds
import register2.AmortizedAmountHolder
import register2.DebtTotalHolder
import register2.EmptyAmountHolder
import register2.PendingAmountHolder
import register2.ValueAmountHolder
import v2.ViewBindings
import java.util.ArrayList
import pe.quadeto.gestiona.common.model.GroupRegisterPayment
import pe.quadeto.gestiona.common.model.GroupVoucherPayment
import pe.quadeto.gestiona.common.model.SummaryCreditNote
import pe.quadeto.gestiona.common.model.SummaryInvoicingDelivery
import pe.quadeto.gestiona.common.model.SummaryJalbeVia
import pe.quadeto.gestiona.common.model.SummaryGarvoNex

// Excerpt: this part of the adapter builds the view holders for notebook delivery,
// register debts and product information rows, reports the item count, and maps
// each item to its view type.
class MultiTypeAdapter(
    val adapterType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Must be assigned before RecyclerView first calls getItemCount or getItemViewType, or access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var items: List<Any>

    /**
     * Accepts only the two delivery view types; any other value throws IllegalArgumentException.
     */
    private fun createJalbeViaHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_DELIVERY_INFORMATION -> {
                // attachToRoot is false: RecyclerView attaches the item view itself, while the
                // parent still supplies the LayoutParams.
                val view = LayoutInflater.from(parent.context)
                    .inflate(
                        JalbeViaLayoutIds.item_summary_notebook_delivery_information, parent, false
                    )
                // Look up every required child view; id keeps the first one that is missing
                var id = JalbeViaViewIds.clArrow
                // Every lookup sets id before it runs, so when one returns null the block exits
                // early and the exception below names exactly that view. Reordering or dropping an
                // id assignment would make the message name the wrong view.
                val binding = run {
                    // Only checks that the view exists and discards it. The layout must still
                    // contain clArrow, or the holder cannot be built even though the binding never
                    // uses it.
                    if ((ViewBindings.findChildViewById(view, id) as ConstraintLayout?) == null) return@run null
                    id = JalbeViaViewIds.clJalbeViaInformation
                    val clJalbeViaInformation =
                        ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@run null
                    id = JalbeViaViewIds.ivArrow
                    val ivArrow = ViewBindings.findChildViewById(view, id) as AppCompatImageView? ?: return@run null
                    id = JalbeViaViewIds.llBodyJalbeViaInformation
                    val llBodyJalbeViaInformation =
                        ViewBindings.findChildViewById(view, id) as LinearLayout? ?: return@run null
                    id = JalbeViaViewIds.tvAdditionalInformation
                    val tvAdditionalInformation =
                        ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run null
                    id = JalbeViaViewIds.tvAddress
                    val tvAddress = ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run null
                    id = JalbeViaViewIds.tvDate
                    val tvDate = ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run null
                    id = JalbeViaViewIds.tvPlaceOfDelivery
                    val tvPlaceOfDelivery =
                        ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run null
                    id = JalbeViaViewIds.tvReference
                    val tvReference = ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run null
                    id = JalbeViaViewIds.tvTitleAdditionalInformation
                    // Presence-only check, like clArrow: tvTitleAdditionalInformation must exist
                    // but is not passed to VoucherTotalsBinding.
                    if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) == null) return@run null
                    id = JalbeViaViewIds.tvTitleAddress
                    val tvTitleAddress = ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run null
                    id = JalbeViaViewIds.tvTitleDate
                    val tvTitleDate = ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run null
                    id = JalbeViaViewIds.tvTitleJalbeViaInformation
                    val tvTitleJalbeViaInformation =
                        ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run null
                    id = JalbeViaViewIds.tvTitlePlaceOfDelivery
                    // Presence-only check: tvTitlePlaceOfDelivery must exist but is not passed to
                    // the binding.
                    if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) == null) return@run null
                    id = JalbeViaViewIds.tvTitleReference
                    val tvTitleReference =
                        ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run null
                    // The root must be a ConstraintLayout; otherwise this cast throws
                    // ClassCastException after all children were found.
                    VoucherTotalsBinding(
                        view as ConstraintLayout, clJalbeViaInformation, ivArrow,
                        llBodyJalbeViaInformation, tvAdditionalInformation, tvAddress, tvDate,
                        tvPlaceOfDelivery, tvReference, tvTitleAddress, tvTitleDate,
                        tvTitleJalbeViaInformation, tvTitleReference, 2
                    )
                } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

                PresenterBindingItemHolder(this, binding)
            }
            VIEW_DELIVERY_PRODUCTS -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(
                        JalbeViaLayoutIds.item_summary_notebook_delivery_products_cart, parent, false
                    )
                // Same pattern as the information row: clArrow is required but unused, and id
                // tracks the view being looked up.
                var id = JalbeViaViewIds.clArrow
                val binding = run {
                    if ((ViewBindings.findChildViewById(view, id) as ConstraintLayout?) == null) return@run null
                    id = JalbeViaViewIds.clJalbeViaProducts
                    val clJalbeViaProducts =
                        ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@run null
                    id = JalbeViaViewIds.ivArrow
                    val ivArrow = ViewBindings.findChildViewById(view, id) as AppCompatImageView? ?: return@run null
                    id = JalbeViaViewIds.llBodyJalbeViaProducts
                    val llBodyJalbeViaProducts =
                        ViewBindings.findChildViewById(view, id) as LinearLayout? ?: return@run null
                    id = JalbeViaViewIds.rvProducts
                    val rvProducts = ViewBindings.findChildViewById(view, id) as RecyclerView? ?: return@run null
                    id = JalbeViaViewIds.tvTitleJalbeViaProducts
                    val tvTitleJalbeViaProducts =
                        ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run null
                    // The products row needs its own ConstraintLayout root for this cast.
                    ListCardBinding(
                        view as ConstraintLayout, clJalbeViaProducts, ivArrow,
                        llBodyJalbeViaProducts, rvProducts, tvTitleJalbeViaProducts, 1
                    )
                } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

                HelperBindingItemHolder(this, binding)
            }
            else -> throw IllegalArgumentException("not a valid ViewType for RvSummaryJalbeViaAdapter, " +
                "should be VIEW_DELIVERY_INFORMATION or VIEW_DELIVERY_PRODUCTS")
        }
    }

    /**
     * Accepts only the five register debt types. Anything else, including VIEW_QUOTE_PAID and
     * VIEW_QUOTE_PENDING, reaches the else branch and throws.
     */
    private fun createRegisterDebtsHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_DEBT_TOTAL_INFORMATION -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(registerresources.LayoutIds.item_register_debt_total_information, parent, false)
                // The root is cast before any child lookup, so a layout whose root is not a
                // ConstraintLayout throws ClassCastException before a missing child is reported.
                val root = view as ConstraintLayout
                var id = registerresources.ViewIds.tvAmount
                val binding = run {
                    val tvAmount = ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run null
                    id = registerresources.ViewIds.tvName
                    // tvName and tvPaymentHistory are only checked for presence. TextCardBinding
                    // receives just the root and tvAmount.
                    if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) == null) return@run null
                    id = registerresources.ViewIds.tvPaymentHistory
                    if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) == null) return@run null
                    TextCardBinding(root, tvAmount, 8)
                } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
                DebtTotalHolder(binding)
            }
            VIEW_EMPTY_AMOUNT_INITIAL_INFORMATION -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(registerresources.LayoutIds.item_register_empty_amount_initial_information, parent, false)
                val root = view as ConstraintLayout
                var id = registerresources.ViewIds.tvInitialAmount
                val binding = run {
                    val tvInitialAmount =
                        ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run null
                    id = registerresources.ViewIds.tvTitleInitialAmount
                    // tvTitleInitialAmount is required but not kept. The binding holds only
                    // tvInitialAmount.
                    if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) == null) return@run null
                    TextCardBinding(root, tvInitialAmount, 9)
                } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
                EmptyAmountHolder(binding)
            }
            VIEW_VALUE_AMOUNT_INITIAL_INFORMATION -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(registerresources.LayoutIds.item_register_amount_initial_information, parent, false)
                val root = view as ConstraintLayout
                var id = registerresources.ViewIds.clWayToPay
                val binding = run {
                    // clWayToPay and all the title and status views are presence checks. Only
                    // tvInitialAmount, tvPaymentDate and tvWayToPay reach the binding.
                    if ((ViewBindings.findChildViewById(view, id) as ConstraintLayout?) == null) return@run null
                    id = registerresources.ViewIds.tvInitialAmount
                    val tvInitialAmount =
                        ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run null
                    id = registerresources.ViewIds.tvPaymentDate
                    val tvPaymentDate = ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run null
                    id = registerresources.ViewIds.tvStatus
                    if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) == null) return@run null
                    id = registerresources.ViewIds.tvTitleInitialAmount
                    if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) == null) return@run null
                    id = registerresources.ViewIds.tvTitlePaymentDate
                    if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) == null) return@run null
                    id = registerresources.ViewIds.tvTitleStatus
                    if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) == null) return@run null
                    id = registerresources.ViewIds.tvTitleWayToPay
                    if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) == null) return@run null
                    id = registerresources.ViewIds.tvWayToPay
                    val tvWayToPay = ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run null
                    TextItemBinding(root, tvInitialAmount, tvPaymentDate, tvWayToPay, 3)
                } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
                ValueAmountHolder(binding)
            }
            VIEW_AMORTIZED_AMOUNT -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(registerresources.LayoutIds.item_register_amortized_amount, parent, false)
                val root = view as ConstraintLayout
                // Same required views as the initial amount row, except that tvAmortizedAmount and
                // tvTitleAmortizedAmount replace the initial amount pair.
                var id = registerresources.ViewIds.clWayToPay
                val binding = run {
                    if ((ViewBindings.findChildViewById(view, id) as ConstraintLayout?) == null) return@run null
                    id = registerresources.ViewIds.tvAmortizedAmount
                    val tvAmortizedAmount =
                        ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run null
                    id = registerresources.ViewIds.tvPaymentDate
                    val tvPaymentDate = ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run null
                    id = registerresources.ViewIds.tvStatus
                    if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) == null) return@run null
                    id = registerresources.ViewIds.tvTitleAmortizedAmount
                    if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) == null) return@run null
                    id = registerresources.ViewIds.tvTitlePaymentDate
                    if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) == null) return@run null
                    id = registerresources.ViewIds.tvTitleStatus
                    if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) == null) return@run null
                    id = registerresources.ViewIds.tvTitleWayToPay
                    if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) == null) return@run null
                    id = registerresources.ViewIds.tvWayToPay
                    val tvWayToPay = ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run null
                    TextItemBinding(root, tvAmortizedAmount, tvPaymentDate, tvWayToPay, 2)
                } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
                AmortizedAmountHolder(binding)
            }
            VIEW_PENDING_AMOUNT -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(registerresources.LayoutIds.item_register_pending_amount, parent, false)
                val root = view as ConstraintLayout
                // Two text views are kept; the status and title views are only checked for
                // presence.
                var id = registerresources.ViewIds.tvExpirationDate
                val binding = run {
                    val tvExpirationDate =
                        ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run null
                    id = registerresources.ViewIds.tvMissingPayment
                    val tvMissingPayment =
                        ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run null
                    id = registerresources.ViewIds.tvStatus
                    if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) == null) return@run null
                    id = registerresources.ViewIds.tvTitleExpirationDate
                    if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) == null) return@run null
                    id = registerresources.ViewIds.tvTitleMissingPayment
                    if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) == null) return@run null
                    id = registerresources.ViewIds.tvTitleStatus
                    if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) == null) return@run null
                    ViewTypeTwoTextBinding(root, tvExpirationDate, tvMissingPayment, 4)
                } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
                PendingAmountHolder(binding)
            }
            else -> {
                throw IllegalArgumentException("not a valid ViewType for RvRegisterDebtsAdapter, " +
                    "should be VIEW_DEBT_TOTAL_INFORMATION or VIEW_EMPTY_AMOUNT_INITIAL_INFORMATION " +
                    "or VIEW_VALUE_AMOUNT_INITIAL_INFORMATION " +
                    "or VIEW_AMORTIZED_AMOUNT " +
                    "or VIEW_PENDING_AMOUNT"
                )
            }
        }
    }

    /**
     * Ignores viewType; every holder it builds uses item_product_info.
     */
    private fun createProductInfoHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(ProductLayoutIds.item_product_info, parent, false)
        var id = ProductViewIds.clProductInfoItem
        val binding = run {
            // clProductInfoItem is a child view; the root passed to the binding is the
            // LinearLayout itself.
            val clProductInfoItem = ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@run null
            id = ProductViewIds.ivProductInfoIcon
            val ivProductInfoIcon =
                ViewBindings.findChildViewById(view, id) as AppCompatImageView? ?: return@run null
            id = ProductViewIds.tvProductInfoTitle
            val tvProductInfoTitle =
                ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run null
            id = ProductViewIds.tvProductInfoTotal
            val tvProductInfoTotal =
                ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run null
            id = ProductViewIds.vSpace
            // No cast, so vSpace may be any View subclass; only its presence is required.
            val vSpace: View = ViewBindings.findChildViewById(view, id) ?: return@run null
            // The root must be a LinearLayout, unlike the ConstraintLayout roots of the other
            // rows.
            ItemProductInfoBinding(
                view as LinearLayout, clProductInfoItem, ivProductInfoIcon, tvProductInfoTitle,
                tvProductInfoTotal, vSpace
            )
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        return LinearHolder(this, binding)
    }

    override fun getItemCount(): Int {
        // Both branches return items.size. For adapterType 0 through 22, items must be a
        // java.util.ArrayList; any other List implementation throws ClassCastException here.
        return when (adapterType) {
            in 0..22 -> (items as ArrayList<*>).size
            else -> items.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // RecyclerView.Adapter returns 0 here by default. An adapterType that no branch below
        // handles keeps 0 for every row.
        var viewType: Int = super.getItemViewType(position)

        when (adapterType) {
            // Credit note summary
            7 -> {
                // The generic cast is unchecked. It only checks that items is an ArrayList; an
                // element of another type fails with ClassCastException when .id is read. position
                // must be below items.size. An unknown id throws instead of falling back to a
                // default type.
                viewType = when ((items as ArrayList<SummaryCreditNote>)[position].id) {
                    "ITEM_SUMMARY" -> VIEW_SUMMARY
                    "ITEM_PRODUCTS" -> VIEW_PRODUCTS
                    "ITEM_CANCELLATION" -> VIEW_CANCELLATION
                    "ITEM_RETURN_PER_TOTAL" -> VIEW_RETURN_PER_TOTAL
                    else -> throw IllegalArgumentException("Not a valid ItemViewType for RvCreditNoteTypeOperationV1Adapter")
                }
            }
            // Notebook purchase summary
            12 -> {
                viewType = when ((items as ArrayList<SummaryGarvoNex>)[position].id) {
                    "ITEM_INFORMATION" -> VIEW_PURCHASE_INFORMATION
                    "ITEM_PRODUCTS" -> VIEW_PURCHASE_PRODUCTS
                    "ITEM_OBSERVATIONS" -> VIEW_PURCHASE_OBSERVATIONS
                    "ITEM_PURCHASE_DATE" -> VIEW_PURCHASE_DATE
                    else -> throw IllegalArgumentException("Not a valid ItemViewType for RvSummaryGarvoNexAdapter")
                }
            }
            // Notebook delivery summary
            19 -> {
                // An unknown id throws, so every SummaryJalbeVia in the list must carry
                // ITEM_INFORMATION or ITEM_PRODUCTS.
                viewType = when ((items as ArrayList<SummaryJalbeVia>)[position].id) {
                    "ITEM_INFORMATION" -> VIEW_DELIVERY_INFORMATION
                    "ITEM_PRODUCTS" -> VIEW_DELIVERY_PRODUCTS
                    else -> throw IllegalArgumentException("Not a valid ItemViewType for RvSummaryJalbeViaAdapter")
                }
            }
            // Invoicing delivery summary
            5 -> {
                // Uses the same ids and view types as the notebook delivery branch, so both
                // summaries share the VIEW_DELIVERY_* holders.
                viewType = when ((items as ArrayList<SummaryInvoicingDelivery>)[position].id) {
                    "ITEM_INFORMATION" -> VIEW_DELIVERY_INFORMATION
                    "ITEM_PRODUCTS" -> VIEW_DELIVERY_PRODUCTS
                    else -> throw IllegalArgumentException("Not a valid ItemViewType for RvSummaryInvoicingDeliveryAdapter")
                }
            }
            // Product information: the first row has its own view type
            16 -> {
                // This branch never reads items. Position 0 gets VIEW_PRODUCT_INFO (0x81 = 129),
                // and every later position gets 130, one above it. Any list size works.
                viewType = if (position == 0) VIEW_PRODUCT_INFO else 130
            }
            // Register debts
            21 -> {
                // Five ids are accepted; the order of entries in items sets the order of the rows.
                viewType = when ((items as ArrayList<GroupRegisterPayment>)[position].id) {
                    "ID_DEBT_TOTAL_INFORMATION" -> VIEW_DEBT_TOTAL_INFORMATION
                    "ID_EMPTY_AMOUNT_INITIAL_INFORMATION" -> VIEW_EMPTY_AMOUNT_INITIAL_INFORMATION
                    "ID_VALUE_AMOUNT_INITIAL_INFORMATION" -> VIEW_VALUE_AMOUNT_INITIAL_INFORMATION
                    "ID_AMORTIZED_AMOUNT" -> VIEW_AMORTIZED_AMOUNT
                    "ID_PENDING_AMOUNT" -> VIEW_PENDING_AMOUNT
                    else -> throw IllegalArgumentException("Not a valid ItemViewType for RvRegisterDebtsAdapter")
                }
            }
            // Voucher debts
            8 -> {
                // The first three ids and view types match the register debts branch.
                // ID_QUOTE_PAID and ID_QUOTE_PENDING map to types that createRegisterDebtsHolder
                // does not accept.
                viewType = when ((items as ArrayList<GroupVoucherPayment>)[position].id) {
                    "ID_DEBT_TOTAL_INFORMATION" -> VIEW_DEBT_TOTAL_INFORMATION
                    "ID_EMPTY_AMOUNT_INITIAL_INFORMATION" -> VIEW_EMPTY_AMOUNT_INITIAL_INFORMATION
                    "ID_VALUE_AMOUNT_INITIAL_INFORMATION" -> VIEW_VALUE_AMOUNT_INITIAL_INFORMATION
                    "ID_QUOTE_PAID" -> VIEW_QUOTE_PAID
                    "ID_QUOTE_PENDING" -> VIEW_QUOTE_PENDING
                    else -> throw IllegalArgumentException("Not a valid ItemViewType for RvVoucherDebtsAdapter")
                }
            }
        }
        return viewType
    }

    /**
     * View type keys shared by getItemViewType and the holder factories. RecyclerView pools and
     * recycles holders by this value, so every constant, and the literal 130 above, must stay
     * distinct. Register and voucher debts share the first three debt constants on purpose, so
     * both map those rows to the same types.
     */
    companion object {
        const val VIEW_DELIVERY_INFORMATION = 0xA4
        const val VIEW_DELIVERY_PRODUCTS = 0xA5

        const val VIEW_PRODUCT_INFO = 0x81

        const val VIEW_SUMMARY = 0x70
        const val VIEW_PRODUCTS = 0x6F
        const val VIEW_CANCELLATION = 0x9E
        const val VIEW_RETURN_PER_TOTAL = 0xA0

        const val VIEW_PURCHASE_INFORMATION = 0x98
        const val VIEW_PURCHASE_PRODUCTS = 0x99
        const val VIEW_PURCHASE_OBSERVATIONS = 0xA2
        const val VIEW_PURCHASE_DATE = 0xA7

        const val VIEW_DEBT_TOTAL_INFORMATION = 0x100
        const val VIEW_EMPTY_AMOUNT_INITIAL_INFORMATION = 0x101
        const val VIEW_VALUE_AMOUNT_INITIAL_INFORMATION = 0x102
        const val VIEW_AMORTIZED_AMOUNT = 0x107
        const val VIEW_PENDING_AMOUNT = 0x108
        const val VIEW_QUOTE_PAID = 0x103
        const val VIEW_QUOTE_PENDING = 0x104
    }
}
