package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.BalanceHolder
import app.adapter2.ConsolidatedHolder
import app.adapter2.DetailBoxHolder
import app.adapter2.PieChartHolder
import app.adapter2.ProductRotationHolder
import app.adapter2.SalesDocumentHolder
import app.company.SellerViewHolder
import app.company.StoreViewHolder
import app.company.TaxInformationHolder
import app.company.TaxTypeHolder
import app.creditnote.adapter.CreditNoteDataViewHolder
import app.creditnote.adapter.CreditNoteViewHolder
import app.creditnote.product.ClientCompleteHolder
import app.creditnote.product.CreditNoteTypeHolder
import app.creditnote.product.CreditNoteTypeSecondHolder
import app.creditnote.product.CreditNoteTypeThirdHolder
import app.creditnote.product.LinkedQuotationHolder
import app.creditnote.product.ListingHolder
import app.creditnote.product.PaymentDirectHolder
import app.creditnote.product.PaymentQuoteHolder
import app.databinding2.PurchaseDetailBinding
import app.generic.GenericTypeV8Holder
import app.hilt.fragments.SolnoZoLayoutIds
import app.hilt.fragments.SolnoZoViewIds
import app.integrator.IntegratorNavigateViewHolder
import app.invoicing.list.ClientCompleteViewHolder
import app.invoicing.list.DetailViewHolder
import app.invoicing.list.DocumentViewHolder
import app.invoicing.list.SummaryViewHolder
import app.invoicing.newvoucher.InvoicingIds
import app.invoicing.newvoucher.InvoicingLayouts
import app.navigation.NavigationLayoutIds
import app.navigation.NavigationViewIds
import app.garvonex.resources.GarvoNexIds
import app.garvonex.resources.GarvoNexLayouts
import app.payment.LocalPaymentViewHolder
import app.payment.resource.PaymentLayoutIds
import app.payment.resource.PaymentViewIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import app.terms.resource.TermsLayoutIds
import app.terms.resource.TermsViewIds
import app.ui.binding.PlanBinding
import app.ui.binding.StoreInfoBinding
import app.ui.binding.ViewTypeDetailBinding
import app.ui.binding.ViewTypeTwoTextBinding
import app.ui.binding2.ChartBinding
import app.ui.binding4.CreditNoteTypeBinding
import app.ui.binding4.ItemDetailVoucherTypeBinding
import app.ui.binding5.DeliveredDetailBinding
import app.ui.binding5.ListCardBinding
import app.ui.binding5.UndeliveredDetailBinding
import app.ui.bindings.ChartStatsBinding
import app.ui.bindings.RecyclerBinding
import app.ui.bindings.StoreSummaryBinding
import app.ui.bindings.TextCardBinding
import app.ui.click.ButtonItemHolder
import app.ui.click.ItemHolder
import app.ui.click.ListItemHolder
import app.ui.click.PairItemHolder
import app.ui.items.SimpleViewHolder
import app.ui.items.TermsViewHolder
import app.ui.rows.SellerRowBinding
import app.ui.rows.TaxTypeRowBinding
import app.ui.voucher.VoucherTypeDetailBinding
import app.voucher.resource.VoucherLayoutIds
import app.voucher.resource.VoucherViewIds
import fenmevel.ViewIds as IntegratorViewIds
import fenmevel.LayoutIds as IntegratorLayoutIds
import kotlin.jvm.internal.k_2
import pe.quadeto.gestiona.common.databinding.ItemDetailInvoicingClientCompleteBinding
import pe.quadeto.gestiona.common.databinding.ItemDetailInvoicingPaymentDirectBinding
import pe.quadeto.gestiona.common.databinding.ItemDetailInvoicingPaymentQuoteBinding
import pe.quadeto.gestiona.common.databinding.ItemGenericTypeV8Binding
import pe.quadeto.gestiona.common.databinding.ItemIntegratorNavigateBinding
import pe.quadeto.gestiona.common.databinding.ItemLoadMoreDefaultBinding
import pe.quadeto.gestiona.common.databinding.ItemMessageErrorBinding
import pe.quadeto.gestiona.common.databinding.ItemSpaceV1Binding
import pe.quadeto.gestiona.common.databinding.ItemTermsAndConditionsBinding
import pe.quadeto.gestiona.common.util.viewHolder.ItemMessageErrorViewHolder
import pe.quadeto.gestiona.common.util.viewHolder.LoadMoreDefaultViewHolder
import v2.ViewBindingLookup
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart
import app.ui.binding2.RecyclerBinding as ItemListBinding

/**
 * The constructor `viewType` chooses one family of row layouts once, for the adapter's whole life.
 * In some families the per-item view type then chooses the row. Many holders receive this adapter
 * instance itself rather than just the callback.
 */
