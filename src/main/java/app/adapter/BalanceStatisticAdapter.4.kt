package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Switch
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView

import app.garvonex.resources.GarvoNexIds
import app.garvonex.resources.GarvoNexLayouts

import bindings.RoleItemBinding
import bindings.StoreItemBinding
import bindings.SwitchItemBinding
import category.ProductByCategoryViewHolder
import categoryresources.CategoryIds
import categoryresources.CategoryLayouts
import listener.CheckedChangeListener
import plan.PlanViewHolder
import planbinding.PlanItemBinding
import planresources.PlanIds
import planresources.PlanLayouts
import purchase.FrequentPurchaseViewHolder
import purchasebinding.FrequentPurchaseBinding
import selection.MultipleStoreViewHolder
import selection.RoleViewHolder
import selection.SingleStoreViewHolder
import selectionresources.SelectionIds
import selectionresources.SelectionLayouts
import views.ChildViews

import java.util.ArrayList

import pe.quadeto.gestiona.common.CreditNoteTypeOperation
import pe.quadeto.gestiona.common.NavigateGroupEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.AvatarView
import pe.quadeto.gestiona.common.databinding.ItemLoadMoreDefaultBinding
import pe.quadeto.gestiona.common.ktx.changeBackground
import pe.quadeto.gestiona.common.ktx.changeImageDrawable
import pe.quadeto.gestiona.common.ktx.getUbigeoConcat
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.model.CreditTypeOperation
import pe.quadeto.gestiona.common.model.DetailInvoicingDelivery
import pe.quadeto.gestiona.common.model.DetailGarvoNex
import pe.quadeto.gestiona.common.model.GroupByBalanceStatistic
import pe.quadeto.gestiona.common.model.ItemIntegratorNavigate
import pe.quadeto.gestiona.common.model.Plan
import pe.quadeto.gestiona.common.model.PlanItemRecyclerView
import pe.quadeto.gestiona.common.model.Regime
import pe.quadeto.gestiona.common.model.StoreUserInformation
import pe.quadeto.gestiona.common.model.SummaryCreditNote
import pe.quadeto.gestiona.common.model.TaxType
import pe.quadeto.gestiona.common.model.TitleItemRecyclerView
import pe.quadeto.gestiona.common.util.viewHolder.LoadMoreDefaultViewHolder

/**
 * One adapter serves many lists. The constructor's viewType decides how items is cast and which
 * row type each position gets, so items must hold the class that branch expects, or the cast
 * throws ClassCastException.
 */
