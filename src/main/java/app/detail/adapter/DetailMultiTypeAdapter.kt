/*
 * Renders one RecyclerView for many detail and history lists: expenses, deliveries, notifications,
 * ubigeos, purchases, product and payment histories, and the sections of a quote detail.
 * getItemViewType maps each item to a view type by its class, and for some items by its id or by
 * whether it carries a messageError. onCreateViewHolder inflates the matching layout and wraps it
 * in a holder through bindings built with find. onBindViewHolder picks the filling code by holder
 * class and uses dash to replace blank text with "-". items, messageError and isFooterVisible
 * together set the row count and the positions of the two trailing rows, and every method that
 * changes them uses the same arithmetic.
 */
package app.detail.adapter

import adapters.ClientViewHolder as CompleteClientViewHolder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.holder.OwnerItemHolder
import app.binding2.TotalsBinding
import app.callbacks2.IdRes
import app.callbacks2.LayoutRes
import app.common.text.ProductViewHolder
import app.creditnote.adapter.PaymentTypeViewHolder
import app.delivery.res.JalbeViaLayoutIds
import app.delivery.res.JalbeViaViewIds
import app.garvonex.resources.GarvoNexIds
import app.garvonex.resources.GarvoNexLayouts
import app.invoicing.list.InvoicingClientViewHolder
import app.support.AppHelpers
import app.ui.adapter.ItemActionViewHolder
import app.ui.binding.ViewTypeDetailBinding
import app.ui.binding5.SummaryRowBinding
import app.ui.bindings.RecyclerBinding
import app.ui.click.FooterItemHolder
import app.expenses.placeholder.GarvoNexViewHolder
import app.format.ExpenseViewHolder
import app.products.res.LayoutIds as ProductLayoutIds
import app.ui.ItemHolder
import adapters.OptionViewHolder
import app.binding.VariantLinearBinding
import app.ui.binding3.DetailItemBinding
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.databinding.ItemNotebookExpenseBinding
import pe.quadeto.gestiona.common.model.GroupByExpense
import pe.quadeto.gestiona.common.model.ProductHistory
import invoicing.notifications.NotificationLayoutIds
import invoicing.notifications.NotificationViewIds
import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.ITEM_SUBSCRIPTION_DESCRIPTION_PAYMENT_HISTORY
import pe.quadeto.gestiona.common.ITEM_SUBSCRIPTION_QUANTITY_PAYMENT_HISTORY
import pe.quadeto.gestiona.common.VIEW_SUBSCRIPTION_DESCRIPTION_PAYMENT_HISTORY
import pe.quadeto.gestiona.common.VIEW_SUBSCRIPTION_QUANTITY_PAYMENT_HISTORY
import pe.quadeto.gestiona.common.StatusNotificationEnum
import pe.quadeto.gestiona.common.adapter.RvOrderProductV1Adapter
import pe.quadeto.gestiona.common.databinding.ItemDetailInvoicingClientCompleteBinding
import pe.quadeto.gestiona.common.databinding.ItemDetailInvoicingClientIncompleteBinding
import pe.quadeto.gestiona.common.databinding.ItemDetailOrderProductsBinding
import pe.quadeto.gestiona.common.databinding.ItemLoadMoreDefaultBinding
import pe.quadeto.gestiona.common.databinding.ItemMessageErrorBinding
import pe.quadeto.gestiona.common.databinding.ItemSummaryEstimationV1Binding
import pe.quadeto.gestiona.common.ktx.capitalizeAllWords
import pe.quadeto.gestiona.common.ktx.convertToInt
import pe.quadeto.gestiona.common.ktx.divideUnitPrecision
import pe.quadeto.gestiona.common.ktx.formatDateV17
import pe.quadeto.gestiona.common.ktx.formatDateV2
import pe.quadeto.gestiona.common.ktx.formatDateV4
import pe.quadeto.gestiona.common.ktx.formatDateV9
import pe.quadeto.gestiona.common.ktx.getListDeliveryTime
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.GroupByPurchase
import pe.quadeto.gestiona.common.model.GroupBySubscriptionPaymentHistory
import pe.quadeto.gestiona.common.model.GroupByUbigeo
import pe.quadeto.gestiona.common.model.InvoicingDelivery
import pe.quadeto.gestiona.common.model.InvoicingNotification
import pe.quadeto.gestiona.common.model.JalbeVia
import pe.quadeto.gestiona.common.model.MessageError
import pe.quadeto.gestiona.common.model.Notification
import pe.quadeto.gestiona.common.model.NotebookNotification
import pe.quadeto.gestiona.common.model.SummaryInvoicingQuote
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.viewHolder.ItemMessageErrorViewHolder
import pe.quadeto.gestiona.common.util.viewHolder.LoadMoreDefaultViewHolder
import fenmevel.LayoutIds as PaymentLayoutIds
import fenmevel.ViewIds as PaymentViewIds
import java.util.Calendar
import androidx.viewbinding.ViewBindings

