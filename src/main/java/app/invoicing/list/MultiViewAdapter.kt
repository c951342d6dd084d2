/*
 * Drives several RecyclerView lists from one adapter, and the list selector given at construction
 * decides, in every override, which row types exist, which layout each type inflates and how a
 * row's data reaches its views. Rows flow from the shared items list through getItemViewType,
 * which reads each row's class and id, to onCreateViewHolder, which inflates the layout and
 * requires its child views, and on to onBindViewHolder, which casts the row to that list's model.
 * The mutators replace or change items and refresh the whole list, while toggleOpened flips one
 * row's open flag and refreshes only that row. Some sections bind a nested list inside their row,
 * building a new inner adapter on each bind and sharing a recycled view pool supplied by the
 * holder.
 */
package app.invoicing.list

import pe.quadeto.gestiona.common.model.GroupNotebookCategory
import pe.quadeto.gestiona.common.model.InventoryProduct
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.Switch
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.adapter.holder.ActionViewHolderUnused
import app.ui.binding5.DeliveredPanelBinding
import app.ui.binding5.DeliveryClientBinding
import app.ui.binding5.DeliveryRegisterTypeBinding
import app.adapter.holder.BindingItemHolder
import app.adapter.holder.CartItemViewHolder
import app.adapter.holder.HelperItemHolder
import app.adapter.holder.PresenterSelectItemHolder
import app.adapter.holder.QuantityWatcher
import app.binding.VariantLinearBinding
import app.binding.VariantListBinding
import app.click.ItemClickListener
import app.creditnote.adapter.CreditNoteOptionViewHolder
import app.creditnote.adapter.CreditNotePaymentViewHolder
import app.creditnote.adapter.QuoteActionViewHolder
import app.creditnote.adapter.QuoteHistoryViewHolder
import app.creditnote.adapter.QuoteItemViewHolder
import app.creditnote.adapter.QuoteViewHolder
import app.delivery.adapter.ProductListAdapter
import app.delivery.res.JalbeViaLayoutIds
import app.delivery.res.JalbeViaViewIds
import app.drivers.res.DriverLayoutIds
import app.drivers.res.DriverViewIds
import app.adapter.BalanceStatisticAdapter
import app.products.res.LayoutIds
import app.products.res.ViewIds
import app.reports.ClickHandler
import app.ui.ProductSelectionSync
import app.ui.SelectableCategoryHolder
import app.ui.TotalBoxViewHolder
import app.ui.adapter.ActionViewHolder
import app.ui.adapter.QuantityTextWatcher as StockTextWatcher
import app.ui.binding.ViewTypeDividerBinding
import app.ui.binding.SolnoZoBinding
import app.ui.binding.ViewTypeTextBinding
import app.ui.binding.ViewTypeTwoTextBinding
import app.ui.binding2.AvatarRowBinding
import app.ui.binding5.CheckableRowBinding
import app.ui.binding5.ListPanelBinding
import app.ui.binding5.UndeliveredPanelBinding
import app.ui.bindings.ChartStatsBinding
import app.ui.bindings.StoreSummaryBinding
import invoicing.deliveries.async.InvoicingLayoutIds
import invoicing.deliveries.async.InvoicingViewIds
import fenmevel.ViewIds as SubscriptionViewIds
import fenmevel.LayoutIds as SubscriptionLayoutIds
import java.util.Calendar
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.adapter.AdapterClickListener
import pe.quadeto.gestiona.common.component.ClickDispatcher
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.databinding.ItemLoadMoreDefaultBinding
import pe.quadeto.gestiona.common.databinding.ItemMessageErrorBinding
import pe.quadeto.gestiona.common.databinding.ItemPersonNotFoundBinding
import pe.quadeto.gestiona.common.ktx.*
import pe.quadeto.gestiona.common.model.*
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.viewHolder.ItemMessageErrorViewHolder
import pe.quadeto.gestiona.common.util.viewHolder.ItemPersonNotFoundViewHolder
import pe.quadeto.gestiona.common.util.viewHolder.LoadMoreDefaultViewHolder
import app.support.formatAmount

/**
 * One adapter serving several lists; [viewType] selects the list:
 * 0 invoicing delivery products, 1 drivers, 2 notebook delivery detail,
 * 3 notebook delivery products, 4 category products, 5 grouped categories,
 * any other value subscription payment detail.
 */