class BalanceStatisticAdapter(
    @JvmField val viewType: Int,
    @JvmField val callback: k_2
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The parameter `viewType` is the item view type that RecyclerView passes in, and it shadows
     * the constructor property. `this.viewType` is the adapter's fixed group. Mixing the two up
     * picks a row from the wrong layout family. Every branch either returns a holder or throws, so
     * this method never hands back null.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Groups 0, 2, 3, 6, 7 and 8 ignore the item view type and build the same holder for every
        // row. The other groups switch on it and throw IllegalArgumentException for any value they
        // don't list, so the item types fed to this adapter must belong to its group. Any group
        // value outside 0..19, negatives included, falls into the final else branch.
        return when (this.viewType) {
            0 -> {
                // attachToRoot must stay false. With true, inflate returns `parent` instead of the
                // row, and the cast and lookups below would run against the RecyclerView.
                // RecyclerView attaches the row itself.
                val view = LayoutInflater.from(parent.context)
                    .inflate(NavigationLayoutIds.item_bottom_navigate, parent, false)
                // The cast throws ClassCastException if the layout's root is not a
                // ConstraintLayout. Because it runs before the lookups, such a layout never
                // reaches the missing-view message.
                val root = view as ConstraintLayout
                // `id` always holds the ID of the view about to be looked up. When a lookup yields
                // null, the throw after the block names exactly that view. Each reassignment must
                // stay directly before its lookup, or the message will blame a different view.
                var id = NavigationViewIds.ivImage
                // `run` is inline, so the plain `return` inside it leaves onCreateViewHolder with
                // the finished holder. `return@run` only leaves the block and falls through to the
                // throw below. That throw is therefore reached only when one of the lookups came
                // back null.
                run {
                    val ivImage = ViewBindingLookup.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                    id = NavigationViewIds.tvName
                    val tvName = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                    val binding = ViewTypeDetailBinding(root, root, ivImage, tvName, 6)
                    return BottomNavigateViewHolder(this, binding)
                }
                // Failing here, while the holder is created, keeps a layout that lacks an expected
                // view from producing a half-built binding. getResourceName turns the numeric ID
                // into its resource name for the message.
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
            }

            // Group 1 holds the shared error row plus the notebook balance sections, chosen by
            // item view type.
            1 -> {
                when (viewType) {
                    2 -> {
                        // Item type 2 is the shared error row. No other switch in this method
                        // lists it.
                        val binding = ItemMessageErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        ItemMessageErrorViewHolder(binding)
                    }
                    237 -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(SolnoZoLayoutIds.item_notebook_information_open_box, parent, false)
                        var id = SolnoZoViewIds.clBox
                        run {
                            // A lookup whose result is dropped still matters. It makes creation
                            // fail if the layout lacks that view, even though the binding below
                            // never holds it.
                            ViewBindingLookup.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                            id = SolnoZoViewIds.clBoxHeader
                            ViewBindingLookup.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                            id = SolnoZoViewIds.ivBox
                            ViewBindingLookup.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                            id = SolnoZoViewIds.tvDateOpening
                            val tvDateOpening = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id)
                                ?: return@run
                            id = SolnoZoViewIds.tvTitleBox
                            ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = SolnoZoViewIds.tvTitleDepartures
                            ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = SolnoZoViewIds.tvTitleHour
                            ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = SolnoZoViewIds.tvTotalOpening
                            val tvTotalOpening = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id)
                                ?: return@run

                            // Of the eight views checked, only tvDateOpening and tvTotalOpening
                            // are stored in the binding.
                            val binding = ViewTypeTwoTextBinding(view as ConstraintLayout, tvDateOpening, tvTotalOpening, 2)
                            return DetailBoxHolder(binding)
                        }
                        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                    }
                    205 -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(SolnoZoLayoutIds.item_notebook_list_consolidated, parent, false)

                        // With a single required view, the lookup throws directly instead of
                        // tracking `id` through a run block.
                        val rv = ViewBindingLookup.findChildViewById<RecyclerView>(view, SolnoZoViewIds.rvBalanceConsolidated)
                            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(SolnoZoViewIds.rvBalanceConsolidated)}")

                        // ItemListBinding is the import alias for app.ui.binding2.RecyclerBinding.
                        // It is not the app.ui.bindings.RecyclerBinding used for item type 229,
                        // and the two take different arguments.
                        val binding = ItemListBinding(view as ConstraintLayout, rv, 0)
                        // This holder gets the adapter, unlike the other holders built in this
                        // group.
                        BalanceHolder(this, binding)
                    }
                    206 -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(SolnoZoLayoutIds.item_notebook_graphic_products_higher_rotation, parent, false)
                        var id = SolnoZoViewIds.barChart
                        run {
                            val chart = ViewBindingLookup.findChildViewById<BarChart>(view, id) ?: return@run
                            id = SolnoZoViewIds.clEmptyHigherRotation
                            val clEmpty = ViewBindingLookup.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                            id = SolnoZoViewIds.clHigherRotation
                            ViewBindingLookup.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                            id = SolnoZoViewIds.clProductHeader
                            ViewBindingLookup.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                            // SolnoZoViewIds.ivBox is also looked up for item types 237
                            // and 230. Each lookup searches only the view just inflated, so one ID
                            // shared across layouts does not clash.
                            id = SolnoZoViewIds.ivBox
                            ViewBindingLookup.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                            id = SolnoZoViewIds.ivEmpty
                            ViewBindingLookup.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                            id = SolnoZoViewIds.rvProductsHighestRotation
                            val rvProducts = ViewBindingLookup.findChildViewById<RecyclerView>(view, id) ?: return@run
                            id = SolnoZoViewIds.tvDescriptionEmpty
                            ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = SolnoZoViewIds.tvStatistics
                            ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = SolnoZoViewIds.tvTitle
                            ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = SolnoZoViewIds.tvTitleEmpty
                            ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run

                            val binding = ChartBinding(view as ConstraintLayout, chart, clEmpty, rvProducts, 1)
                            return ProductRotationHolder(binding)
                        }
                        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                    }
                    229 -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(SolnoZoLayoutIds.item_notebook_sales_document_group, parent, false)
                        var id = SolnoZoViewIds.clEmptySaleDocument
                        run {
                            val clEmpty = ViewBindingLookup.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                            id = SolnoZoViewIds.clSaleDocument
                            ViewBindingLookup.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                            id = SolnoZoViewIds.clSaleDocumentHeader
                            ViewBindingLookup.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                            id = SolnoZoViewIds.ivDocument
                            ViewBindingLookup.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                            id = SolnoZoViewIds.ivEmpty
                            ViewBindingLookup.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                            id = SolnoZoViewIds.rvSalesDocumentGroup
                            val rvDocs = ViewBindingLookup.findChildViewById<RecyclerView>(view, id) ?: return@run
                            id = SolnoZoViewIds.tvDescriptionEmpty
                            ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = SolnoZoViewIds.tvTitle
                            ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = SolnoZoViewIds.tvTitleEmpty
                            ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run

                            // This is app.ui.bindings.RecyclerBinding, built from the root, the
                            // empty-state container and the list, with no trailing number.
                            val binding = RecyclerBinding(view as ConstraintLayout, clEmpty, rvDocs)
                            return SalesDocumentHolder(binding)
                        }
                        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                    }
                    230 -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(SolnoZoLayoutIds.item_notebook_graphic_sales_distribution, parent, false)
                        var id = SolnoZoViewIds.clEmptySaleDistribution
                        run {
                            val clEmpty = ViewBindingLookup.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                            id = SolnoZoViewIds.clSaleDistribution
                            ViewBindingLookup.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                            id = SolnoZoViewIds.clSaleDistributionHeader
                            ViewBindingLookup.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                            id = SolnoZoViewIds.ivBox
                            ViewBindingLookup.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                            id = SolnoZoViewIds.ivEmpty
                            ViewBindingLookup.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                            id = SolnoZoViewIds.pieChart
                            val pieChart = ViewBindingLookup.findChildViewById<PieChart>(view, id) ?: return@run
                            id = SolnoZoViewIds.rvSalesDistribution
                            val rvSales = ViewBindingLookup.findChildViewById<RecyclerView>(view, id) ?: return@run
                            id = SolnoZoViewIds.tvDescriptionEmpty
                            ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = SolnoZoViewIds.tvTitle
                            ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = SolnoZoViewIds.tvTitleEmpty
                            ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run

                            // This is the same binding class as group 0, but filled with a chart
                            // and a list instead of an image and a text. The argument order must
                            // match whichever constructor these types resolve to.
                            val binding = ViewTypeDetailBinding(view as ConstraintLayout, clEmpty, pieChart, rvSales, 2)
                            return PieChartHolder(binding)
                        }
                        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                    }
                    else -> throw IllegalArgumentException("not a valid ViewType for RvSolnoZoAdapter, should be " +
                        "VIEW_LIST_DETAIL_CONSOLIDATED or VIEW_GRAPHIC_PRODUCTS_HIGHEST_ROTATION or " +
                        "VIEW_DOCUMENT_TYPES or VIEW_GRAPHIC_SALES_DISTRIBUTION_INFORMATION" +
                        " or VIEW_DETAIL_BOX " +
                        "orMESSAGE_ERROR_VIEW_TYPE")
                }
            }

            // Group 2 gives every row the consolidated detail layout, whatever the item view type.
            2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(SolnoZoLayoutIds.item_detail_consolidated, parent, false)
                var id = SolnoZoViewIds.clItem
                run {
                    val clItem = ViewBindingLookup.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                    id = SolnoZoViewIds.ivArrow
                    ViewBindingLookup.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                    id = SolnoZoViewIds.ivInfoInput
                    val ivInfo = ViewBindingLookup.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                    id = SolnoZoViewIds.tvTitleTotal
                    val tvTitle = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                    id = SolnoZoViewIds.tvTotal
                    val tvTotal = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                    // vSpace is looked up as a plain View, so any view class in the layout
                    // satisfies it.
                    id = SolnoZoViewIds.vSpace
                    val vSpace = ViewBindingLookup.findChildViewById<View>(view, id) ?: return@run

                    val binding = ChartStatsBinding(
                        view as ConstraintLayout,
                        clItem, ivInfo, tvTitle, tvTotal, vSpace, 3
                    )
                    return ConsolidatedHolder(this, binding)
                }
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
            }

            // Group 3 gives every row the generic-type layout. Its binding is inflated directly,
            // without the lookups used elsewhere.
            3 -> {
                val binding = ItemGenericTypeV8Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                GenericTypeV8Holder(this, binding)
            }

            // Group 4 has two rows: 141 builds the spacer and 142 builds the navigate row.
            4 -> {
                when (viewType) {
                    141 -> {
                        val binding = ItemSpaceV1Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                        // Only the root view is kept, and the binding object is dropped once
                        // inflated.
                        EmptyViewHolder(binding.root)
                    }
                    142 -> {
                        val binding = ItemIntegratorNavigateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        IntegratorNavigateViewHolder(this, binding)
                    }
                    else -> throw IllegalArgumentException("Not a valid ViewType for RvIntegratorNavigationAdapter," +
                        " should be either VIEW_FIRST_GROUP or VIEW_DEFAULT_GROUP")
                }
            }

            // Item types 110 and 113 also appear in group 11 with different holders, and 162
            // appears again in group 13. An item type only has a meaning together with the
            // adapter's group.
            5 -> {
                when (viewType) {
                    110 -> {
                        val binding = ItemDetailInvoicingClientCompleteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        ClientCompleteViewHolder(this, binding)
                    }
                    113 -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(InvoicingLayouts.item_detail_delivery_voucher_type, parent, false)
                        // clArrow is checked but not stored. ivArrow is the arrow view the binding
                        // keeps.
                        var id = InvoicingIds.clArrow
                        run {
                            ViewBindingLookup.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                            id = InvoicingIds.clVoucherType
                            val clVoucherType = ViewBindingLookup.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                            id = InvoicingIds.ivArrow
                            val ivArrow = ViewBindingLookup.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                            id = InvoicingIds.llBodyVoucherType
                            val llBody = ViewBindingLookup.findChildViewById<LinearLayout>(view, id) ?: return@run
                            id = InvoicingIds.tvCorrelative
                            val tvCorrelative = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = InvoicingIds.tvDocumentCorrelative
                            val tvDocumentCorrelative = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id)
                                ?: return@run
                            id = InvoicingIds.tvInitialDate
                            val tvInitialDate = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = InvoicingIds.tvTitleCorrelative
                            ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = InvoicingIds.tvTitleDocumentCorrelative
                            val tvTitleDocumentCorrelative = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id)
                                ?: return@run
                            id = InvoicingIds.tvTitleInitialDate
                            ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = InvoicingIds.tvTitleTotal
                            ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = InvoicingIds.tvTitleVoucherType
                            val tvTitleVoucherType = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id)
                                ?: return@run
                            id = InvoicingIds.tvTotal
                            val tvTotal = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run

                            val binding = VoucherTypeDetailBinding(
                                view as ConstraintLayout,
                                clVoucherType, ivArrow, llBody, tvCorrelative, tvDocumentCorrelative,
                                tvInitialDate, tvTitleDocumentCorrelative, tvTitleVoucherType, tvTotal, 2
                            )
                            return SummaryViewHolder(this, binding)
                        }
                        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                    }
                    // Item types 162 and 163 share InvoicingIds for the arrow, the products list
                    // and the additional-information views. Each layout is searched on its own.
                    162 -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(InvoicingLayouts.item_detail_delivered, parent, false)
                        var id = InvoicingIds.clArrow
                        run {
                            ViewBindingLookup.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                            id = InvoicingIds.clDelivered
                            val clDelivered = ViewBindingLookup.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                            id = InvoicingIds.ivArrow
                            val ivArrow = ViewBindingLookup.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                            id = InvoicingIds.llBodyDelivered
                            val llBody = ViewBindingLookup.findChildViewById<LinearLayout>(view, id) ?: return@run
                            id = InvoicingIds.rvProducts
                            val rvProducts = ViewBindingLookup.findChildViewById<RecyclerView>(view, id) ?: return@run
                            id = InvoicingIds.tvAdditionalInformation
                            val tvAdditionalInformation = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id)
                                ?: return@run
                            id = InvoicingIds.tvAdditionalInformationTitle
                            val tvAdditionalInformationTitle = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id)
                                ?: return@run
                            id = InvoicingIds.tvAddress
                            val tvAddress = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = InvoicingIds.tvAddressTitle
                            val tvAddressTitle = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = InvoicingIds.tvDate
                            val tvDate = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = InvoicingIds.tvDateTitle
                            ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = InvoicingIds.tvDeliveredPlace
                            val tvDeliveredPlace = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id)
                                ?: return@run
                            id = InvoicingIds.tvDeliveredPlaceTitle
                            ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = InvoicingIds.tvReference
                            val tvReference = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = InvoicingIds.tvReferenceTitle
                            val tvReferenceTitle = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id)
                                ?: return@run
                            id = InvoicingIds.tvTitleDelivered
                            val tvTitleDelivered = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id)
                                ?: return@run
                            id = InvoicingIds.tvTitleProducts
                            ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run

                            // Most of these arguments are text views of the same type. A
                            // reordering compiles silently and swaps what the row displays.
                            val binding = DeliveredDetailBinding(
                                view as ConstraintLayout,
                                clDelivered, ivArrow, llBody, rvProducts, tvAdditionalInformation,
                                tvAdditionalInformationTitle, tvAddress, tvAddressTitle, tvDate, tvDeliveredPlace,
                                tvReference, tvReferenceTitle, tvTitleDelivered, 0
                            )
                            return DocumentViewHolder(this, binding)
                        }
                        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                    }
                    163 -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(InvoicingLayouts.item_detail_undelivered, parent, false)
                        var id = InvoicingIds.clArrow
                        run {
                            ViewBindingLookup.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                            id = InvoicingIds.clUndelivered
                            val clUndelivered = ViewBindingLookup.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                            id = InvoicingIds.ivArrow
                            val ivArrow = ViewBindingLookup.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                            id = InvoicingIds.llBodyUndelivered
                            val llBody = ViewBindingLookup.findChildViewById<LinearLayout>(view, id) ?: return@run
                            id = InvoicingIds.rvProducts
                            val rvProducts = ViewBindingLookup.findChildViewById<RecyclerView>(view, id) ?: return@run
                            id = InvoicingIds.tvAdditionalInformation
                            val tvAdditionalInformation = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id)
                                ?: return@run
                            id = InvoicingIds.tvAdditionalInformationTitle
                            val tvAdditionalInformationTitle = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id)
                                ?: return@run
                            id = InvoicingIds.tvDate
                            val tvDate = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = InvoicingIds.tvDateTitle
                            val tvDateTitle = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = InvoicingIds.tvTitleProducts
                            ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = InvoicingIds.tvTitleUndelivered
                            val tvTitleUndelivered = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id)
                                ?: return@run

                            // As with 162, the text views here must keep the constructor's order,
                            // because a swap compiles without error.
                            val binding = UndeliveredDetailBinding(
                                view as ConstraintLayout,
                                clUndelivered, ivArrow, llBody, rvProducts, tvAdditionalInformation,
                                tvAdditionalInformationTitle, tvDate, tvDateTitle, tvTitleUndelivered, 0
                            )
                            return DetailViewHolder(this, binding)
                        }
                        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                    }
                    else -> throw IllegalArgumentException("not a valid ViewType for RvInvoicingDeliveryDetailAdapter," +
                        " should be VIEW_DATA_VOUCHER or VIEW_DATA_CLIENT or VIEW_DELIVERED or VIEW_UNDELIVERED")
                }
            }

            // Group 6 gives every row the payment quote layout.
            6 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(PaymentLayoutIds.item_payment_quote, parent, false)
                var id = PaymentViewIds.btnEdit
                run {
                    val btnEdit = ViewBindingLookup.findChildViewById<AppCompatButton>(view, id) ?: return@run
                    // The root cast sits after the btnEdit lookup. A layout whose root is not a
                    // ConstraintLayout therefore still throws ClassCastException, but only if
                    // btnEdit exists.
                    val root = view as ConstraintLayout
                    id = PaymentViewIds.tvAmount
                    val tvAmount = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                    id = PaymentViewIds.tvDate
                    val tvDate = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                    id = PaymentViewIds.tvDateTitle
                    ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                    id = PaymentViewIds.tvTotal
                    val tvTotal = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                    id = PaymentViewIds.vLine
                    val vLine = ViewBindingLookup.findChildViewById<View>(view, id) ?: return@run

                    // `root` is passed twice, once as the binding root and once in the second
                    // slot.
                    val binding = StoreSummaryBinding(root, btnEdit, root, tvAmount, tvDate, tvTotal, vLine)
                    return LocalPaymentViewHolder(this, binding)
                }
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
            }

            // Group 7 gives every row the seller layout. ivPerson, ivShadow and vLine are only
            // checked for presence.
            7 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_seller, parent, false)
                val root = view as ConstraintLayout
                var id = ViewIds.ivPerson
                run {
                    ViewBindingLookup.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                    id = ViewIds.ivShadow
                    ViewBindingLookup.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                    id = ViewIds.tvDocument
                    val tvDocument = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                    id = ViewIds.tvEmail
                    val tvEmail = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                    id = ViewIds.tvOption
                    // Despite its prefix, tvOption is read as an AppCompatImageView and handed to
                    // the binding as one.
                    val tvOption = ViewBindingLookup.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                    id = ViewIds.tvPhone
                    val tvPhone = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                    id = ViewIds.tvSellerName
                    val tvSellerName = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                    id = ViewIds.vLine
                    ViewBindingLookup.findChildViewById<View>(view, id) ?: return@run

                    val binding = SellerRowBinding(root, tvDocument, tvEmail, tvOption, tvPhone, tvSellerName, 0)
                    return SellerViewHolder(this, binding)
                }
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
            }

            // Group 8 gives every row the store layout. The arrow, shadow, information container
            // and line are only checked for presence.
            8 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_store, parent, false)
                val root = view as ConstraintLayout
                var id = ViewIds.ivArrow
                run {
                    ViewBindingLookup.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                    id = ViewIds.ivShadow
                    ViewBindingLookup.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                    id = ViewIds.ivStore
                    val ivStore = ViewBindingLookup.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                    id = ViewIds.llInformation
                    ViewBindingLookup.findChildViewById<LinearLayout>(view, id) ?: return@run
                    id = ViewIds.tvAddress
                    val tvAddress = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                    id = ViewIds.tvPointOfSale
                    val tvPointOfSale = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                    id = ViewIds.tvStoreName
                    val tvStoreName = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                    id = ViewIds.tvStoreNumber
                    val tvStoreNumber = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                    id = ViewIds.tvUbigeo
                    val tvUbigeo = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                    id = ViewIds.vLine
                    ViewBindingLookup.findChildViewById<View>(view, id) ?: return@run

                    // As in group 0, `root` fills both of the first two slots.
                    val binding = StoreInfoBinding(
                        root, root, ivStore, tvAddress, tvPointOfSale, tvStoreName, tvStoreNumber, tvUbigeo, 1
                    )
                    return StoreViewHolder(this, binding)
                }
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
            }

            // Group 9 has two rows: 180 builds the tax information card and 181 builds a tax type
            // row.
            9 -> {
                when (viewType) {
                    180 -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(LayoutIds.item_tax_information, parent, false)
                        var id = ViewIds.tvDescription
                        run {
                            val tvDescription = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = ViewIds.tvTitle
                            ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run

                            val binding = TextCardBinding(view as ConstraintLayout, tvDescription, 4)
                            return TaxInformationHolder(binding)
                        }
                        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                    }
                    181 -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(LayoutIds.item_tax_type, parent, false)
                        // The root is cast before any lookup, so a wrong root type fails before
                        // the missing-view check.
                        val root = view as ConstraintLayout
                        var id = ViewIds.ivChecked
                        run {
                            val ivChecked = ViewBindingLookup.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                            id = ViewIds.tvDescription
                            val tvDescription = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = ViewIds.tvInformation
                            val tvInformation = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = ViewIds.tvType
                            val tvType = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = ViewIds.vLine
                            ViewBindingLookup.findChildViewById<View>(view, id) ?: return@run

                            // `root` fills both of the first two slots here as well.
                            val binding = TaxTypeRowBinding(root, root, ivChecked, tvDescription, tvInformation, tvType, 0)
                            return TaxTypeHolder(this, binding)
                        }
                        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                    }
                    else -> throw IllegalArgumentException("not a valid ViewType for RvTaxTypesAdapter, should be" +
                        " either VIEW_TAX_INFORMATION or VIEW_TAX_TYPE")
                }
            }

            // Group 10 has two rows: 129 builds the introduction card and 130 builds the terms
            // row.
            10 -> {
                when (viewType) {
                    129 -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(TermsLayoutIds.item_introduction_terms, parent, false)
                        var id = TermsViewIds.tvIntroduction
                        run {
                            val tvIntroduction = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = TermsViewIds.tvTitleTerms
                            ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run

                            // TextCardBinding is shared with item types 180 and 189. Only the
                            // description text view is stored, and tvTitleTerms is merely required
                            // to exist.
                            val binding = TextCardBinding(view as ConstraintLayout, tvIntroduction, 5)
                            return SimpleViewHolder(binding)
                        }
                        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                    }
                    130 -> {
                        val binding = ItemTermsAndConditionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        TermsViewHolder(this, binding)
                    }
                    else -> throw IllegalArgumentException("not a valid ViewType for RvTermsAndConditionsAdapter," +
                        " should be either VIEW_INTRODUCTION or VIEW_TERMS_AND_CONDITIONS")
                }
            }

            // Group 11 reuses item types 110 and 113 from group 5 but builds different holders for
            // them.
            11 -> {
                when (viewType) {
                    110 -> {
                        val binding = ItemDetailInvoicingClientCompleteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        ClientCompleteHolder(this, binding)
                    }

                    113 -> {
                        val binding = ItemDetailVoucherTypeBinding.inflate(LayoutInflater.from(parent.context), parent)
                        LinkedQuotationHolder(this, binding)
                    }

                    122 -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(VoucherLayoutIds.item_credit_note_types_operation, parent, false)
                        var id = VoucherViewIds.rvCreditNoteTypesOperation
                        run {
                            val rvTypes = ViewBindingLookup.findChildViewById<RecyclerView>(view, id) ?: return@run
                            id = VoucherViewIds.tvCreditNoteOperation
                            ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run

                            // This is the same alias as item type 205, filled with this layout's
                            // list.
                            val binding = ItemListBinding(view as ConstraintLayout, rvTypes, 2)
                            return ListingHolder(this, binding)
                        }
                        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                    }

                    124 -> {
                        val binding = ItemDetailInvoicingPaymentDirectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        PaymentDirectHolder(this, binding)
                    }

                    125 -> {
                        val binding = ItemDetailInvoicingPaymentQuoteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        PaymentQuoteHolder(this, binding)
                    }

                    else -> throw IllegalArgumentException("not a valid ViewType for RvCreditNotePreviewAdapter," +
                        " should be VIEW_DATA_VOUCHER or VIEW_DATA_CLIENT or VIEW_DATA_DIRECT_PAYMENT or " +
                        "VIEW_DATA_QUOTE_PAYMENT or VIEW_CREDIT_TYPE_OPERATIONS")
                }
            }

            // Group 12 builds each of its three rows from its own inflate helper on
            // CreditNoteTypeBinding and its own holder class.
            12 -> {
                when (viewType) {
                    158 -> {
                        val binding = CreditNoteTypeBinding.inflateCancellation(LayoutInflater.from(parent.context), parent)
                        CreditNoteTypeHolder(this, binding)
                    }

                    159 -> {
                        val binding = CreditNoteTypeBinding.inflateReturnPerTotal(LayoutInflater.from(parent.context), parent)
                        CreditNoteTypeSecondHolder(this, binding)
                    }

                    160 -> {
                        val binding = CreditNoteTypeBinding.inflateReturnPerItem(LayoutInflater.from(parent.context), parent)
                        CreditNoteTypeThirdHolder(this, binding)
                    }

                    else -> throw IllegalArgumentException("not a valid ViewType for RvCreditNoteTypesOperationAdapter" +
                        " should be VIEW_TYPE_CANCELLATION or VIEW_TYPE_RETURN_PER_TOTAL or VIEW_TYPE_RETURN_PER_ITEM ")
                }
            }

            // Group 13 holds the purchase detail sections. Its 162 row is unrelated to the 162 row
            // of group 5.
            13 -> {
                when (viewType) {
                    152 -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(GarvoNexLayouts.item_detail_purchase_information, parent, false)
                        var id = GarvoNexIds.clArrow
                        run {
                            ViewBindingLookup.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                            id = GarvoNexIds.clPurchaseInformation
                            val clPurchaseInformation = ViewBindingLookup.findChildViewById<ConstraintLayout>(view, id)
                                ?: return@run
                            id = GarvoNexIds.ivArrow
                            val ivArrow = ViewBindingLookup.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                            id = GarvoNexIds.llBodyPurchaseInformation
                            val llBody = ViewBindingLookup.findChildViewById<LinearLayout>(view, id) ?: return@run
                            id = GarvoNexIds.tvCompanyName
                            val tvCompanyName = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = GarvoNexIds.tvCorrelative
                            val tvCorrelative = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = GarvoNexIds.tvDate
                            val tvDate = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = GarvoNexIds.tvDocumentType
                            val tvDocumentType = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = GarvoNexIds.tvPaymentDate
                            val tvPaymentDate = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = GarvoNexIds.tvPurchaseAmount
                            val tvPurchaseAmount = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id)
                                ?: return@run
                            id = GarvoNexIds.tvRuc
                            val tvRuc = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = GarvoNexIds.tvSalesConsultantName
                            val tvSalesConsultantName = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id)
                                ?: return@run
                            id = GarvoNexIds.tvTitleCompanyName
                            val tvTitleCompanyName = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id)
                                ?: return@run
                            id = GarvoNexIds.tvTitleCorrelative
                            val tvTitleCorrelative = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id)
                                ?: return@run
                            id = GarvoNexIds.tvTitleDate
                            val tvTitleDate = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = GarvoNexIds.tvTitleDocumentType
                            val tvTitleDocumentType = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id)
                                ?: return@run
                            id = GarvoNexIds.tvTitlePaymentDate
                            val tvTitlePaymentDate = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id)
                                ?: return@run
                            id = GarvoNexIds.tvTitlePurchaseAmount
                            ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = GarvoNexIds.tvTitlePurchaseInformation
                            val tvTitlePurchaseInformation = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id)
                                ?: return@run
                            id = GarvoNexIds.tvTitleRuc
                            val tvTitleRuc = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = GarvoNexIds.tvTitleSalesConsultantName
                            val tvTitleSalesConsultantName = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id)
                                ?: return@run
                            id = GarvoNexIds.tvTitleWayToPay
                            val tvTitleWayToPay = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id)
                                ?: return@run
                            id = GarvoNexIds.tvWayToPay
                            val tvWayToPay = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run

                            // The binding takes 22 views by position, and most of them are
                            // AppCompatTextView. Swapping two of them still compiles but shows
                            // each text in the other's place, so the order must follow the
                            // constructor exactly.
                            val binding = PurchaseDetailBinding(
                                view as ConstraintLayout,
                                clPurchaseInformation, ivArrow, llBody, tvCompanyName, tvCorrelative, tvDate,
                                tvDocumentType, tvPaymentDate, tvPurchaseAmount, tvRuc, tvSalesConsultantName,
                                tvTitleCompanyName, tvTitleCorrelative, tvTitleDate, tvTitleDocumentType,
                                tvTitlePaymentDate, tvTitlePurchaseInformation, tvTitleRuc,
                                tvTitleSalesConsultantName, tvTitleWayToPay, tvWayToPay
                            )
                            return ItemHolder(this, binding)
                        }
                        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                    }

                    153 -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(GarvoNexLayouts.item_detail_purchase_products_order, parent, false)
                        var id = GarvoNexIds.clArrow
                        run {
                            ViewBindingLookup.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                            id = GarvoNexIds.clPurchaseProducts
                            val clPurchaseProducts = ViewBindingLookup.findChildViewById<ConstraintLayout>(view, id)
                                ?: return@run
                            id = GarvoNexIds.ivArrow
                            val ivArrow = ViewBindingLookup.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                            id = GarvoNexIds.llBodyPurchaseProducts
                            val llBody = ViewBindingLookup.findChildViewById<LinearLayout>(view, id) ?: return@run
                            id = GarvoNexIds.rvProducts
                            val rvProducts = ViewBindingLookup.findChildViewById<RecyclerView>(view, id) ?: return@run
                            id = GarvoNexIds.tvTitlePurchaseProducts
                            val tvTitlePurchaseProducts = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id)
                                ?: return@run

                            // The list card binding keeps the container, arrow, body, products
                            // list and title. clArrow is only checked.
                            val binding = ListCardBinding(
                                view as ConstraintLayout,
                                clPurchaseProducts, ivArrow, llBody, rvProducts, tvTitlePurchaseProducts, 2
                            )
                            return ListItemHolder(this, binding)
                        }
                        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                    }

                    // Item type 162 here builds a ButtonItemHolder through
                    // StoreSummaryBinding.bind, not the delivered-document row of group 5.
                    162 -> {
                        ButtonItemHolder(this, StoreSummaryBinding.bind(LayoutInflater.from(parent.context), parent))
                    }

                    167 -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(GarvoNexLayouts.item_detail_purchase_date, parent, false)
                        var id = GarvoNexIds.clArrow
                        run {
                            ViewBindingLookup.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                            id = GarvoNexIds.clPurchaseDate
                            val clPurchaseDate = ViewBindingLookup.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                            id = GarvoNexIds.ivArrow
                            val ivArrow = ViewBindingLookup.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                            id = GarvoNexIds.llBodyPurchaseDate
                            val llBody = ViewBindingLookup.findChildViewById<LinearLayout>(view, id) ?: return@run
                            id = GarvoNexIds.tvPurchaseDate
                            val tvPurchaseDate = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = GarvoNexIds.tvTitle
                            val tvTitle = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = GarvoNexIds.tvTitlePurchaseDate
                            ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run

                            // ChartStatsBinding is also used by group 2. Here its slots carry the
                            // purchase date section's views instead.
                            val binding = ChartStatsBinding(
                                view as ConstraintLayout,
                                clPurchaseDate, ivArrow, llBody, tvPurchaseDate, tvTitle, 8
                            )
                            return PairItemHolder(this, binding)
                        }
                        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                    }

                    // These lookups only confirm the layout. The holder keeps just the root, so
                    // this row's content comes entirely from the layout.
                    217 -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(GarvoNexLayouts.item_detail_purchase_without_document, parent, false)
                        // The root is cast before the lookups, as in groups 0, 7 and 8.
                        val root = view as ConstraintLayout
                        var id = GarvoNexIds.ivInformation
                        run {
                            ViewBindingLookup.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                            id = GarvoNexIds.tvDescription
                            ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run

                            return EmptyViewHolder(root)
                        }
                        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                    }

                    else -> throw IllegalArgumentException("not a valid ViewType for RvDetailGarvoNexAdapter," +
                        " should be VIEW_PURCHASE_INFORMATION or VIEW_PURCHASE_DATE or VIEW_OBSERVATIONS or VIEW_PURCHASE_PRODUCTS" +
                        " or VIEW_WITHOUT_DOCUMENT")
                }
            }

            // Groups 14 through 19 are built by helper functions, which receive the item view type
            // so they can switch on it themselves.
            14 -> createFrequentPurchaseViewHolder(parent, viewType)

            15 -> createPlanViewHolder(parent, viewType)

            16 -> createCategoryViewHolder(parent, viewType)

            17 -> createRoleViewHolder(parent, viewType)

            18 -> createMultipleStoreViewHolder(parent, viewType)

            19 -> createSingleStoreViewHolder(parent, viewType)

            else -> {
                // This is the default group: plan title, plan card and load-more rows.
                when (viewType) {
                    189 -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(IntegratorLayoutIds.item_plan_title, parent, false)

                        // With a single required view, a missing tvTitle throws right away.
                        val tvTitle = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, IntegratorViewIds.tvTitle)
                            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(IntegratorViewIds.tvTitle)}")

                        val binding = TextCardBinding(view as ConstraintLayout, tvTitle, 1)
                        CreditNoteDataViewHolder(binding)
                    }
                    190 -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(IntegratorLayoutIds.item_plan_info, parent, false)
                        var id = IntegratorViewIds.clBorder
                        run {
                            // Despite its prefix, clBorder is read as an AppCompatImageView.
                            val clBorder = ViewBindingLookup.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                            id = IntegratorViewIds.clHeaderPlan
                            val clHeader = ViewBindingLookup.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                            // The root cast follows two lookups. A wrong root type therefore
                            // surfaces as ClassCastException only once clBorder and clHeaderPlan
                            // have been found.
                            val root = view as ConstraintLayout
                            id = IntegratorViewIds.ivArrow
                            val ivArrow = ViewBindingLookup.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                            id = IntegratorViewIds.ivLine
                            val ivLine = ViewBindingLookup.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                            id = IntegratorViewIds.llLine
                            ViewBindingLookup.findChildViewById<LinearLayout>(view, id) ?: return@run
                            id = IntegratorViewIds.tvPeriodPlan
                            val tvPeriodPlan = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = IntegratorViewIds.tvTitlePlan
                            val tvTitlePlan = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = IntegratorViewIds.tvTotalPlan
                            val tvTotalPlan = ViewBindingLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run

                            // `root` fills both the first and the fourth slot. llLine is only
                            // checked for presence.
                            val binding = PlanBinding(
                                root, clBorder, clHeader, root, ivArrow, ivLine,
                                tvPeriodPlan, tvTitlePlan, tvTotalPlan
                            )
                            return CreditNoteViewHolder(this, binding)
                        }
                        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                    }
                    // Item type 500 is the load-more row. No other switch in this method lists it,
                    // so the groups shown here get a load-more row only through this default
                    // branch.
                    500 -> {
                        val binding = ItemLoadMoreDefaultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        LoadMoreDefaultViewHolder(binding)
                    }
                    else -> throw IllegalArgumentException("not a valid ViewType for RvPlanAdapter, should be" +
                        " either VIEW_PLAN_CARD or VIEW_PLAN_TITLE or LOAD_MORE_VIEW_TYPE")
                }
            }
        }
    }
}