/**
 * One adapter for the detail and history lists of several screens. The constructor used picks
 * listType; the row kind is then read from each item (its class, or the id of a SummaryInvoicingQuote).
 *
 * onVoucherClick is the caller's lambda as passed: the holders' click listeners cast it to the
 * arity the row needs. After the items come at most one message row (messageError set) and one
 * load-more row (isFooterVisible true).
 */
class DetailMultiTypeAdapter private constructor(
    val items: MutableList<Any>,
    val onVoucherClick: Function<Unit>,
    private val listType: Int,
    private val hasAccessDetailVoucher: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Expenses (1), invoicing deliveries (2), notebook notifications (3), ubigeos (4), notebook deliveries (6)
    constructor(items: MutableList<Any>, onVoucherClick: (Any?) -> Unit, listType: Int) :
        this(items, onVoucherClick, listType, false)

    /**
     * Kotlin picks this overload over the one-argument one by the parameter count of the lambda
     * passed at the call site.
     */
    constructor(items: MutableList<Any>, onVoucherClick: (Any?, Any?, Any?) -> Unit, listType: Int) :
        this(items, onVoucherClick, listType, false)

    // Product and payment histories
    constructor(items: MutableList<Any>, onVoucherClick: (Any?) -> Unit) :
        this(items, onVoucherClick, LIST_HISTORY, false)

    // Purchases
    constructor(items: MutableList<Any>, onVoucherClick: (Any?, Any?) -> Unit) :
        this(items, onVoucherClick, LIST_PURCHASE, false)

    // Invoicing notifications
    constructor(
        listMultiType: MutableList<Any>,
        listType: Int = LIST_INVOICING_NOTIFICATION,
        onVoucherClick: (InvoicingNotification) -> Unit
    ) : this(listMultiType, onVoucherClick, listType, false)

    // Invoicing quote detail: the lambda gets (isPhysicalPrinter, quote)
    constructor(
        items: MutableList<Any>,
        hasAccessDetailVoucher: Boolean,
        onVoucherClick: (Boolean, Any?) -> Unit
    ) : this(items, onVoucherClick, LIST_QUOTE_DETAIL, hasAccessDetailVoucher)

    /**
     * Nullable, but only true counts. Null behaves like false in getItemCount and in the
     * pagination methods.
     */
    var isFooterVisible: Boolean? = false
    /**
     * When set, adds one message row right after the last item.
     */
    private var messageError: MessageError? = null
    private var wordSearched: String = ""

    /**
     * Each LIST_* value is what one constructor stores in listType. getItemViewType uses listType
     * only in its error text.
     */
    companion object {
        const val LIST_EXPENSE = 1
        const val LIST_INVOICING_DELIVERY = 2
        const val LIST_NOTEBOOK_NOTIFICATION = 3
        const val LIST_UBIGEO = 4
        const val LIST_INVOICING_NOTIFICATION = 5
        const val LIST_NOTEBOOK_DELIVERY = 6
        const val LIST_HISTORY = 7
        const val LIST_PURCHASE = 8
        const val LIST_QUOTE_DETAIL = 9

        /**
         * The view-type values must differ from each other and from the imported
         * VIEW_SUBSCRIPTION_* values. onCreateViewHolder's when takes the first branch that
         * matches.
         */
        private const val ITEM_MESSAGE_ERROR = 2
        private const val ITEM_LOAD_MORE = 500
        private const val ITEM_PAYMENT_HISTORY = 132
        private const val ITEM_UBIGEO = 133
        private const val ITEM_PURCHASE = 134
        private const val ITEM_INVOICING_NOTIFICATION = 135
        private const val ITEM_NOTEBOOK_NOTIFICATION = 136
        private const val ITEM_INVOICING_DELIVERY = 137
        private const val ITEM_NOTEBOOK_DELIVERY = 138
        private const val ITEM_EXPENSE = 139
        private const val ITEM_PRODUCT_HISTORY = 140
        private const val ITEM_CLIENT_COMPLETE = 110
        private const val ITEM_CLIENT_INCOMPLETE = 113
        private const val ITEM_PRODUCTS = 111
        private const val ITEM_SUMMARY = 112
        private const val ITEM_QUOTE = 109

        // The quote section at the position opens or closes; out-of-range positions are ignored.
        fun toggleCreditNoteOpened(adapter: DetailMultiTypeAdapter, position: Int) {
            // Delegates to toggleQuoteOpened, so the same bounds check applies.
            adapter.toggleQuoteOpened(position)
        }

        // Download (isPhysicalPrinter false) for the row's quote.
        fun dispatchPrimaryClick(adapter: DetailMultiTypeAdapter, position: Int) {
            // The cast is checked only against the lambda's arity at runtime. An adapter built
            // with a two-argument lambda would receive the Boolean as its first argument, and one
            // built with another arity throws ClassCastException.
            if (position < 0 || position >= adapter.items.size) return
            (adapter.onVoucherClick as (Boolean, Any?) -> Unit)(false, adapter.items[position])
        }

        // Print on the physical printer (isPhysicalPrinter true) for the row's quote.
        fun dispatchSecondaryClick(adapter: DetailMultiTypeAdapter, position: Int) {
            // Same bounds check and cast as dispatchPrimaryClick. Only the Boolean passed differs.
            if (position < 0 || position >= adapter.items.size) return
            (adapter.onVoucherClick as (Boolean, Any?) -> Unit)(true, adapter.items[position])
        }
    }

    fun toggleQuoteOpened(position: Int) {
        // Ignores out-of-range positions. The cast below throws ClassCastException if the row is
        // not a SummaryInvoicingQuote.
        if (position < 0 || position >= items.size) return
        val item = items[position] as SummaryInvoicingQuote
        // The open state lives in the model. notifyItemChanged rebinds the row, and the holders
        // then show or hide the body by isOpened.
        item.isOpened = !item.isOpened
        notifyItemChanged(position)
    }

    fun setItems(list: MutableList<Any>) {
        // Clears and refills the list object the adapter was built with. messageError is reset,
        // but isFooterVisible keeps its value.
        items.clear()
        items.addAll(list)
        messageError = null
        notifyDataSetChanged()
    }

    fun addItems(list: List<Any>) {
        // New items go in before the message and load-more rows. For example, with 10 items and a
        // visible footer, adding 5 inserts at positions 10 to 14 and the footer moves to 15.
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    fun clear() {
        // Unlike emptyView, this leaves isFooterVisible as it was, so a visible loading row
        // becomes the only row.
        items.clear()
        messageError = null
        notifyDataSetChanged()
    }

    // The title is not shown: the message row draws its texts from messageError.
    fun message(title: String, messageError: MessageError?) {
        // Only messageError is kept. notifyDataSetChanged makes the message row appear or
        // disappear.
        this.messageError = messageError
        notifyDataSetChanged()
    }

    fun loadFooter(visible: Boolean) {
        // Rebinds every row, not just the footer.
        isFooterVisible = visible
        notifyDataSetChanged()
    }

    fun setIWordSearched(word: String) {
        wordSearched = word
    }

    // A new search empties the list and shows only the loading row.
    fun setDataSearchLoading(isLoading: Boolean) {
        // Items are dropped only when loading starts. When loading ends, the items stay and only
        // the footer hides.
        if (isLoading) {
            items.clear()
            messageError = null
        }
        loadFooter(isLoading)
    }

    /**
     * Does not touch items or messageError.
     */
    fun setDataPaginationLoading(isLoading: Boolean) = loadFooter(isLoading)

    fun setDataErrorViewHolder() {
        // The footer is hidden first, so the message row that follows is the last row. With n
        // items the count becomes n + 1.
        isFooterVisible = false
        message("", MessageError(EmptySpaceEnum.SYSTEM_ERROR.value, 0, 0, 0))
    }

    fun setListUbigeos(list: List<GroupByUbigeo>) = setItems(list.toMutableList())

    fun submitList(list: List<Any>) = setItems(list.toMutableList())

    // Shows the load-more row while fewer rows than the total are loaded.
    fun submitList(list: List<Any>, total: Int) {
        // Set before setItems so its single notifyDataSetChanged covers both changes. For example,
        // 20 rows out of 45 shows the load-more row, and 45 out of 45 hides it.
        isFooterVisible = list.size < total
        setItems(list.toMutableList())
    }

    /**
     * True when any item is a Notification with this id. Items of other classes never match.
     */
    fun isNotEmpty(id: String): Boolean = items.any { (it as? Notification)?.id == id }

    fun removeData(id: String) {
        // Only the first match is removed. Any later duplicate with the same id stays.
        val position = items.indexOfFirst { (it as? Notification)?.id == id }
        if (position < 0) return
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    fun addProgressListForPagination() {
        // Does nothing if the footer already shows. Otherwise it is inserted after the items and
        // the message row: with 10 items and a message row it goes at position 11.
        if (isFooterVisible == true) return
        isFooterVisible = true
        notifyItemInserted(items.size + (if (messageError != null) 1 else 0))
    }

    fun setupAdapterProgressForPagination() {
        // Removes at the same index that addProgressListForPagination inserts at, so the two calls
        // undo each other.
        if (isFooterVisible != true) return
        isFooterVisible = false
        notifyItemRemoved(items.size + (if (messageError != null) 1 else 0))
    }

    // No rows; the screen shows its own empty state.
    fun emptyView() {
        // Unlike clear, this also hides the footer, so the adapter has no rows at all.
        items.clear()
        isFooterVisible = false
        messageError = null
        notifyDataSetChanged()
    }

    /**
     * For example, 10 items plus a message row plus the footer gives 12 rows.
     */
    override fun getItemCount(): Int =
        items.size + (if (messageError != null) 1 else 0) + (if (isFooterVisible == true) 1 else 0)

    /**
     * Rows past the items are the message row, then the load-more row. An item of a class this
     * adapter does not list throws IllegalArgumentException.
     */
    override fun getItemViewType(position: Int): Int {
        // Position items.size is the message row when messageError is set. Every other position
        // past the items is the load-more row. With 10 items and both extras, 10 is the message
        // row and 11 is the load-more row. Without a message, 10 is the load-more row.
        if (position >= items.size) {
            return if (position == items.size && messageError != null) ITEM_MESSAGE_ERROR else ITEM_LOAD_MORE
        }
        return when (val item = items[position]) {
            // The payment history's first two rows (PaymentHistoryPageLoader): its description and its count.
            is GroupBySubscriptionPaymentHistory -> when {
                // A grouped item that carries a messageError is drawn as a message row.
                // onBindViewHolder gets that message through messageErrorOf.
                item.messageError != null -> ITEM_MESSAGE_ERROR
                item.id == ITEM_SUBSCRIPTION_DESCRIPTION_PAYMENT_HISTORY -> VIEW_SUBSCRIPTION_DESCRIPTION_PAYMENT_HISTORY
                item.id == ITEM_SUBSCRIPTION_QUANTITY_PAYMENT_HISTORY -> VIEW_SUBSCRIPTION_QUANTITY_PAYMENT_HISTORY
                else -> ITEM_PAYMENT_HISTORY
            }
            is GroupByUbigeo -> if (item.messageError != null) ITEM_MESSAGE_ERROR else ITEM_UBIGEO
            is GroupByPurchase -> if (item.messageError != null) ITEM_MESSAGE_ERROR else ITEM_PURCHASE
            is InvoicingNotification -> ITEM_INVOICING_NOTIFICATION
            is NotebookNotification -> ITEM_NOTEBOOK_NOTIFICATION
            is InvoicingDelivery -> ITEM_INVOICING_DELIVERY
            is JalbeVia -> ITEM_NOTEBOOK_DELIVERY
            is GroupByExpense -> if (item.messageError != null) ITEM_MESSAGE_ERROR else ITEM_EXPENSE
            is ProductHistory -> ITEM_PRODUCT_HISTORY
            is SummaryInvoicingQuote -> when (item.id) {
                "ITEM_CLIENT" ->
                    if (item.client?.documentNumber.isNullOrBlank()) ITEM_CLIENT_INCOMPLETE else ITEM_CLIENT_COMPLETE
                "ITEM_PRODUCTS" -> ITEM_PRODUCTS
                "ITEM_SUMMARY" -> ITEM_SUMMARY
                "ITEM_QUOTE" -> ITEM_QUOTE
                else -> throw IllegalArgumentException("Invalid quote row " + item.id)
            }
            else -> throw IllegalArgumentException("Invalid item " + item.javaClass.name + " in list " + listType)
        }
    }

    /**
     * The local inflate passes parent so the row gets its layout params, with attach set to false
     * as RecyclerView requires.
     */
    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        fun inflate(layoutId: Int): View = inflater.inflate(layoutId, parent, false)
        return when (itemType) {
            ITEM_MESSAGE_ERROR -> ItemMessageErrorViewHolder(ItemMessageErrorBinding.inflate(inflater, parent, false))
            ITEM_LOAD_MORE -> LoadMoreDefaultViewHolder(ItemLoadMoreDefaultBinding.inflate(inflater, parent, false))
            ITEM_PAYMENT_HISTORY -> {
                // The bindings are assembled by hand from find lookups. A missing id throws a
                // NullPointerException naming it.
                val view = inflate(PaymentLayoutIds.item_subscription_payment_history)
                PaymentTypeViewHolder(
                    this,
                    ViewTypeDetailBinding(
                        view as ConstraintLayout, view.find(PaymentViewIds.clItemPaymentHistory),
                        view.find(PaymentViewIds.ivArrow), view.find(PaymentViewIds.tvPlanName),
                        view.find(PaymentViewIds.tvStartDate), view.find(PaymentViewIds.tvAmount),
                        view.find(PaymentViewIds.tvPaymentStatus), view.find(PaymentViewIds.tvExpirationDate), 0
                    )
                )
            }
            // The description and quantity rows use plain holders. Only the quantity row gets
            // text, through an id lookup at bind time.
            VIEW_SUBSCRIPTION_DESCRIPTION_PAYMENT_HISTORY ->
                object : RecyclerView.ViewHolder(inflate(PaymentLayoutIds.item_subscription_description_payment_history)) {}
            VIEW_SUBSCRIPTION_QUANTITY_PAYMENT_HISTORY ->
                object : RecyclerView.ViewHolder(inflate(PaymentLayoutIds.item_subscription_quantity_payment_history)) {}
            ITEM_UBIGEO -> {
                val view = inflate(LayoutRes.item_ubigeo)
                ItemActionViewHolder(
                    this,
                    RecyclerBinding(view as ConstraintLayout, view.find(IdRes.clUbigeo), view.find(IdRes.tvUbigeoName), 0)
                )
            }
            ITEM_PURCHASE -> {
                val view = inflate(GarvoNexLayouts.item_notebook_purchase)
                FooterItemHolder(
                    this,
                    TotalsBinding(
                        view as LinearLayout, view.find(GarvoNexIds.clItemPurchase),
                        view.find(GarvoNexIds.tvCompanyName), view.find(GarvoNexIds.tvPurchaseAmount),
                        view.find(GarvoNexIds.tvTimeAndDocumentType), view.find(GarvoNexIds.tvDate), 0
                    )
                )
            }
            // Both notification kinds share one layout and binding and are filled by the same
            // bindNotification call. Only the holder class differs.
            ITEM_INVOICING_NOTIFICATION, ITEM_NOTEBOOK_NOTIFICATION -> {
                val view = inflate(NotificationLayoutIds.item_invoicing_notification)
                val binding = ui.bindings2.ItemRowBinding(
                    view as ConstraintLayout, view.find(NotificationViewIds.clContainer),
                    view.find(NotificationViewIds.ivTypeNotification), view.find(NotificationViewIds.ivTypeNotificationUrl),
                    view.find(NotificationViewIds.tvDescription), view.find(NotificationViewIds.tvDate),
                    view.find(NotificationViewIds.vPoint), 0
                )
                if (itemType == ITEM_INVOICING_NOTIFICATION) ProductViewHolder(this, binding)
                else GarvoNexViewHolder(this, binding)
            }
            // Both delivery kinds share one layout and bindDelivery. Only OwnerItemHolder rows
            // also get the client name.
            ITEM_INVOICING_DELIVERY, ITEM_NOTEBOOK_DELIVERY -> {
                val view = inflate(JalbeViaLayoutIds.item_notebook_delivery)
                val binding = SummaryRowBinding(
                    view as LinearLayout, view.find(JalbeViaViewIds.clItemSale),
                    view.find(JalbeViaViewIds.tvClientName), view.find(JalbeViaViewIds.tvCode),
                    view.find(JalbeViaViewIds.tvDate), view.find(JalbeViaViewIds.tvTime),
                    view.find(JalbeViaViewIds.tvStatus), view.find(JalbeViaViewIds.tvDocumentCorrelative), 0
                )
                if (itemType == ITEM_INVOICING_DELIVERY) InvoicingClientViewHolder(this, binding)
                else OwnerItemHolder(this, binding)
            }
            ITEM_EXPENSE -> ExpenseViewHolder(this, ItemNotebookExpenseBinding.inflate(inflater, parent, false))
            ITEM_PRODUCT_HISTORY -> {
                val view = inflate(ProductLayoutIds.item_product_history)
                ItemHolder(
                    this,
                    DetailItemBinding(
                        view as ConstraintLayout, view.find(R.id.ivMovementType), view.find(R.id.tvMovementType),
                        view.find(R.id.tvMovementDate), view.find(R.id.tvMovementQuantity),
                        view.find(R.id.tvMovementPrice), view.find(R.id.tvMovementDocument), view.find(R.id.ivMovementArrow)
                    )
                )
            }
            ITEM_CLIENT_COMPLETE ->
                CompleteClientViewHolder(this, ItemDetailInvoicingClientCompleteBinding.inflate(inflater, parent, false))
            ITEM_CLIENT_INCOMPLETE ->
                ClientViewHolder(this, ItemDetailInvoicingClientIncompleteBinding.inflate(inflater, parent, false))
            ITEM_PRODUCTS -> ProductsViewHolder(ItemDetailOrderProductsBinding.inflate(inflater, parent, false))
            ITEM_SUMMARY -> EstimationViewHolder(ItemSummaryEstimationV1Binding.inflate(inflater, parent, false))
            // The quote's data; its header opens or closes it (OptionViewHolder, ItemClickRouter 13).
            ITEM_QUOTE -> {
                val view = inflate(R.layout.item_invoicing_quote_data)
                OptionViewHolder(
                    this,
                    VariantLinearBinding(
                        view as ConstraintLayout, view.find(R.id.clQuoteData), view.find(R.id.ivArrow),
                        view.find(R.id.llBodyQuoteData), view.find(R.id.tvCorrelative), view.find(R.id.tvDate),
                        view.find(R.id.tvEditionDate), view.find(R.id.tvMethodOfPayment), view.find(R.id.tvDeliveryTime),
                        view.find(R.id.tvOfferValidity), view.find(R.id.tvObservations), 0
                    )
                )
            }
            else -> throw IllegalArgumentException("Invalid view type $itemType")
        }
    }

    /**
     * Unlike findChildViewById, this never returns null. It throws with the full resource name of
     * the missing id instead.
     */
    private fun <T : View> View.find(id: Int): T = ViewBindings.findChildViewById<T>(this, id)
        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    /**
     * Null, empty or whitespace-only text becomes "-". Any other text is returned unchanged.
     */
    private fun dash(text: String?): String = if (text.isNullOrBlank()) "-" else text

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Checked before the when, because this row's holder is an anonymous plain ViewHolder that
        // no branch matches. getQuantityString picks the plural form from quantity and also
        // formats quantity into the text.
        if (holder.itemViewType == VIEW_SUBSCRIPTION_QUANTITY_PAYMENT_HISTORY) {
            val quantity = (items[position] as GroupBySubscriptionPaymentHistory).quantity
            holder.itemView.findViewById<AppCompatTextView>(PaymentViewIds.tvQuantity).text =
                holder.itemView.resources.getQuantityString(R.plurals.txt_payments_found, quantity, quantity)
            return
        }
        // Holders matched by no branch, such as the description row's, are left as inflated.
        when (holder) {
            is ItemMessageErrorViewHolder -> holder.bind(
                if (position < items.size) messageErrorOf(items[position]) else messageError
            )
            is PaymentTypeViewHolder -> {
                val payment = (items[position] as GroupBySubscriptionPaymentHistory).subscriptionPaymentHistory
                val binding = holder.binding
                binding.textFirst.text = dash(payment?.planInfo)
                binding.textSecond.text = dash(holder.itemView.context.formatDateV17(payment?.startDate))
                binding.textThird.text =
                    AppHelpers.formatAmount(holder.itemView, "getContext(...)", payment?.amount.divideUnitPrecision())
                (binding.firstView as AppCompatTextView).text = dash(payment?.state)
                (binding.secondView as AppCompatTextView).text = dash(holder.itemView.context.formatDateV17(payment?.endDate))
            }
            is ItemActionViewHolder -> {
                // Joins the non-blank parts with " / ". For example, department "Lima", a blank
                // province and district "Miraflores" give "Lima / Miraflores". When all three are
                // blank the text is empty, not "-".
                val ubigeo = (items[position] as GroupByUbigeo).ubigeo
                (holder.binding.footerLayout as AppCompatTextView).text =
                    listOf(ubigeo?.department, ubigeo?.province, ubigeo?.district)
                        .filterNot { it.isNullOrBlank() }.joinToString(" / ")
            }
            is FooterItemHolder -> {
                val purchase = (items[position] as GroupByPurchase).purchase
                val binding = holder.binding
                binding.titleView.text = dash(purchase?.companyName?.capitalizeAllWords())
                binding.valueView.text =
                    AppHelpers.formatAmount(holder.itemView, "getContext(...)", purchase?.amount.divideUnitPrecision())
                // Type and code are joined by a space, for example "INVOICE F1-12". When both are
                // blank the result is "-".
                binding.subtitleView.text =
                    dash(listOf(purchase?.voucherType, purchase?.voucherCode).filterNot { it.isNullOrBlank() }.joinToString(" "))
                binding.footerView.text = dash(holder.itemView.context.formatDateV4(purchase?.emittedAt))
            }
            is ProductViewHolder -> bindNotification(holder.binding, items[position] as Notification)
            is GarvoNexViewHolder -> bindNotification(holder.binding, items[position] as Notification)
            is InvoicingClientViewHolder -> {
                val delivery = items[position] as InvoicingDelivery
                bindDelivery(holder.binding, delivery.voucher?.code, delivery.createdAt, delivery.lastDeliveryDate, delivery.status)
            }
            is OwnerItemHolder -> {
                val delivery = items[position] as JalbeVia
                bindDelivery(holder.binding, delivery.register?.code, delivery.createdAt, delivery.lastDeliveryDate, delivery.status)
                // Set after bindDelivery and only for this holder class. InvoicingClientViewHolder
                // rows never get this field written here.
                holder.binding.firstText.text = dash(delivery.register?.client?.name?.capitalizeAllWords())
            }
            is ExpenseViewHolder -> {
                val expense = (items[position] as GroupByExpense).expense
                val binding = holder.binding
                binding.tvCode.text = dash(expense?.code)
                binding.tvReason.text = dash(expense?.reason?.capitalizeAllWords())
                binding.tvAmount.text =
                    AppHelpers.formatAmount(holder.itemView, "getContext(...)", expense?.amount.divideUnitPrecision())
                binding.tvDate.text = dash(holder.itemView.context.formatDateV9(expense?.createdAt))
            }
            is ItemHolder -> {
                // A product movement: its type, date, quantity, price and the document it came from.
                val history = items[position] as ProductHistory
                val binding = holder.binding
                binding.tvAccountNumber.text = dash(history.type.capitalizeAllWords())
                // The date is parsed to milliseconds and then formatted again. dash turns a null
                // result into "-".
                binding.tvAccountType.text =
                    dash(CalendarUtil.convertMillisecondsToDateV6(CalendarUtil.convertDateToMillisecondsV2(history.createdAt)))
                binding.tvBankName.text = dash(history.quantity)
                // Shows salePrice, and falls back to buyPrice only when salePrice is null.
                binding.tvBeneficiaryName.text = AppHelpers.formatAmount(
                    holder.itemView, "getContext(...)", (history.salePrice ?: history.buyPrice).divideUnitPrecision()
                )
                binding.tvInterbankNumber.text = dash(history.originDocument?.type)
            }
            is ClientViewHolder -> {
                val quote = items[position] as SummaryInvoicingQuote
                val binding = holder.binding
                // Both client holders bind the same fields. Which one is used depends on whether
                // the document number is blank, and isOpened sets the visibility of the body.
                if (quote.isOpened) binding.llBodyClient.visible() else binding.llBodyClient.gone()
                binding.tvNames.text = dash(quote.client?.name?.capitalizeAllWords())
                binding.tvDocumentNumber.text = dash(quote.client?.documentNumber)
                binding.tvAddress.text = dash(quote.client?.address?.capitalizeAllWords())
                binding.tvEmail.text = dash(quote.client?.email)
                binding.tvPhone.text = dash(quote.client?.phone)
            }
            is CompleteClientViewHolder -> {
                val quote = items[position] as SummaryInvoicingQuote
                val binding = holder.binding
                if (quote.isOpened) binding.llBodyClient.visible() else binding.llBodyClient.gone()
                binding.tvNames.text = dash(quote.client?.name?.capitalizeAllWords())
                binding.tvDocumentNumber.text = dash(quote.client?.documentNumber)
                binding.tvAddress.text = dash(quote.client?.address?.capitalizeAllWords())
                binding.tvEmail.text = dash(quote.client?.email)
                binding.tvPhone.text = dash(quote.client?.phone)
            }
            is ProductsViewHolder -> {
                val products = (items[position] as SummaryInvoicingQuote).listOrderProducts.orEmpty()
                // A new layout manager and inner adapter are made on every bind, so a recycled
                // holder never keeps the previous quote's products. The prefetch count equals the
                // number of products.
                val manager = LinearLayoutManager(holder.binding.rvProducts.context, LinearLayoutManager.VERTICAL, false)
                manager.initialPrefetchItemCount = products.size
                val productsAdapter = RvOrderProductV1Adapter(ArrayList())
                holder.binding.rvProducts.layoutManager = manager
                holder.binding.rvProducts.adapter = productsAdapter
                productsAdapter.update(products)
                // The inner list draws its views from the holder's viewPool.
                holder.binding.rvProducts.setRecycledViewPool(holder.viewPool)
            }
            is OptionViewHolder -> {
                val quote = items[position] as SummaryInvoicingQuote
                val info = quote.quoteInfo
                val binding = holder.binding
                if (quote.isOpened) binding.listLayout.visible() else binding.listLayout.gone()
                val context = holder.itemView.context
                binding.titleText.text = dash(info?.code)
                // As the notebook's quote detail (DetailAdapter's SummaryQuoteViewHolder) shows them: the dates by
                // formatDateV2, the edition date only when it is not the creation date, the delivery time by its
                // name in getListDeliveryTime, the validity in days ("0 días" below one, "1 día").
                binding.subtitleText.text = dash(info?.createdAt?.let { context.formatDateV2(it) })
                // The edition date is hidden when it is blank or equal to the creation date. Its
                // text is still set either way.
                if (info?.updatedAt.isNullOrBlank() || info?.createdAt == info?.updatedAt) binding.dateText.gone() else binding.dateText.visible()
                binding.dateText.text = dash(info?.updatedAt?.let { context.formatDateV2(it) })
                binding.amountText.text = dash(info?.methodOfPayment)
                // Compares each option's dim, as a string, with deliveryTime. If none matches, the
                // text is "-".
                binding.statusText.text = dash(context.getListDeliveryTime().firstOrNull { it.dim.toString() == info?.deliveryTime }?.name)
                val days = info?.offerValidity.convertToInt()
                // The count is clamped at zero. The singular string is used only when the parsed
                // value is exactly 1, and the label is lowercased. A blank validity shows "-".
                binding.detailText.text = if (info?.offerValidity.isNullOrBlank()) "-"
                else "${maxOf(days, 0)} " + context.getString(if (days == 1) R.string.txt_day else R.string.txt_days).lowercase()
                binding.totalText.text = dash(info?.observations)
            }
            is EstimationViewHolder -> {
                val estimation = (items[position] as SummaryInvoicingQuote).estimation
                val binding = holder.binding
                // A quote without an estimation hides the summary block. The return ends the whole
                // bind, which is safe because this is the last branch.
                if (estimation == null) {
                    binding.clSummary.gone()
                    return
                }
                binding.clSummary.visible()
                AppHelpers.setAmountText(holder.itemView, "getContext(...)", estimation.subtotal.divideUnitPrecision(), binding.tvSubTotal)
                AppHelpers.setAmountText(holder.itemView, "getContext(...)", estimation.discount.divideUnitPrecision(), binding.tvDiscount)
                AppHelpers.setAmountText(holder.itemView, "getContext(...)", estimation.igv.divideUnitPrecision(), binding.tvIgv)
                AppHelpers.setAmountText(holder.itemView, "getContext(...)", estimation.total.divideUnitPrecision(), binding.tvTotal)
            }
        }
    }

    /**
     * Only the four grouped item kinds can carry a message. Any other item gives null to the
     * message holder.
     */
    private fun messageErrorOf(item: Any): MessageError? = when (item) {
        is GroupBySubscriptionPaymentHistory -> item.messageError
        is GroupByUbigeo -> item.messageError
        is GroupByPurchase -> item.messageError
        is GroupByExpense -> item.messageError
        else -> null
    }

    // The title over the description; a notification not yet seen shows its point.
    private fun bindNotification(binding: ui.bindings2.ItemRowBinding, notification: Notification) {
        // Title and description are joined by a newline, skipping blanks. When both are blank the
        // text is "-".
        binding.title.text =
            dash(listOf(notification.title, notification.description).filterNot { it.isNullOrBlank() }.joinToString("\n"))
        binding.subtitle.text = dash(binding.root.context.formatDateV9(notification.createdAt))
        // Any value other than SEEN shows the point, null included.
        if (notification.viewed != StatusNotificationEnum.SEEN.value) binding.divider.visible() else binding.divider.gone()
    }

    private fun bindDelivery(binding: SummaryRowBinding, code: String?, createdAt: String?, lastDelivery: String?, status: String?) {
        binding.secondText.text = dash(code)
        binding.thirdText.text = dash(binding.root.context.formatDateV9(createdAt))
        // The day of the last delivery, as the delivery's detail shows it.
        val delivery = CalendarUtil.convertMillisecondsToCalendarV2(CalendarUtil.convertDateToMillisecondsV2(lastDelivery))
        binding.fourthText.text = dash(delivery?.let {
            CalendarUtil.customizeDate3(binding.root.context, it.get(Calendar.YEAR), it.get(Calendar.MONTH), it.get(Calendar.DAY_OF_MONTH))
        })
        // The status is shown capitalized, or "-" when it is null or blank.
        binding.fifthText.text = dash(status?.capitalizeAllWords())
    }
}
