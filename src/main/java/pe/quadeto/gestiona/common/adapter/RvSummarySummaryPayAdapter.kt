/*
 * Displays a list of SummaryPay entries in a RecyclerView and picks one of four row layouts from
 * each entry's type string. getItemViewType maps that string to a private view-type constant.
 * onCreateViewHolder inflates the matching binding and holder for that constant, and
 * onBindViewHolder hands the entry to that holder's bind. The adapter's only state is one mutable
 * list, which update refills before redrawing every row. Null or blank text fields are shown as
 * "-" throughout.
 */
package pe.quadeto.gestiona.common.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import pe.quadeto.gestiona.common.databinding.ItemSummaryDefaultWayToPayBinding
import pe.quadeto.gestiona.common.databinding.ItemSummaryDescriptionWayToPayBinding
import pe.quadeto.gestiona.common.databinding.ItemSummaryMultipleWayToPayBinding
import pe.quadeto.gestiona.common.databinding.ItemSummarySpecificDescriptionWayToPayBinding
import pe.quadeto.gestiona.common.ktx.formatSolesPositive
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.model.SummaryPay

/**
 * The lint suppression covers update, which redraws all rows instead of reporting item-level
 * changes.
 */
@SuppressLint("NotifyDataSetChanged")
class RvSummarySummaryPayAdapter(
    private var listSummaryPay: MutableList<SummaryPay>
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return listSummaryPay.size
    }

    /**
     * An entry whose type is none of the four known strings throws here, so every entry given to
     * the constructor or to update must carry one of them.
     */
    override fun getItemViewType(position: Int): Int {
        val itemName = listSummaryPay[position].type
        return when(itemName){
            "ITEM_DEFAULT_WAY_TO_PAY" -> VIEW_DEFAULT_WAY_TO_PAY
            "ITEM_DESCRIPTION_WAY_TO_PAY" -> VIEW_DESCRIPTION_WAY_TO_PAY
            "ITEM_SPECIFIC_DESCRIPTION_WAY_TO_PAY" -> VIEW_SPECIFIC_DESCRIPTION_WAY_TO_PAY
            "ITEM_MULTIPLE_WAY_TO_PAY" -> VIEW_MULTIPLE_WAY_TO_PAY
            else -> throw IllegalArgumentException("Not a valid ItemViewType for RvSummarySummaryPayAdapter")
        }
    }

    /**
     * The holder was created in onCreateViewHolder from getItemViewType for this same position, so
     * each entry reaches the holder built for its type. Only the multiple holder also needs the
     * position, to tell whether it is the first row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = listSummaryPay[position]
        when(holder){
            is DefaultWayToPayViewHolder -> holder.bind(item)
            is DescriptionWayToPayViewHolder -> holder.bind(item)
            is SpecificDescriptionWayToPayViewHolder -> holder.bind(item)
            is MultipleWayToPayViewHolder -> holder.bind(item, position)
        }
    }

    /**
     * Each branch inflates with attachToParent false, because RecyclerView attaches the row
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            VIEW_DEFAULT_WAY_TO_PAY -> {
                val binding = ItemSummaryDefaultWayToPayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DefaultWayToPayViewHolder(binding)
            }
            VIEW_DESCRIPTION_WAY_TO_PAY -> {
                val binding = ItemSummaryDescriptionWayToPayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DescriptionWayToPayViewHolder(binding)
            }
            VIEW_SPECIFIC_DESCRIPTION_WAY_TO_PAY -> {
                val binding = ItemSummarySpecificDescriptionWayToPayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SpecificDescriptionWayToPayViewHolder(binding)
            }
            VIEW_MULTIPLE_WAY_TO_PAY -> {
                val binding = ItemSummaryMultipleWayToPayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MultipleWayToPayViewHolder(binding)
            }
            else -> {
                throw IllegalArgumentException("not a valid ViewType for RvSummarySummaryPayAdapter, should be VIEW_DEFAULT_WAY_TO_PAY or VIEW_DESCRIPTION_WAY_TO_PAY or VIEW_MULTIPLE_WAY_TO_PAY")
            }
        }
    }

    /**
     * This mutates the list the adapter holds, which is the same object passed to the constructor,
     * so the caller's list changes too. Every row is then rebound.
     */
    fun update(data: List<SummaryPay>) {
        listSummaryPay.clear()
        listSummaryPay.addAll(data)
        notifyDataSetChanged()
    }

    inner class DefaultWayToPayViewHolder(
        private val binding: ItemSummaryDefaultWayToPayBinding
    ): RecyclerView.ViewHolder(binding.root){
        fun bind(summaryPay: SummaryPay){
            // A null or blank name is shown as "-".
            binding.tvWayToPay.text = if (summaryPay.name.isNullOrBlank()) "-" else summaryPay.name
        }
    }

    inner class DescriptionWayToPayViewHolder(
        private val binding: ItemSummaryDescriptionWayToPayBinding
    ): RecyclerView.ViewHolder(binding.root){
        fun bind(summaryPay: SummaryPay){
            binding.apply {
                tvWayToPay.text = if (summaryPay.name.isNullOrBlank()) "-" else summaryPay.name
                // titleId is passed to getString as a resource id. If descriptionSummaryPay or
                // titleId is null, let is skipped and the null result falls through to the "-"
                // fallback.
                tvTitleDescription.text = summaryPay.descriptionSummaryPay?.titleId?.let {
                    itemView.context.getString(it)
                }.ifNullOrBlank { "-" }
                tvDescription.text = summaryPay.descriptionSummaryPay?.description.orEmpty().let {
                    if (it.isNullOrBlank()) "-" else it
                }
            }
        }
    }

    /**
     * Shows the way-to-pay heading only when bound at adapter position 0. Below it come one or two
     * title/value pairs, chosen by the nested descriptionSummaryPay.type.
     */
    inner class MultipleWayToPayViewHolder(
        private val binding: ItemSummaryMultipleWayToPayBinding
    ): RecyclerView.ViewHolder(binding.root){
        fun bind(summaryPay: SummaryPay, position: Int){
            binding.apply {
                /** implement for tvWayToPay **/
                if (position == 0){
                    tvTitleWayToPay.visible()
                    tvWayToPay.visible()
                    tvWayToPay.text = if (summaryPay.name.isNullOrBlank()) "-" else summaryPay.name
                } else {
                    // The views must be hidden here, not just left alone, because holders are
                    // recycled. Otherwise a holder first bound at position 0 would keep showing
                    // its heading at a later position.
                    tvTitleWayToPay.gone()
                    tvWayToPay.gone()
                }

                /** implement for first and second Description **/
                tvTitleFirstDescription.gone()
                // All four description views are reset to gone before the type checks, so a
                // recycled holder never shows a pair left over from an earlier entry. If the
                // nested type is null or matches neither string, all four stay hidden.
                tvFirstDescription.gone()
                tvTitleSecondDescription.gone()
                tvSecondDescription.gone()

                // For the default nested type there is one pair: the nested name as the title and
                // payWith formatted as the value.
                if (summaryPay.descriptionSummaryPay?.type == "ITEM_DEFAULT_WAY_TO_PAY"){
                    tvTitleFirstDescription.visible()
                    tvFirstDescription.visible()

                    tvTitleFirstDescription.text = if (summaryPay.descriptionSummaryPay?.name.isNullOrBlank())
                        "-"
                    else
                        summaryPay.descriptionSummaryPay?.name

                    tvFirstDescription.text = itemView.context.formatSolesPositive(
                        summaryPay.descriptionSummaryPay?.payWith.orZeroDouble()
                    )
                }

                // For the description nested type there is the same first pair plus a second pair,
                // built from titleId and description.
                if (summaryPay.descriptionSummaryPay?.type == "ITEM_DESCRIPTION_WAY_TO_PAY"){
                    tvTitleFirstDescription.visible()
                    tvFirstDescription.visible()
                    tvTitleSecondDescription.visible()
                    tvSecondDescription.visible()

                    tvTitleFirstDescription.text = if (summaryPay.descriptionSummaryPay?.name.isNullOrBlank())
                        "-"
                    else
                        summaryPay.descriptionSummaryPay?.name

                    tvFirstDescription.text = itemView.context.formatSolesPositive(
                        summaryPay.descriptionSummaryPay?.payWith.orZeroDouble()
                    )

                    // A null descriptionSummaryPay or titleId skips getString and yields null,
                    // which the second let turns into "-".
                    tvTitleSecondDescription.text = summaryPay.descriptionSummaryPay?.titleId?.let {
                        itemView.context.getString(it)
                    }.let {
                        if (it.isNullOrBlank()) "-" else it
                    }

                    tvSecondDescription.text = if (summaryPay.descriptionSummaryPay?.description.isNullOrBlank())
                        "-"
                    else
                        summaryPay.descriptionSummaryPay?.description
                }
            }
        }
    }

    /**
     * Shows the way-to-pay name plus two title/value pairs. The first is a resource title with a
     * free-text description, and the second is another resource title with the formatted amount.
     */
    inner class SpecificDescriptionWayToPayViewHolder(
        private val binding: ItemSummarySpecificDescriptionWayToPayBinding
    ): RecyclerView.ViewHolder(binding.root){
        fun bind(summaryPay: SummaryPay){
            binding.apply {
                /** implement for tvWayToPay **/
                tvWayToPay.text = if (summaryPay.name.isNullOrBlank()) "-" else summaryPay.name
                /** implement for tvDescription **/
                tvTitleDescription.text = summaryPay.descriptionSummaryPay?.titleId?.let {
                    itemView.context.getString(it)
                }.ifNullOrBlank { "-" }
                tvDescription.text = summaryPay.descriptionSummaryPay?.description.orEmpty().let {
                    if (it.isNullOrBlank()) "-" else it
                }
                /** implement for tvOtherDescription **/
                tvTitleOtherDescription.text = summaryPay.descriptionSummaryPay?.otherTitleId?.let {
                    itemView.context.getString(it)
                }.ifNullOrBlank { "-" }
                // A missing amount goes through orZeroDouble before formatting. The trailing check
                // only replaces a blank formatter result with "-".
                tvOtherDescription.text = itemView.context.formatSolesPositive(
                    summaryPay.descriptionSummaryPay?.amount.orZeroDouble()
                ).orEmpty().let {
                    if (it.isNullOrBlank()) "-" else it
                }
            }
        }
    }

    /**
     * These view-type ids only need to differ from each other, and getItemViewType and
     * onCreateViewHolder must use the same ones.
     */
    companion object {
        private const val VIEW_DEFAULT_WAY_TO_PAY = 271
        private const val VIEW_DESCRIPTION_WAY_TO_PAY = 272
        private const val VIEW_SPECIFIC_DESCRIPTION_WAY_TO_PAY = 273
        private const val VIEW_MULTIPLE_WAY_TO_PAY = 274
    }

}
