/*
 * Drives many RecyclerView lists from one adapter class. The constructor's adapterType picks which
 * holder factory onCreateViewHolder calls and which binder onBindViewHolder runs, while
 * getItemViewType turns a row's id string into a view type only for the summary and debt screens.
 * Rows live in items, filled by update or swap, and each binder casts the entry at its position to
 * the model its list holds. Expandable summary rows carry an isOpened flag; the companion toggles
 * flip it and request a rebind, and the binders read it to show or hide each row's body. Opened
 * rows that hold lists build a nested MultiTypeAdapter of a child type on every bind and give it a
 * recycled view pool taken from the holder.
 */
package app.adapter2

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.support.AppHelpers
import app.ui.click.LinkItemHolder
import app.ui.click.ChipItemHolder
import app.ui.click.ToggleItemHolder
import app.ui.click.HeaderItemHolder
import app.ui.click.PlaceholderTextProvider
import app.ui.holders.GridItemHolder
import app.ui.holders.TermsItemHolder
import app.adapter.holder.PresenterItemHolder
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.WayPayEnum
import pe.quadeto.gestiona.common.adapter.RvParagraphsAdapter
import pe.quadeto.gestiona.common.ktx.getTextPurchaseDocumentTypeByName
import pe.quadeto.gestiona.common.ktx.getTextWayPayEnumByName
import pe.quadeto.gestiona.common.ktx.getPurchaseTypeDocumentEnumByName
import pe.quadeto.gestiona.common.ktx.isElectronicTicketOrInvoice
import pe.quadeto.gestiona.common.ktx.formatDateV4
import pe.quadeto.gestiona.common.ktx.divideUnitPrecision
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.ktx.capitalizeAllWords
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.invisible
import pe.quadeto.gestiona.common.ktx.changeColor
import pe.quadeto.gestiona.common.ktx.changeImageDrawable
import pe.quadeto.gestiona.common.model.JalbeViaPendingProduct
import pe.quadeto.gestiona.common.model.OrderProductPurchaseCart
import pe.quadeto.gestiona.common.model.SummaryInvoicingDelivery
import pe.quadeto.gestiona.common.model.SummaryJalbeVia
import pe.quadeto.gestiona.common.model.SummaryGarvoNex
import pe.quadeto.gestiona.common.model.TermsContent
import pe.quadeto.gestiona.common.util.CalendarUtil
import app.adapter.holder.HelperBindingItemHolder
import app.adapter.holder.PresenterBindingItemHolder
import app.adapter.holder.PresenterItemHolderB
import app.adapter.holder.PresenterItemHolderC
import app.ui.LinearHolder
import register2.AmortizedAmountHolder
import register2.DebtTotalHolder
import register2.EmptyAmountHolder
import register2.PendingAmountHolder
import register2.ValueAmountHolder
import java.util.Calendar
import pe.quadeto.gestiona.common.DeliveryPlaceEnum
import pe.quadeto.gestiona.common.ktx.changeBackground
import pe.quadeto.gestiona.common.ktx.formatSolesPositive
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.formatDateV14
import pe.quadeto.gestiona.common.model.Amortization
import pe.quadeto.gestiona.common.model.GroupRegisterPayment
import pe.quadeto.gestiona.common.model.JalbeViaProduct
import pe.quadeto.gestiona.common.model.JalbeViaProductCart
import pe.quadeto.gestiona.common.model.SummaryProductInfo
import android.view.LayoutInflater
import android.view.View
import app.ui.binding.ViewTypeDividerBinding
import android.view.ViewGroup
import app.ui.bindings.ChartStatsBinding
import app.ui.bindings.TextCardBinding
import app.ui.binding5.ListCardBinding
import app.ui.binding5.ItemRowBinding
import app.ui.binding4.ActionRowBinding
import app.ui.bindings.StoreSummaryBinding
import app.binding2.VoucherTotalsBinding
import app.delivery.res.JalbeViaLayoutIds
import app.delivery.res.JalbeViaViewIds
import app.ui.binding4.TextItemBinding
import app.ui.binding4.CreditNoteTypeBinding
import app.ui.binding4.VariantListBinding
import app.ui.binding.SolnoZoBinding
import app.ui.binding5.DetailFormBinding as BindingDetailForm
import app.voucher.resource.VoucherLayoutIds
import app.voucher.resource.VoucherViewIds
import app.ui.binding.ViewTypeTwoTextBinding
import app.products.res.LayoutIds as ProductLayoutIds
import app.products.res.ViewIds as ProductViewIds
import androidx.viewbinding.ViewBindings
import java.util.ArrayList
import pe.quadeto.gestiona.common.model.GroupVoucherPayment
import pe.quadeto.gestiona.common.model.SummaryCreditNote
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatButton
import pe.quadeto.gestiona.common.NotebookProfitTypeEnum
import pe.quadeto.gestiona.common.TaxEnum
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.disableCheckBox
import pe.quadeto.gestiona.common.ktx.divideS2
import pe.quadeto.gestiona.common.ktx.doubleToString
import pe.quadeto.gestiona.common.ktx.formatNumber
import pe.quadeto.gestiona.common.ktx.formatSolesNegative
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.ktx.getSpannedText
import pe.quadeto.gestiona.common.ktx.multiply
import pe.quadeto.gestiona.common.ktx.orZero
import pe.quadeto.gestiona.common.ktx.strikeThrough
import pe.quadeto.gestiona.common.ktx.stripTrailingZeros
import pe.quadeto.gestiona.common.model.CreditNoteProduct
import pe.quadeto.gestiona.common.model.GroupSalesDocument
import pe.quadeto.gestiona.common.model.InvoicingDeliveryPendingProduct
import pe.quadeto.gestiona.common.model.InvoicingDeliveryProduct
import pe.quadeto.gestiona.common.model.InvoicingDeliveryProductCart
import pe.quadeto.gestiona.common.model.MoneyInformation
import pe.quadeto.gestiona.common.model.OrderProductoSelect
import pe.quadeto.gestiona.common.model.PasswordCondition
import pe.quadeto.gestiona.common.model.PurchaseProduct
import pe.quadeto.gestiona.common.model.SolsaRexProduct
import pe.quadeto.gestiona.common.model.SalesDocument
import app.support2.CommonHelpers
import app.invoicing.list.DashSupplier
import app.invoicing.list.InvoicingItemViewHolder
import app.invoicing.list.InvoicingItemActionViewHolder
import app.invoicing.list.PaymentViewHolder
import app.invoicing.list.ProductViewHolder
import app.invoicing.list.LineItemViewHolder
import app.invoicing.list.SelectionCheckListener
import app.creditnote.product.AmountHolder
import app.creditnote.product.CompactInfoHolder
import app.creditnote.product.DefaultStringSupplier
import app.creditnote.product.DocumentHolder
import app.creditnote.product.EstimateHolder
import app.creditnote.product.ImportSummaryHolder
import app.creditnote.product.ItemInfoHolder
import app.creditnote.product.LineTotalsHolder
import app.creditnote.product.ProviderSummaryHolder
import app.creditnote.product.ReferenceHolder
import app.creditnote.product.TotalsHolder
import app.ui.adapter.DefaultTextSupplier
import app.ui.adapter.ItemModelViewHolder
import app.binding2.SpinnerItemBinding
import app.ui.adapter.ItemViewHolderX
import app.ui.binding.ViewTypeTextBinding
import app.ui.click.ContentItemHolder
import app.terms.PasswordConditionBinding
import app.terms.PasswordConditionHolder
import pe.quadeto.gestiona.common.databinding.ItemTermsAndConditionsBinding

