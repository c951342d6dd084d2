/*
 * Renders many unrelated lists through one RecyclerView adapter. The constructor's viewType fixes
 * a family for the adapter's whole life: bottom navigation, balance statistics, delivery details,
 * credit note previews, tax types, terms, purchases, plans, store and role pickers, and others.
 * getItemViewType then maps each item's id or class to a row type within that family.
 * onCreateViewHolder inflates the row for that pair and checks the required child views in order,
 * and onBindViewHolder casts the holder and items[position] to the family's types and draws them.
 * Expandable sections read an isOpened flag that the companion toggles flip before redrawing one
 * row. Several binds build a fresh nested adapter on every pass, sometimes another instance of
 * this class, and share the holder's RecycledViewPool with it.
 */
package app.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.holder.BankAccountLabelProvider
import app.holder.DocumentHolder
import app.holder.ProductHolder
import app.holder.ReportHolder
import app.holder.SectionHolder
import app.payment.LocalPaymentViewHolder
import app.storeselect.ProfileSelectStoreHandler
import app.ui.items.SimpleViewHolder
import app.ui.items.TermsViewHolder
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.adapter.RvParagraphsAdapter
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.ktx.changeBackground
import pe.quadeto.gestiona.common.ktx.changeColor
import pe.quadeto.gestiona.common.ktx.changeImageDrawable
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.formatNumber
import pe.quadeto.gestiona.common.ktx.formatSolesPositive
import pe.quadeto.gestiona.common.ktx.getUbigeoConcat
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.DetailInvoicingDelivery
import pe.quadeto.gestiona.common.model.InvoicingDeliveryDetail
import pe.quadeto.gestiona.common.model.InvoicingDelivery
import pe.quadeto.gestiona.common.model.DetailGarvoNex
import pe.quadeto.gestiona.common.model.LocalPayment
import pe.quadeto.gestiona.common.model.StoreUserInformation
import pe.quadeto.gestiona.common.model.SummaryCreditNote
import pe.quadeto.gestiona.common.model.TaxType
import pe.quadeto.gestiona.common.model.TermsContent
import pe.quadeto.gestiona.common.model.UserInformation
import pe.quadeto.gestiona.common.util.CalendarUtil
import app.creditnote.product.ClientCompleteHolder
import app.creditnote.product.LinkedQuotationHolder
import app.creditnote.product.ListingHolder
import app.creditnote.product.PaymentDirectHolder
import app.creditnote.product.PaymentQuoteHolder
import app.support.formatAmount
import app.support.setFormattedAmount
import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.NameStatusDocumentEnum
import pe.quadeto.gestiona.common.StatusDebtEnum
import pe.quadeto.gestiona.common.adapter.RvSummaryDetailPayAdapter
import pe.quadeto.gestiona.common.ktx.formatDateV15
import pe.quadeto.gestiona.common.ktx.formatDateV2
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.ktx.getDocumentsTypeEnum
import pe.quadeto.gestiona.common.ktx.getProviderFactory
import pe.quadeto.gestiona.common.ktx.getStatusDocumentEnum
import pe.quadeto.gestiona.common.ktx.getStatusSunatEnum
import pe.quadeto.gestiona.common.ktx.removeUnderLineText
import pe.quadeto.gestiona.common.ktx.underLineText
import pe.quadeto.gestiona.common.model.SummaryDetailPay
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.creditnote.product.CreditNoteTypeHolder
import app.creditnote.product.CreditNoteTypeSecondHolder
import app.creditnote.product.CreditNoteTypeThirdHolder
import app.support.AppHelpers as AmountFormatter
import app.holders.ItemBindingHolder
import app.adapter2.MultiTypeAdapter
import app.ui.click.ItemHolder
import app.ui.click.ListItemHolder
import app.ui.click.PairItemHolder
import app.ui.click.PlaceholderTextProvider
import pe.quadeto.gestiona.common.RoleEnum
import pe.quadeto.gestiona.common.ktx.toVisibility
import pe.quadeto.gestiona.common.ktx.divideUnitPrecision
import pe.quadeto.gestiona.common.ktx.formatDateV4
import pe.quadeto.gestiona.common.ktx.getSpannedText
import pe.quadeto.gestiona.common.ktx.getTextPurchaseDocumentTypeByName
import pe.quadeto.gestiona.common.ktx.getTextWayPayEnumByName
import pe.quadeto.gestiona.common.model.CreditTypeOperation
import pe.quadeto.gestiona.common.model.DataStoreUserInformation
import pe.quadeto.gestiona.common.model.Plan
import plan.PlanHolder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Switch
import androidx.constraintlayout.widget.Guideline
import app.garvonex.resources.GarvoNexIds
import app.garvonex.resources.GarvoNexLayouts
import app.products.res.ViewIds as CategoryIds
import app.products.res.LayoutIds as CategoryLayouts
import plan.PlanViewHolder
import planbinding.PlanItemBinding
import planresources.PlanIds
import planresources.PlanLayouts
import purchase.FrequentPurchaseViewHolder
import purchasebinding.FrequentPurchaseBinding
import app.holders.ClickItemHolder
import app.holders.SecondaryClickHolder
import selectionresources.SelectionIds
import selectionresources.SelectionLayouts
import views.ChildViews
import java.util.ArrayList
import pe.quadeto.gestiona.common.CreditNoteTypeOperation
import pe.quadeto.gestiona.common.NavigateGroupEnum
import pe.quadeto.gestiona.common.component.AvatarView
import pe.quadeto.gestiona.common.databinding.ItemLoadMoreDefaultBinding
import pe.quadeto.gestiona.common.model.GroupByBalanceStatistic
import pe.quadeto.gestiona.common.model.ItemIntegratorNavigate
import pe.quadeto.gestiona.common.model.PlanItemRecyclerView
import pe.quadeto.gestiona.common.model.Regime
import pe.quadeto.gestiona.common.model.TitleItemRecyclerView
import pe.quadeto.gestiona.common.util.viewHolder.LoadMoreDefaultViewHolder
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import androidx.recyclerview.widget.PagerSnapHelper
import app.adapter2.BalanceHolder
import app.adapter2.ConsolidatedHolder
import app.adapter2.DetailBoxHolder
import app.adapter2.SolnoZoAdapter
import app.adapter2.PieChartHolder
import app.adapter2.PlaceholderText
import app.adapter2.ProductRotationHolder
import app.adapter2.SalesDocumentHolder
import app.callback.ItemClickCallback
import app.integrator.IntegratorNavigateViewHolder
import app.invoicing.list.ClientCompleteViewHolder
import app.invoicing.list.DashSupplier
import app.invoicing.list.DetailViewHolder
import app.invoicing.list.DocumentViewHolder
import app.invoicing.list.SelectionCheckListener
import app.invoicing.list.SummaryViewHolder
import app.plan.PlanTitleViewHolder
import app.ui.SwitchHolder
import ui.holders.GenericTypeViewHolder
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieEntry
import java.util.Calendar
import pe.quadeto.gestiona.common.component.DisableScrollLinearLayoutManager
import pe.quadeto.gestiona.common.ktx.*
import pe.quadeto.gestiona.common.model.DetailColor
import pe.quadeto.gestiona.common.model.DetailConsolidated
import pe.quadeto.gestiona.common.model.FrequentPurchase
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.ItemBottomNavigate
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.common.util.viewHolder.ItemMessageErrorViewHolder
import androidx.appcompat.widget.AppCompatButton
import app.creditnote.adapter.CreditNoteDataViewHolder
import app.creditnote.adapter.CreditNoteViewHolder
import app.databinding2.PurchaseDetailBinding
import app.hilt.fragments.SolnoZoLayoutIds
import app.hilt.fragments.SolnoZoViewIds
import app.invoicing.newvoucher.InvoicingIds
import app.invoicing.newvoucher.InvoicingLayouts
import app.navigation.NavigationLayoutIds
import app.navigation.NavigationViewIds
import app.payment.resource.PaymentLayoutIds
import app.payment.resource.PaymentViewIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import app.terms.resource.TermsLayoutIds
import app.terms.resource.TermsViewIds
import app.ui.binding.PlanBinding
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
import app.ui.binding3.InfoRowBinding
import app.ui.binding3.PanelRowBinding
import app.ui.voucher.VoucherTypeDetailBinding
import app.voucher.resource.VoucherLayoutIds
import app.voucher.resource.VoucherViewIds
import fenmevel.ViewIds as IntegratorViewIds
import fenmevel.LayoutIds as IntegratorLayoutIds
import pe.quadeto.gestiona.common.databinding.ItemDetailInvoicingClientCompleteBinding
import pe.quadeto.gestiona.common.databinding.ItemDetailInvoicingPaymentDirectBinding
import pe.quadeto.gestiona.common.databinding.ItemDetailInvoicingPaymentQuoteBinding
import pe.quadeto.gestiona.common.databinding.ItemGenericTypeV8Binding
import pe.quadeto.gestiona.common.databinding.ItemIntegratorNavigateBinding
import pe.quadeto.gestiona.common.databinding.ItemMessageErrorBinding
import pe.quadeto.gestiona.common.databinding.ItemSpaceV1Binding
import pe.quadeto.gestiona.common.databinding.ItemTermsAndConditionsBinding
import androidx.viewbinding.ViewBindings
import com.github.mikephil.charting.charts.BarChart
import app.ui.binding2.RecyclerBinding as ItemListBinding
import java.util.Locale

// Binds credit operation types, notebook purchases, plans and user roles to their holders.
// Adapter shared by several lists; viewType decides how update() replaces the items.
/**
 * Items are mixed types. Each bind method casts the item at its position to the type it expects,
 * so an item must match its holder's bind method or the cast throws.
 *
 * A RecyclerView adapter over credit note summary sections. It is also nested inside its own
 * ListingHolder rows.
 *
 * One adapter serves many lists. The constructor's viewType decides how items is cast and which
 * row type each position gets, so items must hold the class that branch expects, or the cast
 * throws ClassCastException.
 *
 * One instance binds a single layout family chosen by viewType. Each branch casts both the holder
 * and the row item to that family's types, and a mismatch throws ClassCastException.
 *
 * The constructor `viewType` chooses one family of row layouts once, for the adapter's whole life.
 * In some families the per-item view type then chooses the row. Many holders receive this adapter
 * instance itself rather than just the callback.
 */