class BalanceStatisticAdapter(
    val viewType : Int,
    var items: List<Any>,
    val callback: kotlin.jvm.internal.k_2,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Binds a row of the multiple-store selection list.
    private fun bindMultipleStore(holder: RecyclerView.ViewHolder, position: Int) {
        val storeHolder = holder as MultipleStoreViewHolder
        val information = items[position] as StoreUserInformation
        val binding = storeHolder.binding
        val nameText = binding.tvAddress
        val store = information.store
        // A null store or a blank name shows as empty text. This keeps a recycled row from showing
        // the previous store's name.
        nameText.text = store?.name.ifNullOrBlank { "" }
        // Rows are numbered from 1, so position 0 shows "1".
        val number = (position + 1).toString()
        (binding.tvNumber as AppCompatTextView).text = number
        val secondStore = information.store
        val ubigeo = secondStore?.getUbigeoConcat().ifNullOrBlank { "" }
        (binding.tvUbigeo as AppCompatTextView).text = ubigeo
        val selected = information.isSelected
        val numberBackground: View = binding.thirdView
        val container = binding.secondView as ConstraintLayout
        // Both branches set the same two views, so a recycled holder never keeps the previous
        // row's highlight.
        if (selected) {
            container.changeBackground(R.drawable.background_white_border_primary_total_r8)
            numberBackground.changeBackground(R.drawable.background_circle_primary)
        } else {
            container.changeBackground(R.drawable.background_white_border_white_total_r8)
            numberBackground.changeBackground(R.drawable.background_circle_gray_three)
        }
        val checkBox = binding.firstView as CheckBox
        // The listener is detached while restoring the checked state so it does not fire.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = information.isSelected
        // A new listener is attached on every bind, so it always refers to this holder and not to
        // one bound earlier.
        checkBox.setOnCheckedChangeListener(CheckedChangeListener(storeHolder.adapter, storeHolder, 11))
    }

    // Binds a row of the single-store selection list.
    private fun bindSingleStore(holder: RecyclerView.ViewHolder, position: Int) {
        val storeHolder = holder as SingleStoreViewHolder
        val information = items[position] as StoreUserInformation
        val binding = storeHolder.binding
        val nameText = binding.tvAddress
        val store = information.store
        nameText.text = store?.name.ifNullOrBlank { "" }
        val number = (position + 1).toString()
        (binding.tvNumber as AppCompatTextView).text = number
        val secondStore = information.store
        val ubigeo = secondStore?.getUbigeoConcat().ifNullOrBlank { "" }
        (binding.tvUbigeo as AppCompatTextView).text = ubigeo
        val selected = information.isSelected
        val numberBackground: View = binding.secondView
        val container = binding.firstView as ConstraintLayout
        val checkedIcon = binding.thirdView as AppCompatImageView
        // This list has no checkbox. Selection is shown only by swapping the check icon and the
        // backgrounds.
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
     * A single layout is inflated per view type. Its child views are checked one by one, and the
     * first missing one aborts creation.
     */
    private fun createFrequentPurchaseHolder(parent: ViewGroup, itemViewType: Int): RecyclerView.ViewHolder {
        // Only 150 builds a purchase row and only 500 builds a load-more row. Any other type
        // throws.
        if (itemViewType == 150) {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(GarvoNexLayouts.item_frequent_notebook_purchase, parent, false)
            val root = view as ConstraintLayout
            // id always holds the last ID looked up, so the exception below names the first view
            // missing from the layout.
            var id = GarvoNexIds.guideline3
            // guideline3, ivArrow and vSecondLine are only checked for presence and are not kept
            // in the binding.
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
        // Any type other than 150 or 500 ends here with IllegalArgumentException.
        if (itemViewType != 500) {
            throw IllegalArgumentException("not a valid ViewType for RvFrequentGarvoNexAdapter, should be either VIEW_FREQUENT_PURCHASE or LOAD_MORE_VIEW_TYPE")
        }
        val binding = ItemLoadMoreDefaultBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The load-more row has no data of its own, so nothing in items backs it.
        return LoadMoreDefaultViewHolder(binding)
    }

    /**
     * itemViewType is ignored. Every holder from here uses the item_plan_v2 layout, whichever of
     * 189 or 190 was requested.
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
                        // The root is passed twice because the binding takes both a root and a
                        // container, and in this layout they are the same view.
                        val binding = PlanItemBinding(root, root, ivChecked, tvOffer, tvTitlePlan, tvTotalPlan, 1)
                        return PlanViewHolder(this, binding)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * itemViewType is ignored, and the layout needs both the switch and the product name.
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
                val binding = SwitchItemBinding(root, swCategory, tvProductName, 3)
                return ProductByCategoryViewHolder(this, binding)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * itemViewType is ignored. The root is cast to ConstraintLayout only after every child is
     * found, so a missing child is reported before a wrong root type.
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
                            val binding = RoleItemBinding(root, clItem, ivBorder, ivChecked, ivRole, tvName)
                            return RoleViewHolder(this, binding)
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    private fun createMultipleStoreHolder(parent: ViewGroup, itemViewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(SelectionLayouts.item_select_multiple_stores, parent, false)
        var id = SelectionIds.cbStore
        val cbStore = ChildViews.findById(view, id) as CheckBox?
        if (cbStore != null) {
            id = SelectionIds.clItem
            val clItem = ChildViews.findById(view, id) as ConstraintLayout?
            if (clItem != null) {
                id = SelectionIds.ivBackgroundNumber
                // This is kept as a plain View because only its background is changed when bound.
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
                                id = SelectionIds.vBorderNumber
                                // vBorderNumber is only checked for presence. It is not passed to
                                // the binding.
                                if (ChildViews.findById(view, id) != null) {
                                    val root = view as ConstraintLayout
                                    // cbStore, clItem and ivBackgroundNumber become firstView,
                                    // secondView and thirdView, matching the casts in
                                    // bindMultipleStore. Reordering them here breaks those casts.
                                    val binding = StoreItemBinding(root, cbStore, clItem, ivBackgroundNumber, tvAddress, tvNumber, tvUbigeo, 1)
                                    return MultipleStoreViewHolder(this, binding)
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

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
                                // As in the multiple-store holder, vBorderNumber must exist but is
                                // not kept.
                                if (ChildViews.findById(view, id) != null) {
                                    val root = view as ConstraintLayout
                                    // The argument order differs from the multiple-store binding.
                                    // Here clItem, ivBackgroundNumber and ivChecked become
                                    // firstView, secondView and thirdView, which is the order
                                    // bindSingleStore casts them in.
                                    val binding = StoreItemBinding(root, clItem, ivBackgroundNumber, ivChecked, tvAddress, tvNumber, tvUbigeo, 2)
                                    return SingleStoreViewHolder(this, binding)
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun getItemViewType(position: Int): Int {
        when (viewType) {
            1 -> {
                // The row type comes from the item's string id, not its class. Every item here
                // must be a GroupByBalanceStatistic.
                val id = (items[position] as GroupByBalanceStatistic).id
                // An id outside this list throws IllegalArgumentException, so a new row id needs
                // an entry here and a matching holder.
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
                // type is compared with the enum values, not the enum itself. A value outside both
                // groups throws.
                val brand = (items[position] as ItemIntegratorNavigate).type
                return when {
                    brand == NavigateGroupEnum.FIRST_GROUP.value -> 142
                    brand == NavigateGroupEnum.DEFAULT_GROUP.value -> 141
                    else -> throw IllegalArgumentException("Not a valid ItemViewType for RvIntegratorNavigationAdapter")
                }
            }
            // Only the first position gets 129. Every later row, including when the list has one
            // item, gets 130.
            10 -> return if (position == 0) 129 else 130
            9 -> {
                val optionSelector = (items[position] as TaxType).id
                // Any id other than the tax information one falls through to 181 instead of
                // throwing.
                return if (optionSelector == "ID_ITEM_TAX_INFORMATION") 180 else 181
            }
            11 -> {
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
                val type = (items[position] as CreditTypeOperation).id
                return when {
                    // The credit note types map by id. An id outside these three throws.
                    type == CreditNoteTypeOperation.TYPE_CANCELLATION.id -> 158
                    type == CreditNoteTypeOperation.TYPE_RETURN_PER_TOTAL.id -> 160
                    type == CreditNoteTypeOperation.TYPE_RETURN_PER_ITEM.id -> 159
                    else -> throw IllegalArgumentException("Not a valid ItemViewType for RvCreditNoteTypesOperationAdapter")
                }
            }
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
            // A PlanItemRecyclerView that is neither a Plan nor a title maps to 500, the same
            // value used for load-more rows.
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

    override fun getItemCount(): Int {
        // Every branch, including else, returns items.size, so no viewType adds extra rows.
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
     * This returns the first regime marked selected, or null.
     */
    fun getSelectedRegime(): Regime? {
        if (items.size > 0) {
            // This is an unchecked cast, so it fails at once if items is not an ArrayList. If an
            // element is not a Regime, it fails only when the loop reaches it.
            for (document in items as ArrayList<Regime>) {
                // Comparing with true means a null isSelected counts as not selected. The first
                // selected regime wins.
                if (document.isSelected == true) return document
            }
        }
        // This is also reached for an empty list or when nothing is selected.
        return null
    }
}
