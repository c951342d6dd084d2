/*
 * Shows a payment summary as a RecyclerView list. Each SummaryDetailPay's type string picks one of
 * four row layouts: onCreateViewHolder inflates the matching binding, and onBindViewHolder passes
 * the item to that holder's bind. Text fields that are missing or blank show "-", and amounts are
 * formatted with formatSolesPositive. The list given to the constructor is the adapter's only
 * data, and update changes it in place.
 */
package pe.quadeto.gestiona.common.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import pe.quadeto.gestiona.common.databinding.ItemSummaryDefaultWayToPayBinding
import pe.quadeto.gestiona.common.databinding.ItemSummaryDescriptionWayToPayBinding
import pe.quadeto.gestiona.common.databinding.ItemSummaryMultipleWayToPayBinding
import pe.quadeto.gestiona.common.databinding.ItemSummarySpecificDescriptionWayToPayBinding
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.formatSolesPositive
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.SummaryDetailPay

/**
 * The lint suppression covers the full refresh in update. The constructor's list is kept by
 * reference, so update's clear and addAll also change the caller's list object.
 */
@SuppressLint("NotifyDataSetChanged")
class RvSummaryDetailPayAdapter(
    private var listSummaryDetailPay: MutableList<SummaryDetailPay>
) : RecyclerView.Adapter<ViewHolder>() {

    override fun getItemCount(): Int {
        return listSummaryDetailPay.size
    }

    // View types: 271 default, 272 description, 273 specific description, 274 multiple
    override fun getItemViewType(position: Int): Int {
        // Maps the item's type string to a view-type number that onCreateViewHolder must
        // recognise. For example, "ITEM_MULTIPLE_WAY_TO_PAY" gives 274, which inflates the
        // multiple layout. Any other string, including a null type, throws
        // IllegalArgumentException.
        return when(listSummaryDetailPay[position].type){
            "ITEM_DEFAULT_WAY_TO_PAY" -> 271
            "ITEM_DESCRIPTION_WAY_TO_PAY" -> 272
            "ITEM_SPECIFIC_DESCRIPTION_WAY_TO_PAY" -> 273
            "ITEM_MULTIPLE_WAY_TO_PAY" -> 274
            else -> throw IllegalArgumentException("Not a valid ItemViewType for RvSummarySummaryPayAdapter")
        }
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val summaryDetailPay = listSummaryDetailPay[position]
        // The holder's class, fixed when onCreateViewHolder built it from the view type, decides
        // which bind runs. Only the multiple holder also needs the adapter position.
        when (holder) {
            is DefaultWayToPayViewHolder -> {
                holder.bind(summaryDetailPay)
            }
            is DescriptionWayToPayViewHolder -> {
                holder.bind(summaryDetailPay)
            }
            is SpecificDescriptionWayToPayViewHolder -> {
                holder.bind(summaryDetailPay)
            }
            is MultipleWayToPayViewHolder -> {
                holder.bind(summaryDetailPay, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // These numbers must stay in step with getItemViewType. A number returned there that has
        // no branch here reaches the throwing else.
        return when (viewType) {
            274 -> {
                val view =
                    ItemSummaryMultipleWayToPayBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                MultipleWayToPayViewHolder(view)
            }
            273 -> {
                val view =
                    ItemSummarySpecificDescriptionWayToPayBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                SpecificDescriptionWayToPayViewHolder(view)
            }
            272 -> {
                val view =
                    ItemSummaryDescriptionWayToPayBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                DescriptionWayToPayViewHolder(view)
            }
            271 -> {
                val view =
                    ItemSummaryDefaultWayToPayBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                DefaultWayToPayViewHolder(view)
            }
            else -> throw IllegalArgumentException("not a valid ViewType for RvSummarySummaryPayAdapter, should be VIEW_DEFAULT_WAY_TO_PAY or VIEW_DESCRIPTION_WAY_TO_PAY or VIEW_SPECIFIC_DESCRIPTION_WAY_TO_PAY or VIEW_MULTIPLE_WAY_TO_PAY")
        }
    }

    inner class SpecificDescriptionWayToPayViewHolder(private val binding: ItemSummarySpecificDescriptionWayToPayBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(summaryDetailPay: SummaryDetailPay) =
            with(binding) {
                // A null or blank name shows "-".
                tvWayToPay.text = if (summaryDetailPay.name.isNullOrBlank()) "-" else summaryDetailPay.name
                // titleId is a string resource id resolved through the context. If
                // descriptionSummaryDetailPay or titleId is null, the let is skipped and
                // ifNullOrBlank supplies "-".
                tvTitleDescription.text =
                    summaryDetailPay.descriptionSummaryDetailPay?.titleId?.let {
                        itemView.context.getString(
                            it
                        )
                    }.ifNullOrBlank { "-" }
                // description may be missing at two levels, the description object or its field.
                // Either case ends in the "-" fallback below.
                val valueDescription = summaryDetailPay.descriptionSummaryDetailPay?.description.orEmpty()
                tvDescription.text =
                    if (valueDescription.isNullOrBlank()) "-" else valueDescription
                tvTitleOtherDescription.text =
                    summaryDetailPay.descriptionSummaryDetailPay?.otherTitleId?.let {
                        itemView.context.getString(
                            it
                        )
                    }.ifNullOrBlank { "-" }
                // A missing description or amount becomes zero through orZeroDouble before
                // formatting. The row then shows a formatted zero, and "-" appears only when
                // formatting yields a blank string.
                val amount =
                    summaryDetailPay.descriptionSummaryDetailPay?.amount.orZeroDouble().let {
                        itemView.context.formatSolesPositive(it).orEmpty()
                    }
                tvOtherDescription.text = if (amount.isNullOrBlank()) "-" else amount
            }
    }

    inner class DescriptionWayToPayViewHolder(private val binding: ItemSummaryDescriptionWayToPayBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Same steps as the specific-description row, but it fills only the name, the title and
         * the description, with no second title or amount.
         */
        fun bind(summaryDetailPay: SummaryDetailPay) =
            with(binding) {
                tvWayToPay.text = if (summaryDetailPay.name.isNullOrBlank()) "-" else summaryDetailPay.name
                tvTitleDescription.text =
                    summaryDetailPay.descriptionSummaryDetailPay?.titleId?.let {  itemView.context.getString(
                            it) }.ifNullOrBlank { "-" }
                val valueDescription = summaryDetailPay.descriptionSummaryDetailPay?.description.orEmpty()
                tvDescription.text =
                    if (valueDescription.isNullOrBlank()) "-" else valueDescription
            }
    }

    inner class DefaultWayToPayViewHolder(private val binding: ItemSummaryDefaultWayToPayBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Only the way-to-pay name is shown, with "-" when it is null or blank.
         */
        fun bind(summaryDetailPay: SummaryDetailPay) =
            with(binding) {
                tvWayToPay.text = if (summaryDetailPay.name.isNullOrBlank()) "-" else summaryDetailPay.name
            }
    }

    inner class MultipleWayToPayViewHolder(private val binding: ItemSummaryMultipleWayToPayBinding) :
        RecyclerView.ViewHolder(binding.root) {
            fun bind(summaryDetailPay: SummaryDetailPay, position: Int) =
            with(binding) {
                // Only the row at adapter position 0 shows the way-to-pay title and name. Later
                // multiple rows hide them, so a run of such rows starting at the top reads as one
                // block under the first name.
                if (position == 0){
                    tvTitleWayToPay.visible()
                    tvWayToPay.visible()
                    tvWayToPay.text =  if (summaryDetailPay.name.isNullOrBlank()) "-" else summaryDetailPay.name
                }else{
                    tvTitleWayToPay.gone()
                    tvWayToPay.gone()
                }
                // All four description views are hidden before the switch because holders are
                // recycled. Without this reset, a view that last showed a two-description row
                // would keep stale views visible. When descriptionSummaryDetailPay is null or its
                // type matches neither branch, every view stays hidden.
                tvTitleFirstDescription.gone()
                tvFirstDescription.gone()
                tvTitleSecondDescription.gone()
                tvSecondDescription.gone()

                // The nested description reuses the item-type strings to choose how many lines to
                // show: one line for default, two for description.
                when (summaryDetailPay.descriptionSummaryDetailPay?.type) {
                    "ITEM_DEFAULT_WAY_TO_PAY" -> {
                        tvTitleFirstDescription.visible()
                        tvFirstDescription.visible()
                        tvTitleFirstDescription.text = if (summaryDetailPay.descriptionSummaryDetailPay!!.name.isNullOrBlank()) "-" else summaryDetailPay.descriptionSummaryDetailPay!!.name
                        // payWith is scaled by divideUnitPrecisionS2 before formatSolesPositive
                        // turns it into the shown amount.
                        tvFirstDescription.text =  itemView.context.formatSolesPositive(summaryDetailPay.descriptionSummaryDetailPay!!.payWith.divideUnitPrecisionS2())
                    }
                    "ITEM_DESCRIPTION_WAY_TO_PAY" -> {
                        tvTitleFirstDescription.visible()
                        tvFirstDescription.visible()
                        tvTitleSecondDescription.visible()
                        tvSecondDescription.visible()
                        // The first line pairs the description's name with its scaled payWith
                        // amount, as in the default branch.
                        tvTitleFirstDescription.text = if (summaryDetailPay.descriptionSummaryDetailPay!!.name.isNullOrBlank()) "-" else summaryDetailPay.descriptionSummaryDetailPay!!.name
                        tvFirstDescription.text =  itemView.context.formatSolesPositive(summaryDetailPay.descriptionSummaryDetailPay!!.payWith.divideUnitPrecisionS2())
                        // Here titleId goes straight to getString as a resource id, and "-"
                        // appears only if the resolved string is blank.
                        val titleSecondDescription = itemView.context.getString(summaryDetailPay.descriptionSummaryDetailPay!!.titleId)
                        tvTitleSecondDescription.text = if (titleSecondDescription.isNullOrBlank()) "-" else titleSecondDescription
                        // The second line's value is the raw description text, or "-" when it is
                        // null or blank.
                        tvSecondDescription.text =  if (summaryDetailPay.descriptionSummaryDetailPay!!.description.isNullOrBlank()) "-" else summaryDetailPay.descriptionSummaryDetailPay!!.description
                    }
                }
            }
    }

    /**
     * Replaces the whole contents of the shared list with data and redraws every row. Passing an
     * empty list clears the display.
     */
    fun update(data: List<SummaryDetailPay>) {
        listSummaryDetailPay.clear()
        listSummaryDetailPay.addAll(data)
        notifyDataSetChanged()
    }
}