class BalanceStatisticAdapter(
    /**
     * Holds rows of mixed types. Each bind method casts items[position] to the one type it
     * handles, so a row bound by the wrong method, or a null entry, throws ClassCastException.
     * Elements are cast per branch, so the list must hold only the model type that this viewType
     * expects.
     */
    var items: ArrayList<Any>,
    val callback: (Any?, Any?) -> Unit, val viewType: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The toggles live in the companion so that a holder keeping a reference to an adapter can
     * flip a flag on one row and redraw only that row. Each toggle first range-checks the
     * position, so -1 or an index past the end does nothing. Each one also casts the item to the
     * single model type its family uses, so calling it on an adapter of another family throws
     * ClassCastException.
     */
    companion object {
        /**
         * Opens or closes one viewType 5 delivery section. The viewType 5 branch of
         * onBindViewHolder reads isOpened to choose between drawing the section body and
         * collapsing it to the header.
         */
        fun toggleInvoicingDelivery(
            adapter: BalanceStatisticAdapter,
            position: Int,
        ) {
            // The bounds check turns a stale or negative position into a no-op instead of an
            // IndexOutOfBoundsException. With three items, positions 0 to 2 pass and 3 or -1 do
            // not.
            if (position >= 0 && position < adapter.items.size) {
                val product = (adapter.items[position] as DetailInvoicingDelivery)
                product.isOpened = !product.isOpened
                // notifyItemChanged rebinds only this row, and the bind code reads the flag that
                // was just flipped. Without this call the model would change but the screen would
                // keep the old state until some unrelated redraw.
                adapter.notifyItemChanged(position)
            }
        }

        /**
         * Opens or closes one viewType 11 credit note section. bindItem reads isOpened for every
         * SummaryCreditNote holder kind: voucher, client, direct payment and quote payment. The
         * ListingHolder section ignores the flag.
         */
        fun toggleSummaryCreditNote(
            adapter: BalanceStatisticAdapter,
            position: Int,
        ) {
            if (position >= 0 && position < adapter.items.size) {
                val product = (adapter.items[position] as SummaryCreditNote)
                product.isOpened = !product.isOpened
                adapter.notifyItemChanged(position)
            }
        }

        /**
         * Opens or closes one viewType 13 purchase detail section. bindPurchaseItem reads isOpened
         * for the information, date, observations and products rows. The without-document row is
         * not bound, so flipping its flag changes nothing on screen.
         */
        fun toggleGarvoNex(
            adapter: BalanceStatisticAdapter,
            position: Int,
        ) {
            if (position >= 0 && position < adapter.items.size) {
                val garvoNex = (adapter.items[position] as DetailGarvoNex)
                garvoNex.isOpened = !garvoNex.isOpened
                adapter.notifyItemChanged(position)
            }
        }

        /**
         * Flips isSelected on a store row and reports the change. Other rows are not cleared, so
         * several stores can be selected at the same time through this path.
         */
        fun toggleStoreUserSelected(
            adapter: BalanceStatisticAdapter,
            position: Int,
        ) {
            if (position >= 0 && position < adapter.items.size) {
                val storeUserInformation = (adapter.items[position] as StoreUserInformation)
                storeUserInformation.isSelected = !storeUserInformation.isSelected
                adapter.notifyItemChanged(position)
                // The callback runs after the flag flip and the redraw request, so the listener
                // sees the new selection state. It receives the store item and its Int position as
                // its two Any? arguments.
                adapter.callback.invoke(adapter.items[position], position)
            }
        }
    }

    /**
     * Draws one viewType 6 quote payment row. The row's rounded shape and whether its header shows
     * depend on the row's place in the list. The row count used for that choice is read through
     * the holder's own adapter reference rather than through this adapter's items.
     */
    private fun bindLocalPayment(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val itemViewHolder = holder as LocalPaymentViewHolder
        val data = items[position] as LocalPayment
        val binding = itemViewHolder.binding
        // The header is set back to visible because holders are recycled. A holder last used as a
        // bottom row would otherwise keep its header hidden; the branches below hide it again only
        // where needed.
        binding.headerView.visible()
        val adapter = itemViewHolder.adapter
        // Worked cases: with one payment, position 0 takes this branch, with rounding on all
        // corners and no header. With three payments, position 0 gets the top shape, 2 the bottom
        // shape, and 1 the square middle shape. The single-row test must come before the position
        // == 0 test, or a lone row would get the top-only shape.
        if (adapter.items.size == 1 && position == 0) {
            binding.headerView.gone()
            binding.bodyView.changeBackground(R.drawable.background_orange_four_border_orange_four_total_r4)
        } else if (position == 0) {
            binding.headerView.visible()
            binding.bodyView.changeBackground(R.drawable.background_orange_four_border_orange_four_top_r4)
        } else if (position == adapter.items.size - 1) {
            binding.headerView.gone()
            binding.bodyView.changeBackground(R.drawable.background_orange_four_border_orange_four_bottom_r4)
        } else {
            binding.headerView.visible()
            binding.bodyView.changeBackground(R.drawable.background_orange_four_border_orange_four_total_r0)
        }
        // The quote number shown is 1-based: position 0 is formatted by formatNumber as 1 and
        // placed into the quote-number string resource.
        binding.titleText.text =
            itemViewHolder.itemView.context.getString(R.string.txt_digit_number_quote_string_positive,
                (position + 1).formatNumber())
        (binding.valueText as AppCompatTextView).text =
            itemViewHolder.itemView.context.formatSolesPositive(data.amount.divideUnitPrecisionS2())
        // The date is captured once and checked for null. A missing date shows a dash; otherwise
        // CalendarUtil.convertMillisecondsToDateV9 formats the millisecond timestamp.
        val dateMilliseconds = data.dateMilliseconds
        (binding.dateText as AppCompatTextView).apply {
            if (dateMilliseconds != null) {
                val convertMilliseconds = CalendarUtil.convertMillisecondsToDateV9(data.dateMilliseconds)
                text = convertMilliseconds
            } else {
                text = "-"
            }
        }
    }

    /**
     * Draws one viewType 7 user row: a full name with a default label, then DNI, email and phone
     * lines. Each line is built as label, space, value.
     */
    private fun bindUserInformation(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val itemViewHolder = holder as ProductHolder
        val data = items[position] as UserInformation
        val binding = itemViewHolder.binding
        // fullName() may be null or blank, in which case the default full-name label from
        // BankAccountLabelProvider is shown instead.
        binding.fourthTextView.text = data.fullName().ifNullOrBlank(BankAccountLabelProvider.DEFAULT_FULL_NAME)
        // The label and value are joined and then trimmed, and the dash appears only when that
        // whole string is blank. A non-empty label resource therefore keeps the line from ever
        // becoming a lone dash.
        binding.firstTextView.text =
            "${itemViewHolder.itemView.context.getString(R.string.txt_dni_double_point)} ${data.dni}".trim()
                .ifBlank { "-" }
        binding.secondTextView.text =
            "${itemViewHolder.itemView.context.getString(R.string.txt_email_double_point)} ${data.email}"
                .trim()
                .ifBlank { "-" }
        binding.thirdTextView.text =
            "${itemViewHolder.itemView.context.getString(R.string.txt_phone_double_point)} ${data.phone}"
                .trim()
                .ifBlank { "-" }
    }

    /**
     * Draws one viewType 8 store row from the nested store object. Every text field has its own
     * fallback when the store or the field is null or blank, and the selection state switches the
     * circle background and the visibility of textFirst.
     */
    private fun bindStoreUserInformation(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val itemViewHolder = holder as DocumentHolder
        val data = items[position] as StoreUserInformation
        val binding = itemViewHolder.binding

        (binding.firstView as AppCompatTextView).text = data.store?.nickname.ifNullOrBlank(BankAccountLabelProvider.DEFAULT_NICKNAME)
        // The store name falls back to a default label, as the nickname and address do. The
        // address is capitalized before the blank check, and the ubigeo text falls back to a dash.
        binding.textThird.text = data.store?.name.ifNullOrBlank(BankAccountLabelProvider.DEFAULT_STORE_NAME)
        binding.textSecond.text =
            data.store?.address?.capitalized().ifNullOrBlank(BankAccountLabelProvider.DEFAULT_ADDRESS)
        (binding.secondView as AppCompatTextView).text =
            data.store?.ubigeo.getUbigeoConcat().ifBlank { "-" }

        // A selected store gets the accent circle and shows the textFirst view. An unselected one
        // gets the blue circle and hides textFirst with gone, so the hidden view takes no layout
        // space.
        val selectedUser = data.isSelected
        val nameTextView = binding.textFirst
        val imageView = binding.image
        if (selectedUser) {
            imageView.changeBackground(R.drawable.background_circle_accent)
            nameTextView.visible()
        } else {
            imageView.changeBackground(R.drawable.background_circle_blue_two)
            nameTextView.gone()
        }
    }

    /**
     * Draws viewType 9 rows. getItemViewType sends the item with id ID_ITEM_TAX_INFORMATION to
     * type 180, which onCreateViewHolder builds as a SectionHolder; every other TaxType goes to
     * 181, a ReportHolder. Any other holder class is left untouched.
     */
    private fun bindTaxType(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        if (holder is SectionHolder) {
            val itemViewHolder = holder as SectionHolder
            val data = items[position] as TaxType
            val binding = itemViewHolder.binding
            // The information row shows only the item's name, with no selection styling and no
            // fallback text.
            binding.textView.text = data.name
        } else if (holder is ReportHolder) {
            val itemViewHolder = holder as ReportHolder
            val data = items[position] as TaxType
            val binding = itemViewHolder.binding
            // The tax name is trimmed, capitalized and replaced by a dash when blank, then
            // appended after the tax label resource.
            binding.thirdTextView.text =
                "${itemViewHolder.itemView.context.getString(R.string.txt_tax)} ${
                    data.name.trim().capitalized().ifBlank { "-" }
                }"
            binding.secondTextView.text = data.information
            binding.firstTextView.text = data.description
            val selected = data.isSelected
            val iconImageView = binding.imageView
            val constraintLayout = binding.contentLayout
            // isSelected swaps both the check icon and the card border, so the selected row is the
            // only one drawn with the primary border. hoverRegistrar and selectByName keep at most
            // one TaxType selected.
            if (selected) {
                iconImageView.setBackgroundResource(R.drawable.ic_checked_2)
                constraintLayout.changeBackground(R.drawable.background_white_border_primary_total_r8)
            } else {
                iconImageView.setBackgroundResource(R.drawable.ic_unchecked_4)
                constraintLayout.changeBackground(R.drawable.background_white_border_white_total_r8)
            }
        }
    }

    /**
     * Draws viewType 10 rows. getItemViewType gives position 0 type 129, built as a
     * SimpleViewHolder introduction row, and every later position type 130, built as a
     * TermsViewHolder expandable section. The item at each position must be a TermsContent or the
     * cast throws.
     */
    private fun bindTermsContent(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        if (holder is SimpleViewHolder) {
            val itemViewHolder = holder as SimpleViewHolder
            val data = items[position] as TermsContent
            val listDescription = data.listDescription
            // The introduction row shows only the first paragraph's text. The dash is used when
            // the list is null or empty, when the first entry is null, or when its text is blank.
            val hasDescription = !listDescription.isNullOrEmpty()
            val desc =
                if (hasDescription && !listDescription?.get(0)?.text.isNullOrBlank())
                    listDescription?.get(0)?.text.orEmpty()
                else
                    "-"
            itemViewHolder.item.textView.text = desc
        } else if (holder is TermsViewHolder) {
            val itemViewHolder = holder as TermsViewHolder
            val data = items[position] as TermsContent
            val binding = itemViewHolder.binding

            val parent = binding.clTermsAndConditions
            val recyclerView = binding.rvParagraphs
            val arrowImage = binding.ivArrow
            val tvTitle = binding.tvTitle

            // The expanded look is applied first, and the collapsed cases below overwrite it. A
            // recycled holder therefore never keeps the look of the section it drew before,
            // whichever branch runs.
            recyclerView.visible()
            parent.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
            arrowImage.changeImageDrawable(R.drawable.ic_arrow_up3)
            tvTitle.changeColor(R.color.colorPrimaryDark)
            tvTitle.text = data.menuTitle.ifBlank { "-" }
            // An opened section with a null paragraph list is drawn exactly like a closed one, so
            // the arrow never points up over an empty body.
            if (data.isOpened) {
                val listDescription = data.listDescription
                if (listDescription != null) {
                    val context = recyclerView.context
                    // A fresh layout manager and RvParagraphsAdapter are created on every bind.
                    // The prefetch count equals the paragraph count, so all paragraphs can be
                    // prepared when the nested list first lays out. For example, 4 paragraphs set
                    // the count to 4.
                    val layoutManager = LinearLayoutManager(context)
                    layoutManager.initialPrefetchItemCount = listDescription.size
                    // The nested adapter starts empty and is then filled by update. toMutableList
                    // hands it a new list rather than the model's own listDescription.
                    val adapter = RvParagraphsAdapter(data.menuTitle, ArrayList())
                    recyclerView.layoutManager = layoutManager
                    recyclerView.adapter = adapter
                    adapter.update(listDescription.toMutableList())
                    // Sharing itemViewHolder.state as the RecycledViewPool lets paragraph views
                    // from one expanded section be reused by the next, instead of each nested list
                    // inflating its own.
                    recyclerView.setRecycledViewPool(itemViewHolder.state)
                } else {
                    recyclerView.gone()
                    arrowImage.changeImageDrawable(R.drawable.ic_arrow_down3)
                    parent.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                    tvTitle.changeColor(R.color.colorPrimaryDark60)
                }
            } else {
                recyclerView.gone()
                arrowImage.changeImageDrawable(R.drawable.ic_arrow_down3)
                parent.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                tvTitle.changeColor(R.color.colorPrimaryDark60)
            }
        }
    }

    // Binds one credit note section (voucher, client, payment, quote or listing) into its holder.
    private fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        // In viewType 11 every row holds a SummaryCreditNote; its id already chose the holder
        // class through getItemViewType.
        val item = items[position] as SummaryCreditNote
        // Holder classes map back to ids: ITEM_VOUCHER (113) is a LinkedQuotationHolder,
        // ITEM_CLIENT (110) a ClientCompleteHolder, ITEM_DIRECT_PAYMENT (124) a
        // PaymentDirectHolder, ITEM_QUOTE_PAYMENT (125) a PaymentQuoteHolder and
        // ITEM_CREDIT_TYPE_OPERATION (122) a ListingHolder.
        when (holder) {
            is LinkedQuotationHolder -> {
                val voucherType = item.voucherType
                with(holder.binding) {
                    // The section title depends on the voucher type alias: the ticket and invoice
                    // aliases get their own string resources. Any other type shows the raw type
                    // text, and a null voucher shows a dash.
                    tvTitleVoucherType.text = when(voucherType?.type) {
                        DocumentsTypeEnum.ELECTRONIC_TICKET.alias -> {
                            holder.itemView.context.resources.getString(R.string.txt_ticket_data)
                        }
                        DocumentsTypeEnum.ELECTRONIC_INVOICE.alias -> {
                            holder.itemView.context.resources.getString(R.string.txt_invoice_data)
                        }
                        else -> {
                            voucherType?.type ?: "-"
                        }
                    }
                    llBodyVoucherType.visible()
                    clVoucherType.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                    ivArrow.changeImageDrawable(R.drawable.ic_arrow_up3)
                    tvTitleVoucherType.changeColor(R.color.colorPrimaryDark)
                    // The body is filled only when the section is open and a voucher exists. An
                    // open section without a voucher hides the body, dims the title and points the
                    // arrow down.
                    if (item.isOpened) {
                        voucherType?.let { voucherType ->
                            tvCorrelative.text = if (!voucherType.code.isNullOrBlank()) voucherType.code else "-"
                            tvInitialDate.text = holder.itemView.context.formatDateV2(voucherType.dateOfIssue)
                            // The voucher total is divided by divideUnitPrecisionS2 and then
                            // formatted with formatAmount, the same conversion the viewType 6
                            // payment rows use.
                            val totalAmount = voucherType.total.divideUnitPrecisionS2()
                            tvTotal.text = formatAmount(holder.itemView.context,totalAmount)
                            tvTitleStatus.visible()
                            tvStatus.visible()
                            // The status label comes from getProviderFactory(true).getValue, which
                            // receives the document type and three status pairs: the sent summary,
                            // the cancellation summary and the voucher's own status, each as a
                            // document status and a tax authority status. Only a result whose
                            // first part is non-null is used; otherwise both status views are
                            // hidden.
                            getProviderFactory(true).getValue(
                                getDocumentsTypeEnum(voucherType.type),
                                getStatusDocumentEnum(voucherType.summarySend?.status),
                                getStatusSunatEnum(voucherType.summarySend?.statusSunat),
                                getStatusDocumentEnum(voucherType.summaryCancel?.status),
                                getStatusSunatEnum(voucherType.summaryCancel?.statusSunat),
                                getStatusDocumentEnum(voucherType.status),
                                getStatusSunatEnum(voucherType.statusSunat)
                            ).takeIf { it.first != null }?.apply {
                                first?.let {
                                    // Each known status sets the label text from the result's
                                    // second part and picks a color and background. Accepted is
                                    // green, canceled uses the accent and blue, refused is red,
                                    // and in progress, waiting and in-cancellation share mustard.
                                    // Any other status hides both status views.
                                    when (it) {
                                        NameStatusDocumentEnum.STATUS_ACCEPTED -> {
                                            tvStatus.text = second
                                            tvStatus.changeColor(R.color.green_three)
                                            tvStatus.changeBackground(R.drawable.background_green_two_border_green_two_total_r6)
                                        }
                                        NameStatusDocumentEnum.STATUS_CANCELED -> {
                                            tvStatus.text = second
                                            tvStatus.changeColor(R.color.colorAccent)
                                            tvStatus.changeBackground(R.drawable.background_blue_two_border_blue_two_total_r6)
                                        }
                                        NameStatusDocumentEnum.STATUS_REFUSED -> {
                                            tvStatus.text = second
                                            tvStatus.changeColor(R.color.red_three)
                                            tvStatus.changeBackground(R.drawable.background_red_two_border_red_two_total_r24)
                                        }
                                        NameStatusDocumentEnum.STATUS_PROGRESS -> {
                                            tvStatus.text = second
                                            tvStatus.changeColor(R.color.mustard_five)
                                            tvStatus.changeBackground(R.drawable.background_mustard_one_border_mustard_one_total_r6)
                                        }
                                        NameStatusDocumentEnum.STATUS_WAITING -> {
                                            tvStatus.text = second
                                            tvStatus.changeColor(R.color.mustard_five)
                                            tvStatus.changeBackground(R.drawable.background_mustard_one_border_mustard_one_total_r6)
                                        }
                                        NameStatusDocumentEnum.STATUS_IN_CANCELLATION_PROCESS -> {
                                            tvStatus.text = second
                                            tvStatus.changeColor(R.color.mustard_five)
                                            tvStatus.changeBackground(R.drawable.background_mustard_one_border_mustard_one_total_r6)
                                        }
                                        else -> {
                                            tvTitleStatus.gone()
                                            tvStatus.gone()
                                        }
                                    }
                                }
                            } ?: run {
                                tvTitleStatus.gone()
                                tvStatus.gone()
                            }
                            // The linked document reference prefers the quotation, then the
                            // control register, and hides both views when neither exists. A
                            // reference with a blank code also hides the views and drops the
                            // underline, so only a real code is underlined.
                            voucherType.quotation?.let{
                                tvTitleDocumentCorrelative.visible()
                                tvDocumentCorrelative.visible()
                                if (it.code.isBlank()) {
                                    tvTitleDocumentCorrelative.gone()
                                    tvDocumentCorrelative.gone()
                                    tvDocumentCorrelative.text = "-"
                                    tvDocumentCorrelative.removeUnderLineText()
                                } else {
                                    tvDocumentCorrelative.text = it.code
                                    tvDocumentCorrelative.underLineText()
                                }
                            } ?: run {
                                voucherType.controlRegister?.let {

                                    tvTitleDocumentCorrelative.visible()
                                    tvDocumentCorrelative.visible()
                                    if (it.code.isBlank()) {
                                        tvTitleDocumentCorrelative.gone()
                                        tvDocumentCorrelative.gone()
                                        tvDocumentCorrelative.text = "-"
                                        tvDocumentCorrelative.removeUnderLineText()
                                    } else {
                                        tvDocumentCorrelative.text = it.code
                                        tvDocumentCorrelative.underLineText()
                                    }
                                } ?: run {
                                    tvTitleDocumentCorrelative.gone()
                                    tvDocumentCorrelative.gone()
                                    tvDocumentCorrelative.removeUnderLineText()
                                }
                            }
                        } ?: run {
                            llBodyVoucherType.gone()
                            tvTitleVoucherType.changeColor(R.color.colorPrimaryDark60)
                            ivArrow.changeImageDrawable(R.drawable.ic_arrow_down3)

                        }
                    } else {
                        // Closed sections collapse the body, point the arrow down, switch to the
                        // white bordered background and dim the title, undoing the expanded look
                        // set above.
                        llBodyVoucherType.gone()
                        ivArrow.changeImageDrawable(R.drawable.ic_arrow_down3)
                        clVoucherType.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                        tvTitleVoucherType.changeColor(R.color.colorPrimaryDark60)
                    }
                }

            }
            is ClientCompleteHolder -> {
                // The client section shows name, phone, email and address, each replaced by a dash
                // when blank. A missing client object hides the document rows and sets every text
                // to a dash.
                val client = item.client
                with(holder.binding) {
                    llBodyClient.visible()
                    clClient.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                    tvTitleClient.changeColor(R.color.colorPrimaryDark)
                    ivArrow.changeImageDrawable(R.drawable.ic_arrow_up3)
                    if (item.isOpened) {
                        client?.let {
                            tvNames.text = if(it.name.isBlank()) "-" else it.name
                            tvPhone.text = if(it.phone.isBlank()) "-" else it.phone
                            tvEmail.text = if(it.email.isBlank()) "-" else it.email
                            tvAddress.text = if(it.address.isBlank()) "-" else it.address
                            // When the document type is blank, both the type label and the number
                            // are hidden, even if a document number exists. The number is
                            // therefore shown only next to a type.
                            if (it.documentType.isBlank()) {
                                tvTitleDocumentType.gone()
                                tvDocumentNumber.gone()
                                tvTitleDocumentType.text = "-"
                                tvDocumentNumber.text = "-"
                            } else {
                                tvTitleDocumentType.visible()
                                tvDocumentNumber.visible()
                                tvTitleDocumentType.text = if(it.documentType.isBlank()) "-" else it.documentType
                                tvDocumentNumber.text = if(it.documentNumber.isBlank()) "-" else it.documentNumber
                            }
                        } ?: run {
                            tvTitleDocumentType.gone()
                            tvDocumentNumber.gone()
                            tvNames.text = "-"
                            tvEmail.text = "-"
                            tvPhone.text = "-"
                            tvAddress.text = "-"
                            tvTitleDocumentType.text = "-"
                            tvDocumentNumber.text = "-"
                        }
                    } else {
                        llBodyClient.gone()
                        clClient.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                        tvTitleClient.changeColor(R.color.colorPrimaryDark60)
                        ivArrow.changeImageDrawable(R.drawable.ic_arrow_down3)
                    }


                }

            }
            is PaymentDirectHolder -> {
                // The direct-payment section has content only when initialPayment exists. With no
                // payment the section is drawn collapsed whatever isOpened says, so opening it has
                // no visible effect.
                val initialPayment = item.initialPayment
                with(holder.binding) {
                    llBodyPaymentType.visible()
                    ivArrow.changeImageDrawable(R.drawable.ic_arrow_up3)
                    clPaymentType.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                    tvTitlePaymentType.changeColor(R.color.colorPrimaryDark)
                    initialPayment?.let {
                        if (item.isOpened) {
                            // The payment method is the fixed direct-payment string rather than a
                            // value read from the payment.
                            tvPaymentMethod.text = holder.itemView.context.getString(R.string.txt_direct)
                            tvDate.text = holder.itemView.context.formatDateV2(it.date)
                            val amount = it.amount.divideUnitPrecisionS2()
                            tvAmount.setFormattedAmount(holder.itemView.context,amount)
                            val mDetail = it.detailPay
                            // The breakdown list is built by
                            // SummaryDetailPay.getListSummaryPayFromDetailPay from the converted
                            // amount and the payment's detail. A null detail gives an empty list,
                            // so the nested list shows no rows.
                            val mListSummaryPay = mDetail?.let { mDetailPay ->
                                SummaryDetailPay.getListSummaryPayFromDetailPay(amount, mDetailPay)
                            } ?: listOf()

                            // The nested summary list gets a new vertical manager and adapter on
                            // every bind. Its prefetch count matches the breakdown size, and its
                            // pool is the holder's viewPool, so rows are reused across sections.
                            rvSummaryDetailPay.run {
                                val layoutManager = LinearLayoutManager(
                                    rvSummaryDetailPay.context,
                                    RecyclerView.VERTICAL,
                                    false
                                ).apply {
                                    initialPrefetchItemCount = mListSummaryPay.size
                                }
                                val recyclerAdapter = RvSummaryDetailPayAdapter(
                                    arrayListOf()
                                )
                                run {
                                    this.layoutManager = layoutManager
                                    this.adapter = recyclerAdapter
                                }
                                recyclerAdapter.update(mListSummaryPay)
                                this.setRecycledViewPool(holder.viewPool)
                            }
                        } else {
                            llBodyPaymentType.gone()
                            ivArrow.changeImageDrawable(R.drawable.ic_arrow_down3)
                            clPaymentType.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                            tvTitlePaymentType.changeColor(R.color.colorPrimaryDark60)
                        }
                    } ?: run {
                        llBodyPaymentType.gone()
                        ivArrow.changeImageDrawable(R.drawable.ic_arrow_down3)
                        clPaymentType.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                        tvTitlePaymentType.changeColor(R.color.colorPrimaryDark60)
                    }
                }
            }
            is PaymentQuoteHolder  -> {
                // The quote-payment section also reads the debt list, which is used for the debt
                // status and the last quote date below.
                val initialPayment = item.initialPayment
                val listDebtInformation = item.listDebtInformation
                with(holder.binding) {
                    llBodyPaymentType.visible()
                    ivArrow.changeImageDrawable(R.drawable.ic_arrow_up3)
                    clPaymentType.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                    tvTitlePaymentType.changeColor(R.color.colorPrimaryDark)
                    initialPayment?.let {
                        if (item.isOpened) {
                            tvDate.text = holder.itemView.context.formatDateV2(it.date)
                            val amount = it.amount.divideUnitPrecisionS2()
                            tvInitialAmount.setFormattedAmount(holder.itemView.context,amount)
                            // A debt counts as pending when its status, normalized with formatV1,
                            // equals the PENDING value normalized the same way. With two debts of
                            // which one is pending, the count is 1 and the label reads with debt;
                            // with no pending debts it reads without debt.
                            val pendingCount = listDebtInformation
                                .count { it.status.formatV1() == StatusDebtEnum.PENDING.value.formatV1() }
                            if (pendingCount <= 0) {
                                tvQuoteStatus.text = holder.itemView.context.getString(R.string.txt_without_debt)
                            } else {
                                tvQuoteStatus.text = holder.itemView.context.getString(R.string.txt_with_debt)
                            }
                            // The underline is applied before the text is set, so the last-quote
                            // date is underlined whether it shows a date or a dash.
                            tvLastQuoteDate.underLineText()
                            // The last quote date is the date of the last element in
                            // listDebtInformation, formatted with formatDateV15. An empty list
                            // passes null to the formatter, and a blank result shows a dash.
                            holder.itemView.context
                                .formatDateV15(listDebtInformation.lastOrNull()?.date)
                                .takeIf { !it.isBlank() }
                                ?.also { tvLastQuoteDate.text = it } ?: run { tvLastQuoteDate.text = "-" }
                        } else {
                            llBodyPaymentType.gone()
                            ivArrow.changeImageDrawable(R.drawable.ic_arrow_down3)
                            clPaymentType.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                            tvTitlePaymentType.changeColor(R.color.colorPrimaryDark60)
                        }
                    } ?: run {
                        llBodyPaymentType.gone()
                        ivArrow.changeImageDrawable(R.drawable.ic_arrow_down3)
                        clPaymentType.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                        tvTitlePaymentType.changeColor(R.color.colorPrimaryDark60)
                    }
                }
            }
            is ListingHolder -> {
                // The listing section has no collapsed state. It rebuilds its nested list of
                // credit note operation types whenever the section's list is non-null.
                with(holder.binding) {
                    item.listCreditTypeOperations?.let {
                        itemList.run {
                            val layoutManager =
                                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                                    .apply {
                                        initialPrefetchItemCount = it.size
                                    }
                            val mItems = arrayListOf<Any>()
                            // The nested adapter is another BalanceStatisticAdapter in family 12.
                            // Each CreditTypeOperation id there picks one of the three credit note
                            // type holders, and the holder's listener callback receives the
                            // selections.
                            val recyclerAdapter = BalanceStatisticAdapter(
                                mItems,
                                holder.listener.callback,
                                12
                            )
                            run {
                                this.layoutManager = layoutManager
                                // setHasFixedSize tells the RecyclerView that content changes will
                                // not resize it, so it skips a full relayout when items change.
                                this.setHasFixedSize(true)
                                this.adapter = recyclerAdapter
                            }
                            // The nested items are replaced with a new ArrayList copy of the
                            // operation list, so selection changes made in the nested adapter
                            // reorder nothing in the model's list itself.
                            recyclerAdapter.items = ArrayList<Any>(it)
                            recyclerAdapter.notifyDataSetChanged()
                            // The holder's viewPool is shared so that type rows inflated for one
                            // listing section can be reused by another.
                            this.setRecycledViewPool(holder.viewPool)
                        }
                    }
                }
            }
        }
    }

    /**
     * Expects a DetailGarvoNex at this position. It sets up whichever of the four holder
     * kinds it gets, and any other holder is left untouched.
     */
    private fun bindPurchaseItem(holder: RecyclerView.ViewHolder, position: Int) {
        val detail = items[position] as DetailGarvoNex
        when (holder) {
            is PairItemHolder -> holder.binding.apply {
                layoutBottom.visible()
                layoutTop.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                imgArrowTop.changeImageDrawable(R.drawable.ic_arrow_up3)
                lblNoteTotal.changeColor(R.color.colorPrimaryDark)
                // An open section without a purchase collapses the body, dims the title and points
                // the arrow down.
                if (detail.isOpened) {
                    detail.purchase?.apply {
                        // The voucher type is turned into display text by
                        // getTextPurchaseDocumentTypeByName and underlined. A blank type hides
                        // both views and removes any underline left from a recycled row.
                        if (!voucherType.isNullOrBlank()) {
                            textViewVoucherType.visible()
                            textVoucherType.visible()
                            textVoucherType.text =
                                holder.itemView.context.getTextPurchaseDocumentTypeByName(voucherType)
                            textVoucherType.underLineText()
                        } else {
                            textViewVoucherType.gone()
                            textVoucherType.gone()
                            textVoucherType.removeUnderLineText()
                        }

                        if (!voucherCode.isNullOrBlank()) {
                            textViewNumberVoucher.visible()
                            textNumberVoucher.visible()
                            textNumberVoucher.text = voucherCode
                        } else {
                            textViewNumberVoucher.gone()
                            textNumberVoucher.gone()
                        }

                        // The emitted date is formatted with formatDateV4, and the emittedDate
                        // placeholder is used when the formatted text is null or blank.
                        if (!emittedAt.isNullOrBlank()) {
                            textViewNoteDate.visible()
                            textNoteDate.visible()
                            textNoteDate.text = holder.itemView.context.formatDateV4(emittedAt)
                                .ifNullOrBlank(PlaceholderTextProvider.emittedDate)
                        } else {
                            textViewNoteDate.gone()
                            textNoteDate.gone()
                        }

                        if (!companyName.isNullOrBlank()) {
                            textViewNoteCompany.visible()
                            textNoteCompany.visible()
                            textNoteCompany.text = companyName
                        } else {
                            textViewNoteCompany.gone()
                            textNoteCompany.gone()
                        }

                        if (!companyRuc.isNullOrBlank()) {
                            textViewNoteRuc.visible()
                            textNoteRuc.visible()
                            textNoteRuc.text = companyRuc
                        } else {
                            textViewNoteRuc.gone()
                            textNoteRuc.gone()
                        }

                        if (!assessorName.isNullOrBlank()) {
                            textViewSellerVoucher.visible()
                            textSellerVoucher.visible()
                            textSellerVoucher.text = assessorName
                        } else {
                            textViewSellerVoucher.gone()
                            textSellerVoucher.gone()
                        }

                        // The way to pay is read from the nested purchasePay, which may itself be
                        // null. Both cases fall into the hidden branch, and a present value is
                        // turned into text by getTextWayPayEnumByName.
                        if (!purchasePay?.wayPay.isNullOrBlank()) {
                            textViewNoteType.visible()
                            textNoteType.visible()
                            textNoteType.text = holder.itemView.context.getTextWayPayEnumByName(purchasePay?.wayPay)
                        } else {
                            textViewNoteType.gone()
                            textNoteType.gone()
                        }

                        // The purchase total uses divideUnitPrecision rather than the S2 variant
                        // the other amount fields in this adapter use.
                        txtNoteTotal.text = AmountFormatter.formatAmount(
                            holder.itemView,
                            "getContext(...)",
                            amount.divideUnitPrecision()
                        )

                        // The payment date comes from purchasePay's own emittedAt, not the
                        // purchase's. It falls back to the payDate placeholder when formatting
                        // gives nothing.
                        if (!purchasePay?.emittedAt.isNullOrBlank()) {
                            textViewDateNotePay.visible()
                            textDateNotePay.visible()
                            textDateNotePay.text = holder.itemView.context.formatDateV4(purchasePay?.emittedAt)
                                .ifNullOrBlank(PlaceholderTextProvider.payDate)
                        } else {
                            textViewDateNotePay.gone()
                            textDateNotePay.gone()
                        }
                    } ?: run {
                        layoutBottom.gone()
                        lblNoteTotal.changeColor(R.color.colorPrimaryDark60)
                        imgArrowTop.changeImageDrawable(R.drawable.ic_arrow_down3)
                    }
                } else {
                    // A closed section hides the body, restores the white bordered header, dims
                    // the title and points the arrow down.
                    layoutBottom.gone()
                    imgArrowTop.changeImageDrawable(R.drawable.ic_arrow_down3)
                    layoutTop.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                    lblNoteTotal.changeColor(R.color.colorPrimaryDark60)
                }
            }

            is ItemHolder -> holder.binding.apply {
                val purchaseData = detail.purchase
                titleText.text =
                    holder.itemView.context.formatDateV2(purchaseData?.createdAt)
                (headerView as ConstraintLayout).setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                (detailsView as AppCompatImageView).changeImageDrawable(R.drawable.ic_arrow_up3)
                (footerView as LinearLayout).visible()
                // The open state only darkens the status text; the body was already made visible
                // above.
                if (detail.isOpened) {
                    (statusView as AppCompatTextView).changeColor(R.color.colorPrimaryDark)
                } else {
                    (footerView as LinearLayout).gone()
                    (headerView as ConstraintLayout).setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                    (statusView as AppCompatTextView).changeColor(R.color.colorPrimaryDark60)
                    (detailsView as AppCompatImageView).changeImageDrawable(R.drawable.ic_arrow_down3)
                }
            }

            is ButtonItemHolder -> holder.binding.apply {
                // ButtonItemHolder is the observations row (ITEM_OBSERVATIONS, type 162). The
                // created date label shows only when createdAt exists, and the comment falls back
                // to the comment placeholder when missing or blank.
                val purchaseData = detail.purchase
                purchaseData?.createdAt?.apply {
                    (txtTotalLabel as AppCompatTextView).visible()
                    (txtTotalLabel as AppCompatTextView).text = holder.itemView.context.formatDateV2(this)
                } ?: run {
                    (txtTotalLabel as AppCompatTextView).gone()
                }
                txtTotal.text = purchaseData?.purchasePay?.comment.ifNullOrBlank(PlaceholderTextProvider.comment)
                (lyTotal as ConstraintLayout).setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                (imgTotalItems as AppCompatImageView).changeImageDrawable(R.drawable.ic_arrow_up3)
                (layoutTotals as LinearLayout).visible()
                if (detail.isOpened) {
                    (lblTotal as AppCompatTextView).changeColor(R.color.colorPrimaryDark)
                } else {
                    (layoutTotals as LinearLayout).gone()
                    (lyTotal as ConstraintLayout).setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                    (lblTotal as AppCompatTextView).changeColor(R.color.colorPrimaryDark60)
                    (imgTotalItems as AppCompatImageView).changeImageDrawable(R.drawable.ic_arrow_down3)
                }
            }

            is ListItemHolder -> holder.binding.apply {
                // ListItemHolder is the purchased products row (ITEM_PRODUCTS, type 153). While
                // open, a nested MultiTypeAdapter lists the products.
                val listPurchaseProduct = detail.listPurchaseProduct
                layoutListItem.visible()
                layoutTitleProducts.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                imgTitleListProducts.changeImageDrawable(R.drawable.ic_arrow_up3)
                lblProducts.changeColor(R.color.colorPrimaryDark)
                if (detail.isOpened) {
                    // With a null product list the body stays visible but its nested list is not
                    // rebuilt, so it keeps whatever adapter the holder had before.
                    if (listPurchaseProduct != null) {
                        val manager = LinearLayoutManager(
                            list.context,
                            LinearLayoutManager.VERTICAL,
                            false
                        )
                        // The prefetch count equals the product count, so the nested list can
                        // prepare every product row on its first layout.
                        manager.initialPrefetchItemCount = listPurchaseProduct.size
                        val productAdapter = MultiTypeAdapter(11)
                        productAdapter.items = ArrayList<Any?>()
                        list.layoutManager = manager
                        list.adapter = productAdapter
                        // The nested adapter is given a mutable copy of the product list, and
                        // notifyDataSetChanged then draws it.
                        productAdapter.items = listPurchaseProduct.toMutableList()
                        productAdapter.notifyDataSetChanged()
                        // The value passed as the pool comes from the holder, so product rows are
                        // reused across purchase sections.
                        list.setRecycledViewPool(holder.adapter)
                    }
                } else {
                    layoutListItem.gone()
                    layoutTitleProducts.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                    lblProducts.changeColor(R.color.colorPrimaryDark60)
                    imgTitleListProducts.changeImageDrawable(R.drawable.ic_arrow_down3)
                }
            }

            else -> {}
        }
    }

    /**
     * Draws one viewType 15 plan row: a title built from name and period, an offer badge, the cost
     * and the selection styling. The item must be a Plan or the cast throws.
     */
    private fun bindPlanItem(holder: RecyclerView.ViewHolder, position: Int) {
        val currentHolder = (holder as PlanHolder)
        currentHolder.binding.apply {
            (items[position] as Plan).run {
                // Null parts become empty strings but the separator stays. A name of Pro with a
                // null period shows as "Pro - ".
                secondTextView.text = "${name ?: ""} - ${period ?: ""}"
                // The offer label's visibility comes from isHasOfferValue through toVisibility.
                firstTextView.visibility = isHasOfferValue.toVisibility()
                // The price is divided with divideUnitPrecisionS2, formatted as soles, placed into
                // the cost template and converted with getSpannedText, so markup in that template
                // is rendered rather than shown as raw text.
                thirdTextView.text =
                    currentHolder.itemView.context.getString(
                        R.string.txt_cost_double_point,
                        currentHolder.itemView.context.formatSolesPositive(currentPrice.divideUnitPrecisionS2())
                    ).getSpannedText()
                // A selected plan gets the checked icon and the red bordered card, and an
                // unselected one gets the unchecked icon and the white card. selectItemByPosition
                // is not the path used here, so selection is set elsewhere.
                if (isSelected) {
                    imageView.changeImageDrawable(R.drawable.ic_checked_9)
                    contentLayout.changeBackground(R.drawable.background_red_three_border_red_two_total_r8)
                } else {
                    imageView.changeImageDrawable(R.drawable.ic_unchecked_9)
                    contentLayout.changeBackground(R.drawable.background_white_border_white_total_r8)
                }
            }
        }
    }

    /**
     * Draws viewType 12 credit note operation rows. Each holder class has its own color pair:
     * CreditNoteTypeHolder (cancellation, 158) uses red, CreditNoteTypeSecondHolder (return per
     * total, 159) blue, and CreditNoteTypeThirdHolder (return per item, 160) orange.
     */
    private fun bindCreditTypeItem(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CreditNoteTypeHolder) {
            holder.binding.apply {
                (items[position] as CreditTypeOperation).run {
                    // The button shows the 1-based position, so the first operation reads 1.
                    btnAddNote.text = (position + 1).toString()
                    // A selected operation is drawn at full opacity with a colored border, and an
                    // unselected one at half opacity with a gray border. selectItemByPosition
                    // keeps only one selected.
                    if (isSelected) {
                        secondaryLayout.changeBackground(R.drawable.background_red_six_border_primary_r6)
                        btnAddNote.alpha = 1F
                    } else {
                        secondaryLayout.changeBackground(R.drawable.background_red_six_border_gray_three_r6)
                        btnAddNote.alpha = 0.5F
                    }
                }
            }
        } else if (holder is CreditNoteTypeThirdHolder) {
            holder.binding.apply {
                (items[position] as CreditTypeOperation).run {
                    btnAddNote.text = (position + 1).toString()
                    if (isSelected) {
                        secondaryLayout.changeBackground(R.drawable.background_orange_six_border_orange_seven_r6)
                        btnAddNote.alpha = 1F
                    } else {
                        secondaryLayout.changeBackground(R.drawable.background_orange_six_border_gray_three_r6)
                        btnAddNote.alpha = 0.5F
                    }
                }
            }
        } else if (holder is CreditNoteTypeSecondHolder) {
            holder.binding.apply {
                (items[position] as CreditTypeOperation).run {
                    btnAddNote.text = (position + 1).toString()
                    if (isSelected) {
                        secondaryLayout.changeBackground(R.drawable.background_blue_six_border_accent_r6)
                        btnAddNote.alpha = 1F
                    } else {
                        secondaryLayout.changeBackground(R.drawable.background_blue_six_border_gray_three_r6)
                        btnAddNote.alpha = 0.5F
                    }
                }
            }
        }
    }

    /**
     * Draws one viewType 17 role row: the capitalized role name, a role icon and the selection
     * styling.
     */
    private fun bindUserItem(holder: RecyclerView.ViewHolder, position: Int) {
        val currentHolder = (holder as ItemBindingHolder)
        currentHolder.binding.apply {
            (items[position] as DataStoreUserInformation).run {
                // The role name goes through formatV1 here, and each alias goes through formatV1
                // below, so both sides are in the same form before contains is applied.
                val roleName = name.formatV1()
                val text1 = roleName.capitalized()
                titleText.text = text1

                val drawableId =
                    when {
                        // The checks run in order, so a name containing both the administrator and
                        // seller aliases gets the administrator icon. A name containing none of
                        // the three aliases gets the question icon.
                        roleName.contains(RoleEnum.ADMIN.alias.formatV1()) -> R.drawable.ic_administrator
                        roleName.contains(RoleEnum.SELLER.alias.formatV1()) -> R.drawable.ic_seller
                        roleName.contains(RoleEnum.ACCOUNTANT.alias.formatV1()) -> R.drawable.ic_accountant
                        else -> R.drawable.ic_question
                    }
                (statusView as AppCompatImageView).changeImageDrawable(drawableId)
                // Selection swaps three things together: the check icon, the card border and the
                // avatar ring drawable.
                if (isSelected) {
                    (footerView as AppCompatImageView).changeImageDrawable(R.drawable.ic_checked_2)
                    (headerView as ConstraintLayout).changeBackground(R.drawable.background_white_border_primary_total_r8)
                    (detailsView as AppCompatImageView).changeImageDrawable(R.drawable.ic_border_profile_checked)
                } else {
                    (footerView as AppCompatImageView).changeImageDrawable(R.drawable.ic_unchecked_4)
                    (headerView as ConstraintLayout).changeBackground(R.drawable.background_white_border_white_total_r8)
                    (detailsView as AppCompatImageView).changeImageDrawable(R.drawable.ic_border_profile)
                }
            }
        }
    }

    // Binds a row of the multiple-store selection list.
    private fun bindMultipleStore(holder: RecyclerView.ViewHolder, position: Int) {
        val storeHolder = holder as ClickItemHolder
        val information = items[position] as StoreUserInformation
        val binding = storeHolder.binding
        val nameText = binding.titleText
        val store = information.store
        // A missing store or a null or blank name is shown as empty text rather than a dash.
        nameText.text = store?.name.ifNullOrBlank { "" }
        // The number badge shows the 1-based position, so the first store reads 1.
        val number = (position + 1).toString()
        (binding.dateText as AppCompatTextView).text = number
        val secondStore = information.store
        // The second text is the store's ubigeo, concatenated by getUbigeoConcat and empty when
        // missing.
        val ubigeo = secondStore?.getUbigeoConcat().ifNullOrBlank { "" }
        (binding.valueText as AppCompatTextView).text = ubigeo
        val selected = information.isSelected
        val numberBackground: View = binding.headerView
        val container = binding.bodyView as ConstraintLayout
        // A selected row gets the primary border and a primary number circle, and an unselected
        // one gets the white card and a gray circle.
        if (selected) {
            container.changeBackground(R.drawable.background_white_border_primary_total_r8)
            numberBackground.changeBackground(R.drawable.background_circle_primary)
        } else {
            container.changeBackground(R.drawable.background_white_border_white_total_r8)
            numberBackground.changeBackground(R.drawable.background_circle_gray_three)
        }
        val checkBox = binding.contentView as CheckBox
        // The listener is detached while restoring the checked state so it does not fire.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = information.isSelected
        // A new SelectionCheckListener bound to this holder is attached only after the checked
        // state is restored. Only taps made after binding reach it.
        checkBox.setOnCheckedChangeListener(SelectionCheckListener(storeHolder.owner, storeHolder, 11))
    }

    // Binds a row of the single-store selection list.
    private fun bindSingleStore(holder: RecyclerView.ViewHolder, position: Int) {
        // Same content as the multiple-store row, but selection is shown with a check icon instead
        // of a CheckBox, and no listener is attached here.
        val storeHolder = holder as SecondaryClickHolder
        val information = items[position] as StoreUserInformation
        val binding = storeHolder.binding
        val nameText = binding.titleText
        val store = information.store
        nameText.text = store?.name.ifNullOrBlank { "" }
        val number = (position + 1).toString()
        (binding.dateText as AppCompatTextView).text = number
        val secondStore = information.store
        val ubigeo = secondStore?.getUbigeoConcat().ifNullOrBlank { "" }
        (binding.valueText as AppCompatTextView).text = ubigeo
        val selected = information.isSelected
        // In this layout's binding the body view is the number circle and the content view is the
        // card, which is the reverse of the multiple-store binding's mapping.
        val numberBackground: View = binding.bodyView
        val container = binding.contentView as ConstraintLayout
        val checkedIcon = binding.headerView as AppCompatImageView
        if (selected) {
            checkedIcon.changeImageDrawable(R.drawable.ic_checked_2)
            container.changeBackground(R.drawable.background_white_border_primary_total_r8)
            numberBackground.changeBackground(R.drawable.background_circle_primary)
        } else {
            checkedIcon.changeImageDrawable(R.drawable.ic_unchecked_4)
            container.changeBackground(R.drawable.background_white_border_white_total_r8)
            numberBackground.changeBackground(R.drawable.background_circle_gray_three)
        }
    }

    /**
     * Builds viewType 14 holders. Type 150 inflates a frequent purchase row, type 500 inflates a
     * load-more row, and any other type throws IllegalArgumentException.
     */
    private fun createFrequentPurchaseHolder(parent: ViewGroup, itemViewType: Int): RecyclerView.ViewHolder {
        if (itemViewType == 150) {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(GarvoNexLayouts.item_frequent_notebook_purchase, parent, false)
            val root = view as ConstraintLayout
            // The id variable always holds the view being checked. When a lookup fails, the nested
            // ifs fall through and the exception names that view. If ivAvatarView is missing, for
            // example, id still equals ivAvatarView when the exception is built.
            var id = GarvoNexIds.guideline3
            if ((ChildViews.findById(view, id) as Guideline?) != null) {
                id = GarvoNexIds.ivArrow
                if ((ChildViews.findById(view, id) as AppCompatImageView?) != null) {
                    id = GarvoNexIds.ivAvatarView
                    val avatarView = ChildViews.findById(view, id) as AvatarView?
                    if (avatarView != null) {
                        id = GarvoNexIds.tvNameFrequent
                        val tvNameFrequent = ChildViews.findById(view, id) as AppCompatTextView?
                        if (tvNameFrequent != null) {
                            id = GarvoNexIds.tvNameSupplier
                            val tvNameSupplier = ChildViews.findById(view, id) as AppCompatTextView?
                            if (tvNameSupplier != null) {
                                id = GarvoNexIds.vSecondLine
                                // vSecondLine is checked only for presence. It is not passed to
                                // the binding, but a layout without it still fails here.
                                if (ChildViews.findById(view, id) != null) {
                                    val binding = FrequentPurchaseBinding(root, root, avatarView, tvNameFrequent, tvNameSupplier)
                                    return FrequentPurchaseViewHolder(this, binding)
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        if (itemViewType != 500) {
            throw IllegalArgumentException("not a valid ViewType for RvFrequentGarvoNexAdapter, should be either VIEW_FREQUENT_PURCHASE or LOAD_MORE_VIEW_TYPE")
        }
        val binding = ItemLoadMoreDefaultBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LoadMoreDefaultViewHolder(binding)
    }

    /**
     * Builds the viewType 15 plan row. The item type is not consulted, so every position gets this
     * layout.
     */
    private fun createPlanHolder(parent: ViewGroup, itemViewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(PlanLayouts.item_plan_v2, parent, false)
        val root = view as ConstraintLayout
        var id = PlanIds.ivChecked
        val ivChecked = ChildViews.findById(view, id) as AppCompatImageView?
        if (ivChecked != null) {
            id = PlanIds.tvOffer
            val tvOffer = ChildViews.findById(view, id) as AppCompatTextView?
            if (tvOffer != null) {
                id = PlanIds.tvTitlePlan
                val tvTitlePlan = ChildViews.findById(view, id) as AppCompatTextView?
                if (tvTitlePlan != null) {
                    id = PlanIds.tvTotalPlan
                    val tvTotalPlan = ChildViews.findById(view, id) as AppCompatTextView?
                    if (tvTotalPlan != null) {
                        // The root layout is passed twice, once as the root and once as the
                        // content view that bindPlanItem recolors.
                        val binding = PanelRowBinding(root, root, ivChecked, tvOffer, tvTitlePlan, tvTotalPlan, 1)
                        return PlanHolder(this, binding)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Builds the viewType 16 product row with its selection Switch. Every item type gets this
     * layout.
     */
    private fun createProductByCategoryHolder(parent: ViewGroup, itemViewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(CategoryLayouts.item_product_by_category, parent, false)
        val root = view as ConstraintLayout
        var id = CategoryIds.swCategory
        val swCategory = ChildViews.findById(view, id) as Switch?
        if (swCategory != null) {
            id = CategoryIds.tvProductName
            val tvProductName = ChildViews.findById(view, id) as AppCompatTextView?
            if (tvProductName != null) {
                val binding = RecyclerBinding(root, swCategory, tvProductName, 3)
                return SwitchHolder(this, binding)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Builds the viewType 17 role row. The root is cast to ConstraintLayout only after every
     * required child has been found.
     */
    private fun createRoleHolder(parent: ViewGroup, itemViewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(SelectionLayouts.item_list_roles, parent, false)
        var id = SelectionIds.clItem
        val clItem = ChildViews.findById(view, id) as ConstraintLayout?
        if (clItem != null) {
            id = SelectionIds.ivBorder
            val ivBorder = ChildViews.findById(view, id) as AppCompatImageView?
            if (ivBorder != null) {
                id = SelectionIds.ivChecked
                val ivChecked = ChildViews.findById(view, id) as AppCompatImageView?
                if (ivChecked != null) {
                    id = SelectionIds.ivRole
                    val ivRole = ChildViews.findById(view, id) as AppCompatImageView?
                    if (ivRole != null) {
                        id = SelectionIds.tvName
                        val tvName = ChildViews.findById(view, id) as AppCompatTextView?
                        if (tvName != null) {
                            val root = view as ConstraintLayout
                            val binding = ChartStatsBinding(root, clItem, ivBorder, ivChecked, ivRole, tvName)
                            return ItemBindingHolder(this, binding)
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Builds the viewType 18 multiple-store row. The CheckBox is the first view checked, because
     * bindMultipleStore casts the content view to CheckBox.
     */
    private fun createMultipleStoreHolder(parent: ViewGroup, itemViewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(SelectionLayouts.item_select_multiple_stores, parent, false)
        var id = SelectionIds.cbStore
        val cbStore = ChildViews.findById(view, id) as CheckBox?
        if (cbStore != null) {
            id = SelectionIds.clItem
            val clItem = ChildViews.findById(view, id) as ConstraintLayout?
            if (clItem != null) {
                id = SelectionIds.ivBackgroundNumber
                val ivBackgroundNumber = ChildViews.findById(view, id)
                if (ivBackgroundNumber != null) {
                    id = SelectionIds.tvAddress
                    val tvAddress = ChildViews.findById(view, id) as AppCompatTextView?
                    if (tvAddress != null) {
                        id = SelectionIds.tvNumber
                        val tvNumber = ChildViews.findById(view, id) as AppCompatTextView?
                        if (tvNumber != null) {
                            id = SelectionIds.tvUbigeo
                            val tvUbigeo = ChildViews.findById(view, id) as AppCompatTextView?
                            if (tvUbigeo != null) {
                                // vBorderNumber is required by the check but is not passed into
                                // StoreSummaryBinding.
                                id = SelectionIds.vBorderNumber
                                if (ChildViews.findById(view, id) != null) {
                                    val root = view as ConstraintLayout
                                    val binding = StoreSummaryBinding(root, cbStore, clItem, ivBackgroundNumber, tvAddress, tvNumber, tvUbigeo, 1)
                                    return ClickItemHolder(this, binding)
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Builds the viewType 19 single-store row. It has the same children as the multiple-store row
     * except that the check icon replaces the CheckBox.
     */
    private fun createSingleStoreHolder(parent: ViewGroup, itemViewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(SelectionLayouts.item_select_single_store, parent, false)
        var id = SelectionIds.clItem
        val clItem = ChildViews.findById(view, id) as ConstraintLayout?
        if (clItem != null) {
            id = SelectionIds.ivBackgroundNumber
            val ivBackgroundNumber = ChildViews.findById(view, id)
            if (ivBackgroundNumber != null) {
                id = SelectionIds.ivChecked
                val ivChecked = ChildViews.findById(view, id) as AppCompatImageView?
                if (ivChecked != null) {
                    id = SelectionIds.tvAddress
                    val tvAddress = ChildViews.findById(view, id) as AppCompatTextView?
                    if (tvAddress != null) {
                        id = SelectionIds.tvNumber
                        val tvNumber = ChildViews.findById(view, id) as AppCompatTextView?
                        if (tvNumber != null) {
                            id = SelectionIds.tvUbigeo
                            val tvUbigeo = ChildViews.findById(view, id) as AppCompatTextView?
                            if (tvUbigeo != null) {
                                id = SelectionIds.vBorderNumber
                                if (ChildViews.findById(view, id) != null) {
                                    val root = view as ConstraintLayout
                                    // The argument order differs from the multiple-store binding,
                                    // which is why bindSingleStore reads headerView as the check
                                    // icon and bodyView as the number circle.
                                    val binding = StoreSummaryBinding(root, clItem, ivBackgroundNumber, ivChecked, tvAddress, tvNumber, tvUbigeo, 2)
                                    return SecondaryClickHolder(this, binding)
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Maps each position to a row type within the adapter's family, and onCreateViewHolder must
     * accept the same numbers for that family. An unknown id throws IllegalArgumentException
     * during layout. Families with no case here get the default type from RecyclerView.Adapter,
     * which is 0.
     */
    override fun getItemViewType(position: Int): Int {
        when (viewType) {
            1 -> {
                // Family 1 maps statistic group ids to rows: the sales distribution chart is 230,
                // the document group 229, the error message 2, consolidated totals 205, the open
                // box detail 237 and the product rotation chart 206.
                val id = (items[position] as GroupByBalanceStatistic).id
                return when (id) {
                    "ID_GRAPHIC_SALES_DISTRIBUTION_INFORMATION" -> 230
                    "ID_SALES_DOCUMENT_GROUP" -> 229
                    "ITEM_MESSAGE_ERROR" -> 2
                    "ID_LIST_DETAIL_CONSOLIDATED" -> 205
                    "ID_DETAIL_BOX" -> 237
                    "ID_GRAPHIC_PRODUCTS_HIGHEST_ROTATION" -> 206
                    else -> throw IllegalArgumentException("Not a valid ItemViewType for RvSolnoZoAdapter")
                }
            }
            5 -> {
                // Family 5 maps delivery detail ids: undelivered 163, delivered 162, client 110
                // and voucher 113. The client and voucher numbers match family 11 but are built by
                // a different branch of onCreateViewHolder.
                val id = (items[position] as DetailInvoicingDelivery).id
                return when (id) {
                    "ITEM_UNDELIVERED" -> 163
                    "ITEM_DELIVERED" -> 162
                    "ITEM_CLIENT" -> 110
                    "ITEM_VOUCHER" -> 113
                    else -> throw IllegalArgumentException("Not a valid ItemViewType for RvInvoicingDeliveryDetailAdapter")
                }
            }
            4 -> {
                // Family 4 compares the item's type with the navigation group values. The first
                // group gets the navigation row (142) and the default group a spacer row (141);
                // anything else throws.
                val brand = (items[position] as ItemIntegratorNavigate).type
                return when {
                    brand == NavigateGroupEnum.FIRST_GROUP.value -> 142
                    brand == NavigateGroupEnum.DEFAULT_GROUP.value -> 141
                    else -> throw IllegalArgumentException("Not a valid ItemViewType for RvIntegratorNavigationAdapter")
                }
            }
            // Family 10 depends only on position: the first row is the introduction (129) and
            // every later row a terms section (130).
            10 -> return if (position == 0) 129 else 130
            9 -> {
                // Family 9 has a single information row id, and any other TaxType id becomes a
                // selectable tax type row. An unexpected id therefore never throws here.
                val optionSelector = (items[position] as TaxType).id
                return if (optionSelector == "ID_ITEM_TAX_INFORMATION") 180 else 181
            }
            11 -> {
                // Family 11 maps credit note preview ids to the five section holders that bindItem
                // handles.
                val id = (items[position] as SummaryCreditNote).id
                return when (id) {
                    "ITEM_QUOTE_PAYMENT" -> 125
                    "ITEM_DIRECT_PAYMENT" -> 124
                    "ITEM_CREDIT_TYPE_OPERATION" -> 122
                    "ITEM_CLIENT" -> 110
                    "ITEM_VOUCHER" -> 113
                    else -> throw IllegalArgumentException("Not a valid ItemViewType for RvCreditNotePreviewAdapter")
                }
            }
            12 -> {
                // Family 12 compares the operation's id with the three CreditNoteTypeOperation
                // ids; each one has its own layout variant and color.
                val type = (items[position] as CreditTypeOperation).id
                return when {
                    type == CreditNoteTypeOperation.TYPE_CANCELLATION.id -> 158
                    type == CreditNoteTypeOperation.TYPE_RETURN_PER_TOTAL.id -> 159
                    type == CreditNoteTypeOperation.TYPE_RETURN_PER_ITEM.id -> 160
                    else -> throw IllegalArgumentException("Not a valid ItemViewType for RvCreditNoteTypesOperationAdapter")
                }
            }
            // Family 13 maps purchase detail ids. ITEM_OBSERVATIONS reuses the number 162, which
            // in this family means the observations row.
            13 -> {
                // An unknown DetailGarvoNex id throws instead of falling back to a default
                // row.
                val id = (items[position] as DetailGarvoNex).id
                return when (id) {
                    "ITEM_PURCHASE_DATE" -> 167
                    "ITEM_WITHOUT_DOCUMENT" -> 217
                    "ITEM_OBSERVATIONS" -> 162
                    "ITEM_PRODUCTS" -> 153
                    "ITEM_INFORMATION" -> 152
                    else -> throw IllegalArgumentException("Not a valid ItemViewType for RvDetailGarvoNexAdapter")
                }
            }
            // Family 20 chooses by class rather than id. A Plan is a card (190), a title item a
            // header (189), and any other PlanItemRecyclerView the load-more row (500). These
            // numbers are built by the final else branch of onCreateViewHolder.
            20 -> return when (val item = items[position] as PlanItemRecyclerView) {
                is Plan -> 190
                is TitleItemRecyclerView -> 189
                else -> 500
            }
            // The position past the last item is the load-more row.
            14 -> return if (position < items.size) 150 else 500
            else -> return super.getItemViewType(position)
        }
    }

    /**
     * Every branch, and the fallback, returns items.size, so the row count is the list size for
     * every family.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            1-> items.size
            4-> items.size
            2-> items.size
            6-> items.size
            7-> items.size
            3-> items.size
            5-> items.size
            16-> items.size
            17-> items.size
            9-> items.size
            10-> items.size
            11-> items.size
            12-> items.size
            13-> items.size
            14 -> items.size
            15 -> items.size
            18 -> items.size
            19 -> items.size
            20 -> items.size
            0 -> items.size
            else -> items.size
        }
    }

    /**
     * Returns the first selected Regime in a viewType 3 list, or null when the list is empty or
     * nothing is selected. The loop treats every element as a Regime.
     */
    fun getSelectedRegime(): Regime? {
        if (items.size > 0) {
            for (document in items as ArrayList<Regime>) {
                // The comparison with true also accepts a nullable flag, so a null isSelected
                // counts as not selected.
                if (document.isSelected == true) return document
            }
        }
        return null
    }

    /**
     * Dispatches on the adapter's family, this.viewType, not on the per-item type. Families 1, 4,
     * 5, 9, 10, 11 and 13 then branch on the holder's class to tell their row kinds apart, and a
     * family number with no case falls to the plan rows at the end.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                // Family 0 is the bottom navigation bar. Each entry carries two drawables and two
                // colors, the second pair for the selected state and the first pair otherwise.
                val navigateHolder = holder as BottomNavigateViewHolder
                val navigate = items[position] as ItemBottomNavigate
                val binding = navigateHolder.binding
                binding.textFirst.text = navigate.name
                val title = binding.textFirst
                val icon = binding.image
                if (navigate.isSelected) {
                    icon.changeImageDrawable(navigate.secondDrawableId)
                    title.changeColor(navigate.secondColorId)
                } else {
                    icon.changeImageDrawable(navigate.firstDrawableId)
                    title.changeColor(navigate.firstColorId)
                }
            }

            1 -> {
                if (holder is BalanceHolder) {
                    // A null consolidated list becomes empty, so the nested pager shows no cards
                    // instead of failing.
                    val listDetailConsolidated =
                        (items[position] as GroupByBalanceStatistic).listDetailConsolidated ?: emptyList()
                    val binding = holder.binding
                    // This nested list is rebound on every bind of a recycled holder. Any fling
                    // listener left from an earlier bind is dropped here, before PagerSnapHelper is attached
                    // again further down.
                    binding.rvItemIcon.onFlingListener = null
                    val recyclerView = binding.rvItemIcon
                    val manager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
                    manager.initialPrefetchItemCount = listDetailConsolidated.size
                    // The nested list is another instance of this class in family 2, which draws
                    // the consolidated income, outflow and profit cards. Its callback is an
                    // ItemClickCallback built from this holder and the holder's adapter.
                    val consolidatedAdapter = BalanceStatisticAdapter(
                        ArrayList(),
                        ItemClickCallback(2, holder, holder.adapter),
                        2
                    )
                    recyclerView.layoutManager = manager
                    recyclerView.adapter = consolidatedAdapter
                    val consolidatedItems = listDetailConsolidated.toMutableList()
                    // The nested adapter's own items list is cleared and refilled in place,
                    // because that list object was handed to the adapter's constructor.
                    consolidatedAdapter.items.clear()
                    consolidatedAdapter.items.addAll(consolidatedItems)
                    consolidatedAdapter.notifyDataSetChanged()
                    // PagerSnapHelper settles the horizontal list on one card per fling.
                    // attachToRecyclerView throws IllegalStateException when the RecyclerView
                    // already has an OnFlingListener, which is why the listener is cleared before
                    // this call.
                    PagerSnapHelper().attachToRecyclerView(recyclerView)
                    recyclerView.setRecycledViewPool(holder.viewPool)
                } else if (holder is ProductRotationHolder) {
                    val listProductHigherRotation =
                        (items[position] as GroupByBalanceStatistic).listProductHigherRotation ?: emptyList()
                    val listEntry = ArrayList<BarEntry>()
                    val listResourceColor = ArrayList<Int>()
                    val listDetailColor = ArrayList<DetailColor>()
                    // Colors are assigned by index: the first three products get fixed color
                    // pairs, and later ones get a random color plus a variant from
                    // DeviceUtil.setAlphaColor. With five products, indexes 3 and 4 are random,
                    // and they change every time the row is rebound.
                    for (index in 0 until listProductHigherRotation.size) {
                        val detailColor = when (index) {
                            0 -> DetailColor(resColor = R.color.green_one, otherResColor = R.color.green_two)
                            1 -> DetailColor(resColor = R.color.colorAccent, otherResColor = R.color.blue_two)
                            2 -> DetailColor(resColor = R.color.colorPrimary, otherResColor = R.color.orange_four)
                            else -> {
                                val colorPicker = DeviceUtil.generateRandomColor()
                                val variantColor = DeviceUtil.setAlphaColor(colorPicker, 125)
                                DetailColor(isResColor = false, otherResColor = variantColor, rgbColor = colorPicker)
                            }
                        }
                        listDetailColor.add(detailColor)
                    }

                    val binding = holder.binding
                    // An empty product list shows the empty-state layout and skips the chart
                    // entirely. The chart is only filled when there is at least one product.
                    if (listProductHigherRotation.isEmpty()) {
                        binding.clParentList.visible()
                    } else {
                        binding.clParentList.gone()
                        for (index in 0 until listProductHigherRotation.size) {
                            val higherRotation = listProductHigherRotation[index]
                            val detailColor = listDetailColor[index]
                            // Each bar's icon is a bitmap rendered from the circle-number layout
                            // in that product's color, showing its quantity. The entry's data
                            // holds the index, which ties a bar back to its row in the list below.
                            val bitmap = holder.itemView.context.geBitmapFromView(
                                R.layout.layout_circle_number,
                                detailColor.isResColor,
                                detailColor.otherResColor,
                                detailColor.otherRgbColor,
                                higherRotation.quantity
                            )
                            val value = higherRotation.quantity.toFloat()
                            val drawable = BitmapDrawable(holder.itemView.context.resources, bitmap)
                            val barEntry = BarEntry(value).apply {
                                icon = drawable
                                data = index
                            }
                            listEntry.add(barEntry)

                            // The chart needs real color ints, so resource colors are resolved
                            // through the context while random colors are used as they are.
                            if (detailColor.isResColor) {
                                listResourceColor.add(holder.itemView.context.getColor(detailColor.resColor))
                            } else {
                                listResourceColor.add(detailColor.rgbColor)
                            }
                        }

                        // The axis maximum is derived from the largest quantity. A null maximum,
                        // which can only happen for an empty list and that case is handled above,
                        // would leave the axis maximum unset.
                        val quantity = listProductHigherRotation.maxByOrNull { it.quantity }?.quantity
                        // A third of headroom above the tallest bar
                        val percentageQuantity = if (quantity != null) quantity.divide(3) + quantity else null

                        binding.chart.showBarChart(
                            entries = listEntry,
                            colors = listResourceColor,
                            axisMinimum = -0.1f,
                            axisMaximum = percentageQuantity?.toFloat(),
                            isShowedDrawIcons = true
                        )
                        binding.chart.isVerticalScrollBarEnabled = true
                    }

                    // This list mixes kinds of value: for the first three rows it holds color
                    // resource ids, and after that raw color ints. The chart above resolved every
                    // entry to a color int instead.
                    val listColor = listDetailColor.map {
                        if (it.isResColor) {
                            it.resColor
                        } else {
                            it.rgbColor
                        }
                    }
                    val recyclerView = binding.rvList
                    val manager = DisableScrollLinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
                    // The legend list's prefetch count equals the number of products, one row per
                    // bar.
                    manager.initialPrefetchItemCount = listProductHigherRotation.size
                    // Type 2 is the rotation layout of SolnoZoAdapter, and it takes the
                    // Int color list built above. The sales distribution below uses type 1 with
                    // the DetailColor list.
                    val balanceAdapter = SolnoZoAdapter(ArrayList(), ArrayList<Any>(listColor), 2)
                    recyclerView.layoutManager = manager
                    recyclerView.adapter = balanceAdapter
                    val rotationItems = listProductHigherRotation.toMutableList()
                    balanceAdapter.items.clear()
                    balanceAdapter.items.addAll(rotationItems)
                    balanceAdapter.notifyDataSetChanged()
                    recyclerView.setRecycledViewPool(holder.viewPool)
                } else if (holder is SalesDocumentHolder) {
                    val listGroupSalesDocument = (items[position] as GroupByBalanceStatistic).listGroupSalesDocument
                    val groupSalesDocuments = listGroupSalesDocument ?: emptyList()
                    // Counts documents in all groups whose quantity converts to a number above
                    // zero. With two groups whose quantities are all zero, the count is 0, so the
                    // empty-state footer is shown although groups exist.
                    val documentsWithQuantity = listGroupSalesDocument
                        ?.flatMap { it.listSalesDocument }
                        ?.count { it.quantity.convertToDouble() > 0.0 } ?: 0

                    val binding = holder.binding
                    // The document list below is still filled in both cases; only the empty-state
                    // footer's visibility depends on this check.
                    if (groupSalesDocuments.isNotEmpty() && documentsWithQuantity > 0) {
                        binding.footerLayout.gone()
                    } else {
                        binding.footerLayout.visible()
                    }

                    val recyclerView = binding.contentView as RecyclerView
                    val manager = DisableScrollLinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
                    manager.initialPrefetchItemCount = groupSalesDocuments.size
                    val list = ArrayList<Any?>()
                    // Each bind creates a new MultiTypeAdapter for the document groups and gives
                    // it a list that is filled after it is attached.
                    val documentAdapter = MultiTypeAdapter(1)
                    documentAdapter.items = list
                    recyclerView.layoutManager = manager
                    recyclerView.adapter = documentAdapter
                    val documentItems = groupSalesDocuments.toMutableList()
                    list.clear()
                    list.addAll(documentItems)
                    documentAdapter.notifyDataSetChanged()
                    recyclerView.setRecycledViewPool(holder.viewPool)
                } else if (holder is PieChartHolder) {
                    val salesDistributionInformation =
                        (items[position] as GroupByBalanceStatistic).salesDistributionInformation
                    val listSalesDistribution = salesDistributionInformation?.listSalesDistribution ?: emptyList()
                    val listPieEntry = ArrayList<PieEntry>()
                    val listResourceColor = ArrayList<Int>()
                    val listDetailColor = ArrayList<DetailColor>()

                    // Slice colors follow the same scheme as the rotation chart: three fixed
                    // resource colors for the first slices and a random color for each later one,
                    // regenerated on every bind.
                    for (index in 0 until listSalesDistribution.size) {
                        val detailColor = when (index) {
                            0 -> DetailColor(resColor = R.color.colorPrimary)
                            1 -> DetailColor(resColor = R.color.green_one)
                            2 -> DetailColor(resColor = R.color.colorAccent)
                            else -> {
                                val colorPicker = DeviceUtil.generateRandomColor()
                                DetailColor(isResColor = false, rgbColor = colorPicker)
                            }
                        }
                        listDetailColor.add(detailColor)
                    }

                    val totalSalesDistribution = divideUnitPrecisionS2(salesDistributionInformation?.total)
                    val binding = holder.binding
                    // The empty state shows when there are no distributions or the converted total
                    // is zero or negative. The pie chart below is still drawn in both cases.
                    if (listSalesDistribution.isNotEmpty() && !(totalSalesDistribution <= 0.0)) {
                        binding.layout.gone()
                    } else {
                        binding.layout.visible()
                    }

                    for (index in 0 until listSalesDistribution.size) {
                        val information = listSalesDistribution[index]
                        val detailColor = listDetailColor[index]
                        // Each slice's value is its own total converted with
                        // divideUnitPrecisionS2, so slice sizes are in the same unit as the center
                        // total.
                        val total = divideUnitPrecisionS2(information.total).toFloat()
                        listPieEntry.add(PieEntry(total))
                        if (detailColor.isResColor) {
                            listResourceColor.add(holder.itemView.context.getColor(detailColor.resColor))
                        } else {
                            listResourceColor.add(detailColor.rgbColor)
                        }
                    }

                    val pieChart = binding.firstView as PieChart
                    val context = holder.itemView.context
                    // The chart's center text is the overall converted total formatted as soles.
                    val centerString = holder.itemView.context.formatSolesPositive(totalSalesDistribution)
                    pieChart.showPieChart(
                        context,
                        listPieEntry,
                        listResourceColor,
                        centerString,
                        65f,
                        65f,
                        false,
                        false
                    )

                    val recyclerView = binding.secondView as RecyclerView
                    val manager = DisableScrollLinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
                    manager.initialPrefetchItemCount = listSalesDistribution.size
                    // The legend uses SolnoZoAdapter type 1 with the DetailColor list, so each
                    // legend row receives the full color description rather than a resolved int.
                    val balanceAdapter = SolnoZoAdapter(ArrayList(), ArrayList<Any>(listDetailColor), 1)
                    recyclerView.layoutManager = manager
                    recyclerView.adapter = balanceAdapter
                    val distributionItems = listSalesDistribution.toMutableList()
                    balanceAdapter.items.clear()
                    balanceAdapter.items.addAll(distributionItems)
                    balanceAdapter.notifyDataSetChanged()
                    recyclerView.setRecycledViewPool(holder.viewPool)
                } else if (holder is DetailBoxHolder) {
                    // The box row shows the opening amount and time. A missing box converts to the
                    // amount that divideUnitPrecisionS2 gives for null, and a missing time shows
                    // the dash placeholder.
                    val detailBox = (items[position] as GroupByBalanceStatistic).detailBox
                    val amount = divideUnitPrecisionS2(detailBox?.amount)
                    val binding = holder.binding
                    AmountFormatter.setFormattedAmount(holder.itemView, "getContext(...)", amount, binding.textSecond)
                    binding.textFirst.text = formatTime(detailBox?.createdAt).ifNullOrBlank(PlaceholderText.dashText0)
                } else if (holder is ItemMessageErrorViewHolder) {
                    // The error row is bound through the holder's own bind method with the group's
                    // messageError.
                    holder.bind((items[position] as GroupByBalanceStatistic).messageError)
                }
            }

            2 -> {
                // Family 2 draws one consolidated card inside the horizontal pager of a family 1
                // BalanceHolder.
                val consolidatedHolder = holder as ConsolidatedHolder
                val item = items[position] as DetailConsolidated
                val binding = consolidatedHolder.binding
                (binding.detailsView as AppCompatImageView).changeImageDrawable(
                    when (item.id) {
                        "ID_ITEM_OUTFLOWS" -> R.drawable.ic_up_arrow
                        "ID_ITEM_PROFITS" -> R.drawable.ic_soles2
                        "ID_ITEM_INCOME" -> R.drawable.ic_down_arrow
                        else -> R.drawable.ic_box
                    }
                )
                // Known ids choose both an icon and a title. An unknown id gets the box icon and a
                // dash title.
                val titleRes = when (item.id) {
                    "ID_ITEM_OUTFLOWS" -> R.string.txt_total_outflows
                    "ID_ITEM_PROFITS" -> R.string.txt_product_profit
                    "ID_ITEM_INCOME" -> R.string.txt_total_income
                    else -> null
                }
                binding.titleText.text = titleRes?.let { consolidatedHolder.itemView.context.getString(it) } ?: "-"
                val amount = divideUnitPrecisionS2(item.amount)
                (binding.footerView as AppCompatTextView).text =
                    AmountFormatter.formatAmount(consolidatedHolder.itemView, "getContext(...)", amount)
                // The separator is hidden on the last item
                val lastIndex = consolidatedHolder.adapter.items.size - 1
                // The separator shows only before the last card. With three cards, layout
                // positions 0 and 1 show it and 2 hides it. The count comes from the holder's
                // adapter and the position from layoutPosition rather than the bound position
                // argument.
                binding.statusView.visibility = (consolidatedHolder.layoutPosition < lastIndex).toVisibility()
            }

            3 -> {
                // Family 3 draws a regime chip. Selection switches both the chip background and
                // the name color; getSelectedRegime reads the same flag.
                val regimeHolder = holder as GenericTypeViewHolder
                val regime = items[position] as Regime
                val binding = regimeHolder.binding
                binding.tvName.text = regime.name
                if (regime.isSelected) {
                    binding.clItem.changeBackground(R.drawable.background_primary_border_orange_four_total_r4)
                    binding.tvName.changeColor(R.color.colorPrimary)
                } else {
                    binding.clItem.changeBackground(R.drawable.background_gray_one_border_gray_three_total_r4)
                    binding.tvName.changeColor(R.color.colorPrimaryDark)
                }
            }

            4 -> {
                // Only navigation rows are bound; default-group spacer rows are built as an empty
                // holder and have nothing to draw.
                if (holder is IntegratorNavigateViewHolder) {
                    val item = items[position] as ItemIntegratorNavigate
                    val previousPosition = position - 1
                    val binding = holder.binding
                    // The connecting line shows only between consecutive entries of the same
                    // non-default group, and the first row never shows it. For types first, first,
                    // default, row 1 shows the line and row 0 does not. invisible keeps the line's
                    // space, so rows stay aligned either way.
                    if (position <= 0) {
                        binding.vLine.invisible()
                    } else if (item.type == (holder.listener.items[previousPosition] as ItemIntegratorNavigate).type &&
                        item.type != NavigateGroupEnum.DEFAULT_GROUP.value
                    ) {
                        binding.vLine.visible()
                    } else {
                        binding.vLine.invisible()
                    }
                    binding.tvName.text = item.name
                    binding.ivImage.changeImageDrawable(item.drawableId)
                }
            }

            5 -> {
                // Every family 5 row holds a DetailInvoicingDelivery, and its holder class tells
                // which section it is.
                val item = items[position] as DetailInvoicingDelivery
                if (holder is DetailViewHolder) {
                    val voucherType = item.voucherType
                    val binding = holder.binding
                    val type = voucherType?.type
                    // The voucher title uses the ticket or invoice string for those aliases, the
                    // raw type for any other, and a dash when no voucher is present.
                    binding.title.text = if (type == DocumentsTypeEnum.ELECTRONIC_TICKET.alias) {
                        holder.itemView.context.resources.getString(R.string.txt_ticket_data)
                    } else if (type == DocumentsTypeEnum.ELECTRONIC_INVOICE.alias) {
                        holder.itemView.context.resources.getString(R.string.txt_invoice_data)
                    } else {
                        voucherType?.type ?: "-"
                    }
                    binding.body.visible()
                    binding.header.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                    binding.arrow.changeImageDrawable(R.drawable.ic_arrow_up3)
                    binding.title.changeColor(R.color.colorPrimaryDark)
                    // Open sections fill in code, issue date, total and quotation; an open section
                    // without a voucher collapses its body.
                    if (item.isOpened) {
                        if (voucherType != null) {
                            val code = voucherType.code
                            binding.code.text = if (!code.isNullOrBlank()) voucherType.code else "-"
                            binding.date.text = holder.itemView.context.formatDateV2(voucherType.dateOfIssue)
                            val total = divideUnitPrecisionS2(voucherType.total)
                            binding.total.text = AmountFormatter.formatAmount(holder.itemView, "getContext(...)", total)
                            val quotation = voucherType.quotation
                            // A quotation with a blank code hides both quotation views; a real
                            // code is shown underlined.
                            if (quotation != null) {
                                binding.quoteIcon.visible()
                                binding.quote.visible()
                                if (quotation.code.isBlank()) {
                                    binding.quoteIcon.gone()
                                    binding.quote.gone()
                                    binding.quote.text = "-"
                                    binding.quote.removeUnderLineText()
                                } else {
                                    binding.quote.text = quotation.code
                                    binding.quote.underLineText()
                                }
                            } else {
                                binding.quoteIcon.gone()
                                binding.quote.gone()
                                binding.quote.removeUnderLineText()
                            }
                        } else {
                            binding.body.gone()
                            binding.title.changeColor(R.color.colorPrimaryDark60)
                            binding.arrow.changeImageDrawable(R.drawable.ic_arrow_down3)
                        }
                    } else {
                        binding.body.gone()
                        binding.arrow.changeImageDrawable(R.drawable.ic_arrow_down3)
                        binding.header.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                        binding.title.changeColor(R.color.colorPrimaryDark60)
                    }
                } else if (holder is ClientCompleteViewHolder) {
                    // The client section follows the same rules as the credit note client section:
                    // a dash for each blank field, and the document rows hidden when the type is
                    // blank.
                    val client = item.client
                    val binding = holder.binding
                    binding.llBodyClient.visible()
                    binding.clClient.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                    binding.ivArrow.changeImageDrawable(R.drawable.ic_arrow_up3)
                    binding.tvTitleClient.changeColor(R.color.colorPrimaryDark)
                    if (item.isOpened) {
                        if (client != null) {
                            val name = client.name
                            binding.tvNames.text = if (name.isBlank()) "-" else name
                            val email = client.email
                            binding.tvEmail.text = if (email.isBlank()) "-" else email
                            val phone = client.phone
                            binding.tvPhone.text = if (phone.isBlank()) "-" else phone
                            val address = client.address
                            binding.tvAddress.text = if (address.isBlank()) "-" else address
                            if (client.documentType.isBlank()) {
                                binding.tvTitleDocumentType.gone()
                                binding.tvDocumentNumber.gone()
                                binding.tvTitleDocumentType.text = "-"
                                binding.tvDocumentNumber.text = "-"
                            } else {
                                binding.tvTitleDocumentType.visible()
                                binding.tvDocumentNumber.visible()
                                val documentType = client.documentType
                                binding.tvTitleDocumentType.text = if (documentType.isBlank()) "-" else documentType
                                val documentNumber = client.documentNumber
                                binding.tvDocumentNumber.text = if (documentNumber.isBlank()) "-" else documentNumber
                            }
                        } else {
                            binding.tvTitleDocumentType.gone()
                            binding.tvDocumentNumber.gone()
                            binding.tvNames.text = "-"
                            binding.tvEmail.text = "-"
                            binding.tvPhone.text = "-"
                            binding.tvAddress.text = "-"
                            binding.tvTitleDocumentType.text = "-"
                            binding.tvDocumentNumber.text = "-"
                        }
                    } else {
                        binding.llBodyClient.gone()
                        binding.clClient.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                        binding.tvTitleClient.changeColor(R.color.colorPrimaryDark60)
                        binding.ivArrow.changeImageDrawable(R.drawable.ic_arrow_down3)
                    }
                } else if (holder is DocumentViewHolder) {
                    // The delivered section shows one delivery's place, date, address, reference,
                    // observation and products.
                    val invoicingDeliveryDetail = item.invoicingDeliveryDetail
                    val binding = holder.binding
                    (binding.body as LinearLayout).visible()
                    binding.header.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                    binding.arrow.changeImageDrawable(R.drawable.ic_arrow_up3)
                    val title = binding.title as AppCompatTextView
                    title.changeColor(R.color.colorPrimaryDark)
                    // Ordinal of this delivery among the earlier rows with the same id
                    val ownerAdapter = holder.callback
                    val sameDeliveryCount = ownerAdapter.items.subList(0, holder.layoutPosition).count {
                        (it as DetailInvoicingDelivery).id ==
                            (ownerAdapter.items[holder.layoutPosition] as DetailInvoicingDelivery).id
                    }
                    val ordinal = numberToOrdinal(sameDeliveryCount + 1)
                    title.text = holder.itemView.context.getString(R.string.txt_delivery_of_products, ordinal)
                    if (item.isOpened) {
                        // The delivery place text comes from getTxtDeliveryPlaceByName with the
                        // delivery type, which may be null.
                        binding.deliveryPlace.text = holder.itemView.context.getTxtDeliveryPlaceByName(
                            invoicingDeliveryDetail?.typeDelivery
                        )
                        binding.date.text = holder.itemView.context
                            .formatDateV2(invoicingDeliveryDetail?.createdAt)
                            .ifNullOrBlank(DashSupplier.DASH_1)

                        // Null and blank mean different things for address, reference and
                        // observation: null hides the row, while blank shows it with a dash.
                        val address = invoicingDeliveryDetail?.address
                        if (address != null) {
                            binding.address.visible()
                            binding.addressTitle.visible()
                            binding.address.text = if (address.isBlank()) "-" else address
                        } else {
                            binding.address.gone()
                            binding.addressTitle.gone()
                        }

                        val referenceTitle = binding.referenceTitle as AppCompatTextView
                        val reference = invoicingDeliveryDetail?.reference
                        if (reference != null) {
                            binding.reference.visible()
                            referenceTitle.visible()
                            binding.reference.text = if (reference.isBlank()) "-" else reference
                        } else {
                            binding.reference.gone()
                            referenceTitle.gone()
                        }

                        val additionalInformation = invoicingDeliveryDetail?.additionalInformation
                        if (additionalInformation != null) {
                            binding.observation.visible()
                            binding.observationTitle.visible()
                            binding.observation.text =
                                if (additionalInformation.isBlank()) "-" else additionalInformation
                        } else {
                            binding.observation.gone()
                            binding.observationTitle.gone()
                        }

                        // The product list is rebuilt only when a delivery detail exists. A null
                        // detail leaves the nested list as the holder last had it.
                        if (invoicingDeliveryDetail != null) {
                            val products = binding.products as RecyclerView
                            val manager = LinearLayoutManager(products.context, RecyclerView.VERTICAL, false)
                            // A null product list gives a prefetch count of zero through orZero
                            // and an empty item list below.
                            manager.initialPrefetchItemCount = invoicingDeliveryDetail.deliveryProducts?.size.orZero()
                            val list = ArrayList<Any?>()
                            val productAdapter = MultiTypeAdapter(4)
                            productAdapter.items = list
                            products.layoutManager = manager
                            products.adapter = productAdapter
                            val deliveryProducts = invoicingDeliveryDetail.deliveryProducts
                            productAdapter.items = deliveryProducts?.toMutableList() ?: ArrayList<Any?>()
                            productAdapter.notifyDataSetChanged()
                            products.setRecycledViewPool(holder.adapter)
                        }
                    } else {
                        (binding.body as LinearLayout).gone()
                        binding.header.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                        title.changeColor(R.color.colorPrimaryDark60)
                        binding.arrow.changeImageDrawable(R.drawable.ic_arrow_down3)
                    }
                } else if (holder is SummaryViewHolder) {
                    // The undelivered section shows the last delivery date, an observation and the
                    // pending products.
                    val listInvoicingDeliveryPendingProduct = item.listInvoicingDeliveryPendingProduct
                    val binding = holder.binding
                    binding.body.visible()
                    binding.header.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                    binding.arrow.changeImageDrawable(R.drawable.ic_arrow_up3)
                    binding.title.changeColor(R.color.colorPrimaryDark)
                    if (item.isOpened) {
                        val lastDeliveryDate = item.invoicingDelivery?.lastDeliveryDate
                        if (!lastDeliveryDate.isNullOrBlank()) {
                            val util = CalendarUtil
                            // The date string is turned into milliseconds and then into a
                            // Calendar, and customizeDate3 receives year, month and day.
                            // Calendar.MONTH is 0-based, so January arrives as 0. A failed
                            // conversion or a null result shows a dash.
                            val calendar = util.convertMillisecondsToCalendarV2(
                                util.convertDateToMillisecondsV2(item.invoicingDelivery?.lastDeliveryDate)
                            )
                            val deliveryDate = if (calendar != null) {
                                util.customizeDate3(
                                    holder.itemView.context,
                                    calendar.get(Calendar.YEAR),
                                    calendar.get(Calendar.MONTH),
                                    calendar.get(Calendar.DAY_OF_MONTH)
                                ) ?: "-"
                            } else {
                                "-"
                            }
                            binding.deliveryDate.visible()
                            binding.deliveryTitle.visible()
                            binding.deliveryDate.text = deliveryDate
                        } else {
                            binding.deliveryDate.gone()
                            binding.deliveryTitle.gone()
                        }

                        val additionalInformation = item.invoicingDelivery?.additionalInformation
                        // As in the delivered section, a null observation hides the row and a
                        // blank one shows a dash.
                        if (additionalInformation != null) {
                            binding.observation.visible()
                            binding.observationTitle.visible()
                            binding.observation.text =
                                if (additionalInformation.isBlank()) "-" else additionalInformation
                        } else {
                            binding.observation.gone()
                            binding.observationTitle.gone()
                        }

                        // The pending product list is rebuilt on every open bind with a copy of
                        // the pending list, or an empty list when there is none.
                        val products = binding.products
                        val manager = LinearLayoutManager(products.context, RecyclerView.VERTICAL, false)
                        manager.initialPrefetchItemCount = listInvoicingDeliveryPendingProduct?.size.orZero()
                        val list = ArrayList<Any?>()
                        val pendingAdapter = MultiTypeAdapter(3)
                        pendingAdapter.items = list
                        products.layoutManager = manager
                        products.adapter = pendingAdapter
                        pendingAdapter.items = listInvoicingDeliveryPendingProduct?.toMutableList() ?: ArrayList<Any?>()
                        pendingAdapter.notifyDataSetChanged()
                        products.setRecycledViewPool(holder.adapter)
                    } else {
                        binding.body.gone()
                        binding.header.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                        binding.title.changeColor(R.color.colorPrimaryDark60)
                        binding.arrow.changeImageDrawable(R.drawable.ic_arrow_down3)
                    }
                }
            }

            6 -> bindLocalPayment(holder, position)

            7 -> bindUserInformation(holder, position)

            8 -> bindStoreUserInformation(holder, position)

            9 -> bindTaxType(holder, position)

            10 -> bindTermsContent(holder, position)

            11 -> bindItem(holder, position)

            12 -> bindCreditTypeItem(holder, position)

            13 -> bindPurchaseItem(holder, position)

            14 -> {
                // Only frequent purchase rows are bound. The load-more holder has no data to draw.
                if (holder is FrequentPurchaseViewHolder) {
                    val purchase = items[position] as FrequentPurchase
                    val binding = holder.binding
                    (binding.avatar as AvatarView).setText(purchase.legalName)
                    (binding.legalName as AppCompatTextView).text = purchase.legalName
                    (binding.adviserName as AppCompatTextView).text = purchase.adviserName
                }
            }

            15 -> bindPlanItem(holder, position)

            16 -> {
                // Family 16 draws a product with a selection Switch. Products are read as
                // InventoryProduct, and the name is capitalized word by word, with a dash when
                // blank.
                val switchHolder = holder as SwitchHolder
                val item = items[position] as InventoryProduct
                val binding = switchHolder.binding
                val title = binding.footerLayout as AppCompatTextView
                val name = item.name.capitalizeAllWords()
                title.text = if (!name.isBlank()) name else "-"
                val rSwitch = binding.contentView as Switch
                // The listener is removed before isChecked is set, so restoring the state of a
                // recycled row does not report a change. A new listener bound to this holder is
                // attached afterwards.
                rSwitch.setOnCheckedChangeListener(null)
                rSwitch.isChecked = item.isSelected
                rSwitch.setOnCheckedChangeListener(SelectionCheckListener(switchHolder.host, switchHolder, 10))
            }

            17 -> bindUserItem(holder, position)

            18 -> bindMultipleStore(holder, position)

            19 -> bindSingleStore(holder, position)

            else -> {
                // The final branch serves family 20 and any family without its own case. It draws
                // plan cards and plan titles according to the holder class.
                if (holder is app.plan.PlanViewHolder) {
                    val plan = items[position] as Plan
                    val binding = holder.binding
                    binding.period.text = plan.period
                    binding.name.text = plan.name
                    val price = holder.itemView.context.formatSolesPositive(divideUnitPrecisionS2(plan.currentPrice))
                    val priceView = binding.price
                    priceView.text = price
                    // A plan without a color resource uses the accent color. That color tints the
                    // period text, the accent views and, at reduced opacity, the card background
                    // and price chip.
                    val color = holder.itemView.context.getColor(plan.color ?: R.color.colorAccent)
                    // Same hue at 10% opacity for the tinted backgrounds
                    val lightColor = Color.argb(0.1.convertAlpha(), Color.red(color), Color.green(color), Color.blue(color))
                    binding.backgroundView.changeTintRGB(lightColor)
                    binding.period.setTextColor(color)
                    priceView.backgroundTintList = ColorStateList.valueOf(lightColor)
                    binding.accentView.changeTintV2(color)
                    (binding.accentIcon as AppCompatImageView).changeTintV2(color)
                    (binding.secondAccentIcon as AppCompatImageView).changeTintV2(color)
                } else if (holder is PlanTitleViewHolder) {
                    val item = items[position] as TitleItemRecyclerView
                    val title = holder.binding.title
                    // The title is resolved against the context through asString, so it can come
                    // from either a resource or plain text.
                    title.text = item.title.asString(holder.itemView.context)
                }
            }
        }
    }

    /**
     * Inside this method the viewType parameter hides the property. this.viewType is the adapter's
     * family, and the bare viewType in the nested when blocks is the per-item type returned by
     * getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(NavigationLayoutIds.item_bottom_navigate, parent, false)
                val root = view as ConstraintLayout
                var id = NavigationViewIds.ivImage
                // Each required child is looked up in order and id is advanced before each lookup.
                // A missing child makes return@run leave the block, and the exception after it
                // names the id that failed. The plain return inside the block returns the finished
                // holder from onCreateViewHolder.
                run {
                    val ivImage = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                    id = NavigationViewIds.tvName
                    val tvName = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                    val binding = ViewTypeDetailBinding(root, root, ivImage, tvName, 6)
                    return BottomNavigateViewHolder(this, binding)
                }
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
            }

            1 -> {
                when (viewType) {
                    2 -> {
                        // The error row is the only family 1 layout inflated through a generated
                        // binding rather than found view by view.
                        val binding = ItemMessageErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        ItemMessageErrorViewHolder(binding)
                    }
                    237 -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(SolnoZoLayoutIds.item_notebook_information_open_box, parent, false)
                        var id = SolnoZoViewIds.clBox
                        run {
                            // Several views here are checked only for presence; only the date and
                            // total texts go into the binding.
                            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                            id = SolnoZoViewIds.clBoxHeader
                            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                            id = SolnoZoViewIds.ivBox
                            ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                            id = SolnoZoViewIds.tvDateOpening
                            val tvDateOpening = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                ?: return@run
                            id = SolnoZoViewIds.tvTitleBox
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = SolnoZoViewIds.tvTitleDepartures
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = SolnoZoViewIds.tvTitleHour
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = SolnoZoViewIds.tvTotalOpening
                            val tvTotalOpening = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                ?: return@run

                            val binding = ViewTypeTwoTextBinding(view as ConstraintLayout, tvDateOpening, tvTotalOpening, 2)
                            return DetailBoxHolder(binding)
                        }
                        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                    }
                    205 -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(SolnoZoLayoutIds.item_notebook_list_consolidated, parent, false)

                        // The consolidated group row needs only its RecyclerView; a missing one
                        // throws straight away with its resource name.
                        val rv = ViewBindings.findChildViewById<RecyclerView>(view, SolnoZoViewIds.rvBalanceConsolidated)
                            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(SolnoZoViewIds.rvBalanceConsolidated)}")

                        val binding = ItemListBinding(view as ConstraintLayout, rv, 0)
                        BalanceHolder(this, binding)
                    }
                    206 -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(SolnoZoLayoutIds.item_notebook_graphic_products_higher_rotation, parent, false)
                        var id = SolnoZoViewIds.barChart
                        run {
                            // The chart, the empty-state layout and the product list are the only
                            // views kept. The rest are checked only so that an incomplete layout
                            // fails here.
                            val chart = ViewBindings.findChildViewById<BarChart>(view, id) ?: return@run
                            id = SolnoZoViewIds.clEmptyHigherRotation
                            val clEmpty = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                            id = SolnoZoViewIds.clHigherRotation
                            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                            id = SolnoZoViewIds.clProductHeader
                            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                            // SolnoZoViewIds.ivBox is also looked up for item types 237
                            // and 230. Each lookup searches only the view just inflated, so one ID
                            // shared across layouts does not clash.
                            id = SolnoZoViewIds.ivBox
                            ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                            id = SolnoZoViewIds.ivEmpty
                            ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                            id = SolnoZoViewIds.rvProductsHighestRotation
                            val rvProducts = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
                            id = SolnoZoViewIds.tvDescriptionEmpty
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = SolnoZoViewIds.tvStatistics
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = SolnoZoViewIds.tvTitle
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = SolnoZoViewIds.tvTitleEmpty
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run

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
                            // The sales document row keeps its empty-state layout and its document
                            // RecyclerView; the other lookups only verify the layout.
                            val clEmpty = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                            id = SolnoZoViewIds.clSaleDocument
                            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                            id = SolnoZoViewIds.clSaleDocumentHeader
                            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                            id = SolnoZoViewIds.ivDocument
                            ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                            id = SolnoZoViewIds.ivEmpty
                            ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                            id = SolnoZoViewIds.rvSalesDocumentGroup
                            val rvDocs = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
                            id = SolnoZoViewIds.tvDescriptionEmpty
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = SolnoZoViewIds.tvTitle
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = SolnoZoViewIds.tvTitleEmpty
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run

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
                            // The sales distribution row keeps the empty-state layout, the pie
                            // chart and the legend list, which the PieChartHolder bind reads as
                            // layout, firstView and secondView.
                            val clEmpty = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                            id = SolnoZoViewIds.clSaleDistribution
                            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                            id = SolnoZoViewIds.clSaleDistributionHeader
                            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                            id = SolnoZoViewIds.ivBox
                            ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                            id = SolnoZoViewIds.ivEmpty
                            ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                            id = SolnoZoViewIds.pieChart
                            val pieChart = ViewBindings.findChildViewById<PieChart>(view, id) ?: return@run
                            id = SolnoZoViewIds.rvSalesDistribution
                            val rvSales = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
                            id = SolnoZoViewIds.tvDescriptionEmpty
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = SolnoZoViewIds.tvTitle
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = SolnoZoViewIds.tvTitleEmpty
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run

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

            2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(SolnoZoLayoutIds.item_detail_consolidated, parent, false)
                var id = SolnoZoViewIds.clItem
                run {
                    // Family 2 builds the consolidated card. The arrow image is required but not
                    // kept, and the space view becomes the separator hidden on the last card.
                    val clItem = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                    id = SolnoZoViewIds.ivArrow
                    ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                    id = SolnoZoViewIds.ivInfoInput
                    val ivInfo = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                    id = SolnoZoViewIds.tvTitleTotal
                    val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                    id = SolnoZoViewIds.tvTotal
                    val tvTotal = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                    id = SolnoZoViewIds.vSpace
                    val vSpace = ViewBindings.findChildViewById<View>(view, id) ?: return@run

                    val binding = ChartStatsBinding(
                        view as ConstraintLayout,
                        clItem as ViewGroup, ivInfo, tvTitle, tvTotal, vSpace, 3
                    )
                    return ConsolidatedHolder(this, binding)
                }
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
            }

            3 -> {
                // Family 3 uses one generated binding for every regime chip and ignores the item
                // type.
                val binding = ItemGenericTypeV8Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                GenericTypeViewHolder(this, binding)
            }

            4 -> {
                // Family 4 builds a plain spacer for the default group and a navigation row for
                // the first group; other types throw.
                when (viewType) {
                    141 -> {
                        val binding = ItemSpaceV1Binding.inflate(LayoutInflater.from(parent.context), parent, false)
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

            5 -> {
                when (viewType) {
                    // The delivery client row reuses the client-complete binding that family 11
                    // also uses, wrapped in a different holder class.
                    110 -> {
                        val binding = ItemDetailInvoicingClientCompleteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        ClientCompleteViewHolder(this, binding)
                    }
                    113 -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_detail_delivery_voucher_type, parent, false)
                        // The voucher row checks its arrow container and its title views only for
                        // presence; the binding keeps the container, the arrow, the body and the
                        // fields that are filled.
                        var id = R.id.clArrow
                        run {
                            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                            id = R.id.clVoucherType
                            val clVoucherType = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                            id = R.id.ivArrow
                            val ivArrow = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                            id = R.id.llBodyVoucherType
                            val llBody = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
                            id = R.id.tvCorrelative
                            val tvCorrelative = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = R.id.tvDocumentCorrelative
                            val tvDocumentCorrelative = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                ?: return@run
                            id = R.id.tvInitialDate
                            val tvInitialDate = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = R.id.tvTitleCorrelative
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = R.id.tvTitleDocumentCorrelative
                            val tvTitleDocumentCorrelative = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                ?: return@run
                            id = R.id.tvTitleInitialDate
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = R.id.tvTitleTotal
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = R.id.tvTitleVoucherType
                            val tvTitleVoucherType = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                ?: return@run
                            id = R.id.tvTotal
                            val tvTotal = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run

                            val binding = VoucherTypeDetailBinding(
                                view as ConstraintLayout,
                                clVoucherType, ivArrow, llBody, tvCorrelative, tvDocumentCorrelative,
                                tvInitialDate, tvTitleDocumentCorrelative, tvTitleVoucherType, tvTotal, 2
                            )
                            return DetailViewHolder(this, binding)
                        }
                        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                    }
                    162 -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_detail_delivered, parent, false)
                        // The delivered row needs every field that the DocumentViewHolder bind
                        // fills, including the nested products list.
                        var id = R.id.clArrow
                        run {
                            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                            id = R.id.clDelivered
                            val clDelivered = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                            id = R.id.ivArrow
                            val ivArrow = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                            id = R.id.llBodyDelivered
                            val llBody = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
                            id = R.id.rvProducts
                            val rvProducts = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
                            id = R.id.tvAdditionalInformation
                            val tvAdditionalInformation = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                ?: return@run
                            id = R.id.tvAdditionalInformationTitle
                            val tvAdditionalInformationTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                ?: return@run
                            id = R.id.tvAddress
                            val tvAddress = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = R.id.tvAddressTitle
                            val tvAddressTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = R.id.tvDate
                            val tvDate = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = R.id.tvDateTitle
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = R.id.tvDeliveredPlace
                            val tvDeliveredPlace = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                ?: return@run
                            id = R.id.tvDeliveredPlaceTitle
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = R.id.tvReference
                            val tvReference = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = R.id.tvReferenceTitle
                            val tvReferenceTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                ?: return@run
                            id = R.id.tvTitleDelivered
                            val tvTitleDelivered = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                ?: return@run
                            id = R.id.tvTitleProducts
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run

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
                            .inflate(R.layout.item_detail_undelivered, parent, false)
                        // The undelivered row keeps a date, an observation and a nested pending
                        // products list, which the SummaryViewHolder bind fills.
                        var id = R.id.clArrow
                        run {
                            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                            id = R.id.clUndelivered
                            val clUndelivered = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                            id = R.id.ivArrow
                            val ivArrow = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                            id = R.id.llBodyUndelivered
                            val llBody = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
                            id = R.id.rvProducts
                            val rvProducts = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
                            id = R.id.tvAdditionalInformation
                            val tvAdditionalInformation = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                ?: return@run
                            id = R.id.tvAdditionalInformationTitle
                            val tvAdditionalInformationTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                ?: return@run
                            id = R.id.tvDate
                            val tvDate = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = R.id.tvDateTitle
                            val tvDateTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = R.id.tvTitleProducts
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = R.id.tvTitleUndelivered
                            val tvTitleUndelivered = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                ?: return@run

                            val binding = UndeliveredDetailBinding(
                                view as ConstraintLayout,
                                clUndelivered, ivArrow, llBody, rvProducts, tvAdditionalInformation,
                                tvAdditionalInformationTitle, tvDate, tvDateTitle, tvTitleUndelivered, 0
                            )
                            return SummaryViewHolder(this, binding)
                        }
                        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                    }
                    else -> throw IllegalArgumentException("not a valid ViewType for RvInvoicingDeliveryDetailAdapter," +
                        " should be VIEW_DATA_VOUCHER or VIEW_DATA_CLIENT or VIEW_DELIVERED or VIEW_UNDELIVERED")
                }
            }

            6 -> {
                // Family 6 builds a quote payment row. The root is passed twice to
                // StoreSummaryBinding, and bindLocalPayment reads it as the body whose background
                // changes with position.
                val view = LayoutInflater.from(parent.context)
                    .inflate(PaymentLayoutIds.item_payment_quote, parent, false)
                var id = PaymentViewIds.btnEdit
                run {
                    val btnEdit = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: return@run
                    val root = view as ConstraintLayout
                    id = PaymentViewIds.tvAmount
                    val tvAmount = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                    id = PaymentViewIds.tvDate
                    val tvDate = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                    id = PaymentViewIds.tvDateTitle
                    ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                    id = PaymentViewIds.tvTotal
                    val tvTotal = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                    id = PaymentViewIds.vLine
                    val vLine = ViewBindings.findChildViewById<View>(view, id) ?: return@run

                    val binding = StoreSummaryBinding(root, btnEdit, root, tvAmount, tvDate, tvTotal, vLine)
                    return LocalPaymentViewHolder(this, binding)
                }
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
            }

            7 -> {
                // Family 7 builds the user row. The person image, shadow and line are checked only
                // for presence.
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_seller, parent, false)
                val root = view as ConstraintLayout
                var id = ViewIds.ivPerson
                run {
                    ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                    id = ViewIds.ivShadow
                    ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                    id = ViewIds.tvDocument
                    val tvDocument = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                    id = ViewIds.tvEmail
                    val tvEmail = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                    id = ViewIds.tvOption
                    val tvOption = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                    id = ViewIds.tvPhone
                    val tvPhone = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                    id = ViewIds.tvSellerName
                    val tvSellerName = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                    id = ViewIds.vLine
                    ViewBindings.findChildViewById<View>(view, id) ?: return@run

                    val binding = InfoRowBinding(root, tvDocument, tvEmail, tvOption, tvPhone, tvSellerName, 0)
                    return ProductHolder(this, binding)
                }
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
            }

            8 -> {
                // Family 8 builds the store row; the store image becomes the circle whose
                // background shows selection.
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_store, parent, false)
                val root = view as ConstraintLayout
                var id = ViewIds.ivArrow
                run {
                    ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                    id = ViewIds.ivShadow
                    ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                    id = ViewIds.ivStore
                    val ivStore = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                    id = ViewIds.llInformation
                    ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
                    id = ViewIds.tvAddress
                    val tvAddress = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                    id = ViewIds.tvPointOfSale
                    val tvPointOfSale = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                    id = ViewIds.tvStoreName
                    val tvStoreName = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                    id = ViewIds.tvStoreNumber
                    val tvStoreNumber = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                    id = ViewIds.tvUbigeo
                    val tvUbigeo = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                    id = ViewIds.vLine
                    ViewBindings.findChildViewById<View>(view, id) ?: return@run

                    val binding = ViewTypeDetailBinding(
                        root, root, ivStore, tvAddress, tvPointOfSale, tvStoreName, tvStoreNumber, tvUbigeo, 1
                    )
                    return DocumentHolder(this, binding)
                }
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
            }

            9 -> {
                // Family 9 builds either the tax information row (180) or a selectable tax type
                // row (181); other types throw.
                when (viewType) {
                    180 -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(LayoutIds.item_tax_information, parent, false)
                        var id = ViewIds.tvDescription
                        run {
                            val tvDescription = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = ViewIds.tvTitle
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run

                            val binding = TextCardBinding(view as ConstraintLayout, tvDescription, 4)
                            return SectionHolder(binding)
                        }
                        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                    }
                    181 -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(LayoutIds.item_tax_type, parent, false)
                        val root = view as ConstraintLayout
                        var id = ViewIds.ivChecked
                        run {
                            val ivChecked = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                            id = ViewIds.tvDescription
                            val tvDescription = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = ViewIds.tvInformation
                            val tvInformation = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = ViewIds.tvType
                            val tvType = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = ViewIds.vLine
                            ViewBindings.findChildViewById<View>(view, id) ?: return@run

                            val binding = PanelRowBinding(root, root, ivChecked, tvDescription, tvInformation, tvType, 0)
                            return ReportHolder(this, binding)
                        }
                        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                    }
                    else -> throw IllegalArgumentException("not a valid ViewType for RvTaxTypesAdapter, should be" +
                        " either VIEW_TAX_INFORMATION or VIEW_TAX_TYPE")
                }
            }

            10 -> {
                // Family 10 builds either the introduction (129) or an expandable terms section
                // (130).
                when (viewType) {
                    129 -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(TermsLayoutIds.item_introduction_terms, parent, false)
                        var id = TermsViewIds.tvIntroduction
                        run {
                            val tvIntroduction = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = TermsViewIds.tvTitleTerms
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run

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

            11 -> {
                // Family 11 builds one of five credit note preview sections. The voucher and
                // credit type sections pass the parent to their inflate helpers without an attach
                // flag.
                when (viewType) {
                    110 -> {
                        val binding = ItemDetailInvoicingClientCompleteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        ClientCompleteHolder(this, binding)
                    }

                    113 -> {
                        val binding = ItemDetailVoucherTypeBinding.inflate(LayoutInflater.from(parent.context), parent)
                        LinkedQuotationHolder(this, binding)
                    }

                    // The credit type section keeps its nested RecyclerView, which bindItem fills
                    // with another adapter in family 12.
                    122 -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(VoucherLayoutIds.item_credit_note_types_operation, parent, false)
                        var id = VoucherViewIds.rvCreditNoteTypesOperation
                        run {
                            val rvTypes = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
                            id = VoucherViewIds.tvCreditNoteOperation
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run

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

            12 -> {
                // Family 12 has one layout variant per operation type, produced by the three
                // CreditNoteTypeBinding inflate helpers.
                when (viewType) {
                    158 -> {
                        val binding = CreditNoteTypeBinding.inflateCancellation(LayoutInflater.from(parent.context), parent)
                        CreditNoteTypeHolder(this, binding)
                    }

                    159 -> {
                        val binding = CreditNoteTypeBinding.inflatePerTotal(LayoutInflater.from(parent.context), parent)
                        CreditNoteTypeSecondHolder(this, binding)
                    }

                    160 -> {
                        val binding = CreditNoteTypeBinding.inflatePerItem(LayoutInflater.from(parent.context), parent)
                        CreditNoteTypeThirdHolder(this, binding)
                    }

                    else -> throw IllegalArgumentException("not a valid ViewType for RvCreditNoteTypesOperationAdapter" +
                        " should be VIEW_TYPE_CANCELLATION or VIEW_TYPE_RETURN_PER_TOTAL or VIEW_TYPE_RETURN_PER_ITEM ")
                }
            }

            13 -> {
                // Family 13 builds the purchase detail sections. The information row (152) needs
                // every title and value view, since each pair is hidden or shown as a unit.
                when (viewType) {
                    152 -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(GarvoNexLayouts.item_detail_purchase_information, parent, false)
                        var id = GarvoNexIds.clArrow
                        run {
                            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                            id = GarvoNexIds.clPurchaseInformation
                            val clPurchaseInformation = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                                ?: return@run
                            id = GarvoNexIds.ivArrow
                            val ivArrow = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                            id = GarvoNexIds.llBodyPurchaseInformation
                            val llBody = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
                            id = GarvoNexIds.tvCompanyName
                            val tvCompanyName = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = GarvoNexIds.tvCorrelative
                            val tvCorrelative = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = GarvoNexIds.tvDate
                            val tvDate = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = GarvoNexIds.tvDocumentType
                            val tvDocumentType = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = GarvoNexIds.tvPaymentDate
                            val tvPaymentDate = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = GarvoNexIds.tvPurchaseAmount
                            val tvPurchaseAmount = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                ?: return@run
                            id = GarvoNexIds.tvRuc
                            val tvRuc = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = GarvoNexIds.tvSalesConsultantName
                            val tvSalesConsultantName = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                ?: return@run
                            id = GarvoNexIds.tvTitleCompanyName
                            val tvTitleCompanyName = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                ?: return@run
                            id = GarvoNexIds.tvTitleCorrelative
                            val tvTitleCorrelative = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                ?: return@run
                            id = GarvoNexIds.tvTitleDate
                            val tvTitleDate = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = GarvoNexIds.tvTitleDocumentType
                            val tvTitleDocumentType = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                ?: return@run
                            id = GarvoNexIds.tvTitlePaymentDate
                            val tvTitlePaymentDate = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                ?: return@run
                            id = GarvoNexIds.tvTitlePurchaseAmount
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = GarvoNexIds.tvTitlePurchaseInformation
                            val tvTitlePurchaseInformation = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                ?: return@run
                            id = GarvoNexIds.tvTitleRuc
                            val tvTitleRuc = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = GarvoNexIds.tvTitleSalesConsultantName
                            val tvTitleSalesConsultantName = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                ?: return@run
                            id = GarvoNexIds.tvTitleWayToPay
                            val tvTitleWayToPay = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                ?: return@run
                            id = GarvoNexIds.tvWayToPay
                            val tvWayToPay = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run

                            val binding = PurchaseDetailBinding(
                                view as ConstraintLayout,
                                clPurchaseInformation, ivArrow, llBody, tvCompanyName, tvCorrelative, tvDate,
                                tvDocumentType, tvPaymentDate, tvPurchaseAmount, tvRuc, tvSalesConsultantName,
                                tvTitleCompanyName, tvTitleCorrelative, tvTitleDate, tvTitleDocumentType,
                                tvTitlePaymentDate, tvTitlePurchaseInformation, tvTitleRuc,
                                tvTitleSalesConsultantName, tvTitleWayToPay, tvWayToPay
                            )
                            return PairItemHolder(this, binding)
                        }
                        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                    }

                    153 -> {
                        // The products row keeps its nested RecyclerView for the product list that
                        // bindPurchaseItem builds while open.
                        val view = LayoutInflater.from(parent.context)
                            .inflate(GarvoNexLayouts.item_detail_purchase_products_order, parent, false)
                        var id = GarvoNexIds.clArrow
                        run {
                            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                            id = GarvoNexIds.clPurchaseProducts
                            val clPurchaseProducts = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                                ?: return@run
                            id = GarvoNexIds.ivArrow
                            val ivArrow = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                            id = GarvoNexIds.llBodyPurchaseProducts
                            val llBody = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
                            id = GarvoNexIds.rvProducts
                            val rvProducts = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
                            id = GarvoNexIds.tvTitlePurchaseProducts
                            val tvTitlePurchaseProducts = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                ?: return@run

                            val binding = ListCardBinding(
                                view as ConstraintLayout,
                                clPurchaseProducts, ivArrow, llBody, rvProducts, tvTitlePurchaseProducts, 2
                            )
                            return ListItemHolder(this, binding)
                        }
                        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                    }

                    // Item type 162 here builds a ButtonItemHolder through
                    // StoreSummaryBinding.inflate, not the delivered-document row of group 5.
                    162 -> {
                        ButtonItemHolder(this, StoreSummaryBinding.inflate(LayoutInflater.from(parent.context), parent))
                    }

                    167 -> {
                        // The purchase date row keeps the container, arrow, body, date and title;
                        // the date title is checked only for presence.
                        val view = LayoutInflater.from(parent.context)
                            .inflate(GarvoNexLayouts.item_detail_purchase_date, parent, false)
                        var id = GarvoNexIds.clArrow
                        run {
                            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                            id = GarvoNexIds.clPurchaseDate
                            val clPurchaseDate = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                            id = GarvoNexIds.ivArrow
                            val ivArrow = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                            id = GarvoNexIds.llBodyPurchaseDate
                            val llBody = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
                            id = GarvoNexIds.tvPurchaseDate
                            val tvPurchaseDate = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = GarvoNexIds.tvTitle
                            val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = GarvoNexIds.tvTitlePurchaseDate
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run

                            val binding = ChartStatsBinding(
                                view as ConstraintLayout,
                                clPurchaseDate, ivArrow, llBody, tvPurchaseDate, tvTitle, 8
                            )
                            return ItemHolder(this, binding)
                        }
                        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                    }

                    217 -> {
                        // The without-document row is a static notice. Its two views are checked,
                        // and the row is wrapped in an empty holder that is never bound.
                        val view = LayoutInflater.from(parent.context)
                            .inflate(GarvoNexLayouts.item_detail_purchase_without_document, parent, false)
                        val root = view as ConstraintLayout
                        var id = GarvoNexIds.ivInformation
                        run {
                            ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                            id = GarvoNexIds.tvDescription
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run

                            return EmptyViewHolder(root)
                        }
                        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                    }

                    else -> throw IllegalArgumentException("not a valid ViewType for RvDetailGarvoNexAdapter," +
                        " should be VIEW_PURCHASE_INFORMATION or VIEW_PURCHASE_DATE or VIEW_OBSERVATIONS or VIEW_PURCHASE_PRODUCTS" +
                        " or VIEW_WITHOUT_DOCUMENT")
                }
            }

            // Families 14 to 19 delegate to the create helpers above, passing the per-item type
            // along.
            14 -> createFrequentPurchaseHolder(parent, viewType)

            15 -> createPlanHolder(parent, viewType)

            16 -> createProductByCategoryHolder(parent, viewType)

            17 -> createRoleHolder(parent, viewType)

            18 -> createMultipleStoreHolder(parent, viewType)

            19 -> createSingleStoreHolder(parent, viewType)

            else -> {
                // The final branch builds family 20's plan rows: a title (189), a card (190) or a
                // load-more row (500). Any other type throws.
                when (viewType) {
                    189 -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(IntegratorLayoutIds.item_plan_title, parent, false)

                        val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, IntegratorViewIds.tvTitle)
                            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(IntegratorViewIds.tvTitle)}")

                        val binding = TextCardBinding(view as ConstraintLayout, tvTitle, 1)
                        CreditNoteDataViewHolder(binding)
                    }
                    190 -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(IntegratorLayoutIds.item_plan_info, parent, false)
                        var id = IntegratorViewIds.clBorder
                        run {
                            val clBorder = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                            id = IntegratorViewIds.clHeaderPlan
                            val clHeader = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                            val root = view as ConstraintLayout
                            id = IntegratorViewIds.ivArrow
                            val ivArrow = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                            id = IntegratorViewIds.ivLine
                            val ivLine = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                            id = IntegratorViewIds.llLine
                            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
                            id = IntegratorViewIds.tvPeriodPlan
                            val tvPeriodPlan = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = IntegratorViewIds.tvTitlePlan
                            val tvTitlePlan = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                            id = IntegratorViewIds.tvTotalPlan
                            val tvTotalPlan = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run

                            val binding = PlanBinding(
                                root, clBorder, clHeader, root, ivArrow, ivLine,
                                tvPeriodPlan, tvTitlePlan, tvTotalPlan
                            )
                            return CreditNoteViewHolder(this, binding)
                        }
                        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                    }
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

    /**
     * The dashboards' bottom bar (viewType 0): a tapped entry reports its item and its position.
     */
    constructor(
            items: ArrayList<Any>,
            callback: (Any?, Any?) -> Unit
    ) : this(items, callback, 0)

    /**
     * The product list of a notebook category (viewType 16): a switched product reports the
     * category's products, the product and its position here.
     */
    var onProductSelectionChanged: ((List<InventoryProduct>, InventoryProduct, Int) -> Unit)? = null

    /**
     * The empty callback keeps the primary constructor satisfied, and product switches are
     * reported through onProductSelectionChanged instead. The assignment runs in this body, after
     * the property's initializer has already set it to null, so the value given here is the one
     * that stays.
     */
    constructor(
            items: ArrayList<Any>,
            onProductSelectionChanged: (List<InventoryProduct>, InventoryProduct, Int) -> Unit,
            categoryView: Int
    ) : this(items, { _, _ -> }, categoryView) {
        this.onProductSelectionChanged = onProductSelectionChanged
    }

    constructor(
            items: ArrayList<Any>,
            callback: (List<Any>, Int) -> Unit,
            extraCallback: (List<Any>, Int) -> Unit
    ) : this(items, { list, position -> callback(list as List<Any>, position as Int) }, 5)

    /**
     * The purchase detail list (viewType 13): a tap on a row runs onItemListener.
     */
    constructor(
            items: ArrayList<Any>,
            onItemListener: () -> Unit
    ) : this(items, { _, _ -> onItemListener() }, 13)

    /**
     * The invoicing delivery detail (viewType 5): a row's delivery opens its registration through
     * checkGoButton, a row's delivery detail goes to onDetail.
     */
    constructor(
            data: ArrayList<Any>,
            checkGoButton: (InvoicingDelivery?) -> Unit,
            onDetail: (InvoicingDeliveryDetail?) -> Unit
    ) : this(data, { item, _ ->
        when (item) {
            is InvoicingDelivery -> checkGoButton(item)
            is InvoicingDeliveryDetail -> onDetail(item)
        }
    }, 5)

    /** submitList under the name the delivery detail calls. */
    fun setData(data: List<Any>) = submitList(data)

    /**
     * Shows data in place of the current rows; the list instance is kept.
     */
    fun submitList(data: List<Any>) {
        // Clearing and refilling the same ArrayList keeps the list instance, so any other
        // reference to items stays in step with what is shown.
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Makes the row at position the only selected credit note operation. The previous selection is
     * cleared and redrawn, the new one is marked and redrawn, and the callback then receives the
     * whole list and the position. An out-of-range position does nothing.
     */
    fun selectItemByPosition(position: Int) {
        if (position in 0 until items.size) {
            // Every element is cast to CreditTypeOperation during the search, so this method works
            // only on family 12 lists. If no row is selected yet, only the new row is redrawn.
            val selItem = items.find { (it as CreditTypeOperation).isSelected } as CreditTypeOperation?
            (selItem)?.let {
                it.isSelected = false
                val idx = items.indexOf(it)
                notifyItemChanged(idx)
            }
            (items[position] as CreditTypeOperation).isSelected = true
            notifyItemChanged(position)

            // The callback also runs when the tapped row was already selected; that row is then
            // cleared and set again, so the selection ends unchanged.
            callback.invoke(items, position)
        }
    }

    /**
     * Quote rows (viewType 6): the payment goes right after the row with that id, or at the end
     * when no row has it.
     */
    fun add(payment: LocalPayment, itemId: String) {
        // Insertion goes right after the first payment with the given id. For ids a, b, c, adding
        // after b inserts at index 2, giving a, b, new, c. Rows that are not LocalPayment never
        // match, and an unknown id appends the payment at the end.
        val index = items.indexOfFirst { (it as? LocalPayment)?.id == itemId }
        if (index == -1) items.add(payment) else items.add(index + 1, payment)
        // Every row's shape depends on its place in the list, so all are redrawn.
        notifyDataSetChanged()
    }

    /** Quote rows (viewType 6): the row with that id leaves the list. */
    fun remove(itemId: String) {
        // Every row with that id is removed, not just the first. The redraw happens only when
        // removeAll reports that something was removed.
        if (items.removeAll { (it as? LocalPayment)?.id == itemId }) notifyDataSetChanged()
    }

    /**
     * Family 6 keeps its list instance and copies data into it. Every other family empties the old
     * list and then adopts data itself as items, so data must be an ArrayList at runtime or the
     * cast throws ClassCastException. Emptying the old list first also empties it for any other
     * holder of a reference to it.
     */
    fun update(data: List<Any>) {
        when (viewType) {
            6 ->{
                (this.items as ArrayList).clear()
                (this.items as ArrayList).addAll(data)
                notifyDataSetChanged()
            }
            else ->{
                (this.items as ArrayList).clear()
                this.items = data as ArrayList<Any>
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Tax type rows: the tapped row becomes the only selected one. Rows that are not a TaxType
     * and out-of-range positions are left alone.
     */
    fun hoverRegistrar(position: Int) {
        // The guard keeps the current selection when the position is out of range or the row is
        // not a TaxType, such as a row from another family.
        if (position !in 0 until items.size || items[position] !is TaxType) return
        // Every TaxType is cleared before the tapped one is set, so exactly one stays selected. A
        // full redraw follows, because any row may have lost its selection.
        for (type in items) {
            (type as? TaxType)?.isSelected = false
        }
        (items[position] as TaxType).isSelected = true
        notifyDataSetChanged()
    }

    /**
     * True when at least one TaxType is selected. Rows of other types are skipped by the safe cast
     * rather than throwing.
     */
    fun isSelectedItem(): Boolean = items.any { (it as? TaxType)?.isSelected == true }

    /**
     * Returns the first selected TaxType, or null when none is selected or the list is empty.
     */
    fun getItemSelected(): TaxType? = items.firstOrNull { (it as? TaxType)?.isSelected == true } as TaxType?

    fun selectByName(name: String) {
        // Names match after uppercasing with Locale.ROOT and trimming, so "General " and "general"
        // both become "GENERAL". No match leaves every flag unchanged and requests no redraw. On a
        // match, every element is cast to TaxType, so this works only on tax type lists.
        val idx = (items as ArrayList<TaxType>).indexOfFirst { it.name.uppercase(Locale.ROOT).trim() == name.uppercase(Locale.ROOT).trim() }
        if (idx != -1) {
            for (type in items) {
                (type as TaxType).isSelected = false
            }
            (items as ArrayList<TaxType>)[idx].isSelected = true
            this.notifyDataSetChanged()
        }
    }

}