// Toggle handlers for expandable rows and the binders for purchase, terms, and product holders.
// Excerpt: this part of the adapter builds the view holders for notebook delivery,
// register debts and product information rows, reports the item count, and maps
// each item to its view type.
// RecyclerView adapter that binds each row according to its adapter type.
class MultiTypeAdapter(
    val adapterType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows of several model types share this list, and each binder casts the entry at its position
     * to the type it expects. Reading it before assignment throws
     * UninitializedPropertyAccessException.
     *
     * Must be assigned before RecyclerView first calls getItemCount or getItemViewType, or access
     * throws UninitializedPropertyAccessException.
     *
     * Most branches cast this to ArrayList. Assigning a list that is not an ArrayList fails at
     * bind time, except in the else branch.
     */
    lateinit var items: List<*>

    /** Replaces the rows with a copy of data and redraws the list. */
    fun update(data: List<Any?>) {
        // ArrayList(data) copies the rows, so later changes to the caller's list do not reach the
        // adapter until the next update, and the ArrayList casts in getItemViewType and
        // onBindViewHolder succeed. Null rows are accepted here, but any binder that casts its row
        // to a non-null model throws when it meets one.
        items = ArrayList(data)
        // notifyDataSetChanged makes RecyclerView ask getItemCount and getItemViewType again for
        // every position and then rebind them all, since the new list may differ in length and
        // order; no per-item change events are sent.
        notifyDataSetChanged()
    }

    /** Marks the password condition row with this id (type 14) met or not, and rebinds that row. */
    fun setConditionEnabled(id: Int, isEnabled: Boolean) {
        // indexOfFirst casts each row it visits to PasswordCondition, so the list must hold only
        // those rows up to the match. If no row carries the id, the result is -1 and the index
        // access on the next line throws IndexOutOfBoundsException.
        val position = items.indexOfFirst { (it as PasswordCondition).id == id }
        (items[position] as PasswordCondition).isEnabled = isEnabled
        // The flag is set on the row object held in items, and only that one position is rebound;
        // the type 14 branch of onBindViewHolder then reads isEnabled to pick the checked icon
        // with green text or the unchecked icon with white text.
        notifyItemChanged(position)
    }

    /**
     * Replaces all rows with a copy of list and rebinds them.
     */
    fun swap(list: List<Any>) {
        // Same shallow copy as update, so the caller may keep changing its own list without
        // touching the rows shown; the row objects themselves are shared with the caller.
        items = ArrayList(list)
        // All positions are counted, typed and bound again. Use notifyItemChanged instead when
        // only one row changes, as the toggles and setConditionEnabled do.
        notifyDataSetChanged()
    }

    /**
     * View type keys shared by getItemViewType and the holder factories. RecyclerView pools and
     * recycles holders by this value, so every constant, and the literal 130 below, must stay
     * distinct. Register and voucher debts share the first three debt constants on purpose, so
     * both map those rows to the same types.
     */
    companion object{
        /**
         * Flips one expandable invoicing delivery row (adapter type 5): isOpened is inverted and
         * only that row is rebound, so the type 5 branch of onBindViewHolder shows or hides its
         * body. A position outside 0..size-1, such as RecyclerView.NO_POSITION (-1) from a holder
         * that is no longer attached, is ignored.
         */
        fun toggleInvoicingDelivery(adapter: MultiTypeAdapter, position: Int) {
            // Example: with three rows, positions 0, 1 and 2 pass this check, while 3 or -1 return
            // at once and leave every row unchanged.
            if(position < 0 || position >= adapter.items.size) {
                return
            }
            // The cast throws ClassCastException when the row at this position is not a
            // SummaryInvoicingDelivery, so this toggle suits only an adapter built with type 5.
            val item = adapter.items[position] as SummaryInvoicingDelivery
            // isOpened lives on the model, not on the holder, so the open state survives holder
            // recycling and is applied again on every later bind of this row.
            item.isOpened = !item.isOpened
            // notifyItemChanged reruns the binder for this position only; every other row keeps
            // its holder and its drawn state.
            adapter.notifyItemChanged(position)
        }

        // Same contract as toggleInvoicingDelivery, for SummaryGarvoNex rows.
        fun toggleGarvoNex(adapter: MultiTypeAdapter, position: Int) {
            if(position < 0 || position >= adapter.items.size) {
                return
            }
            // Used with the purchase summary (type 12), whose bindPurchaseHolder reads isOpened on
            // all three of its row holders: information, observations and products.
            val item = adapter.items[position] as SummaryGarvoNex
            item.isOpened = !item.isOpened
            adapter.notifyItemChanged(position)
        }

        // Same contract as toggleInvoicingDelivery, for SummaryJalbeVia rows.
        fun toggleJalbeVia(adapter: MultiTypeAdapter, position: Int) {
            if(position < 0 || position >= adapter.items.size) {
                return
            }
            // Used with the notebook delivery summary (type 19), where bindSummaryDelivery reads
            // isOpened on both its information row and its products row.
            val item = adapter.items[position] as SummaryJalbeVia
            item.isOpened = !item.isOpened
            adapter.notifyItemChanged(position)
        }

        /**
         * Both delivery summaries (types 5 and 19) map ITEM_INFORMATION to this constant and
         * ITEM_PRODUCTS to the next one; createJalbeViaHolder inflates a different layout for each
         * of the two.
         */
        const val VIEW_DELIVERY_INFORMATION = 0xA4
        const val VIEW_DELIVERY_PRODUCTS = 0xA5

        /**
         * Only the first row of a type 16 list gets this view type; every later row gets the
         * literal 130, which differs from 0x81 (129), so the two kinds never share a recycle pool.
         */
        const val VIEW_PRODUCT_INFO = 0x81

        /**
         * The four credit note type view types (adapter type 7), chosen from SummaryCreditNote ids
         * in getItemViewType and built by createCreditNoteTypeHolder.
         */
        const val VIEW_SUMMARY = 0x70
        const val VIEW_PRODUCTS = 0x6F
        const val VIEW_CANCELLATION = 0x9E
        const val VIEW_RETURN_PER_TOTAL = 0xA0

        /**
         * Purchase summary view types (adapter type 12), chosen from SummaryGarvoNex ids in
         * getItemViewType and built by createPurchaseSummaryHolder.
         */
        const val VIEW_PURCHASE_INFORMATION = 0x98
        const val VIEW_PURCHASE_PRODUCTS = 0x99
        const val VIEW_PURCHASE_OBSERVATIONS = 0xA2
        const val VIEW_PURCHASE_DATE = 0xA7

        /**
         * The debt view types start at 0x100, above every other constant here. The register list
         * (type 21) and the voucher list (type 8) both use the first three, and
         * createRegisterDebtsHolder builds holders for all seven.
         */
        const val VIEW_DEBT_TOTAL_INFORMATION = 0x100
        const val VIEW_EMPTY_AMOUNT_INITIAL_INFORMATION = 0x101
        const val VIEW_VALUE_AMOUNT_INITIAL_INFORMATION = 0x102
        const val VIEW_AMORTIZED_AMOUNT = 0x107
        const val VIEW_PENDING_AMOUNT = 0x108
        /**
         * Instalment rows of a voucher's debt, mapped only by the type 8 branch of
         * getItemViewType.
         */
        const val VIEW_QUOTE_PAID = 0x103
        const val VIEW_QUOTE_PENDING = 0x104
    }

    /**
     * Binds one row of the purchase summary (type 12). Each of the three holders first applies the
     * opened look (gray part-border background, up arrow, dark title color, visible body) and then
     * switches to the closed look when isOpened is false, so a recycled holder never keeps the
     * previous row's state. The holder class, picked by the row's view type, decides which part of
     * the SummaryGarvoNex is read.
     */
    private fun bindPurchaseHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position] as SummaryGarvoNex
        if(holder is LinkItemHolder) {
            val orderPr = item.garvoNexOrderCart
            val binding = holder.binding
            (binding.l as LinearLayout).visible()
            binding.c.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
            binding.d.changeImageDrawable(R.drawable.ic_arrow_up3)
            (binding.p as AppCompatTextView).changeColor(R.color.colorPrimaryDark)
            // Opened with an order cart, every text below is filled from it. Opened without one,
            // the body is hidden, the title dimmed and the arrow turned down, but the gray
            // background set above stays.
            if (item.isOpened){

                // The document type name becomes display text through the context extension; the
                // same raw voucherTypeName is also looked up as an enum just below to decide
                // whether the issue date shows.
                orderPr?.let { oc ->
                    binding.h.text = holder.itemView.context.getTextPurchaseDocumentTypeByName(oc.voucherTypeName)
                    binding.f.text = oc.code.ifNullOrBlank(PlaceholderTextProvider.PLACEHOLDER_6)
                    // typeInvoice is null for a voucherTypeName the lookup does not know, and its
                    // null id is then passed on as is.
                    val typeInvoice =  getPurchaseTypeDocumentEnumByName(oc.voucherTypeName)
                    // n and g are made visible, and g receives the formatted issue date, only when
                    // isElectronicTicketOrInvoice accepts the type id; otherwise both are hidden,
                    // which also clears the visibility a recycled holder may carry.
                    if(isElectronicTicketOrInvoice(typeInvoice?.id)){
                        (binding.n as AppCompatTextView).visible()
                        binding.g.visible()
                        // The issue date string is first reshaped by convertStringToStringV5 and
                        // then formatted by formatDateV4; a null or blank result falls back to
                        // PLACEHOLDER_7.
                        val dateOfIssue = CalendarUtil.convertStringToStringV5(oc.dateOfIssue)
                        binding.g.text = holder.itemView.context.formatDateV4(dateOfIssue).ifNullOrBlank(PlaceholderTextProvider.PLACEHOLDER_7)
                    }else{
                        (binding.n as AppCompatTextView).gone()
                        binding.g.gone()
                    }
                    binding.e.text = oc.legalName.ifNullOrBlank(
                        PlaceholderTextProvider.PLACEHOLDER_8)
                    binding.k.text = oc.ruc.ifNullOrBlank(PlaceholderTextProvider.PLACEHOLDER_9)
                    (binding.m as AppCompatTextView).text = oc.adviserName.ifNullOrBlank(PlaceholderTextProvider.PLACEHOLDER_10)
                    (binding.q as AppCompatTextView).text = holder.itemView.context.getTextWayPayEnumByName(oc.paymentTypeName)
                    // The stored total goes through divideUnitPrecision before
                    // AppHelpers.formatAmount builds the text written to j.
                    binding.j.text = AppHelpers.formatAmount(holder.itemView, "getContext(...)", oc.total.divideUnitPrecision())

                    val wayPay = oc.paymentTypeId
                    val credit = WayPayEnum.CREDIT.id

                    // The payment date views o and i appear only when paymentTypeId equals the
                    // CREDIT id and paymentDate is not blank; any other payment type, or credit
                    // without a date, hides both, so a recycled holder does not keep dates from an
                    // earlier credit row.
                    when(wayPay){
                        credit -> {
                            if(oc.paymentDate.isNullOrBlank().not()){
                                (binding.o as AppCompatTextView).visible()
                                binding.i.visible()

                                val paymentDate = CalendarUtil
                                    .convertStringToStringV5(
                                        oc.paymentDate)

                                binding.i.text = holder.itemView.context.formatDateV4(paymentDate).ifNullOrBlank(PlaceholderTextProvider.PLACEHOLDER_11)
                            }else{
                                (binding.o as AppCompatTextView).gone()
                                binding.i.gone()
                            }
                        }
                        else -> {
                            (binding.o as AppCompatTextView).gone()
                            binding.i.gone()
                        }
                    }

                }?: kotlin.run {
                    (binding.l as LinearLayout).gone()
                    (binding.p as AppCompatTextView).changeColor(R.color.colorPrimaryDark60)
                    // Reached only when the row is opened but garvoNexOrderCart is null; the
                    // arrow, body and title go to their closed values.
                    binding.d.changeImageDrawable(R.drawable.ic_arrow_down3)
                }
            }else{
                (binding.l as LinearLayout).gone()
                binding.d.changeImageDrawable(R.drawable.ic_arrow_down3)
                binding.c.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                (binding.p as AppCompatTextView).changeColor(R.color.colorPrimaryDark60)
            }
        }else if(holder is ChipItemHolder) {
            // Observations row: d is always hidden, and isOpened only decides between the opened
            // and the closed look.
            val observation = item.observations
            val binding = holder.binding
            (binding.d as AppCompatTextView).gone()
            // A null observations string shows "-"; a blank one is written as it is, since only
            // null is replaced.
            binding.c.text = observation ?: "-"
            (binding.f as ConstraintLayout).setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
            (binding.h as AppCompatImageView).changeImageDrawable(R.drawable.ic_arrow_up3)
            (binding.g as LinearLayout).visible()

            // When opened only e's color changes, while g, f and h keep the values set just above.
            // When closed, all four go back to their closed values.
            if (item.isOpened){
                (binding.e as AppCompatTextView).changeColor(R.color.colorPrimaryDark)
            }else{
                (binding.g as LinearLayout).gone()
                (binding.f as ConstraintLayout).setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                (binding.e as AppCompatTextView).changeColor(R.color.colorPrimaryDark60)
                (binding.h as AppCompatImageView).changeImageDrawable(R.drawable.ic_arrow_down3)
            }

        }else if( holder is ToggleItemHolder) {
            val listAdapterOrderProduct = item.listOrderProductPurchaseCart
            val binding = holder.binding
            binding.e.visible()
            binding.c.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
            binding.d.changeImageDrawable(R.drawable.ic_arrow_up3)
            binding.g.changeColor(R.color.colorPrimaryDark)

            // Opened with a product list, a fresh MultiTypeAdapter of type 13 is built on every
            // bind, so each nested row is drawn by bindCartProductHolder. Opened with a null list,
            // nothing else changes and e stays visible but empty. Closed, e is hidden.
            if (item.isOpened){
                listAdapterOrderProduct?.let { orderProduct ->


                    val linearLayoutManager = LinearLayoutManager(
                        binding.f.context, RecyclerView.VERTICAL, false)
                    // initialPrefetchItemCount tells the nested LinearLayoutManager how many rows
                    // to prepare when the outer list prefetches this row; here it is the full
                    // product count.
                    linearLayoutManager.initialPrefetchItemCount =  orderProduct .size
                    val adapterItems = arrayListOf<Any?>()
                    // The nested adapter is given an empty list first so items is initialised
                    // before the RecyclerView can call getItemCount when the adapter is attached
                    // on the lines below.
                    val adapter = MultiTypeAdapter(13)
                    adapter.items = adapterItems
                    binding.f.layoutManager = linearLayoutManager
                    binding.f.adapter = adapter
                    // The products are copied into an ArrayList; the type 13 bind reaches this
                    // list through its holder's host to find the last row and hide h there.
                    val orderProducts = ArrayList(orderProduct )
                    adapter.items = orderProducts
                    adapter.notifyDataSetChanged()
                    // The nested RecyclerView takes its recycled view pool from holder.adapter, so
                    // nested rows can reuse holders across purchase rows instead of each nested
                    // list keeping its own pool.
                    binding.f.setRecycledViewPool(holder.adapter)
                }
            }else{
                binding.e.gone()
                binding.c.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                binding.g.changeColor(R.color.colorPrimaryDark60)
                binding.d.changeImageDrawable(R.drawable.ic_arrow_down3)
            }
        }
    }

    /**
     * Binds one product of the nested purchase products list (type 13): name with measurement,
     * unit, brand, quantity, and h hidden on the last row.
     */
    private fun bindCartProductHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The bare cast throws ClassCastException for any other holder class;
        // createPurchaseSummaryHolder always returns HeaderItemHolder when adapterType is 13,
        // whatever the view type.
        holder as HeaderItemHolder

        val item = items[position] as OrderProductPurchaseCart

        val measurement = item.inventoryProduct?.measurement.orEmpty()

        val binding = holder.binding
        // Name and measurement are joined with a space before capitalizeAllWords; a null
        // measurement becomes empty through orEmpty, and a null name is printed as the word null
        // by the string template.
        binding.e.text = "${item.name} $measurement".capitalizeAllWords()

        // The unit falls back to PLACEHOLDER_12 when null or blank, and the test on the next line
        // still turns a blank value into "-".
        val unit = item.inventoryProduct?.unitProduct?.name?.capitalized().ifNullOrBlank(
            PlaceholderTextProvider.PLACEHOLDER_12)
        binding.g.text =  if(unit.isBlank()) "-" else unit

        val brand = item.inventoryProduct?.brand?.name?.capitalized().orEmpty()
        with(binding.d) {
            text = brand
        }

        // d and c are hidden together when there is no brand and shown together otherwise, so a
        // reused holder never keeps the previous row's visibility.
        if (brand.isBlank()) {
            binding.d.gone()
            binding.c.gone()
        } else {
            binding.d.visible()
            binding.c.visible()
        }

        // The quantity goes through orZeroDouble before formatToTwoDecimalsV3 builds the text
        // shown in f.
        val quantity = item.quantity.orZeroDouble().formatToTwoDecimalsV3()
        binding.f.text = quantity

        // max is the last index of the host's list. Example: with three products max is 2, so only
        // position 2 hides h. An empty list gives -1, but then no row is bound at all.
        val max = holder.host.items.size - 1

        // h is set to gone here, which removes its space, while the delivery product binders use
        // invisible and keep it.
        when(position){
            max -> {
                binding.h.gone()
            }
            else -> {
                binding.h.visible()
            }
        }
    }

    /**
     * Binds a terms row. GridItemHolder shows only the first paragraph's text; TermsItemHolder
     * shows the menu title and, when opened, every paragraph through a nested RvParagraphsAdapter.
     * A holder of any other class matches neither branch and nothing is set.
     */
    private fun bindTermsHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is GridItemHolder) {
            val item = items[position] as TermsContent
            val listTerms = item.listDescription
            val binding = holder.binding
            // A null or empty paragraph list shows "-" and returns early, so listTerms[0] below
            // never runs on an empty list.
            if(listTerms.isNullOrEmpty()) {
                binding.c.text = "-"
                return
            }
            val term = listTerms[0].text

            // A blank first paragraph also shows "-" rather than an empty line.
            binding.c.text = if(term.isBlank()) "-" else term

        }else if(holder is TermsItemHolder) {

            val item = items[position] as TermsContent

            val binding = holder.binding

            // Like the purchase rows, the opened look is applied first and the closed branch
            // undoes it, so every bind sets all four views.
            binding.rvParagraphs.visible()

            binding.clTermsAndConditions.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
            binding.ivArrow.changeImageDrawable(R.drawable.ic_arrow_up3)
            binding.tvTitle.changeColor(R.color.colorPrimaryDark)
            // A blank menuTitle shows "-" in the header, but the raw title, even when blank, is
            // still what RvParagraphsAdapter receives below.
            binding.tvTitle.text = if (item.menuTitle.isBlank()) "-" else item.menuTitle


            // Opened with paragraphs, the nested list is rebuilt; opened with a null
            // listDescription, the row is drawn exactly as a closed one; closed, the body is
            // hidden.
            if (item.isOpened){
                item.listDescription?.let { listContent ->

                    val linearLayoutManager = LinearLayoutManager(
                        binding.rvParagraphs.context, RecyclerView.VERTICAL, false)
                    linearLayoutManager.initialPrefetchItemCount =  listContent.size

                    // The paragraph adapter starts with an empty list and is filled through update
                    // after it is attached; a new adapter is created on every bind of an opened
                    // row.
                    val adapter = RvParagraphsAdapter(item.menuTitle, arrayListOf())
                    binding.rvParagraphs.layoutManager = linearLayoutManager
                    binding.rvParagraphs.adapter = adapter
                    adapter.update(listContent.toMutableList())
                    // Paragraph lists of all terms rows share the pool held by holder.adapter.
                    binding.rvParagraphs.setRecycledViewPool(holder.adapter)

                }?: kotlin.run {
                    // Null listDescription on an opened row: the body, arrow, background and title
                    // all take their closed values.
                    binding.rvParagraphs.gone()
                    binding.ivArrow.changeImageDrawable(R.drawable.ic_arrow_down3)
                    binding.clTermsAndConditions.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                    binding.tvTitle.changeColor(R.color.colorPrimaryDark60)
                }
            }else{
                binding.rvParagraphs.gone()
                binding.ivArrow.changeImageDrawable(R.drawable.ic_arrow_down3)
                binding.clTermsAndConditions.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                binding.tvTitle.changeColor(R.color.colorPrimaryDark60)
            }

        }

    }

    /**
     * Binds a pending delivery product (JalbeViaPendingProduct): name in e, unit in g, brand in d
     * with c beside it, quantity in f, and h made invisible on the last row so that row keeps its
     * height.
     */
    private fun bindDeliveryProductHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as PresenterItemHolder
        val item = items[position] as JalbeViaPendingProduct
        val binding = holder.binding
        // A null name leaves e's text null, which a TextView shows as empty text.
        binding.e.text = item.name?.capitalizeAllWords()
        // A null unit becomes "-", and a blank unit name is replaced by "-" on the next line.
        val unitName = item.unit?.name?.capitalized() ?: "-"
        binding.g.text = if (unitName.isBlank()) "-" else unitName
        val brand = item.brand?.name?.capitalized().orEmpty()
        with(binding.d) {
            text = brand
        }

        if (brand.isBlank()) {
            binding.d.gone()
            binding.c.gone()
        } else {
            binding.d.visible()
            binding.c.visible()
        }

        val quantity = item.quantity.orZeroDouble().formatToTwoDecimalsV3()
        binding.f.text = quantity

        // The last-row test uses the holder's presenter list. Example: with five products, only
        // position 4 makes h invisible.
        val max = holder.presenter.items.size - 1

        when(position){
            max -> {
                binding.h.invisible()
            }
            else -> {
                binding.h.visible()
            }
        }
    }

    /**
     * Binds an order product (JalbeViaProduct) through PresenterItemHolderB: name plus measurement
     * in subtitleText, unit in statusText, brand in titleText with iconView, quantity in
     * valueText.
     */
    private fun bindOrderProduct(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as PresenterItemHolderB) {
            val obj = items[position] as JalbeViaProduct
            val measurement = obj.orderProduct?.measurement.orEmpty()
            with(binding) {
                subtitleText.text = "${obj.orderProduct?.name} $measurement".capitalizeAllWords()
                // Null and blank units both end as "-": the elvis operator covers null, and
                // ifBlank covers empty or whitespace-only names.
                statusText.text =
                    (obj.orderProduct?.unitProduct?.name?.capitalized() ?: "-").ifBlank { "-" }
                val nameBrand = obj.orderProduct?.brand?.name?.capitalized().orEmpty()
                titleText.text = nameBrand
                if (nameBrand.isBlank()) {
                    titleText.gone()
                    iconView.gone()
                } else {
                    titleText.visible()
                    iconView.visible()
                }
                val result = obj.quantity.orZeroDouble()
                valueText.text = result.formatToTwoDecimalsV3()
                // lastIndex is size - 1, so this is the same last-row test the other product
                // binders make with an explicit subtraction.
                if (position == presenter.items.lastIndex) {
                    divider.invisible()
                } else divider.visible()
            }
        }
    }

    /**
     * Binds the notebook delivery summary (type 19). PresenterBindingItemHolder draws the
     * information row from jalbeViaCart; HelperBindingItemHolder draws the products row from
     * listJalbeViaProductCart through a nested type 20 adapter. Both read isOpened, which
     * toggleJalbeVia flips.
     */
    private fun bindSummaryDelivery(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PresenterBindingItemHolder) {
            val h = holder as PresenterBindingItemHolder
            val obj = items[position] as SummaryJalbeVia
            // objCart is the same row's jalbeViaCart, read a second time from items.
            val objCart = items[position].let { (it as SummaryJalbeVia).jalbeViaCart }
            with(h.binding) {
                rowLayout.visible()
                val backgroundId = R.drawable.background_gray_three_border_gray_three_part_r8
                layout.setBackgroundResource(backgroundId)
                val ic = R.drawable.ic_arrow_up3
                icon.changeImageDrawable(ic)
                view8.changeColor(R.color.colorPrimaryDark)
                if (obj.isOpened) {
                    // optional is Unit for any non-null cart, because the when below has no value
                    // of its own; it is null only when jalbeViaCart is null.
                    val optional = objCart?.let {
                        val placeId = it.deliveryPlaceId
                        val constructionId = DeliveryPlaceEnum.CONSTRUCTION.id
                        val storeId = DeliveryPlaceEnum.STORE.id
                        // value starts empty, so when the date cannot be turned into a Calendar,
                        // or customizeDate2 gives null, view3 is still shown but with empty text.
                        var value = ""
                        // A placeId that is neither construction nor store changes none of the
                        // place, address, reference, information or date views, so they keep
                        // whatever the holder showed before.
                        when (placeId) {
                            constructionId -> {
                                // Construction delivery shows the four address and reference views
                                // (view6, view2, view9, view5) and fills them with "-" fallbacks;
                                // the store branch hides the same four and clears view2 and view5.
                                view6.visible()
                                view2.visible()
                                view9.visible()
                                view5.visible()
                                view4.text =
                                    h.itemView.context.getString(R.string.txt_construction_site)
                                view2.text =
                                    it.deliveryConstruction?.deliveryAddress.ifNullOrBlank { "-" }
                                view5.text = it.deliveryConstruction?.reference.ifNullOrBlank { "-" }
                                view1.text = it.deliveryConstruction?.additionalInformation
                                    .ifNullOrBlank { "-" }
                                // ifBlank { null } turns a blank date into null, so null and blank
                                // dates alike hide the date views view3 and view7.
                                val isDateNull =
                                    it.deliveryConstruction?.dateOfTheNextDelivery?.ifBlank { null }
                                if (isDateNull == null) {
                                    view3.gone()
                                    view7.gone()
                                } else {
                                    // The date string goes to milliseconds through
                                    // convertDateToMillisecondsV3 and then to a Calendar, whose
                                    // year, month and day go to customizeDate2. Calendar.MONTH
                                    // counts from 0, so a March date passes 2.
                                    val calendarDate =
                                        CalendarUtil.convertMillisecondsToCalendarV2(
                                            CalendarUtil.convertDateToMillisecondsV3(
                                                it.deliveryConstruction?.dateOfTheNextDelivery
                                            )
                                        )
                                    if (calendarDate != null) {
                                        val string = CalendarUtil.customizeDate2(
                                            h.itemView.context,
                                            calendarDate.get(Calendar.YEAR),
                                            calendarDate.get(Calendar.MONTH),
                                            calendarDate.get(Calendar.DAY_OF_MONTH)
                                        )
                                        if (string != null) value = string
                                    }
                                    view3.visible()
                                    view7.visible()
                                    view3.text = value
                                }
                            }

                            // Store delivery reads only additionalInformation and the next
                            // delivery date from deliveryStore; the date is handled exactly as in
                            // the construction branch.
                            storeId -> {
                                view6.gone()
                                view2.gone()
                                view9.gone()
                                view5.gone()
                                view4.text = h.itemView.context.getString(R.string.txt_store)
                                view2.text = ""
                                view5.text = ""
                                view1.text = it.deliveryStore?.additionalInformation
                                    .ifNullOrBlank { "-" }
                                val isDateNull =
                                    it.deliveryStore?.dateOfTheNextDelivery?.ifBlank { null }
                                if (isDateNull == null) {
                                    view3.gone()
                                    view7.gone()
                                } else {
                                    val calendarDate =
                                        CalendarUtil.convertMillisecondsToCalendarV2(
                                            CalendarUtil.convertDateToMillisecondsV3(
                                                it.deliveryStore?.dateOfTheNextDelivery
                                            )
                                        )
                                    if (calendarDate != null) {
                                        val string = CalendarUtil.customizeDate2(
                                            h.itemView.context,
                                            calendarDate.get(Calendar.YEAR),
                                            calendarDate.get(Calendar.MONTH),
                                            calendarDate.get(Calendar.DAY_OF_MONTH)
                                        )
                                        if (string != null) value = string
                                    }
                                    view3.visible()
                                    view7.visible()
                                    view3.text = value
                                }
                            }
                        }
                    }
                    // Without cart data the row is shown collapsed
                    if (optional == null) {
                        rowLayout.gone()
                        view8.changeColor(R.color.colorPrimaryDark60)
                        icon.changeImageDrawable(R.drawable.ic_arrow_down3)
                    }
                } else {
                    // Closed: the body is hidden and the closed background, arrow and title color
                    // replace the opened ones set at the top.
                    rowLayout.gone()
                    icon.changeImageDrawable(R.drawable.ic_arrow_down3)
                    layout.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                    view8.changeColor(R.color.colorPrimaryDark60)
                }
            }
        } else if (holder is HelperBindingItemHolder) {
            val h = holder as HelperBindingItemHolder
            val obj = items[position] as SummaryJalbeVia
            // list is the same row's listJalbeViaProductCart, read a second time from items.
            val list = items[position].let { (it as SummaryJalbeVia).listJalbeViaProductCart }
            with(h.binding) {
                panelLayout.visible()
                val backgroundId = R.drawable.background_gray_three_border_gray_three_part_r8
                contentLayout.setBackgroundResource(backgroundId)
                val ic = R.drawable.ic_arrow_up3
                iconView.changeImageDrawable(ic)
                titleText.changeColor(R.color.colorPrimaryDark)
                if (obj.isOpened) {
                    // A null product list leaves panelLayout visible and empty. Otherwise a fresh
                    // type 20 adapter is attached with an empty list first and then handed the
                    // products.
                    list?.let {
                        val layoutManager = LinearLayoutManager(
                            listView.context, LinearLayoutManager.VERTICAL, false
                        )
                        layoutManager.initialPrefetchItemCount = it.size

                        val arrayList = ArrayList<Any>()
                        // Type 20 rows are built by createProductRowHolder as PresenterItemHolderC
                        // and drawn by bindCartProduct.
                        val adapter = MultiTypeAdapter(20)
                        adapter.items = arrayList
                        listView.layoutManager = layoutManager
                        listView.adapter = adapter

                        val newList = it.toMutableList()
                        adapter.items = newList
                        adapter.notifyDataSetChanged()
                        // Nested product lists of every delivery row share h.helper as their
                        // recycled view pool.
                        listView.setRecycledViewPool(h.helper)
                    }
                } else {
                    panelLayout.gone()
                    contentLayout.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                    titleText.changeColor(R.color.colorPrimaryDark60)
                    iconView.changeImageDrawable(R.drawable.ic_arrow_down3)
                }
            }
        }
    }

    /**
     * Binds a cart product of the nested notebook delivery list (type 20): name with the inventory
     * measurement, unit, brand with iconView, quantity, and the divider made invisible on the last
     * row.
     */
    private fun bindCartProduct(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as PresenterItemHolderC) {
            val obj = items[position] as JalbeViaProductCart
            val measurement = obj.inventoryProduct?.measurement.orEmpty()
            with(binding) {
                subtitleText.text = "${obj.name} $measurement".capitalizeAllWords()
                statusText.text =
                    (obj.unitProduct?.name?.capitalized() ?: "-").ifBlank { "-" }
                val nameBrand = obj.brand?.name?.capitalized().orEmpty()
                titleText.text = nameBrand
                if (nameBrand.isBlank()) {
                    titleText.gone()
                    iconView.gone()
                } else {
                    titleText.visible()
                    iconView.visible()
                }
                val result = obj.quantity.orZeroDouble()
                valueText.text = result.formatToTwoDecimalsV3()
                // Only the final row hides its divider; invisible keeps the divider's height, so
                // every row stays the same size.
                if (presenter.items.lastIndex == position) {
                    divider.invisible()
                } else divider.visible()
            }
        }
    }

    /**
     * Binds the register debt rows (type 21); the holder class, which createRegisterDebtsHolder
     * chose from the row's id, decides what is read. Every amount passes through
     * divideUnitPrecisionS2 and is shown with formatSolesPositive.
     */
    private fun bindPayment(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DebtTotalHolder) {
            val debt = (items[position] as GroupRegisterPayment).totalDebt
            with(holder.binding) {
                amountText.text = holder.itemView.context.formatSolesPositive(
                    debt.divideUnitPrecisionS2()
                )
            }
        } else if (holder is EmptyAmountHolder) {
            with(holder.binding) {
                // The empty initial amount row always shows 0.0 and reads nothing from its
                // GroupRegisterPayment.
                amountText.text = holder.itemView.context.formatSolesPositive(0.0)
            }
        } else if (holder is ValueAmountHolder) {
            // A null paymentAmount makes every field below null: the way of payment then falls
            // back to "-", and the amount and date rely on the null handling of their own
            // formatters.
            val obj = items[position] as GroupRegisterPayment
            val payment = obj.paymentAmount
            with(holder.binding) {
                firstText.text = holder.itemView.context.formatSolesPositive(
                    payment?.payWith.divideUnitPrecisionS2()
                )
                thirdText.text = payment?.wayPay.ifNullOrBlank { "-" }
                // formatDateV14's result is trimmed; a value that is only "," or blank shows "-",
                // any other value is shown as the date.
                val formattedDate = holder.itemView.context.formatDateV14(payment?.datePaid).trim()
                secondText.text = if (formattedDate != ",") {
                    formattedDate.ifBlank { "-" }
                } else "-"
            }
        } else if (holder is AmortizedAmountHolder) {
            val obj = items[position] as GroupRegisterPayment
            val amortized: Amortization? = obj.amortization
            with(holder.binding) {
                thirdText.text = amortized?.wayPay.ifNullOrBlank { "-" }
                firstText.text = holder.itemView.context.formatSolesPositive(
                    amortized?.payWith.divideUnitPrecisionS2()
                )
                val formattedDate = holder.itemView.context.formatDateV14(amortized?.datePaid).trim()
                secondText.text = if (formattedDate != ",") {
                    formattedDate.ifBlank { "-" }
                } else "-"
            }
        } else if (holder is PendingAmountHolder) {
            // Pending row: the remaining debt goes to textSecond and the approximate payment date
            // to textFirst, under the same comma-or-blank rule for the date.
            val obj = items[position] as GroupRegisterPayment
            val approxDate = obj.approxPaymentDate

            val pending = obj.pendingDebt
            with(holder.binding) {
                textSecond.text = holder.itemView.context.formatSolesPositive(
                    pending.divideUnitPrecisionS2()
                )
                val formattedDate = holder.itemView.context.formatDateV14(approxDate).trim()
                textFirst.text = if (formattedDate != ",") {
                    formattedDate.ifBlank { "-" }
                } else "-"
            }
        }
    }

    /**
     * Binds a product information row (type 22) from SummaryProductInfo: backgroundId, titleId and
     * iconId are resource ids applied to the row, and total produces its text through asString
     * with the row's context.
     */
    private fun bindSummaryProduct(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as LinearHolder) {
            val obj = items[position] as SummaryProductInfo
            with(binding) {
                rootLayout.changeBackground(obj.backgroundId)
                titleText.text = itemView.context.getString(obj.titleId)
                (detailsView as AppCompatImageView).changeImageDrawable(obj.iconId)
                (footerView as AppCompatTextView).text = obj.total.asString(itemView.context)
                // statusView is gone on the last index of owner.items and visible on every other
                // row; with four rows only position 3 hides it.
                if ((owner.items.lastIndex) == position) {
                    statusView.gone()
                } else statusView.visible()
            }
        }
    }

    /**
     * Builds the two delivery summary holders for types 5 and 19. Each branch inflates its layout,
     * looks up its children one by one and builds a binding, and adapterType then picks the holder
     * class, so the same layouts serve both summaries with different binders.
     */
    private fun createJalbeViaHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_DELIVERY_INFORMATION -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(
                        JalbeViaLayoutIds.item_summary_notebook_delivery_information, parent, false
                    )
                // Look up every required child view; id keeps the first one that is missing
                var id = JalbeViaViewIds.clArrow
                // The run block returns null at the first child that is missing, and id still
                // holds that child's id for the exception message that follows.
                val binding = run {
                    // clArrow must exist but is only checked, not passed to the binding;
                    // tvTitleAdditionalInformation and tvTitlePlaceOfDelivery are handled the same
                    // way below.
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
                    if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) == null) return@run null
                    id = JalbeViaViewIds.tvTitleAddress
                    val tvTitleAddress = ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run null
                    id = JalbeViaViewIds.tvTitleDate
                    val tvTitleDate = ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run null
                    id = JalbeViaViewIds.tvTitleJalbeViaInformation
                    val tvTitleJalbeViaInformation =
                        ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run null
                    id = JalbeViaViewIds.tvTitlePlaceOfDelivery
                    if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) == null) return@run null
                    id = JalbeViaViewIds.tvTitleReference
                    val tvTitleReference =
                        ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run null
                    // The inflated root must be a ConstraintLayout or this cast throws
                    // ClassCastException.
                    VoucherTotalsBinding(
                        view as ConstraintLayout, clJalbeViaInformation, ivArrow,
                        llBodyJalbeViaInformation, tvAdditionalInformation, tvAddress, tvDate,
                        tvPlaceOfDelivery, tvReference, tvTitleAddress, tvTitleDate,
                        tvTitleJalbeViaInformation, tvTitleReference, 2
                    )
                } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

                // The invoicing delivery summary (type 5) binds its rows as PaymentViewHolder and ProductViewHolder.
                if (adapterType == 5) PaymentViewHolder(this, binding) else PresenterBindingItemHolder(this, binding)
            }
            // The products row needs only its header, arrow, body, nested RecyclerView and title,
            // all required and checked in that order.
            VIEW_DELIVERY_PRODUCTS -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(
                        JalbeViaLayoutIds.item_summary_notebook_delivery_products_cart, parent, false
                    )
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
                    ListCardBinding(
                        view as ConstraintLayout, clJalbeViaProducts, ivArrow,
                        llBodyJalbeViaProducts, rvProducts, tvTitleJalbeViaProducts, 1
                    )
                } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

                // Type 19, the other adapterType routed here, gets HelperBindingItemHolder, the
                // class bindSummaryDelivery checks for.
                if (adapterType == 5) ProductViewHolder(this, binding) else HelperBindingItemHolder(this, binding)
            }
            else -> throw IllegalArgumentException("not a valid ViewType for RvSummaryJalbeViaAdapter, " +
                "should be VIEW_DELIVERY_INFORMATION or VIEW_DELIVERY_PRODUCTS")
        }
    }

    /**
     * Accepts the five register debt types and a voucher's instalments (VIEW_QUOTE_PAID and
     * VIEW_QUOTE_PENDING). Anything else reaches the else branch and throws.
     */
    private fun createRegisterDebtsHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType comes from the id of the GroupRegisterPayment or GroupVoucherPayment row in
        // getItemViewType. Each register branch inflates its layout, requires every child listed,
        // and keeps only the views its bind writes to.
        return when (viewType) {
            VIEW_DEBT_TOTAL_INFORMATION -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(notebook.registers.LayoutIds.item_register_debt_total_information, parent, false)
                // The root must be a ConstraintLayout; the cast runs before any child lookup.
                val root = view as ConstraintLayout
                // id starts at the first child looked up, so when that one is missing the thrown
                // message names it.
                var id = notebook.registers.ViewIds.tvAmount
                val binding = run {
                    val tvAmount = ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run null
                    id = notebook.registers.ViewIds.tvName
                    if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) == null) return@run null
                    id = notebook.registers.ViewIds.tvPaymentHistory
                    if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) == null) return@run null
                    // Only tvAmount is kept; tvName and tvPaymentHistory must exist but are never
                    // written by the bind.
                    TextCardBinding(root, tvAmount, 8)
                } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
                DebtTotalHolder(binding)
            }
            VIEW_EMPTY_AMOUNT_INITIAL_INFORMATION -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(notebook.registers.LayoutIds.item_register_empty_amount_initial_information, parent, false)
                val root = view as ConstraintLayout
                var id = notebook.registers.ViewIds.tvInitialAmount
                val binding = run {
                    val tvInitialAmount =
                        ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run null
                    id = notebook.registers.ViewIds.tvTitleInitialAmount
                    if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) == null) return@run null
                    // Only the initial amount text is kept; the empty-amount bind writes 0.0 to it
                    // on every row.
                    TextCardBinding(root, tvInitialAmount, 9)
                } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
                EmptyAmountHolder(binding)
            }
            VIEW_VALUE_AMOUNT_INITIAL_INFORMATION -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(notebook.registers.LayoutIds.item_register_amount_initial_information, parent, false)
                val root = view as ConstraintLayout
                var id = notebook.registers.ViewIds.clWayToPay
                val binding = run {
                    if ((ViewBindings.findChildViewById(view, id) as ConstraintLayout?) == null) return@run null
                    id = notebook.registers.ViewIds.tvInitialAmount
                    val tvInitialAmount =
                        ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run null
                    id = notebook.registers.ViewIds.tvPaymentDate
                    val tvPaymentDate = ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run null
                    id = notebook.registers.ViewIds.tvStatus
                    if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) == null) return@run null
                    id = notebook.registers.ViewIds.tvTitleInitialAmount
                    if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) == null) return@run null
                    id = notebook.registers.ViewIds.tvTitlePaymentDate
                    if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) == null) return@run null
                    id = notebook.registers.ViewIds.tvTitleStatus
                    if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) == null) return@run null
                    id = notebook.registers.ViewIds.tvTitleWayToPay
                    if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) == null) return@run null
                    id = notebook.registers.ViewIds.tvWayToPay
                    val tvWayToPay = ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run null
                    // Passes the amount, payment date and way-to-pay texts in that order; the
                    // other five children are required but not kept.
                    TextItemBinding(root, tvInitialAmount, tvPaymentDate, tvWayToPay, 3)
                } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
                ValueAmountHolder(binding)
            }
            VIEW_AMORTIZED_AMOUNT -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(notebook.registers.LayoutIds.item_register_amortized_amount, parent, false)
                val root = view as ConstraintLayout
                var id = notebook.registers.ViewIds.clWayToPay
                val binding = run {
                    if ((ViewBindings.findChildViewById(view, id) as ConstraintLayout?) == null) return@run null
                    id = notebook.registers.ViewIds.tvAmortizedAmount
                    val tvAmortizedAmount =
                        ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run null
                    id = notebook.registers.ViewIds.tvPaymentDate
                    val tvPaymentDate = ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run null
                    id = notebook.registers.ViewIds.tvStatus
                    if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) == null) return@run null
                    id = notebook.registers.ViewIds.tvTitleAmortizedAmount
                    if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) == null) return@run null
                    id = notebook.registers.ViewIds.tvTitlePaymentDate
                    if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) == null) return@run null
                    id = notebook.registers.ViewIds.tvTitleStatus
                    if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) == null) return@run null
                    id = notebook.registers.ViewIds.tvTitleWayToPay
                    if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) == null) return@run null
                    id = notebook.registers.ViewIds.tvWayToPay
                    val tvWayToPay = ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run null
                    // Same shape as the initial amount row, with the amortized amount in first
                    // place and a different last argument.
                    TextItemBinding(root, tvAmortizedAmount, tvPaymentDate, tvWayToPay, 2)
                } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
                AmortizedAmountHolder(binding)
            }
            VIEW_PENDING_AMOUNT -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(notebook.registers.LayoutIds.item_register_pending_amount, parent, false)
                val root = view as ConstraintLayout
                var id = notebook.registers.ViewIds.tvExpirationDate
                val binding = run {
                    val tvExpirationDate =
                        ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run null
                    id = notebook.registers.ViewIds.tvMissingPayment
                    val tvMissingPayment =
                        ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run null
                    id = notebook.registers.ViewIds.tvStatus
                    if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) == null) return@run null
                    id = notebook.registers.ViewIds.tvTitleExpirationDate
                    if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) == null) return@run null
                    id = notebook.registers.ViewIds.tvTitleMissingPayment
                    if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) == null) return@run null
                    id = notebook.registers.ViewIds.tvTitleStatus
                    if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) == null) return@run null
                    // Passes the expiration date and then the missing payment text; bindPayment
                    // writes the approximate date to textFirst and the pending debt to textSecond.
                    ViewTypeTwoTextBinding(root, tvExpirationDate, tvMissingPayment, 4)
                } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
                PendingAmountHolder(binding)
            }
            // A voucher's instalments: a paid one (its date, amount, number and way to pay) and a pending one (its due
            // date, amount and number), as adapter type 8 binds them.
            VIEW_QUOTE_PAID -> {
                // The instalment rows look up their children with findViewById and pass them
                // straight into the binding, with no check for a missing child.
                val view = LayoutInflater.from(parent.context).inflate(VoucherLayoutIds.item_voucher_quote_debt_paid, parent, false)
                // Passes payment date, amount, instalment number and way to pay in that order; the
                // type 8 bind for ReferenceHolder fills textFirst with the date, textSecond the
                // amount, textThird the number and textFourth the way to pay.
                ReferenceHolder(SolnoZoBinding(view as ConstraintLayout, view.findViewById(VoucherViewIds.tvPaymentDate),
                    view.findViewById(VoucherViewIds.tvAmount), view.findViewById(VoucherViewIds.tvQuote), view.findViewById(VoucherViewIds.tvWayToPay), 4))
            }
            VIEW_QUOTE_PENDING -> {
                val view = LayoutInflater.from(parent.context).inflate(VoucherLayoutIds.item_voucher_quote_debt_pending, parent, false)
                // Pending instalment: due date, amount and number, which the type 8 bind for
                // ProviderSummaryHolder writes to textFirst, textSecond and textThird.
                ProviderSummaryHolder(TextItemBinding(view as ConstraintLayout, view.findViewById(VoucherViewIds.tvPaymentDate),
                    view.findViewById(VoucherViewIds.tvAmount), view.findViewById(VoucherViewIds.tvQuote), 4))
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
     * Builds the product information row for types 16 and 22 and ignores viewType, so the first
     * row (VIEW_PRODUCT_INFO) and later rows (130) get the same layout and holder, while still
     * landing in separate recycle pools.
     */
    private fun createProductInfoHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(ProductLayoutIds.item_product_info, parent, false)
        var id = ProductViewIds.clProductInfoItem
        val binding = run {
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
            // vSpace is kept as a plain View, so no cast is needed, but it is still required.
            val vSpace: View = ViewBindings.findChildViewById(view, id) ?: return@run null
            ChartStatsBinding(
                view as LinearLayout, clProductInfoItem, ivProductInfoIcon, tvProductInfoTitle,
                tvProductInfoTotal, vSpace
            )
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        return LinearHolder(this, binding)
    }

    // Only the summaries whose holders this class builds are listed: both delivery summaries
    // share the VIEW_DELIVERY_* holders, and voucher debts reuse the register debts holders.
    /**
     * The rows of a credit note type (RvCreditNoteTypeOperationV1Adapter), as the bind of type 7
     * reads them: the type's header, its products, the totals.
     */
    private fun createCreditNoteTypeHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // One inflater serves every branch; viewType comes from the SummaryCreditNote id mapping
        // of type 7.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // The cancellation and return-per-total rows inflate through CreditNoteTypeBinding's
            // own helpers; the type 7 bind numbers them position + 1 and gives each its own
            // background.
            VIEW_CANCELLATION -> TotalsHolder(CreditNoteTypeBinding.inflateCancellation(inflater, parent))
            VIEW_RETURN_PER_TOTAL -> AmountHolder(CreditNoteTypeBinding.inflatePerTotal(inflater, parent))
            VIEW_PRODUCTS -> {
                val view = inflater.inflate(VoucherLayoutIds.item_credit_note_products_v1, parent, false)
                // The products row needs only its nested RecyclerView; a missing one throws with
                // its resource name.
                val rvCreditNoteProducts = ViewBindings.findChildViewById<View>(view, VoucherViewIds.rvCreditNoteProducts) as RecyclerView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(VoucherViewIds.rvCreditNoteProducts))
                LineTotalsHolder(VariantListBinding(view as LinearLayout, rvCreditNoteProducts, 0))
            }
            // The summary row's totals are written by the DocumentHolder branch of the type 7
            // bind.
            VIEW_SUMMARY -> DocumentHolder(SolnoZoBinding.inflateCreditNote(inflater, parent))
            else -> throw IllegalArgumentException("not a valid ViewType for RvCreditNoteTypeOperationV1Adapter")
        }
    }

    /**
     * A product of a credit note type (read-only; type 23), with the views its bind reads, each
     * required: the first one missing is named.
     */
    private fun createCreditNoteProductHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Every child here is required; each lookup sets id first so the exception after the run
        // block names the first one missing.
        val view = LayoutInflater.from(parent.context).inflate(VoucherLayoutIds.item_credit_note_product_v1, parent, false)
        var id = VoucherViewIds.btnQuantity
        val binding = run {
            val btnQuantity = ViewBindings.findChildViewById<View>(view, id) as AppCompatButton? ?: return@run null
            id = VoucherViewIds.cbProduct
            val cbProduct = ViewBindings.findChildViewById<View>(view, id) as CheckBox? ?: return@run null
            id = VoucherViewIds.ivDot
            val ivDot = ViewBindings.findChildViewById<View>(view, id) as AppCompatImageView? ?: return@run null
            // text stores viewId in id before the lookup, so the shared throw below reports the
            // right resource name for any missing text view.
            fun text(viewId: Int): AppCompatTextView? { id = viewId; return ViewBindings.findChildViewById<View>(view, viewId) as AppCompatTextView? }
            val tvTitleProduct = text(VoucherViewIds.tvTitleProduct) ?: return@run null
            val tvProductNameAndMeasurement = text(VoucherViewIds.tvProductNameAndMeasurement) ?: return@run null
            val tvUnit = text(VoucherViewIds.tvUnit) ?: return@run null
            val tvBrand = text(VoucherViewIds.tvBrand) ?: return@run null
            val tvDiscount = text(VoucherViewIds.tvDiscount) ?: return@run null
            val tvIgv = text(VoucherViewIds.tvIgv) ?: return@run null
            val tvTotal = text(VoucherViewIds.tvTotal) ?: return@run null
            id = VoucherViewIds.vFirstLine
            val vFirstLine = ViewBindings.findChildViewById<View>(view, id) ?: return@run null
            id = VoucherViewIds.vSecondLine
            val vSecondLine = ViewBindings.findChildViewById<View>(view, id) ?: return@run null
            // In the bind's names: button, checkBox, primaryLayout, view6 (the dot), view5 (brand),
            // view7 (discount), view8 (igv), view3 (name), view4 (unit), view2 (title), view9
            // (total), view1 and secondaryLayout (the lines).
            val root = view as ConstraintLayout
            // root is passed twice: as the binding's root and in the slot the bind reads as
            // primaryLayout, so halving primaryLayout's alpha fades the whole row.
            BindingDetailForm(root, btnQuantity, cbProduct, root, ivDot, tvBrand, tvDiscount, tvIgv,
                tvProductNameAndMeasurement, tvTitleProduct, tvTotal, tvUnit, vFirstLine, vSecondLine)
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        return EstimateHolder(binding)
    }

    /**
     * The holder is chosen by adapterType first; viewType matters only inside the factories that
     * read it (delivery, debts, credit note type and purchase summary). Any adapterType without a
     * branch throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (adapterType) {
            5, 19 -> createJalbeViaHolder(parent, viewType)
            // Voucher debts (8) and register debts (21) share one factory, which also builds the
            // two instalment holders used only by type 8.
            8, 21 -> createRegisterDebtsHolder(parent, viewType)
            // Product information rows (SummaryProductInfo): the product list's header is 22.
            16, 22 -> createProductInfoHolder(parent, viewType)
            // The change-password conditions (PasswordCondition rows).
            14 -> PasswordConditionHolder(PasswordConditionBinding.inflate(LayoutInflater.from(parent.context), parent))
            // Terms rows always get TermsItemHolder, the expandable holder bindTermsHolder checks
            // for; the view is inflated with attachToParent false, since RecyclerView attaches it
            // itself.
            15 -> TermsItemHolder(this, ItemTermsAndConditionsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            // Type 12 picks a holder by viewType; type 13 always gets HeaderItemHolder.
            12, 13 -> createPurchaseSummaryHolder(parent, viewType)
            // The balance profits' totals (MoneyInformationHolder): icon, amount and label.
            2 -> {
                // The money row's children are looked up with findViewById and passed as icon,
                // total and description; the type 2 bind writes the icon to firstView, the amount
                // to secondView and the label to thirdView.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_notebook_balance_total_money, parent, false)
                MoneyInformationHolder(ViewTypeDividerBinding(view as ConstraintLayout, view.findViewById<View>(R.id.ivDollar),
                    view.findViewById<View>(R.id.tvTotal), view.findViewById<View>(R.id.tvDescription), 2))
            }
            // A remission guide's products (SolsaRexProduct): brand, name, quantity, the list's header, weight.
            10 -> LayoutInflater.from(parent.context).inflate(R.layout.item_remission_guide_product, parent, false).let { row ->
                ItemViewHolderX(ViewTypeTextBinding(row as ConstraintLayout, row.findViewById(R.id.tvBrand), row.findViewById(R.id.tvProductName),
                    row.findViewById(R.id.tvQuantity), row.findViewById(R.id.tvTitle), row.findViewById(R.id.tvWeight), 0))
            }
            // The balance's documents card: its groups (GroupSalesDocument: the documents' list, name, line) and,
            // nested in each, the documents (SalesDocument: description, quantity).
            1 -> LayoutInflater.from(parent.context).inflate(R.layout.item_notebook_sale_document_group, parent, false).let { row ->
                GroupSalesDocumentHolder(this, ViewTypeDividerBinding(row as ConstraintLayout, row.findViewById<View>(R.id.rvSalesDocument),
                    row.findViewById<View>(R.id.tvName), row.findViewById<View>(R.id.vLine), 1))
            }
            // Sales document rows, nested inside each group row; the type 0 bind writes
            // description to textFirst and quantity to textSecond.
            0 -> LayoutInflater.from(parent.context).inflate(R.layout.item_notebook_sale_document, parent, false).let { row ->
                SalesDocumentHolder2(ViewTypeTwoTextBinding(row as ConstraintLayout, row.findViewById(R.id.tvDescription), row.findViewById(R.id.tvQuantity), 0))
            }
            // Product rows: an invoicing delivery's pending (3) and dispatched (4) products, the invoicing delivery
            // summary's (6), a purchase's (11), the notebook delivery summary's (20).
            3, 4, 6, 11, 20 -> createProductRowHolder(parent)
            // A voucher's products to pick for a remission guide (OrderProductoSelect): its check box.
            9 -> LayoutInflater.from(parent.context).inflate(R.layout.item_select_product_voucher, parent, false).let { row ->
                ItemModelViewHolder(this, SpinnerItemBinding(row as ConstraintLayout, row.findViewById(R.id.chkSelectProduct), 0))
            }
            // The credit note type screens (cancellation, return per total) and their products.
            7 -> createCreditNoteTypeHolder(parent, viewType)
            23 -> createCreditNoteProductHolder(parent)
            else -> throw IllegalArgumentException("No holder factory for adapterType $adapterType")
        }
    }

    /**
     * A product row of the layout its list names: brand dot, name and measurement, quantity, brand, unit and
     * line. Type 20's bind reads the brand as titleText and the name as subtitleText, the others the reverse.
     */
    private fun createProductRowHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Picks the row layout by list type; 20, the only other type routed here, falls to the
        // notebook delivery layout.
        val layout = when (adapterType) {
            3 -> R.layout.item_delivery_pending_product
            4 -> R.layout.item_delivery_product
            6 -> R.layout.item_summary_invoicing_delivery_product
            11 -> R.layout.item_detail_purchase_product
            else -> R.layout.item_summary_notebook_delivery_product
        }
        // The root must be a ConstraintLayout; its children are found with findViewById and handed
        // on without a presence check.
        val row = LayoutInflater.from(parent.context).inflate(layout, parent, false) as ConstraintLayout
        val name = row.findViewById<AppCompatTextView>(R.id.tvProductNameAndMeasurement)
        val brand = row.findViewById<AppCompatTextView>(R.id.tvBrand)
        val quantity = row.findViewById<AppCompatTextView>(R.id.tvQuantity)
        val binding = if (adapterType == 20) {
            ItemRowBinding(row, row.findViewById(R.id.ivDot), brand, name, quantity, row.findViewById(R.id.tvUnit), row.findViewById(R.id.vLine), 0)
        } else {
            ItemRowBinding(row, row.findViewById(R.id.ivDot), name, quantity, brand, row.findViewById(R.id.tvUnit), row.findViewById(R.id.vLine), 0)
        }
        // Each type gets the holder class its bind casts to: 3 InvoicingItemViewHolder, 4
        // InvoicingItemActionViewHolder, 6 LineItemViewHolder, 11 ContentItemHolder, and 20
        // PresenterItemHolderC for bindCartProduct.
        return when (adapterType) {
            3 -> InvoicingItemViewHolder(this, binding)
            4 -> InvoicingItemActionViewHolder(this, binding)
            6 -> LineItemViewHolder(this, binding)
            11 -> ContentItemHolder(this, binding)
            else -> PresenterItemHolderC(this, binding)
        }
    }

    /**
     * The purchase summary's rows (type 12: information, products, observations, as
     * bindPurchaseHolder reads them) and its products list's rows (type 13, bindCartProductHolder).
     */
    private fun createPurchaseSummaryHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // child throws NullPointerException carrying the missing view's resource name, so every
        // lookup in this factory is required.
        fun <T : View> View.child(id: Int): T = ViewBindings.findChildViewById(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
        // The nested products list (type 13) has one row kind, so viewType is not read;
        // getItemViewType leaves it at the default 0 for this type.
        if (adapterType == 13) {
            val view = inflater.inflate(R.layout.item_summary_purchase_product, parent, false)
            return HeaderItemHolder(this, ItemRowBinding(view as ConstraintLayout, view.child(R.id.ivDot),
                view.child(R.id.tvProductNameAndMeasurement), view.child(R.id.tvQuantity), view.child(R.id.tvBrand),
                view.child(R.id.tvUnit), view.child(R.id.vLine), 0))
        }
        // For type 12, viewType comes from the SummaryGarvoNex id mapping in getItemViewType.
        return when (viewType) {
            VIEW_PURCHASE_INFORMATION -> {
                val view = inflater.inflate(R.layout.item_summary_purchase_information, parent, false)
                // text fixes child's type parameter to AppCompatTextView for the many text
                // children of the information row.
                fun text(id: Int) = view.child<AppCompatTextView>(id)
                LinkItemHolder(this, ActionRowBinding(view as ConstraintLayout, view.child<ConstraintLayout>(R.id.clPurchaseInformation),
                    view.child<AppCompatImageView>(R.id.ivArrow), text(R.id.tvCompanyName), text(R.id.tvNumberCode),
                    text(R.id.tvDate), text(R.id.tvDocumentType), text(R.id.tvPaymentDate), text(R.id.tvTotal), text(R.id.tvRuc),
                    view.child<LinearLayout>(R.id.llBodyPurchaseInformation), text(R.id.tvSalesConsultantName),
                    text(R.id.tvTitleDate), text(R.id.tvTitlePaymentDate), text(R.id.tvTitlePurchaseInformation), text(R.id.tvWayPay)))
            }
            VIEW_PURCHASE_PRODUCTS -> {
                val view = inflater.inflate(R.layout.item_summary_purchase_products_cart, parent, false)
                ToggleItemHolder(this, ListCardBinding(view as ConstraintLayout, view.child(R.id.clPurchaseProducts),
                    view.child(R.id.ivArrow), view.child(R.id.llBodyPurchaseProducts), view.child(R.id.rvProducts),
                    view.child(R.id.tvTitlePurchaseProducts), 1))
            }
            // Observations inflate through StoreSummaryBinding's own helper and are drawn by the
            // ChipItemHolder branch of bindPurchaseHolder.
            VIEW_PURCHASE_OBSERVATIONS -> ChipItemHolder(this, StoreSummaryBinding.inflate(inflater, parent))
            else -> throw IllegalArgumentException("not a valid ViewType for RvSummaryGarvoNexAdapter")
        }
    }

    override fun getItemCount(): Int {
        // Any List counts here (the screens hand their view models' lists on as they are, an empty
        // one included); the binders cast the rows they bind.
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // super.getItemViewType returns 0, so every adapter type not handled below gives all its
        // rows view type 0 and a single recycle pool.
        var viewType: Int = super.getItemViewType(position)

        when (adapterType) {
            // Credit note summary
            7 -> {
                // The cast checks only that items is an ArrayList; the element type is erased, so
                // a row of another class fails with ClassCastException when .id is read. An id
                // outside the four listed throws IllegalArgumentException.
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
                // Purchase summary ids map to the four VIEW_PURCHASE_* types; any other id throws
                // IllegalArgumentException.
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
                // Same two ids and view types as type 19, read from SummaryInvoicingDelivery rows.
                viewType = when ((items as ArrayList<SummaryInvoicingDelivery>)[position].id) {
                    "ITEM_INFORMATION" -> VIEW_DELIVERY_INFORMATION
                    "ITEM_PRODUCTS" -> VIEW_DELIVERY_PRODUCTS
                    else -> throw IllegalArgumentException("Not a valid ItemViewType for RvSummaryInvoicingDeliveryAdapter")
                }
            }
            // Product information: the first row has its own view type
            16 -> {
                // Example: a list of four rows gives 0x81 for position 0 and 130 for positions 1,
                // 2 and 3.
                viewType = if (position == 0) VIEW_PRODUCT_INFO else 130
            }
            // Register debts
            21 -> {
                // Five register debt ids; for example "ID_PENDING_AMOUNT" maps to
                // VIEW_PENDING_AMOUNT, which createRegisterDebtsHolder turns into a
                // PendingAmountHolder.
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
     * Runs the binder for adapterType. Each branch casts the holder and the row to the classes its
     * list holds, so a holder or row of another class throws ClassCastException. Types without a
     * branch of their own, such as 23, fall to the else branch.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (adapterType) {
            12 -> {
                bindPurchaseHolder(holder, position)
            }
            13 -> {
                bindCartProductHolder(holder, position)
            }
            14 -> {
                // Type 14 rows show the condition's name and a check icon; isEnabled, set through
                // setConditionEnabled, picks ic_checked_7 with green text or ic_checked_6 with
                // white text.
                val privacyHolder = holder as PasswordConditionHolder
                val item = (items as ArrayList<*>)[position] as PasswordCondition
                (privacyHolder.binding.name as AppCompatTextView).text = item.name

                val name = privacyHolder.binding.name as AppCompatTextView
                val checkIcon = privacyHolder.binding.checkIcon as AppCompatImageView
                if (item.isEnabled) {
                    checkIcon.changeImageDrawable(R.drawable.ic_checked_7)
                    name.changeColor(R.color.green_one)
                } else {
                    checkIcon.changeImageDrawable(R.drawable.ic_checked_6)
                    name.changeColor(R.color.white)
                }
            }
            15 -> {
                // The terms screen's rows: the menu title, opened to its paragraphs (TermsItemHolder).
                bindTermsHolder(holder, position)
            }
            16 -> {
                bindTermsHolder(holder, position)
            }
            17 -> {
                bindDeliveryProductHolder(holder, position)
            }
            18 -> {
                bindOrderProduct(holder, position)
            }
            19 -> {
                bindSummaryDelivery(holder, position)
            }
            20 -> {
                bindCartProduct(holder, position)
            }
            21 -> {
                bindPayment(holder, position)
            }
            22 -> {
                bindSummaryProduct(holder, position)
            }
            0 -> {
                // Sales document row (type 0), nested in each group: description and quantity are
                // written as given, with no fallback for null.
                val salesHolder = holder as SalesDocumentHolder2
                val item = (items as ArrayList<*>)[position] as SalesDocument
                salesHolder.binding.textFirst.text = item.description
                salesHolder.binding.textSecond.text = item.quantity
            }
            1 -> {
                // Groups row (type 1): the last group hides thirdView, and every bind builds a
                // fresh nested type 0 adapter for the group's documents.
                val itemHolder = holder as GroupSalesDocumentHolder
                val item = (items as ArrayList<*>)[position] as GroupSalesDocument
                // maxSize comes from the list of the holder's adapter; with two groups it is 1, so
                // only the second group hides thirdView.
                val maxSize = (itemHolder.adapter.items as ArrayList<*>).size - 1
                if (position == maxSize) {
                    itemHolder.binding.thirdView.gone()
                } else {
                    itemHolder.binding.thirdView.visible()
                }
                (itemHolder.binding.secondView as AppCompatTextView).text = item.name

                val salesDocuments = item.listSalesDocument

                (itemHolder.binding.firstView as RecyclerView).apply {
                    val manager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false).also {
                        it.initialPrefetchItemCount = salesDocuments.size
                    }
                    // documents is handed to the adapter first and filled afterwards; since the
                    // adapter holds this same ArrayList object, clear and addAll change its rows
                    // before notifyDataSetChanged.
                    val documents = ArrayList<Any?>()
                    val salesAdapter = MultiTypeAdapter(0).apply {
                        this.items = documents
                    }
                    layoutManager = manager
                    adapter = salesAdapter

                    // toMutableList copies the group's documents, so the nested rows are held in a
                    // list separate from listSalesDocument.
                    val cleanSalesDocuments = salesDocuments.toMutableList()

                    documents.clear()
                    documents.addAll(cleanSalesDocuments)
                    salesAdapter.notifyDataSetChanged()

                    // Nested document lists of every group share itemHolder.viewPool.
                    setRecycledViewPool(itemHolder.viewPool)
                }
            }
            2 -> {
                val itemHolder = holder as MoneyInformationHolder

                val item = (items as ArrayList<*>)[position] as MoneyInformation

                // formatV1 is applied to both the row's description and each enum value below, so
                // both sides are compared in the same form.
                val type = item.description.formatV1()

                // Example: a description equal to TOTAL_SALES after formatV1 gives the total sales
                // label with ic_store; one matching none of the three gives an empty label with
                // ic_box.
                val (description, icon) = if (type == NotebookProfitTypeEnum.TOTAL_PROFITS.value.formatV1()) {
                    Pair(
                        itemHolder.itemView.context.getString(R.string.txt_total_profits),
                        R.drawable.ic_soles
                    )
                } else if (type == NotebookProfitTypeEnum.TOTAL_SALES.value.formatV1()) {
                    Pair(
                        itemHolder.itemView.context.getString(R.string.txt_total_sales),
                        R.drawable.ic_store
                    )
                } else if (type == NotebookProfitTypeEnum.TOTAL_PURCHASES.value.formatV1()) {
                    Pair(
                        itemHolder.itemView.context.getString(R.string.txt_total_purchases),
                        R.drawable.ic_bag3
                    )
                } else {
                    Pair("", R.drawable.ic_box)
                }

                (itemHolder.binding.firstView as AppCompatImageView).changeImageDrawable(icon)
                (itemHolder.binding.thirdView as AppCompatTextView).text = description

                // The stored total goes through divideUnitPrecisionS2 before
                // AppHelpers.formatAmount writes it to secondView.
                val total = item.total.divideUnitPrecisionS2()
                (itemHolder.binding.secondView as AppCompatTextView).text = AppHelpers.formatAmount(
                    itemHolder.itemView, "getContext(...)", total
                )
            }
            3 -> {
                // Pending invoicing delivery product (type 3): name in titleText, unit in
                // statusText, brand in valueText with iconView, quantity in subtitleText.
                val itemHolder = holder as InvoicingItemViewHolder

                val item = (items as ArrayList<*>)[position] as InvoicingDeliveryPendingProduct

                itemHolder.item.titleText.text = item.name?.capitalizeAllWords()

                // A null unit name becomes "-", and a blank one is replaced by "-" on the next
                // line.
                val unitName = item.unit?.name?.capitalized() ?: "-"
                val value = if (!unitName.isBlank()) unitName else "-"
                itemHolder.item.statusText.text = value

                val brand = item.brand?.name?.capitalized().orEmpty()

                itemHolder.item.valueText.text = brand
                // valueText and iconView share their visibility, so a row without a brand loses
                // both the text and its icon.
                if (brand.isBlank()) {
                    itemHolder.item.valueText.gone()
                    itemHolder.item.iconView.gone()
                } else {
                    itemHolder.item.valueText.visible()
                    itemHolder.item.iconView.visible()
                }

                val quantity = item.quantity.orZeroDouble()

                itemHolder.item.subtitleText.text = quantity.formatToTwoDecimalsV3()

                // The last row's divider turns invisible and keeps its space; with four products
                // only position 3 matches.
                val maxSize = (itemHolder.presenter.items as ArrayList<*>).size - 1
                if (position == maxSize) {
                    itemHolder.item.divider.invisible()
                } else {
                    itemHolder.item.divider.visible()
                }
            }
            4 -> {
                // Dispatched product (type 4): the same fields as type 3, but name, measurement,
                // unit and brand come from voucherProduct, and quantity from the row itself.
                val itemHolder = holder as InvoicingItemActionViewHolder

                val item = (items as ArrayList<*>)[position] as InvoicingDeliveryProduct

                val measurement = item.voucherProduct?.measurement.orEmpty()

                // A null voucherProduct makes the template print null followed by a space before
                // capitalizeAllWords runs.
                itemHolder.item.titleText.text = "${item.voucherProduct?.name} $measurement".capitalizeAllWords()

                val unitName = item.voucherProduct?.unitProduct?.name?.capitalized() ?: "-"
                val value = if (!unitName.isBlank()) unitName else "-"
                itemHolder.item.statusText.text = value

                val brand = item.voucherProduct?.brand?.name?.capitalized().orEmpty()

                itemHolder.item.valueText.text = brand

                if (brand.isBlank()) {
                    itemHolder.item.valueText.gone()
                    itemHolder.item.iconView.gone()
                } else {
                    itemHolder.item.valueText.visible()
                    itemHolder.item.iconView.visible()
                }

                val quantity = item.quantity.orZeroDouble()

                itemHolder.item.subtitleText.text = quantity.formatToTwoDecimalsV3()

                val maxSize = (itemHolder.presenter.items as ArrayList<*>).size - 1

                if (position == maxSize) {
                    itemHolder.item.divider.invisible()
                } else {
                    itemHolder.item.divider.visible()
                }
            }
            5 -> {
                // Invoicing delivery summary (type 5): the same drawing as bindSummaryDelivery,
                // read from SummaryInvoicingDelivery with DashSupplier fallbacks; the holder class
                // decides whether the information or the products row is drawn.
                val item = (items as ArrayList<*>)[position] as SummaryInvoicingDelivery
                if (holder is PaymentViewHolder) {
                    val invoicingDeliveryCart = item.invoicingDeliveryCart
                    holder.binding.rowLayout.visible()

                    holder.binding.layout.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                    holder.binding.icon.changeImageDrawable(R.drawable.ic_arrow_up3)
                    holder.binding.view8.changeColor(R.color.colorPrimaryDark)

                    val isOpened = item.isOpened
                    if (isOpened) {
                        invoicingDeliveryCart?.let {
                            // dateDisplay stays empty when either the Calendar conversion or
                            // customizeDate2 gives null; view3 is then visible with empty text.
                            var dateDisplay = ""

                            // A deliveryPlaceId matching neither CONSTRUCTION nor STORE leaves the
                            // place, address, reference, information and date views as they were.
                            if (it.deliveryPlaceId == DeliveryPlaceEnum.CONSTRUCTION.id) {
                                holder.binding.view6.visible()
                                holder.binding.view2.visible()
                                holder.binding.view9.visible()
                                holder.binding.view5.visible()

                                holder.binding.view4.text = holder.itemView.context.getString(R.string.txt_construction_site)
                                holder.binding.view2.text = it.deliveryConstruction?.deliveryAddress.ifNullOrBlank(DashSupplier.ADDRESS_FALLBACK)
                                holder.binding.view5.text = it.deliveryConstruction?.reference.ifNullOrBlank(DashSupplier.REFERENCE_FALLBACK)
                                holder.binding.view1.text = it.deliveryConstruction?.additionalInformation.ifNullOrBlank(DashSupplier.CONSTRUCTION_INFO_FALLBACK)

                                val dateOfTheNextDelivery = it.deliveryConstruction?.dateOfTheNextDelivery

                                // isNullOrBlank hides both date views for a null or blank date,
                                // the same test bindSummaryDelivery makes with ifBlank { null }.
                                if (dateOfTheNextDelivery.isNullOrBlank()) {
                                    holder.binding.view3.gone()
                                    holder.binding.view7.gone()
                                } else {
                                    // The date string becomes milliseconds and then a Calendar;
                                    // Calendar.MONTH counts from 0, so a December date passes 11
                                    // to customizeDate2.
                                    val date = CalendarUtil.convertDateToMillisecondsV3(it.deliveryConstruction?.dateOfTheNextDelivery)
                                    val calendar = CalendarUtil.convertMillisecondsToCalendarV2(date)
                                    calendar?.let { goodCalendar ->
                                        CalendarUtil.customizeDate2(holder.itemView.context, goodCalendar[Calendar.YEAR], goodCalendar[Calendar.MONTH], goodCalendar[Calendar.DAY_OF_MONTH])?.let { customized ->
                                            dateDisplay = customized
                                        }
                                    }
                                    holder.binding.view3.visible()
                                    holder.binding.view7.visible()
                                    holder.binding.view3.text = dateDisplay
                                }
                            } else if (it.deliveryPlaceId == DeliveryPlaceEnum.STORE.id) {
                                holder.binding.view6.gone()
                                holder.binding.view2.gone()
                                holder.binding.view9.gone()
                                holder.binding.view5.gone()

                                holder.binding.view4.text = holder.itemView.context.getString(R.string.txt_store)
                                holder.binding.view2.text = ""
                                holder.binding.view5.text = ""
                                holder.binding.view1.text = it.deliveryStore?.additionalInformation.ifNullOrBlank(DashSupplier.STORE_INFO_FALLBACK)

                                if (it.deliveryStore?.dateOfTheNextDelivery.isNullOrBlank()) {
                                    holder.binding.view3.gone()
                                    holder.binding.view7.gone()
                                } else {
                                    val date = CalendarUtil.convertDateToMillisecondsV3(it.deliveryStore?.dateOfTheNextDelivery)
                                    val calendar = CalendarUtil.convertMillisecondsToCalendarV2(date)
                                    calendar?.let { goodCalendar ->
                                        CalendarUtil.customizeDate2(holder.itemView.context, goodCalendar[Calendar.YEAR], goodCalendar[Calendar.MONTH], goodCalendar[Calendar.DAY_OF_MONTH])?.let { customized ->
                                            dateDisplay = customized
                                        }
                                    }
                                    holder.binding.view3.visible()
                                    holder.binding.view7.visible()
                                    holder.binding.view3.text = dateDisplay
                                }
                            }
                        } ?: run {
                            // Opened without a cart is drawn closed, except that layout keeps the
                            // gray opened background set at the top.
                            holder.binding.rowLayout.gone()
                            holder.binding.view8.changeColor(R.color.colorPrimaryDark60)
                            holder.binding.icon.changeImageDrawable(R.drawable.ic_arrow_down3)
                        }
                    } else {
                        holder.binding.rowLayout.gone()
                        holder.binding.icon.changeImageDrawable(R.drawable.ic_arrow_down3)

                        holder.binding.layout.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                        holder.binding.view8.changeColor(R.color.colorPrimaryDark60)
                    }
                } else if (holder is ProductViewHolder) {

                    val listInvoicingDeliveryProductCart = item.listInvoicingDeliveryProductCart

                    holder.binding.panelLayout.visible()
                    holder.binding.contentLayout.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                    holder.binding.iconView.changeImageDrawable(R.drawable.ic_arrow_up3)
                    holder.binding.titleText.changeColor(R.color.colorPrimaryDark)

                    val isOpened = item.isOpened
                    if (isOpened) {
                        // A null product list leaves panelLayout visible and empty; otherwise the
                        // nested list is rebuilt on this bind.
                        listInvoicingDeliveryProductCart?.let {
                            holder.binding.listView.apply {
                                val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false).also { layout ->
                                    layout.initialPrefetchItemCount = listInvoicingDeliveryProductCart.size
                                }
                                // Nested rows use type 6, whose holder reads the list through its
                                // presenter to find the last row.
                                val lineItemAdapter = MultiTypeAdapter(6).also { listAdapter ->
                                    listAdapter.items = ArrayList<Any?>()
                                }
                                layoutManager = manager
                                adapter = lineItemAdapter
                                // toMutableList gives a separate list, so adding or removing
                                // entries in listInvoicingDeliveryProductCart later does not
                                // change the nested rows.
                                lineItemAdapter.items = listInvoicingDeliveryProductCart.toMutableList()
                                lineItemAdapter.notifyDataSetChanged()
                                // Nested product lists of every summary row share holder.adapter
                                // as their recycled view pool.
                                setRecycledViewPool(holder.adapter)
                            }
                        }
                    } else {
                        holder.binding.panelLayout.gone()
                        holder.binding.contentLayout.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                        holder.binding.titleText.changeColor(R.color.colorPrimaryDark60)
                        holder.binding.iconView.changeImageDrawable(R.drawable.ic_arrow_down3)
                    }
                }
            }
            6 -> {
                // Invoicing delivery product (type 6), nested in the type 5 products row: the same
                // fields as type 3, with the measurement taken from inventoryProduct and name,
                // unit and brand from the row.
                val itemHolder = holder as LineItemViewHolder

                val item = (items as ArrayList<*>)[position] as InvoicingDeliveryProductCart

                val measurement = item.inventoryProduct?.measurement.orEmpty()

                itemHolder.item.titleText.text = "${item.name} $measurement".capitalizeAllWords()

                val unitName = item.unitProduct?.name?.capitalized() ?: "-"

                val unitNameDisplay = if (!unitName.isBlank()) unitName else "-"

                itemHolder.item.statusText.text = unitNameDisplay

                val brand = item.brand?.name?.capitalized().orEmpty()

                itemHolder.item.valueText.text = brand
                if (brand.isBlank()) {
                    itemHolder.item.valueText.gone()
                    itemHolder.item.iconView.gone()
                } else {
                    itemHolder.item.valueText.visible()
                    itemHolder.item.iconView.visible()
                }

                val quantity = item.quantity.orZeroDouble()

                itemHolder.item.subtitleText.text = quantity.formatToTwoDecimalsV3()

                // Same last-row divider test as types 3 and 4, through the holder's presenter
                // list.
                val maxSize = (itemHolder.presenter.items as ArrayList<*>).size - 1

                if (maxSize == position) {
                    itemHolder.item.divider.invisible()
                } else {
                    itemHolder.item.divider.visible()
                }
            }
            7 -> {
                // Cancellation header: button shows the position counted from 1, for example "1"
                // at position 0, on the red background, and alpha is set back to fully opaque on
                // every bind.
                if (holder is TotalsHolder) {
                    val text = (position + 1).toString()
                    holder.binding.button.text = text

                    holder.binding.layout.changeBackground(R.drawable.background_red_six_border_primary_r6)
                    holder.binding.button.alpha = 1.0f
                } else if (holder is AmountHolder) {
                    // Return-per-total header: the same numbering and alpha, on the orange
                    // background.
                    val text = (position + 1).toString()

                    holder.binding.button.text = text

                    holder.binding.layout.changeBackground(R.drawable.background_orange_six_border_orange_seven_r6)
                    holder.binding.button.alpha = 1.0f
                } else if (holder is LineTotalsHolder) {
                    val item = (items as ArrayList<*>)[position] as SummaryCreditNote

                    // A null product list is treated as empty, which hides listView instead of
                    // building a nested adapter.
                    val listCreditNoteProducts = item.listCreditNoteProducts ?: ArrayList()

                    if (listCreditNoteProducts.isEmpty()) {
                        holder.binding.listView.gone()
                    } else {
                        holder.binding.listView.visible()
                        holder.binding.listView.apply {
                            val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false).also {
                                it.initialPrefetchItemCount = listCreditNoteProducts.size
                            }
                            // Each bind builds a new type 23 adapter, whose rows are drawn
                            // read-only by the else branch of this method.
                            val productAdapter = MultiTypeAdapter(23).also {
                                it.items = ArrayList<Any?>()
                            }
                            layoutManager = manager
                            // A null itemAnimator removes the nested list's change animations, so
                            // rows appear at once after notifyDataSetChanged.
                            this.itemAnimator = null
                            adapter = productAdapter
                            // The products list itself, not a copy, is handed to the adapter, so
                            // changes made to it show after the next notify on that adapter.
                            productAdapter.items = listCreditNoteProducts
                            productAdapter.notifyDataSetChanged()
                            setRecycledViewPool(holder.viewPool)
                        }
                    }
                } else if (holder is DocumentHolder) {
                    val item = (items as ArrayList<*>)[position] as SummaryCreditNote

                    val creditNote = item.creditNote
                    // updateCreditNote(true) runs before any amount is read, so the subtotal,
                    // discount, igv and total below are taken from the note after that call.
                    creditNote?.updateCreditNote(true)

                    val subTotal = creditNote?.subtotal.divideUnitPrecision()

                    // The discount goes through divideUnitPrecision and then divideS2 with 1.18;
                    // the result is shown as a negative amount and added to the subtotal line.
                    val discount = creditNote?.discount.divideUnitPrecision().divideS2(1.18)
                    holder.binding.textFirst.text = holder.itemView.context.formatSolesNegative(discount)
                    // Example: a subtotal of 100.0 and a discount result of 10.0 show 110.0 on the
                    // subtotal line.
                    val subtotalDisplay = subTotal + discount
                    holder.binding.textThird.text = AppHelpers.formatAmount(holder.itemView, "getContext(...)", subtotalDisplay)
                    val igv = creditNote?.igv.divideUnitPrecision()
                    holder.binding.textSecond.text = AppHelpers.formatAmount(holder.itemView, "getContext(...)", igv)

                    val total = creditNote?.total.divideUnitPrecision()
                    holder.binding.textFourth.text = AppHelpers.formatAmount(holder.itemView, "getContext(...)", total)
                }
            }
            8 -> {
                // Voucher debts (type 8): items is read as an ArrayList, and each holder class
                // reads a different part of its GroupVoucherPayment.
                val listGroupVoucherPayment = items as ArrayList<*>
                if (holder is ItemInfoHolder) {
                    val totalDebt = (listGroupVoucherPayment[position] as GroupVoucherPayment).totalDebt
                    holder.binding.textFirst.text = holder.itemView.context.formatSolesPositive(totalDebt.divideUnitPrecisionS2())
                } else if (holder is CompactInfoHolder) {
                    // The compact row always shows 0.0, written by AppHelpers.setAmountText, and
                    // reads nothing from the row.
                    AppHelpers.setAmountText(holder.itemView, "getContext(...)", 0.0, holder.binding.textFirst)
                } else if (holder is ImportSummaryHolder) {
                    val paymentAmount = (listGroupVoucherPayment[position] as GroupVoucherPayment).paymentAmount
                    holder.binding.textFirst.text = holder.itemView.context.formatSolesPositive(paymentAmount?.payWith.divideUnitPrecisionS2())
                    holder.binding.textThird.text = paymentAmount?.wayPay.ifNullOrBlank(DefaultStringSupplier.PAYMENT_WAY_PAY_FALLBACK)
                    val datePay = holder.itemView.context.formatDateV14(paymentAmount?.datePaid).trim()
                    // A formatted date that is only "," or blank shows "-"; the two instalment
                    // branches below apply the same rule.
                    val dateDisplay = if (datePay == "," || datePay.isBlank()) "-" else datePay
                    holder.binding.textSecond.text = dateDisplay
                } else if (holder is ReferenceHolder) {
                    val debt = (listGroupVoucherPayment[position] as GroupVoucherPayment).debt
                    // The instalment number goes through orZero and formatNumber into the
                    // txt_digit_number_quote_string_positive string; the way of payment falls back
                    // to DEBT_WAY_PAY_FALLBACK.
                    holder.binding.textThird.text = holder.itemView.context.getString(R.string.txt_digit_number_quote_string_positive, debt?.number.orZero().formatNumber())
                    holder.binding.textFourth.text = debt?.wayPay.ifNullOrBlank(DefaultStringSupplier.DEBT_WAY_PAY_FALLBACK)
                    holder.binding.textSecond.text = holder.itemView.context.formatSolesPositive(debt?.payWith.divideUnitPrecisionS2())
                    val datePay = holder.itemView.context.formatDateV14(debt?.datePaid).trim()
                    val dateDisplay = if (datePay == "," || datePay.isBlank()) "-" else datePay
                    holder.binding.textFirst.text = dateDisplay
                } else if (holder is ProviderSummaryHolder) {
                    // Pending instalment: number, amount still owed (debtAmount) and due date
                    // (paymentDate), in place of the paid amount and datePaid.
                    val debt = (listGroupVoucherPayment[position] as GroupVoucherPayment).debt
                    holder.binding.textThird.text = holder.itemView.context.getString(R.string.txt_digit_number_quote_string_positive, debt?.number.orZero().formatNumber())
                    holder.binding.textSecond.text = holder.itemView.context.formatSolesPositive(debt?.debtAmount.divideUnitPrecisionS2())
                    val datePay = holder.itemView.context.formatDateV14(debt?.paymentDate).trim()
                    val dateDisplay = if (datePay == "," || datePay.isBlank()) "-" else datePay
                    holder.binding.textFirst.text = dateDisplay
                }
            }
            9 -> {
                // Product pick row (type 9): the check box shows the row's isSelected and the
                // order product's name, or "-" when the name is null.
                val itemHolder = holder as ItemModelViewHolder
                val item = (items as ArrayList<*>)[position] as OrderProductoSelect
                (itemHolder.binding.spinner as CheckBox).isChecked = item.isSelected
                // A new SelectionCheckListener is built on every bind from the holder's model and
                // the holder itself, and it replaces the listener set by the holder's previous
                // bind.
                val listener = SelectionCheckListener(itemHolder.model, itemHolder, 3)
                val checkBox = itemHolder.binding.spinner as CheckBox
                checkBox.setOnCheckedChangeListener(listener)

                val value = item.orderProduct.name?.capitalizeAllWords() ?: "-"
                checkBox.text = value
            }
            10 -> {
                val itemHolder = holder as ItemViewHolderX
                val item = (items as ArrayList<*>)[position] as SolsaRexProduct
                // Only the first row keeps textFourth visible; every later row hides it.
                if (position > 0) {
                    itemHolder.binding.textFourth.gone()
                } else {
                    itemHolder.binding.textFourth.visible()
                }

                itemHolder.binding.textSecond.text = item.name
                val nameUnit = item.unitProduct?.name?.capitalized().ifNullOrBlank(DefaultTextSupplier.UNIT_FALLBACK)
                // The quantity with two decimals, a space and the unit name or UNIT_FALLBACK are
                // joined by concatThree.
                itemHolder.binding.textThird.text = CommonHelpers.concatThree(item.quantity.orZeroDouble().formatToTwoDecimalsV3(), " ", nameUnit)
                val brandValue = item.inventoryProduct?.brand?.name.orEmpty()
                itemHolder.binding.textFirst.text = if (!brandValue.isBlank()) brandValue else "-"

                val weight = item.weightTotal.orZeroDouble()
                // The weight unit is upper-cased and left empty when missing, so a row without a
                // unit shows the weight followed by a space.
                val weightUnit = item.weightMeasurement?.name?.uppercase().orEmpty()
                itemHolder.binding.textFifth.text = CommonHelpers.concatThree(weight.doubleToString(), " ", weightUnit)
            }
            11 -> {
                // Purchase product (type 11): the same fields as the other product rows, each with
                // its own PlaceholderTextProvider fallback.
                val itemHolder = holder as ContentItemHolder

                val item = (items as ArrayList<*>)[position] as PurchaseProduct

                val measurement = item.measurement.ifNullOrBlank(PlaceholderTextProvider.MEASUREMENT_FALLBACK)
                itemHolder.binding.titleText.text = "${item.name} $measurement".capitalizeAllWords()

                val unitName = item.unitProduct?.name?.capitalized().ifNullOrBlank(PlaceholderTextProvider.UNIT_FALLBACK)

                val unitNameDisplay = if (!unitName.isBlank()) unitName else "-"

                itemHolder.binding.statusText.text = unitNameDisplay

                // When BRAND_FALLBACK is blank, a missing brand hides valueText and iconView;
                // otherwise the fallback text is shown with the icon.
                val brand = item.brand?.name?.capitalized().ifNullOrBlank(PlaceholderTextProvider.BRAND_FALLBACK)

                itemHolder.binding.valueText.text = brand
                if (brand.isBlank()) {
                    itemHolder.binding.valueText.gone()
                    itemHolder.binding.iconView.gone()
                } else {
                    itemHolder.binding.valueText.visible()
                    itemHolder.binding.iconView.visible()
                }

                val quantity = item.quantity.orZeroDouble()

                itemHolder.binding.subtitleText.text = quantity.formatToTwoDecimalsV3()

                // The last row's divider is gone rather than invisible, so that row loses the
                // divider's space; with six products only position 5 matches.
                val maxSize = (itemHolder.host.items as ArrayList<*>).size - 1
                if (maxSize == position) {
                    itemHolder.binding.divider.gone()
                } else {
                    itemHolder.binding.divider.visible()
                }
            }
            else -> {
                // Credit note product (type 23), drawn read-only: listeners are cleared, both
                // controls disabled and both layouts faded to half opacity.
                holder as EstimateHolder
                val item = items[position] as CreditNoteProduct
                (holder.binding.checkBox as CheckBox).setOnCheckedChangeListener(null)
                val button = holder.binding.button as AppCompatButton
                button.setOnClickListener(null)
                button.onFocusChangeListener = null

                // isSelected is applied only after the check box and button listeners were
                // cleared, so restoring the checked state cannot fire a listener left from an
                // earlier bind of this holder.
                val isSelected = item.isSelected
                val checkBox = holder.binding.checkBox as CheckBox
                checkBox.isChecked = isSelected

                // button.disable and disableCheckBox with colorPrimary80 make both controls
                // inactive on every bind, whatever state a reused holder had.
                button.disable()
                checkBox.disableCheckBox(holder.itemView.context, R.color.colorPrimary80)

                // Both layouts are set to 0.5 on every bind, so each product row looks faded.
                holder.binding.primaryLayout.alpha = 0.5f

                holder.binding.secondaryLayout.alpha = 0.5f

                // Only position 0 shows view2 and view1; every later row hides them.
                if (position > 0) {
                    holder.binding.view2.gone()
                    holder.binding.view1.gone()
                } else {
                    holder.binding.view2.visible()
                    holder.binding.view1.visible()
                }

                val measurement = item.orderProduct?.measurement.orEmpty()
                holder.binding.view3.text = "${item.orderProduct?.name.orEmpty()} $measurement".capitalizeAllWords()

                val unitName = item.orderProduct?.unitProduct?.name?.capitalized() ?: "-"
                val unitNameDisplay = if (unitName.isBlank()) "-" else unitName
                holder.binding.view4.text = unitNameDisplay

                val brand = item.orderProduct?.brand?.name?.capitalized().orEmpty()

                holder.binding.view5.text = brand
                if (brand.isBlank()) {
                    holder.binding.view5.gone()
                    holder.binding.view6.gone()
                } else {
                    holder.binding.view5.visible()
                    holder.binding.view6.visible()
                }

                val quantity = item.newQuantity.orZeroDouble()
                // newQuantity shows with two decimals when it is zero or more; a negative value
                // shows 0 through stripTrailingZeros.
                if (quantity >= 0.0) {
                    button.text = quantity.formatToTwoDecimalsV3()
                } else {
                    button.text = 0.stripTrailingZeros()
                }

                val unitPrice = item.orderProduct?.salePrice?.value.orZeroDouble()
                // The discount is the product's discount value times newQuantity, then divideS2
                // with 100; a null newQuantity multiplies by 1.0 here. Example: a discount value
                // of 5 and newQuantity 4 give 20 before divideS2.
                var discount = item.orderProduct?.discount?.value.orZeroDouble().multiply(item.newQuantity?.toDouble() ?: 1.0).divideS2(100)

                // At zero or below, view7 is hidden and set to 0.0; in both cases the text is
                // struck through.
                if (discount <= 0.0) {
                    holder.binding.view7.gone()
                    AppHelpers.setAmountText(holder.itemView, "getContext(...)", 0.0, holder.binding.view7)
                    holder.binding.view7.strikeThrough()
                    // A non-positive discount is not subtracted from the price.
                    discount = 0.0
                } else {
                    holder.binding.view7.visible()
                    AppHelpers.setAmountText(holder.itemView, "getContext(...)", discount, holder.binding.view7)
                    holder.binding.view7.strikeThrough()
                }

                // view8 is made visible on every bind, and only the EXONERADO and GRAVADO aliases
                // leave it visible.
                holder.binding.view8.visible()
                val taxAlias = item.orderProduct?.taxName?.capitalized()

                // The tax alias is compared after capitalized. GRAVADO_TEMP gives an empty
                // description; any other alias, or null, gives "-"; both hide view8.
                val taxDescription = if (taxAlias == TaxEnum.EXONERADO.alias || taxAlias == TaxEnum.GRAVADO.alias) {
                    taxAlias
                } else if (taxAlias == TaxEnum.GRAVADO_TEMP.alias) {
                    holder.binding.view8.gone()
                    ""
                } else {
                    holder.binding.view8.gone()
                    "-"
                }
                // The tax text is written even when view8 is hidden, so it is ready if the view is
                // shown again.
                holder.binding.view8.text = holder.itemView.context.getString(R.string.txt_igv_double_point, taxDescription)
                // Net unit price: the salePrice value minus the discount computed above, or minus
                // 0.0 when that discount was not positive.
                val discountDisplay = unitPrice - discount
                // Example: a sale price value of 50, a discount of 10 and newQuantity 2 give 40
                // times 2, that is 80, before divideS2 with 100; a null newQuantity goes through
                // orZeroDouble here.
                val total = discountDisplay.multiply(item.newQuantity.orZeroDouble()).divideS2(100)

                holder.binding.view9.text = AppHelpers.formatAmount(holder.itemView, "getContext(...)", total)
            }
        }
    }
}
