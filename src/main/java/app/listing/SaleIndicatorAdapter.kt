/*
 * Backs a RecyclerView that mixes sale indicator cards with error message rows. Each item's id
 * picks its view type. onCreateViewHolder builds the matching holder: for indicators it inflates
 * the layout, looks up four child views by id and wraps them in a PanelRowBinding.
 * onBindViewHolder then fills the holder from the item's summary indicator or its message error.
 * Nothing in the adapter signals changes, so whoever changes items must notify it.
 */
package app.listing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.PanelRowBinding
import app.indicators.listeners.IndicatorLayoutIds
import app.indicators.listeners.IndicatorViewIds
import views.ViewFinder
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.databinding.ItemMessageErrorBinding
import pe.quadeto.gestiona.common.ktx.DispatchRunnable
import pe.quadeto.gestiona.common.ktx.changeBackground
import pe.quadeto.gestiona.common.ktx.changeImageDrawable
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.formatSolesNegativeV2
import pe.quadeto.gestiona.common.ktx.formatSolesPositive
import pe.quadeto.gestiona.common.ktx.toVisibility
import pe.quadeto.gestiona.common.model.GroupBySummarySaleIndicator
import pe.quadeto.gestiona.common.util.viewHolder.ItemMessageErrorViewHolder

class SaleIndicatorAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable, so callers can replace or change the contents; any change needs a
     * matching adapter notification.
     */
    var items: ArrayList<GroupBySummarySaleIndicator> = arrayListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only the two known ids map to view types, 171 for indicators and 2 for errors. Any other
        // id throws, so every item must carry one of them.
        return when (items[position].id) {
            "ID_INDICATOR_SALE" -> 171
            "ITEM_MESSAGE_ERROR" -> 2
            else -> throw IllegalArgumentException("is not a valid id for RvSaleIndicatorAdapter, it should be ID_INDICATOR_SALE or ITEM_MESSAGE_ERROR")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The four views are looked up in order, and viewId is updated before each lookup, so
            // the exception below names the first view that is missing.
            171 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(IndicatorLayoutIds.item_indicator_sale, parent, false)
                // The root is cast to ConstraintLayout and passed twice to the binding.
                val layout = view as ConstraintLayout
                // Holds the id of the view being looked up, reported if it is missing
                var viewId = IndicatorViewIds.ivIndicator
                val ivIndicator = ViewFinder.findChildView(view, viewId) as AppCompatImageView?
                if (ivIndicator != null) {
                    viewId = IndicatorViewIds.tvTitleIndicator
                    val tvTitleIndicator = ViewFinder.findChildView(view, viewId) as AppCompatTextView?
                    if (tvTitleIndicator != null) {
                        viewId = IndicatorViewIds.tvTitleTotalIndicator
                        val tvTitleTotalIndicator = ViewFinder.findChildView(view, viewId) as AppCompatTextView?
                        if (tvTitleTotalIndicator != null) {
                            viewId = IndicatorViewIds.tvTotalIndicator
                            val tvTotalIndicator = ViewFinder.findChildView(view, viewId) as AppCompatTextView?
                            if (tvTotalIndicator != null) {
                                return ModelItemHolder(
                                    PanelRowBinding(
                                        layout,
                                        layout,
                                        ivIndicator,
                                        tvTitleIndicator,
                                        tvTitleTotalIndicator,
                                        tvTotalIndicator,
                                        2
                                    )
                                )
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. getResourceName turns the numeric id
                // into a readable resource name for the message.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
            }

            2 -> {
                // Inflated without attaching to the parent, because RecyclerView adds the view
                // itself.
                val binding = ItemMessageErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ItemMessageErrorViewHolder(binding)
            }

            else -> throw IllegalArgumentException("not a valid ViewType for RvSaleIndicatorAdapter, should be either VIEW_INDICATOR_SALE or ITEM_MESSAGE_ERROR")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        when (holder) {
            is ModelItemHolder -> {
                // Indicator rows need summary data, so a null summarySaleIndicator throws here.
                items[position].summarySaleIndicator!!.apply {
                    with(holder.binding) {
                        imageView.changeImageDrawable(iconId)
                        contentLayout.changeBackground(backgroundId)
                        val title = holder.itemView.context.getString(titleId, titleArgs)
                        firstTextView.text = title
                        // The amount title is shown or hidden according to showAmountTitle.
                        secondTextView.visibility = showAmountTitle.toVisibility()
                        // The raw amount is converted to a double by divideUnitPrecisionS2 before
                        // formatting. The negative or positive style comes from isAmountNegative,
                        // not from the sign of the value.
                        val amountAsDouble = divideUnitPrecisionS2(amount)
                        val formattedAmount =
                            if (isAmountNegative) holder.itemView.context.formatSolesNegativeV2(
                                amountAsDouble
                            )
                            else holder.itemView.context.formatSolesPositive(amountAsDouble)
                        thirdTextView.text = formattedAmount
                        // Posting queues the DispatchRunnable on the text view's message queue, so
                        // it runs after this bind has finished.
                        firstTextView.post(DispatchRunnable(this, 4))
                    }

                }
            }

            is ItemMessageErrorViewHolder -> {
                // Error rows bind their message together with a fixed height dimension.
                holder.bind(items[position].messageError, R.dimen.dim_height_360dp)
            }

        }
    }

}