class MultiViewAdapter(
    var items: ArrayList<Any>,
    // Each list's click routers cast these to the form that list's screen passes.
    val toggleCallback: Function<*>,
    val selectCallback: Function<*>,
    val viewType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * List 5, the grouped categories: a product or custom product selection hands the categories
     * shown to its listener.
     */
    constructor(
        items: ArrayList<Any>,
        onClickListenerSelectedProduct: (List<GroupNotebookCategory>) -> Unit,
        onClickListenerSelectedCustomProduct: (List<GroupNotebookCategory>) -> Unit,
        type: Int
    ) : this(
        items,
        CategoriesSelection(onClickListenerSelectedCustomProduct) as (MultiViewAdapter, Int) -> Unit,
        CategoriesSelection(onClickListenerSelectedProduct) as (MultiViewAdapter, Int) -> Unit,
        type
    ) {
        (toggleCallback as CategoriesSelection).adapter = this
        (selectCallback as CategoriesSelection).adapter = this
    }

    /**
     * List 4, the inventory products: onSelect gets a product whose selection changed, onDelete a
     * product to remove and its position.
     */
    constructor(
        items: MutableList<Any>,
        onSelect: (InventoryProduct) -> Unit,
        onDelete: (InventoryProduct, Int) -> Unit,
        type: Int
    ) : this(
        ArrayList(items),
        ProductSelection(onSelect) as (MultiViewAdapter, Int) -> Unit,
        { product: Any?, position: Int -> onDelete(product as InventoryProduct, position) } as (MultiViewAdapter, Int) -> Unit,
        type
    )

    /** List 5's categories; setting them replaces the rows. */
    var listGroupNotebookCategory: List<GroupNotebookCategory>
        get() = items.filterIsInstance<GroupNotebookCategory>()
        set(value) {
            // The setter copies the given categories into a new ArrayList, so later changes to the
            // caller's list do not reach the rows. The getter reads from the same items list but
            // keeps only GroupNotebookCategory rows, so any row of another class is left out of
            // what it returns.
            items = ArrayList<Any>(value)
            // A full refresh is used because the whole list may have been replaced. RecyclerView
            // therefore rebinds every visible row and cannot animate individual inserts or
            // removals from this call.
            notifyDataSetChanged()
        }

    /** List 4: how many products are selected. */
    fun selectedInputCount(): Int = items.count { it is InventoryProduct && it.isSelected }

    /**
     * Empties the current list in place rather than replacing it. When the adapter was built
     * through the primary constructor and items has not been reassigned since, this is the
     * caller's own ArrayList, so the caller's list is emptied too.
     */
    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Appends the rows after the current ones in the order given, with no check for duplicates,
     * and then rebinds everything. Each appended row must match the class that the active list
     * casts to, or binding will throw when the row is reached.
     */
    fun add(data: List<Any>) {
        items.addAll(data)
        notifyDataSetChanged()
    }

    /** List 2: the delivery detail's sections replace the rows. */
    fun updateSummaries(summaries: List<Any>) {
        // Replaces the list with a copy of summaries, so the caller keeps its own list. For list 2
        // every element is later cast to DetailJalbeVia in getItemViewType and onBindViewHolder,
        // so any other element makes those casts throw when its row is laid out.
        items = ArrayList(summaries)
        notifyDataSetChanged()
    }

    /**
     * Every branch returns the number of stored rows, so no list adds rows of its own, such as a
     * trailing footer, to the count that RecyclerView sees.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> items.size
            1 -> items.size
            2 -> items.size
            3 -> items.size
            4 -> items.size
            5 -> items.size
            else ->
                items.size
        }
    }

    /**
     * Turns each row into a numeric row type that onCreateViewHolder matches on. The numbers only
     * link these two methods, so a new row type has to be added in both places, and a value
     * returned here with no branch there throws at creation time.
     */
    override fun getItemViewType(position: Int): Int {
        return when (viewType) {
            // List 0 holds only product rows, so every position gets 102, which is the one row
            // type its onCreateViewHolder branch accepts.
            0 -> 102

            1 -> {
                // The bounds check comes before the cast below. A position at or past the end of
                // items gets 500, which the load-more branch of onCreateViewHolder matches.
                if (position < items.size) {
                    // Each list 1 row must be a GroupByDriver. Rows whose id equals one of the two
                    // marker strings become the error row and the not-found row, and any other id,
                    // including a real driver id, becomes an ordinary driver row.
                    when ((items[position] as GroupByDriver).id) {
                        "ITEM_MESSAGE_ERROR" -> 2
                        "ITEM_DRIVER_NOT_FOUND" -> 3
                        else -> 285
                    }
                } else {
                    // Trailing "load more" row
                    500
                }
            }

            2 -> {
                // Every list 2 row must carry one of these four ids. Any other id, or a row that
                // is not a DetailJalbeVia, throws here before a holder is created for it.
                when ((items[position] as DetailJalbeVia).id) {
                    "ITEM_UNDELIVERED" -> 163
                    "ITEM_DELIVERED" -> 162
                    "ITEM_CLIENT" -> 110
                    "ITEM_REGISTER" -> 120
                    else ->
                        throw IllegalArgumentException("Not a valid ItemViewType for RvJalbeViaDetailAdapter")
                }
            }

            // List 3 follows list 0 and has a single product row type, 102.
            3 -> 102

            6 -> {
                // Only the selector value 6 maps subscription payment rows by id. Each payment
                // status has its own type and layout, the error marker shares type 2 with list 1's
                // error row, and an unknown id throws.
                val item = items[position]
                when ((item as GroupBySubscriptionPayment).id) {
                    "ITEM_PAYMENT_DETAIL_STATUS_PENDING" -> 288
                    "ITEM_MESSAGE_ERROR" -> 2
                    "ITEM_PAYMENT_DETAIL_STATUS_IN_REVIEW" -> 289
                    "ITEM_PAYMENT_DETAIL_STATUS_CANCELED" -> 291
                    "ITEM_PAYMENT_DETAIL_STATUS_REFUSED" -> 290
                    "ITEM_PAYMENT_DETAIL_PAYMENT_INFORMATION" -> 286
                    "ITEM_PAYMENT_DETAIL_STATUS_ACCEPTED" -> 287
                    else ->
                        throw IllegalArgumentException("not a valid ItemViewType for RvSubscriptionPaymentDetailAdapter")
                }
            }

            else -> {
                // Selectors without a branch above, lists 4 and 5 among them, get the base
                // adapter's default type, 0. The list 4 and list 5 branches of onCreateViewHolder
                // ignore the row type because each of those lists has a single layout.
                super.getItemViewType(position)
            }
        }
    }

    /**
     * In this method this.viewType is the list selector from the constructor and the parameter
     * viewType is the row type from getItemViewType. Mixing the two up picks the wrong branch or
     * throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            0 -> {
                // Any row type other than 102 throws, so this check and getItemViewType's list 0
                // branch have to agree.
                if (viewType != 102) {
                    throw IllegalArgumentException(
                        "not a valid ViewType for RvInvoicingDeliverySelectProductsAdapter, should be either VIEW_PRODUCT"
                    )
                }
                // The layout is inflated with attachToRoot false, because RecyclerView attaches
                // the row view itself when it places it.
                val view = LayoutInflater.from(parent.context)
                    .inflate(InvoicingLayoutIds.item_invoicing_delivery_select_product, parent, false)
                // id always holds the view currently being looked up. When a lookup fails and the
                // block is left, the exception after the block therefore names exactly that
                // missing view.
                var id = InvoicingViewIds.btnMinus
                // Each failed lookup leaves the labelled block through return@missing. Because run
                // is inline, the plain return at the end of the block leaves onCreateViewHolder
                // with the finished holder once every view has been found.
                run missing@{
                    val btnMinus = ViewBindings.findChildViewById<AppCompatImageButton>(view, id) ?: return@missing
                    id = InvoicingViewIds.btnPlus
                    val btnPlus = ViewBindings.findChildViewById<AppCompatImageButton>(view, id) ?: return@missing
                    id = InvoicingViewIds.cbProduct
                    val cbProduct = ViewBindings.findChildViewById<CheckBox>(view, id) ?: return@missing
                    id = InvoicingViewIds.cbgQuantity
                    val cbgQuantity = ViewBindings.findChildViewById<ComponentBoxGeneric>(view, id) ?: return@missing
                    // The inflated root must be a ConstraintLayout. Any other root throws
                    // ClassCastException here, not the missing-view exception below.
                    val root = view as ConstraintLayout
                    id = InvoicingViewIds.guideline2
                    // The guideline is looked up only so that its absence from the layout fails;
                    // the result is not kept or passed to the binding.
                    ViewBindings.findChildViewById<Guideline>(view, id) ?: return@missing
                    id = InvoicingViewIds.tvBrand
                    val tvBrand = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                    id = InvoicingViewIds.tvProductNameAndMeasurement
                    val tvProductNameAndMeasurement =
                        ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                    id = InvoicingViewIds.tvUnit
                    val tvUnit = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                    // The holder receives this adapter together with the binding. onBindViewHolder
                    // later reads holder.adapter and passes it to the row's click, text and check
                    // listeners.
                    return SelmeToViewHolder(
                        this,
                        CheckableRowBinding(
                            root, btnMinus, btnPlus, cbProduct, cbgQuantity, tvBrand,
                            tvProductNameAndMeasurement, tvUnit, 0
                        )
                    )
                }
                // This line is reached only when one of the lookups above returned null.
                // getResourceName turns the stored id into its resource name for the message.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }

            1 -> {
                when (viewType) {
                    2 -> {
                        // Error and not-found rows inflate through generated bindings, which look
                        // up their own views, so these branches need no manual checks.
                        ItemMessageErrorViewHolder(
                            ItemMessageErrorBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                            )
                        )
                    }

                    3 -> {
                        ItemPersonNotFoundViewHolder(
                            ItemPersonNotFoundBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                            ),
                            androidx.fragment.app.q_2(this, 17)
                        )
                    }

                    285 -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(DriverLayoutIds.item_driver, parent, false)
                        // Unlike the other branches, the root is cast before any lookup, so a
                        // layout with a different root type fails before a single child view is
                        // checked.
                        val root = view as ConstraintLayout
                        var id = DriverViewIds.tvDocumentNumber
                        run missing@{
                            val tvDocumentNumber =
                                ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = DriverViewIds.tvName
                            val tvName = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = DriverViewIds.vLine
                            val vLine = ViewBindings.findChildViewById<View>(view, id) ?: return@missing
                            // root fills the first two slots of AvatarRowBinding, so both of those
                            // binding fields refer to the same view.
                            return ActionViewHolder(
                                this,
                                AvatarRowBinding(root, root, tvDocumentNumber, tvName, vLine)
                            )
                        }
                        throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(id)
                        )
                    }

                    500 -> {
                        // The load-more row matches the 500 type that getItemViewType gives to
                        // positions at or past the end of the list.
                        LoadMoreDefaultViewHolder(
                            ItemLoadMoreDefaultBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                            )
                        )
                    }

                    else -> throw IllegalArgumentException(
                        "Not a valid ViewType for RvDriverAdapter, should be either VIEW_DRIVER or ITEM_NOT_FOUND_VIEW_TYPE or MESSAGE_ERROR_VIEW_TYPE or LOAD_MORE_VIEW_TYPE"
                    )
                }
            }

            2 -> {
                when (viewType) {
                    // Client section. The arrow container and the static title views are looked up
                    // only to require them in the layout; only the views that onBindViewHolder
                    // writes are passed into the binding.
                    110 -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(JalbeViaLayoutIds.item_detail_notebook_delivery_client, parent, false)
                        var id = JalbeViaViewIds.clArrow
                        run missing@{
                            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@missing
                            id = JalbeViaViewIds.clClient
                            val clClient = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@missing
                            id = JalbeViaViewIds.ivArrow
                            val ivArrow = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@missing
                            id = JalbeViaViewIds.llBodyClient
                            val llBodyClient = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@missing
                            id = JalbeViaViewIds.tvAddress
                            val tvAddress = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = JalbeViaViewIds.tvDocumentNumber
                            val tvDocumentNumber =
                                ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = JalbeViaViewIds.tvEmail
                            val tvEmail = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = JalbeViaViewIds.tvNames
                            val tvNames = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = JalbeViaViewIds.tvPhone
                            val tvPhone = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = JalbeViaViewIds.tvTitleAddress
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = JalbeViaViewIds.tvTitleClient
                            val tvTitleClient =
                                ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = JalbeViaViewIds.tvTitleDocumentType
                            val tvTitleDocumentType =
                                ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = JalbeViaViewIds.tvTitleEmail
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = JalbeViaViewIds.tvTitleNames
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = JalbeViaViewIds.tvTitlePhone
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            val root = view as ConstraintLayout
                            // Client rows get a HelperItemHolder. onBindViewHolder tells the four
                            // section kinds apart by holder class alone, so each row type here
                            // must keep its own holder class.
                            return HelperItemHolder(
                                this,
                                DeliveryClientBinding(
                                    root, clClient, ivArrow, llBodyClient, tvAddress, tvDocumentNumber,
                                    tvEmail, tvNames, tvPhone, tvTitleClient, tvTitleDocumentType, 3
                                )
                            )
                        }
                        throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(id)
                        )
                    }

                    120 -> {
                        // Register-type section. It uses the same lookup pattern as the client
                        // branch, with a separate layout and BindingItemHolder, which is the class
                        // the list 2 bind expects for this section.
                        val view = LayoutInflater.from(parent.context)
                            .inflate(JalbeViaLayoutIds.item_detail_delivery_register_type, parent, false)
                        var id = JalbeViaViewIds.clArrow
                        run missing@{
                            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@missing
                            id = JalbeViaViewIds.clRegisterType
                            val clRegisterType =
                                ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@missing
                            id = JalbeViaViewIds.ivArrow
                            val ivArrow = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@missing
                            id = JalbeViaViewIds.llBodyRegisterType
                            val llBodyRegisterType =
                                ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@missing
                            id = JalbeViaViewIds.tvCorrelative
                            val tvCorrelative =
                                ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = JalbeViaViewIds.tvDocumentCorrelative
                            val tvDocumentCorrelative =
                                ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = JalbeViaViewIds.tvInitialDate
                            val tvInitialDate =
                                ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = JalbeViaViewIds.tvTitleCorrelative
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = JalbeViaViewIds.tvTitleDocumentCorrelative
                            val tvTitleDocumentCorrelative =
                                ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = JalbeViaViewIds.tvTitleInitialDate
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = JalbeViaViewIds.tvTitleRegisterType
                            val tvTitleRegisterType =
                                ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = JalbeViaViewIds.tvTitleTotal
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = JalbeViaViewIds.tvTotal
                            val tvTotal = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            val root = view as ConstraintLayout
                            return BindingItemHolder(
                                this,
                                DeliveryRegisterTypeBinding(
                                    root, clRegisterType, ivArrow, llBodyRegisterType, tvCorrelative,
                                    tvDocumentCorrelative, tvInitialDate, tvTitleDocumentCorrelative,
                                    tvTitleRegisterType, tvTotal, 4
                                )
                            )
                        }
                        throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(id)
                        )
                    }

                    162 -> {
                        // Delivered section. Its layout carries its own RecyclerView, rvProducts,
                        // which the list 2 bind fills with a nested list of delivered products
                        // when the section is open.
                        val view = LayoutInflater.from(parent.context)
                            .inflate(JalbeViaLayoutIds.item_detail_delivered, parent, false)
                        var id = JalbeViaViewIds.clArrow
                        run missing@{
                            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@missing
                            id = JalbeViaViewIds.clDelivered
                            val clDelivered =
                                ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@missing
                            id = JalbeViaViewIds.ivArrow
                            val ivArrow = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@missing
                            id = JalbeViaViewIds.llBodyDelivered
                            val llBodyDelivered =
                                ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@missing
                            id = JalbeViaViewIds.rvProducts
                            val rvProducts = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@missing
                            id = JalbeViaViewIds.tvAdditionalInformation
                            val tvAdditionalInformation =
                                ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = JalbeViaViewIds.tvAdditionalInformationTitle
                            val tvAdditionalInformationTitle =
                                ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = JalbeViaViewIds.tvAddress
                            val tvAddress = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = JalbeViaViewIds.tvAddressTitle
                            val tvAddressTitle =
                                ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = JalbeViaViewIds.tvDate
                            val tvDate = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = JalbeViaViewIds.tvDateTitle
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = JalbeViaViewIds.tvDeliveredPlace
                            val tvDeliveredPlace =
                                ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = JalbeViaViewIds.tvDeliveredPlaceTitle
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = JalbeViaViewIds.tvReference
                            val tvReference =
                                ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = JalbeViaViewIds.tvReferenceTitle
                            val tvReferenceTitle =
                                ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = JalbeViaViewIds.tvTitleDelivered
                            val tvTitleDelivered =
                                ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = JalbeViaViewIds.tvTitleProducts
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            val root = view as ConstraintLayout
                            return PresenterSelectItemHolder(
                                this,
                                DeliveredPanelBinding(
                                    root, clDelivered, ivArrow, llBodyDelivered, rvProducts,
                                    tvAdditionalInformation, tvAdditionalInformationTitle, tvAddress,
                                    tvAddressTitle, tvDate, tvDeliveredPlace, tvReference, tvReferenceTitle,
                                    tvTitleDelivered, 1
                                )
                            )
                        }
                        throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(id)
                        )
                    }

                    163 -> {
                        // Undelivered section. It also carries rvProducts, which the list 2 bind
                        // fills with the pending products, and uses ActionViewHolderUnused, the
                        // class the bind matches for this section.
                        val view = LayoutInflater.from(parent.context)
                            .inflate(JalbeViaLayoutIds.item_detail_undelivered, parent, false)
                        var id = JalbeViaViewIds.clArrow
                        run missing@{
                            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@missing
                            id = JalbeViaViewIds.clUndelivered
                            val clUndelivered =
                                ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@missing
                            id = JalbeViaViewIds.ivArrow
                            val ivArrow = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@missing
                            id = JalbeViaViewIds.llBodyUndelivered
                            val llBodyUndelivered =
                                ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@missing
                            id = JalbeViaViewIds.rvProducts
                            val rvProducts = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@missing
                            id = JalbeViaViewIds.tvAdditionalInformation
                            val tvAdditionalInformation =
                                ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = JalbeViaViewIds.tvAdditionalInformationTitle
                            val tvAdditionalInformationTitle =
                                ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = JalbeViaViewIds.tvDate
                            val tvDate = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = JalbeViaViewIds.tvDateTitle
                            val tvDateTitle =
                                ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = JalbeViaViewIds.tvTitleProducts
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = JalbeViaViewIds.tvTitleUndelivered
                            val tvTitleUndelivered =
                                ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            val root = view as ConstraintLayout
                            // This holder receives the adapter as well as the binding; the list 2
                            // bind later reads holder.adapter from it as the recycled view pool
                            // for the nested list.
                            return ActionViewHolderUnused(
                                this,
                                UndeliveredPanelBinding(
                                    root, clUndelivered, ivArrow, llBodyUndelivered, rvProducts,
                                    tvAdditionalInformation, tvAdditionalInformationTitle, tvDate, tvDateTitle,
                                    tvTitleUndelivered, 1
                                )
                            )
                        }
                        throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(id)
                        )
                    }

                    else -> throw IllegalArgumentException(
                        "not a valid ViewType for RvJalbeViaDetailAdapter, should be VIEW_DATA_REGISTER or VIEW_DATA_CLIENT or VIEW_DELIVERED or VIEW_UNDELIVERED"
                    )
                }
            }

            3 -> {
                // Like list 0, only row type 102 is accepted, and getItemViewType's list 3 branch
                // produces nothing else.
                if (viewType != 102) {
                    throw IllegalArgumentException(
                        "not a valid ViewType for RvJalbeViaSelectProductsAdapter, should be either VIEW_PRODUCT"
                    )
                }
                // Same lookups as list 0, but with this package's layout and ids, and the row gets
                // a CartItemViewHolder, which is the class the list 3 bind matches.
                val view = LayoutInflater.from(parent.context)
                    .inflate(JalbeViaLayoutIds.item_notebook_delivery_select_product, parent, false)
                var id = JalbeViaViewIds.btnMinus
                run missing@{
                    val btnMinus = ViewBindings.findChildViewById<AppCompatImageButton>(view, id) ?: return@missing
                    id = JalbeViaViewIds.btnPlus
                    val btnPlus = ViewBindings.findChildViewById<AppCompatImageButton>(view, id) ?: return@missing
                    id = JalbeViaViewIds.cbProduct
                    val cbProduct = ViewBindings.findChildViewById<CheckBox>(view, id) ?: return@missing
                    id = JalbeViaViewIds.cbgQuantity
                    val cbgQuantity = ViewBindings.findChildViewById<ComponentBoxGeneric>(view, id) ?: return@missing
                    val root = view as ConstraintLayout
                    id = JalbeViaViewIds.guideline2
                    ViewBindings.findChildViewById<Guideline>(view, id) ?: return@missing
                    id = JalbeViaViewIds.tvBrand
                    val tvBrand = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                    id = JalbeViaViewIds.tvProductNameAndMeasurement
                    val tvProductNameAndMeasurement =
                        ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                    id = JalbeViaViewIds.tvUnit
                    val tvUnit = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                    return CartItemViewHolder(
                        this,
                        CheckableRowBinding(
                            root, btnMinus, btnPlus, cbProduct, cbgQuantity, tvBrand,
                            tvProductNameAndMeasurement, tvUnit, 1
                        )
                    )
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }

            4 -> {
                // Inventory product row. It is built for any row type, since all list 4 rows share
                // this layout and getItemViewType gives them the default type.
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_activate_category, parent, false)
                var id = ViewIds.cbgStock
                run missing@{
                    val cbgStock = ViewBindings.findChildViewById<ComponentBoxGeneric>(view, id) ?: return@missing
                    val root = view as ConstraintLayout
                    id = ViewIds.swCategory
                    val swCategory = ViewBindings.findChildViewById<Switch>(view, id) ?: return@missing
                    id = ViewIds.tvProductNameAndUnit
                    val tvProductNameAndUnit =
                        ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                    // The unit title is required in the layout but is not written in binding, so
                    // it is not kept.
                    id = ViewIds.tvTitleUnit
                    ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                    // The list 4 bind casts the holder to TotalBoxViewHolder without a check, so
                    // this must stay the only holder that list 4 creates.
                    return TotalBoxViewHolder(
                        this,
                        ViewTypeDividerBinding(root, cbgStock, swCategory, tvProductNameAndUnit, 7)
                    )
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }

            5 -> {
                // Category row, built for any row type. The list 5 bind casts the holder to
                // SelectableCategoryHolder, so this must stay the only holder that list 5 creates.
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_group_category, parent, false)
                var id = ViewIds.clArrow
                run missing@{
                    ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@missing
                    id = ViewIds.clCategory
                    val clCategory = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@missing
                    id = ViewIds.ivArrow
                    val ivArrow = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@missing
                    id = ViewIds.ivCategory
                    val ivCategory = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@missing
                    id = ViewIds.rvProductByCategories
                    val rvProductByCategories =
                        ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@missing
                    id = ViewIds.swCategory
                    val swCategory = ViewBindings.findChildViewById<Switch>(view, id) ?: return@missing
                    id = ViewIds.tvTitleCategory
                    val tvTitleCategory =
                        ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                    val root = view as ConstraintLayout
                    return SelectableCategoryHolder(
                        this,
                        StoreSummaryBinding(
                            root, clCategory, ivArrow, ivCategory, rvProductByCategories, swCategory,
                            tvTitleCategory
                        )
                    )
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }

            else -> {
                // Subscription payment detail. Each row type that getItemViewType produces for
                // selector 6 has its own layout and holder; the information, in-review, refused
                // and canceled holders take only the binding, while the accepted and pending
                // holders also take this adapter.
                when (viewType) {
                    2 -> {
                        ItemMessageErrorViewHolder(
                            ItemMessageErrorBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                            )
                        )
                    }

                    // Payment information row. All five text views are written in binding, so each
                    // of them is kept in the binding.
                    286 -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(SubscriptionLayoutIds.item_payment_detail_information, parent, false)
                        var id = SubscriptionViewIds.tvAmount
                        run missing@{
                            val tvAmount = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = SubscriptionViewIds.tvBeneficiary
                            val tvBeneficiary =
                                ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = SubscriptionViewIds.tvExpirationDate
                            val tvExpirationDate =
                                ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = SubscriptionViewIds.tvPlanName
                            val tvPlanName =
                                ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = SubscriptionViewIds.tvSubscribedSince
                            val tvSubscribedSince =
                                ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            val root = view as ConstraintLayout
                            return CreditNotePaymentViewHolder(
                                ViewTypeTextBinding(
                                    root, tvAmount, tvBeneficiary, tvExpirationDate, tvPlanName,
                                    tvSubscribedSince, 0
                                )
                            )
                        }
                        throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(id)
                        )
                    }

                    287 -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(SubscriptionLayoutIds.item_payment_detail_status_accepted, parent, false)
                        // The download button is kept in the binding; the bind enables it only
                        // when the payment has a non-blank report.
                        var id = SubscriptionViewIds.btnDownload
                        run missing@{
                            val btnDownload = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: return@missing
                            id = SubscriptionViewIds.tvOperationCode
                            val tvOperationCode =
                                ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = SubscriptionViewIds.tvPaymentDate
                            val tvPaymentDate =
                                ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = SubscriptionViewIds.tvPaymentStatus
                            val tvPaymentStatus =
                                ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = SubscriptionViewIds.tvTicketNumber
                            val tvTicketNumber =
                                ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = SubscriptionViewIds.tvTitle
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = SubscriptionViewIds.tvTitleOperationCode
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = SubscriptionViewIds.tvTitlePaymentDate
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = SubscriptionViewIds.tvTitlePaymentStatus
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = SubscriptionViewIds.tvTitleTicketNumber
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            val root = view as ConstraintLayout
                            return CreditNoteOptionViewHolder(
                                this,
                                ChartStatsBinding(
                                    root, btnDownload, tvOperationCode, tvPaymentDate, tvPaymentStatus,
                                    tvTicketNumber, 1
                                )
                            )
                        }
                        throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(id)
                        )
                    }

                    288 -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(SubscriptionLayoutIds.item_payment_detail_status_pending, parent, false)
                        // The pending row keeps its go-to-pay button, the pending amount and the
                        // status text; the title views are only required in the layout.
                        var id = SubscriptionViewIds.btnGoToPay
                        run missing@{
                            val btnGoToPay = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: return@missing
                            id = SubscriptionViewIds.tvAmountPendingPayment
                            val tvAmountPendingPayment =
                                ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = SubscriptionViewIds.tvPaymentStatus
                            val tvPaymentStatus =
                                ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = SubscriptionViewIds.tvTitle
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = SubscriptionViewIds.tvTitleAmountPendingPayment
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = SubscriptionViewIds.tvTitlePaymentStatus
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            val root = view as ConstraintLayout
                            return QuoteActionViewHolder(
                                this,
                                ViewTypeDividerBinding(root, btnGoToPay, tvAmountPendingPayment, tvPaymentStatus, 0)
                            )
                        }
                        throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(id)
                        )
                    }

                    289 -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(SubscriptionLayoutIds.item_payment_detail_status_in_review, parent, false)
                        // The in-review and refused branches look up the same view ids and both
                        // bind through SolnoZoBinding; they differ in layout resource, holder
                        // class and the last constructor argument.
                        var id = SubscriptionViewIds.ivPersonSearch
                        run missing@{
                            ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@missing
                            id = SubscriptionViewIds.tvDescription
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = SubscriptionViewIds.tvOperationCode
                            val tvOperationCode =
                                ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = SubscriptionViewIds.tvPaymentDate
                            val tvPaymentDate =
                                ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = SubscriptionViewIds.tvPaymentStatus
                            val tvPaymentStatus =
                                ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = SubscriptionViewIds.tvTicketNumber
                            val tvTicketNumber =
                                ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = SubscriptionViewIds.tvTitle
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = SubscriptionViewIds.tvTitleOperationCode
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = SubscriptionViewIds.tvTitlePaymentDate
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = SubscriptionViewIds.tvTitlePaymentStatus
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = SubscriptionViewIds.tvTitleTicketNumber
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            val root = view as ConstraintLayout
                            return QuoteItemViewHolder(
                                SolnoZoBinding(
                                    root, tvOperationCode, tvPaymentDate, tvPaymentStatus, tvTicketNumber, 0
                                )
                            )
                        }
                        throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(id)
                        )
                    }

                    290 -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(SubscriptionLayoutIds.item_payment_detail_status_refused, parent, false)
                        // Same view ids as the in-review branch, read from the refused layout, and
                        // the row gets a QuoteViewHolder.
                        var id = SubscriptionViewIds.ivPersonSearch
                        run missing@{
                            ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@missing
                            id = SubscriptionViewIds.tvDescription
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = SubscriptionViewIds.tvOperationCode
                            val tvOperationCode =
                                ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = SubscriptionViewIds.tvPaymentDate
                            val tvPaymentDate =
                                ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = SubscriptionViewIds.tvPaymentStatus
                            val tvPaymentStatus =
                                ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = SubscriptionViewIds.tvTicketNumber
                            val tvTicketNumber =
                                ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = SubscriptionViewIds.tvTitle
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = SubscriptionViewIds.tvTitleOperationCode
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = SubscriptionViewIds.tvTitlePaymentDate
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = SubscriptionViewIds.tvTitlePaymentStatus
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = SubscriptionViewIds.tvTitleTicketNumber
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            val root = view as ConstraintLayout
                            return QuoteViewHolder(
                                SolnoZoBinding(
                                    root, tvOperationCode, tvPaymentDate, tvPaymentStatus, tvTicketNumber, 1
                                )
                            )
                        }
                        throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(id)
                        )
                    }

                    291 -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(SubscriptionLayoutIds.item_payment_detail_status_canceled, parent, false)
                        // The canceled row keeps only the pending amount and the status text; the
                        // image, description and titles are required but not written in binding.
                        var id = SubscriptionViewIds.ivPersonSearch
                        run missing@{
                            ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@missing
                            id = SubscriptionViewIds.tvAmountPendingPayment
                            val tvAmountPendingPayment =
                                ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = SubscriptionViewIds.tvDescription
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = SubscriptionViewIds.tvPaymentStatus
                            val tvPaymentStatus =
                                ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = SubscriptionViewIds.tvTitle
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = SubscriptionViewIds.tvTitleAmountPendingPayment
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            id = SubscriptionViewIds.tvTitlePaymentStatus
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                            val root = view as ConstraintLayout
                            return QuoteHistoryViewHolder(
                                ViewTypeTwoTextBinding(root, tvAmountPendingPayment, tvPaymentStatus, 0)
                            )
                        }
                        throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(id)
                        )
                    }

                    else ->
                        throw IllegalArgumentException("not a valid ViewType for RvSubscriptionPaymentHistoryDetailAdapter, should be either VIEW_ITEM_PAYMENT_DETAIL_PAYMENT_INFORMATION or VIEW_ITEM_PAYMENT_DETAIL_STATUS_ACCEPTED or VIEW_ITEM_PAYMENT_DETAIL_STATUS_PENDING or VIEW_ITEM_PAYMENT_DETAIL_STATUS_IN_REVIEW or VIEW_ITEM_PAYMENT_DETAIL_STATUS_REFUSED or VIEW_ITEM_PAYMENT_DETAIL_STATUS_CANCELED or MESSAGE_ERROR_VIEW_TYPE")
                }
            }
        }
    }

    /**
     * Branches first on the list selector and then on the holder's class, and the holder class
     * alone decides how the row at position is cast. In lists 0 to 3 and the subscription list a
     * holder of an unmatched class is left unbound, while lists 4 and 5 cast the holder directly
     * and throw on any other class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                when (holder) {
                    is SelmeToViewHolder -> {
                        // List 0 rows must be InvoicingDeliveryProductCart; a row of any other
                        // class throws ClassCastException here.
                        val item = items[position] as InvoicingDeliveryProductCart
                        with(holder.binding) {
                            boxView.apply {
                                // The quantity box is configured again on every bind, with the
                                // same arguments for each row, so a recycled row always starts
                                // from the same box settings.
                                setIntegerAndDecimal(6, 3)
                                edtBox?.numberAndDecimal()
                                setGravity(Gravity.CENTER)
                                setImeOptions(EditorInfo.IME_ACTION_DONE)
                            }

                            checkBox.apply {
                                // Setting isChecked fires any attached checked-change listener.
                                // Clearing it first keeps the recycled row's old listener from
                                // reporting a change for the previous item; the new listener is
                                // attached at the end of this bind.
                                setOnCheckedChangeListener(null)
                                isChecked = item.isSelected
                            }

                            // Example: name "rice" and measurement "1 kg" give "rice 1 kg" before
                            // capitalizeAllWords. A missing measurement still adds the separating
                            // space, so the text passed on ends with a space.
                            val measurement = item.inventoryProduct?.measurement.orEmpty()
                            val nameAndUnit = "${item.name.orEmpty()} $measurement".capitalizeAllWords()
                            subtitleText.text = nameAndUnit

                            // A missing unit product, a missing name and a blank name all end up
                            // showing "-".
                            val unit = item.unitProduct?.name?.capitalized() ?: "-"
                            val unitName = if (!unit.isBlank()) unit else "-"
                            valueText.text = unitName

                            val brand = item.brand?.name?.capitalized()
                            val brandName = brand.orEmpty()

                            // A blank brand hides the brand line so no empty gap remains. visible
                            // is called in the other case because a recycled view may have been
                            // hidden for an earlier item.
                            with(titleText) {
                                text = brandName
                                if (brandName.isBlank()) {
                                    this.gone()
                                } else {
                                    this.visible()
                                }
                            }

                            holder.updateMinusButton()
                            // The click listeners are created anew on every bind, so they refer to
                            // this holder and its current adapter rather than to an earlier
                            // binding of the same view.
                            firstButton.setOnClickListener(
                                ClickHandler(
                                    holder,
                                    15,
                                )
                            )

                            val parentAdapter = holder.adapter
                            secondButton.setOnClickListener(
                                ItemClickListener(
                                    19,
                                    holder,
                                    parentAdapter,
                                )
                            )

                            // The same quantity value feeds both the border update and the text
                            // written into the box.
                            val quantity = orZeroDouble(item.quantity)
                            // Order matters: the previous watcher is removed, the new quantity
                            // text is written, and only then is the new watcher added. Writing the
                            // text therefore reaches no watcher, and later edits by the user reach
                            // only the watcher created for this item.
                            holder.quantityWatcher?.let { boxView.edtBox?.removeTextChangedListener(it) }
                            // The new watcher is stored on the holder so that the next bind of
                            // this view can find it and remove it before rewriting the text.
                            holder.quantityWatcher = QuantityTextWatcher(
                                holder,
                                this,
                                parentAdapter,
                            )
                            holder.updateBorder(quantity)
                            boxView.setText(quantity.formatToTwoDecimalsV3())
                            boxView.edtBox?.addTextChangedListener(holder.quantityWatcher)
                            // The checked listener is attached last, after isChecked and the
                            // quantity text are settled, so none of the setup above is reported as
                            // a change.
                            checkBox.setOnCheckedChangeListener(
                                SelectionCheckListener(
                                    parentAdapter,
                                    holder,
                                    type = 0
                                )
                            )
                        }
                    }
                }
            }

            1 -> {
                when (holder) {
                    is ActionViewHolder -> {
                        // Ordinary driver rows must carry a driver; the non-null assertion throws
                        // when one does not. Only error and not-found rows reach the other
                        // holders.
                        val item = items[position] as GroupByDriver
                        val driver = item.driver!!
                        val doc = driver.documentNumber.trim()
                        var name = driver.name.trim()
                        with(holder.binding) {
                            (iconView as AppCompatTextView).text = doc
                            // The name gets a "- " prefix only when a document number is shown and
                            // the name is not blank. Example: document "123" and name "X" show
                            // "123" and "- X"; a blank document shows "X" with no prefix.
                            if (!doc.isBlank()) {
                                name =
                                    if (name.isBlank()) "" else "- $name"
                            }
                            (tag as AppCompatTextView).text = name
                            // The first row hides the secondary view and every other row shows it.
                            // Both calls are needed because a holder can be recycled from position
                            // 0 to a later one and back.
                            if (position == 0) {
                                secondaryView.gone()
                            } else {
                                secondaryView.visible()
                            }
                        }
                    }

                    is ItemPersonNotFoundViewHolder -> {
                        // Not-found and error rows both show the messageError carried by their
                        // GroupByDriver row.
                        val item = items[position] as GroupByDriver
                        holder.bind(item.messageError)
                    }

                    is ItemMessageErrorViewHolder -> {
                        val item = items[position] as GroupByDriver
                        holder.bind(item.messageError)
                    }
                }
            }

            2 -> {
                when (holder) {
                    is BindingItemHolder -> {
                        // Each section first applies the open look (body visible, gray header, up
                        // arrow, dark title), and the closed branch further down undoes it. Both
                        // states are therefore fully set on every bind of a recycled row.
                        val item = items[position] as DetailJalbeVia
                        val registerType = (items[position] as DetailJalbeVia).registerType
                        with(holder.binding) {
                            listLayout.visible()
                            headerLayout.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                            arrowImage.changeImageDrawable(R.drawable.ic_arrow_up3)
                            titleText.changeColor(R.color.colorPrimaryDark)
                            if (item.isOpened) {
                                // When the section is open but has no register type, the body,
                                // arrow and title go back to the closed look while the header
                                // keeps the gray background set above.
                                if (registerType != null) {
                                    // A null or blank code shows "-", so the correlative text
                                    // never stays empty.
                                    codeRegisterTypeText.text = if (registerType.code.isNullOrBlank()) {
                                        "-"
                                    } else {
                                        registerType.code
                                    }

                                    currentDateText.text = holder.itemView.context.formatDateV2(registerType.date)
                                    // The stored total passes through divideUnitPrecisionS2 before
                                    // formatAmount turns it into the displayed amount.
                                    val total = registerType.total.divideUnitPrecisionS2()
                                    valueText.text = holder.itemView.context.formatAmount(total)

                                    // A control voucher is checked first, and the quotation is
                                    // consulted only when there is none; with neither of them both
                                    // correlative views are hidden.
                                    val controlVoucher = registerType.controlVoucher
                                    if (controlVoucher != null) {
                                        documentCorrelativeText.visible()
                                        voucherRegisterTypeText.visible()
                                        // A blank code hides both views. "-" and the removed
                                        // underline are still written so the hidden view carries
                                        // no earlier code if it is shown again.
                                        if (controlVoucher.code.isBlank()) {
                                            documentCorrelativeText.gone()
                                            voucherRegisterTypeText.gone()
                                            voucherRegisterTypeText.text = "-"
                                            voucherRegisterTypeText.removeUnderLineText()
                                        } else {
                                            // A non-blank code is shown underlined; the underline
                                            // is removed again in the blank and missing cases so a
                                            // recycled row does not keep it.
                                            voucherRegisterTypeText.text = controlVoucher.code
                                            voucherRegisterTypeText.underLineText()
                                        }
                                    } else {
                                        val quotation = registerType.quotation
                                        if (quotation != null) {
                                            documentCorrelativeText.visible()
                                            voucherRegisterTypeText.visible()
                                            if (quotation.code.isBlank()) {
                                                documentCorrelativeText.gone()
                                                voucherRegisterTypeText.gone()
                                                voucherRegisterTypeText.text = "-"
                                                voucherRegisterTypeText.removeUnderLineText()
                                            } else {
                                                voucherRegisterTypeText.text = quotation.code
                                                voucherRegisterTypeText.underLineText()
                                            }
                                        } else {
                                            documentCorrelativeText.gone()
                                            voucherRegisterTypeText.gone()
                                            voucherRegisterTypeText.removeUnderLineText()
                                        }
                                    }
                                } else {
                                    listLayout.gone()
                                    titleText.changeColor(R.color.colorPrimaryDark60)
                                    arrowImage.changeImageDrawable(R.drawable.ic_arrow_down3)
                                }
                            } else {
                                // A closed section hides its body and switches header, arrow and
                                // title back to the closed look set at the start.
                                listLayout.gone()
                                arrowImage.changeImageDrawable(R.drawable.ic_arrow_down3)
                                headerLayout.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                                titleText.changeColor(R.color.colorPrimaryDark60)
                            }
                        }
                    }

                    is HelperItemHolder -> {
                        // A null client fills every field with "-" below. Otherwise each field
                        // shows "-" when blank, the email is lowercased, and the name and address
                        // are capitalized before that blank test.
                        val item = items[position] as DetailJalbeVia
                        val client = (items[position] as DetailJalbeVia).client
                        with(holder.binding) {
                            listLayout.visible()
                            headerLayout.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                            arrowImage.changeImageDrawable(R.drawable.ic_arrow_up3)
                            titleText.changeColor(R.color.colorPrimaryDark)
                            if (item.isOpened) {
                                if (client != null) {
                                    val clientNames = client.name.capitalizeAllWords()
                                    namesText.text = if (clientNames.isBlank()) "-" else clientNames

                                    val clientEmail = client.email.lowercase()
                                    emailText.text = if (clientEmail.isBlank()) "-" else clientEmail

                                    val clientPhone = client.phone
                                    phoneText.text = if (clientPhone.isBlank()) "-" else clientPhone

                                    val clientAddress = client.address.capitalizeAllWords()
                                    addressText.text = if (clientAddress.isBlank()) "-" else clientAddress

                                    // A blank document type hides both document views, so a
                                    // document number is never shown without its type.
                                    if (client.documentType.isBlank()) {
                                        documentTypeText.gone()
                                        documentNumberText.gone()
                                        documentTypeText.text = "-"
                                        documentNumberText.text = "-"
                                    } else {
                                        documentTypeText.visible()
                                        documentNumberText.visible()
                                        val clientDocumentType = client.documentType
                                        documentTypeText.text = if (clientDocumentType.isBlank()) "-" else clientDocumentType

                                        val clientDocumentNumber = client.documentNumber
                                        documentNumberText.text = if (clientDocumentNumber.isBlank()) "-" else clientDocumentNumber
                                    }
                                } else {
                                    // With no client every text becomes "-" and the document views
                                    // are hidden, while the body itself stays open.
                                    documentTypeText.gone()
                                    documentNumberText.gone()
                                    namesText.text = "-"
                                    emailText.text = "-"
                                    phoneText.text = "-"
                                    addressText.text = "-"
                                    documentTypeText.text = "-"
                                    documentNumberText.text = "-"
                                }
                            } else {
                                listLayout.gone()
                                headerLayout.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                                titleText.changeColor(R.color.colorPrimaryDark60)
                                arrowImage.changeImageDrawable(R.drawable.ic_arrow_down3)
                            }
                        }
                    }

                    is PresenterSelectItemHolder -> {
                        // Delivered section. The title carries the delivery's ordinal; the body
                        // holds place, date, optional address, reference and notes, and a nested
                        // product list.
                        val item = items[position] as DetailJalbeVia
                        val jalbeViaDetail = (items[position] as DetailJalbeVia).jalbeViaDetail
                        with(holder.binding) {
                            (listLayout as LinearLayout).visible()
                            headerLayout.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                            arrowImage.changeImageDrawable(R.drawable.ic_arrow_up3)
                            val title = titleText as AppCompatTextView
                            title.changeColor(R.color.colorPrimaryDark)

                            // Number this delivery by how many earlier rows share its id
                            val parentAdapter = holder.presenter
                            // Counts earlier rows in the presenter's list that share this row's
                            // id, using the holder's layoutPosition rather than the position
                            // argument. Example: ids CLIENT, REGISTER, DELIVERED, DELIVERED; the
                            // row at layout position 3 finds one earlier DELIVERED, so
                            // previousDeliveries is 1 and the ordinal is that of 2.
                            val previousDeliveries = parentAdapter.items
                                .subList(0, holder.layoutPosition)
                                .count {
                                    (it as DetailJalbeVia).id ==
                                        (parentAdapter.items[holder.layoutPosition] as DetailJalbeVia).id
                                }
                            val ordinal = numberToOrdinal(previousDeliveries + 1)
                            title.text = holder.itemView.context.getString(R.string.txt_delivery_of_products, ordinal)

                            if (item.isOpened) {
                                // The delivery place text is looked up from typeDelivery, which is
                                // null when the row has no detail.
                                noteText.text = holder.itemView.context
                                    .getTxtDeliveryPlaceByName(jalbeViaDetail?.typeDelivery)
                                // A missing or blank creation date shows "-".
                                val createdAt = holder.itemView.context.formatDateV2(jalbeViaDetail?.createdAt)
                                currentDateText.text = ifNullOrBlank(createdAt) { "-" }

                                // Address, reference and additional information follow one rule: a
                                // null value hides the value and its title, and a blank value
                                // shows "-".
                                val address = jalbeViaDetail?.address
                                if (address != null) {
                                    addressText.visible()
                                    addressTitleText.visible()
                                    addressText.text = if (address.isBlank()) "-" else address
                                } else {
                                    addressText.gone()
                                    addressTitleText.gone()
                                }

                                val referenceTitle = referenceTitleText as AppCompatTextView
                                val reference = jalbeViaDetail?.reference
                                if (reference != null) {
                                    referenceText.visible()
                                    referenceTitle.visible()
                                    referenceText.text = if (reference.isBlank()) "-" else reference
                                } else {
                                    referenceText.gone()
                                    referenceTitle.gone()
                                }

                                val additionalInformation = jalbeViaDetail?.additionalInformation
                                if (additionalInformation != null) {
                                    additionalInformationText.visible()
                                    additionalInformationTitleText.visible()
                                    additionalInformationText.text =
                                        if (!additionalInformation.isBlank()) additionalInformation else "-"
                                } else {
                                    additionalInformationText.gone()
                                    additionalInformationTitleText.gone()
                                }

                                // Each open bind builds a new layout manager and
                                // ProductListAdapter. The prefetch count is set to the product
                                // count so the outer list can prefetch that many inner rows. When
                                // jalbeViaDetail is null the nested list is left as it was.
                                if (jalbeViaDetail != null) {
                                    with(productListRecyclerView as RecyclerView) {
                                        val ly = LinearLayoutManager(context, RecyclerView.VERTICAL, false).apply {
                                            initialPrefetchItemCount = orZero(jalbeViaDetail.deliveryProducts?.size)
                                        }

                                        val deliveredAdapter = ProductListAdapter(18)
                                        // The inner adapter is attached with an empty list, then
                                        // given the delivered products and refreshed; a null
                                        // product list leaves it empty.
                                        deliveredAdapter.items = arrayListOf<Any?>()
                                        layoutManager = ly
                                        adapter = deliveredAdapter
                                        deliveredAdapter.items = jalbeViaDetail.deliveryProducts?.toMutableList() ?: arrayListOf<Any?>()
                                        deliveredAdapter.notifyDataSetChanged()
                                        // Nested lists take their recycled view pool from the
                                        // holder, so inner row views can be reused across sections
                                        // instead of being inflated for each one.
                                        setRecycledViewPool(holder.helper)
                                    }
                                }
                            } else {
                                (listLayout as LinearLayout).gone()
                                headerLayout.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                                title.changeColor(R.color.colorPrimaryDark60)
                                arrowImage.changeImageDrawable(R.drawable.ic_arrow_down3)
                            }
                        }
                    }

                    is ActionViewHolderUnused -> {
                        // Undelivered section. Its date comes from the row's jalbeVia rather than
                        // from a delivery detail, and its nested list shows the pending products.
                        val item = items[position] as DetailJalbeVia
                        val listJalbeViaPendingProduct = (items[position] as DetailJalbeVia).listJalbeViaPendingProduct
                        with(holder.binding) {
                            listLayout.visible()
                            headerLayout.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                            arrowImage.changeImageDrawable(R.drawable.ic_arrow_up3)
                            titleText.changeColor(R.color.colorPrimaryDark)
                            if (item.isOpened) {
                                val jalbeVia = item.jalbeVia
                                val lastDeliveryDate = jalbeVia?.lastDeliveryDate
                                // A null or blank last delivery date hides the date pair.
                                // Otherwise the date is parsed to milliseconds, turned into a
                                // Calendar and formatted from the year, the zero-based month and
                                // the day, with "-" when no Calendar comes back.
                                if (!lastDeliveryDate.isNullOrBlank()) {
                                    val calendar = CalendarUtil.convertMillisecondsToCalendarV2(
                                        CalendarUtil.convertDateToMillisecondsV2(item.jalbeVia?.lastDeliveryDate)
                                    )
                                    val dateFormat = calendar?.let {
                                        val year = it.get(Calendar.YEAR)
                                        val month = it.get(Calendar.MONTH)
                                        val dayOfMonth = it.get(Calendar.DAY_OF_MONTH)
                                        CalendarUtil.customizeDate3(holder.itemView.context, year, month, dayOfMonth)
                                    } ?: "-"
                                    dateText.visible()
                                    dateTitleText.visible()
                                    dateText.text = dateFormat
                                } else {
                                    dateText.gone()
                                    dateTitleText.gone()
                                }

                                // Same rule as in the delivered section: null hides the notes and
                                // their title, blank shows "-".
                                val additionalInformation = item.jalbeVia?.additionalInformation
                                if (additionalInformation != null) {
                                    additionalInformationText.visible()
                                    additionalInformationTitleText.visible()
                                    additionalInformationText.text =
                                        if (!additionalInformation.isBlank()) additionalInformation else "-"
                                } else {
                                    additionalInformationText.gone()
                                    additionalInformationTitleText.gone()
                                }

                                // The same nested-list setup as the delivered section, built over
                                // the pending products with ProductListAdapter(17), and the pool
                                // is taken from holder.adapter.
                                with(productListRecyclerView) {
                                    val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                                    layoutManager.initialPrefetchItemCount = orZero(listJalbeViaPendingProduct?.size)

                                    val adapter = ProductListAdapter(17)
                                    adapter.items = arrayListOf<Any?>()
                                    this.layoutManager = layoutManager
                                    this.adapter = adapter
                                    adapter.items = listJalbeViaPendingProduct?.toMutableList() ?: arrayListOf<Any?>()
                                    adapter.notifyDataSetChanged()
                                    this.setRecycledViewPool(holder.adapter)
                                }
                            } else {
                                listLayout.gone()
                                headerLayout.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                                titleText.changeColor(R.color.colorPrimaryDark60)
                                arrowImage.changeImageDrawable(R.drawable.ic_arrow_down3)
                            }
                        }
                    }
                }
            }

            3 -> {
                when (holder) {
                    is CartItemViewHolder -> {
                        // This branch binds like list 0 but uses JalbeViaProductCart
                        // items, different click-listener codes and selection type 7.
                        val item = items[position] as JalbeViaProductCart
                        with(holder.binding) {
                            boxView.apply {
                                setIntegerAndDecimal(6, 3)
                                edtBox?.numberAndDecimal()
                                setGravity(Gravity.CENTER)
                                setImeOptions(EditorInfo.IME_ACTION_DONE)
                            }

                            checkBox.apply {
                                setOnCheckedChangeListener(null)
                                isChecked = item.isSelected
                            }

                            val measurement = item.inventoryProduct?.measurement.orEmpty()
                            val nameAndUnit = "${item.name.orEmpty()} $measurement".capitalizeAllWords()
                            subtitleText.text = nameAndUnit

                            val unit = item.unitProduct?.name?.capitalized() ?: "-"
                            val unitName = if (!unit.isBlank()) unit else "-"
                            valueText.text = unitName

                            val brand = item.brand?.name?.capitalized()
                            val brandName = brand.orEmpty()

                            with(titleText) {
                                text = brandName
                                if (brandName.isBlank()) {
                                    this.gone()
                                } else {
                                    this.visible()
                                }
                            }

                            holder.updateButtons()
                            firstButton.setOnClickListener(
                                ClickDispatcher(
                                    holder,
                                    4,
                                )
                            )

                            val parentAdapter = holder.adapter
                            secondButton.setOnClickListener(
                                AdapterClickListener(
                                    21,
                                    holder,
                                    parentAdapter,
                                )
                            )

                            val quantity = orZeroDouble(item.quantity)
                            // As in list 0, the previous watcher is detached before the quantity
                            // text is written and the new one is attached afterwards;
                            // holder.watcher keeps it for the next bind to remove.
                            holder.watcher?.let { boxView.edtBox?.removeTextChangedListener(it) }
                            holder.watcher = QuantityWatcher(
                                holder,
                                this,
                                parentAdapter,
                            )
                            holder.updateBackground(quantity)
                            boxView.setText(quantity.formatToTwoDecimalsV3())
                            boxView.edtBox?.addTextChangedListener(holder.watcher)
                            // The checked listener is attached last, after the checkbox state and
                            // quantity text are set, so the setup itself is not reported.
                            checkBox.setOnCheckedChangeListener(
                                SelectionCheckListener(
                                    parentAdapter,
                                    holder,
                                    type = 7
                                )
                            )
                        }
                    }
                }
            }

            4 -> {
                // List 4 casts both the holder and the row directly. Any holder other than
                // TotalBoxViewHolder, or any row other than InventoryProduct, throws.
                val totalHolder = holder as TotalBoxViewHolder
                val item = items[position] as InventoryProduct
                with(totalHolder.binding) {
                    val stockBox = firstView as ComponentBoxGeneric
                    stockBox.apply {
                        setIntegerAndDecimal(6, 3)
                        edtBox?.numberAndDecimal()
                    }

                    val categorySwitch = thirdView as Switch
                    // The switch listener is cleared before anything else happens, and again just
                    // before isChecked is set below, so no listener from an earlier bind of this
                    // view fires.
                    categorySwitch.setOnCheckedChangeListener(null)

                    val productName = item.name.trim()
                    val unitName = item.unitProduct?.name.orEmpty().trim()
                    val stock = item.stock.stockValidated()
                    // The dash is added even without a unit. Example: name "Milk" and an empty
                    // unit give "Milk -", because trim only removes outer spaces and leaves the
                    // dash in place.
                    val nameAndUnit = "$productName - $unitName".trim().capitalizeAllWords()
                    (secondView as AppCompatTextView).text = nameAndUnit

                    val parentAdapter = totalHolder.host
                    with(categorySwitch) {
                        setOnCheckedChangeListener(null)
                        // Every product row is shown switched on. The new listener is attached
                        // only afterwards, so setting this state is not reported as a change.
                        isChecked = true
                        setOnCheckedChangeListener(
                            SelectionCheckListener(
                                parentAdapter,
                                totalHolder,
                                type = 8,
                            )
                        )
                    }
                    totalHolder.bindTotal(stock)
                    // The old stock watcher is removed before the text is rewritten, so the
                    // programmatic stock value does not reach it; the new watcher is attached only
                    // after the text and selection are set.
                    totalHolder.listener?.let { stockBox.edtBox?.removeTextChangedListener(it) }
                    stockBox.apply {
                        // The stock is validated again here to write the same value that bindTotal
                        // received above.
                        setText(item.stock.stockValidated().toString())
                        setEditSelection()
                    }

                    // The new watcher is kept on the holder so the next bind of this view can
                    // remove it first.
                    totalHolder.listener = StockTextWatcher(
                        this,
                        totalHolder,
                        parentAdapter,
                        1,
                    )
                    stockBox.edtBox?.addTextChangedListener(totalHolder.listener)
                    stockBox.edtBox?.clearFocus()

                    // The last row's keyboard action is Done and every other row's is Next. The
                    // test uses the host adapter's item count at the moment this row is bound, so
                    // a row keeps its action until it is bound again.
                    if (position == parentAdapter.items.size - 1) {
                        stockBox.setImeOptions(EditorInfo.IME_ACTION_DONE)
                    } else {
                        stockBox.setImeOptions(EditorInfo.IME_ACTION_NEXT)
                    }
                }
            }

            5 -> {
                val categoryHolder = holder as SelectableCategoryHolder
                // List 5 rows must be GroupNotebookCategory and the holder must be a
                // SelectableCategoryHolder; both casts throw otherwise.
                val item = items[position] as GroupNotebookCategory
                with(categoryHolder.binding) {
                    val productList = contentView as RecyclerView
                    productList.visible()
                    (categoryImage as AppCompatImageView).setBackgroundResource(item.imageId ?: 0)
                    // The header and arrow start in the open look; the closed and empty branches
                    // below change them back.
                    val header = dateText as ConstraintLayout
                    header.setBackgroundResource(R.drawable.background_gray_one_border_accent_part_r8)
                    val arrow = iconView as AppCompatImageView
                    arrow.changeColor(R.drawable.ic_arrow_up3, R.color.colorPrimaryDark)

                    val name = item.name
                    // A blank category name shows "-".
                    titleText.text = if (!name.isBlank()) name else "-"
                    // A null product list is treated as empty, both for the nested list and for
                    // the holder's bind at the end.
                    val listProducts = item.listInventoryProducts ?: arrayListOf()
                    val isOpened = item.isOpened
                    with(productList) {
                        if (isOpened) {
                            // An open category with no products hides the inner list and points
                            // the arrow down, but keeps the open header background set above.
                            if (listProducts.isEmpty()) {
                                gone()
                                arrow.changeColor(R.drawable.ic_arrow_down3, R.color.colorPrimaryDark)
                            } else {
                                val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false).apply {
                                    initialPrefetchItemCount = listProducts.size
                                }

                                // A new inner adapter is built on every open bind. Its selection
                                // callback is given this category, this holder and the holder's
                                // host.
                                val categoryAdapter = BalanceStatisticAdapter(
                                    items = arrayListOf(),
                                    onProductSelectionChanged = ProductSelectionSync(
                                        item,
                                        categoryHolder,
                                        categoryHolder.host,
                                    ),
                                    categoryView = 16,
                                )

                                layoutManager = linearLayoutManager
                                adapter = categoryAdapter
                                // The products are copied into a new ArrayList for the inner
                                // adapter, so the inner adapter does not hold the category's own
                                // list.
                                categoryAdapter.items = ArrayList<Any>(listProducts)
                                categoryAdapter.notifyDataSetChanged()

                                // Inner lists take their recycled view pool from the holder's
                                // adapter, so product rows can be reused across categories.
                                setRecycledViewPool(categoryHolder.adapter)
                            }
                        } else {
                            // A closed category hides its inner list, points the arrow down and
                            // switches the header to the white background.
                            gone()
                            arrow.changeColor(R.drawable.ic_arrow_down3, R.color.colorPrimaryDark)
                            header.setBackgroundResource(R.drawable.background_white_border_accent_total_r8)
                        }
                    }
                    // The holder's bind runs for every row, open or closed, and only after the
                    // nested list has been set up.
                    categoryHolder.bind(listProducts, item)
                }
            }

            else -> {
                when (holder) {
                    is CreditNotePaymentViewHolder -> {
                        // Information rows must carry subscriptionPaymentInformation; the non-null
                        // assertion throws otherwise. A missing or blank plan name shows "-".
                        val item = (items[position] as GroupBySubscriptionPayment).subscriptionPaymentInformation!!
                        with(holder.binding) {
                            val planName = item.subscription?.plan?.name
                            textFourth.text = ifNullOrBlank(planName) { "-" }
                            // The stored amount passes through divideUnitPrecisionS2 before it is
                            // formatted for display.
                            textFirst.text = holder.itemView.context.formatSolesPositive(item.amount.divideUnitPrecisionS2())

                            // A blank start date becomes "-" before it goes into its label, while
                            // the expiration date goes into its label as formatted, with no "-"
                            // fallback.
                            val startDate = ifNullOrBlank(holder.itemView.context.formatDateV17(item.startDate)) { "-" }
                            textFifth.text = holder.itemView.context.getString(R.string.txt_subscribed_since_double_point_string, startDate)

                            val endDate = holder.itemView.context.formatDateV17(item.endDate)
                            textThird.text = holder.itemView.context.getString(R.string.txt_expiration_date_double_point_string, endDate)

                            val beneficiary = ifNullOrBlank(item.beneficiary) { "-" }
                            textSecond.text = holder.itemView.context.getString(R.string.txt_beneficiary_double_point_string, beneficiary)
                        }
                    }

                    is CreditNoteOptionViewHolder -> {
                        // Accepted rows must carry subscriptionPayDetail. The quota is converted
                        // and formatted as the ticket number, conciliation and code show "-" when
                        // blank, and the download button is enabled only when report is not blank.
                        val quota = (items[position] as GroupBySubscriptionPayment).quota
                        val item = (items[position] as GroupBySubscriptionPayment).subscriptionPayDetail!!
                        with(holder.binding) {
                            (footerView as AppCompatTextView).text = ifNullOrBlank(item.conciliation) { "-" }
                            val ticketNumber = quota.convertToInt().formatNumber()
                            (statusView as AppCompatTextView).text =
                                holder.itemView.context.getString(R.string.txt_ticket_number, ticketNumber)
                            titleText.text = ifNullOrBlank(item.code) { "-" }
                            (detailsView as AppCompatTextView).text =
                                ifNullOrBlank(holder.itemView.context.formatDateV17(item.paymentDate)) { "-" }
                            (headerView as AppCompatButton).isEnabled = !item.report.isBlank()
                        }
                    }

                    is QuoteActionViewHolder -> {
                        // Pending rows show the conciliation, with "-" when blank, and the amount
                        // after the same division and formatting used by the information row.
                        val item = (items[position] as GroupBySubscriptionPayment).subscriptionPayDetail!!
                        with(holder.binding) {
                            (thirdView as AppCompatTextView).text = ifNullOrBlank(item.conciliation) { "-" }
                            (secondView as AppCompatTextView).text =
                                holder.itemView.context.formatSolesPositive(item.amount.divideUnitPrecisionS2())
                        }
                    }

                    is QuoteItemViewHolder -> {
                        // In-review rows show the conciliation, the ticket number from the quota,
                        // the code and the payment date, each with "-" when blank, except the
                        // ticket number.
                        val quota = (items[position] as GroupBySubscriptionPayment).quota
                        val item = (items[position] as GroupBySubscriptionPayment).subscriptionPayDetail!!
                        with(holder.binding) {
                            textThird.text = ifNullOrBlank(item.conciliation) { "-" }
                            val ticketNumber = quota.convertToInt().formatNumber()
                            textFourth.text = holder.itemView.context.getString(R.string.txt_ticket_number, ticketNumber)
                            textFirst.text = ifNullOrBlank(item.code) { "-" }
                            textSecond.text = ifNullOrBlank(holder.itemView.context.formatDateV17(item.paymentDate)) { "-" }
                        }
                    }

                    is QuoteViewHolder -> {
                        // Refused rows are bound exactly like in-review rows; only the holder
                        // class and the layout differ.
                        val quota = (items[position] as GroupBySubscriptionPayment).quota
                        val item = (items[position] as GroupBySubscriptionPayment).subscriptionPayDetail!!
                        with(holder.binding) {
                            textThird.text = ifNullOrBlank(item.conciliation) { "-" }
                            val ticketNumber = quota.convertToInt().formatNumber()
                            textFourth.text = holder.itemView.context.getString(R.string.txt_ticket_number, ticketNumber)
                            textFirst.text = ifNullOrBlank(item.code) { "-" }
                            val subtitleText = ifNullOrBlank(
                                holder.itemView.context.formatDateV17(item.paymentDate)
                            ) { "-" }
                            textSecond.text = subtitleText
                        }
                    }

                    is QuoteHistoryViewHolder -> {
                        // Canceled rows show the conciliation, with "-" when blank, and the
                        // formatted amount.
                        val item = (items[position] as GroupBySubscriptionPayment).subscriptionPayDetail!!
                        with(holder.binding) {
                            textSecond.text = ifNullOrBlank(item.conciliation) { "-" }
                            textFirst.text = holder.itemView.context.formatSolesPositive(item.amount.divideUnitPrecisionS2())
                        }
                    }

                    is ItemMessageErrorViewHolder -> {
                        // Error rows show the messageError carried by their
                        // GroupBySubscriptionPayment row.
                        val item = (items[position] as GroupBySubscriptionPayment).messageError
                        holder.bind(item)
                    }
                }
            }
        }
    }

    /**
     * The toggle helper is an extension on the adapter declared inside the companion, so a caller
     * needs the companion in scope, or an import of it, to call it.
     */
    companion object {
        /**
         * This works only on lists whose items are DetailJalbeVia. Any other item type
         * makes the cast throw.
         */
        fun MultiViewAdapter.toggleOpened(index: Int) {
            // An index outside items is ignored. Otherwise the flag is flipped and only that row
            // is rebound, where onBindViewHolder reads isOpened to choose between the open and the
            // closed look.
            if (index in items.indices) {
                (items[index] as DetailJalbeVia).isOpened = !(items[index] as DetailJalbeVia).isOpened
                this.notifyItemChanged(index)
            }
        }
    }
}
