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
import pe.quadeto.gestiona.common.model.DetailGarvoNex
import pe.quadeto.gestiona.common.model.LocalPayment
import pe.quadeto.gestiona.common.model.StoreUserInformation
import pe.quadeto.gestiona.common.model.SummaryCreditNote
import pe.quadeto.gestiona.common.model.TaxType
import pe.quadeto.gestiona.common.model.TermsContent
import pe.quadeto.gestiona.common.model.UserInformation
import pe.quadeto.gestiona.common.util.CalendarUtil

/**
 * Items are mixed types. Each bind method casts the item at its position to the type it expects,
 * so an item must match its holder's bind method or the cast throws.
 */
class BalanceStatisticAdapter(
    var items: ArrayList<Any>,
    val callback: ProfileSelectStoreHandler, val viewType: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        fun toggleInvoicingDelivery(
            adapter: BalanceStatisticAdapter,
            position: Int,
        ) {
            // Out-of-range positions are ignored. An item of another type at a valid position
            // throws on the cast.
            if (position >= 0 && position < adapter.items.size) {
                val product = (adapter.items[position] as DetailInvoicingDelivery)
                product.opened = !product.opened
                adapter.notifyItemChanged(position)
            }
        }

        fun toggleSummaryCreditNote(
            adapter: BalanceStatisticAdapter,
            position: Int,
        ) {
            if (position >= 0 && position < adapter.items.size) {
                val product = (adapter.items[position] as SummaryCreditNote)
                product.opened = !product.opened
                adapter.notifyItemChanged(position)
            }
        }

        fun toggleGarvoNex(
            adapter: BalanceStatisticAdapter,
            position: Int,
        ) {
            if (position >= 0 && position < adapter.items.size) {
                val garvoNex = (adapter.items[position] as DetailGarvoNex)
                garvoNex.opened = !garvoNex.opened
                adapter.notifyItemChanged(position)
            }
        }

        fun toggleStoreUserSelected(
            adapter: BalanceStatisticAdapter,
            position: Int,
        ) {
            if (position >= 0 && position < adapter.items.size) {
                val storeUserInformation = (adapter.items[position] as StoreUserInformation)
                storeUserInformation.selected = !storeUserInformation.selected
                adapter.notifyItemChanged(position)
                // The callback runs after the flag is flipped and the row is refreshed, so it
                // receives the new selection state.
                adapter.callback.invoke(adapter.items[position], position)
            }
        }
    }

    private fun bindLocalPayment(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val itemViewHolder = holder as LocalPaymentViewHolder
        val data = items[position] as LocalPayment
        val binding = itemViewHolder.binding
        binding.headerView.visible()
        val adapter = itemViewHolder.adapter
        // Row shape follows the holder's own adapter count, not this adapter's items. One row gets
        // full rounding and no header, the first gets top rounding, the last gets bottom rounding
        // and no header, and middle rows get square corners.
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
        // The label is 1-based, so position 0 shows as 1.
        binding.titleTextView.text =
            itemViewHolder.itemView.context.getString(R.string.txt_digit_number_quote_string_positive,
                (position + 1).formatNumber())
        binding.valueTextView.text =
            itemViewHolder.itemView.context.formatSolesPositive(data.amount.divideUnitPrecisionS2())
        val dateMilliseconds = data.dateMilliseconds
        binding.dateTextView.apply {
            if (dateMilliseconds != null) {
                val convertMilliseconds = CalendarUtil.convertMillisecondsToDateV9(data.dateMilliseconds)
                text = convertMilliseconds
            } else {
                text = "-"
            }
        }
    }

    private fun bindUserInformation(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val itemViewHolder = holder as ProductHolder
        val data = items[position] as UserInformation
        val binding = itemViewHolder.binding
        binding.nameText.text = data.fullName().ifNullOrBlank(BankAccountLabelProvider.DEFAULT_FULL_NAME)
        binding.dniText.text =
            "${itemViewHolder.itemView.context.getString(R.string.txt_dni_double_point)} ${data.dni}".trim()
                .ifBlank { "-" }
        binding.emailText.text =
            "${itemViewHolder.itemView.context.getString(R.string.txt_email_double_point)} ${data.email}"
                .trim()
                .ifBlank { "-" }
        binding.phoneText.text =
            "${itemViewHolder.itemView.context.getString(R.string.txt_phone_double_point)} ${data.phone}"
                .trim()
                .ifBlank { "-" }
    }

    private fun bindStoreUserInformation(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val itemViewHolder = holder as DocumentHolder
        val data = items[position] as StoreUserInformation
        val binding = itemViewHolder.binding

        // Each field falls back to its default when the store is null or the field is blank.
        binding.firstView.text = data.store?.nickname.ifNullOrBlank(BankAccountLabelProvider.DEFAULT_NICKNAME)
        binding.textThird.text = data.store?.name.ifNullOrBlank(BankAccountLabelProvider.DEFAULT_STORE_NAME)
        binding.textSecond.text =
            data.store?.address?.capitalized().ifNullOrBlank(BankAccountLabelProvider.DEFAULT_ADDRESS)
        binding.secondView.text =
            data.store?.ubigeo.getUbigeoConcat().ifBlank { "-" }

        val selectedUser = data.selected
        val nameTextView = binding.textFirst
        val imageView = binding.image
        // Both branches set the background and visibility, so a recycled row never keeps another
        // item's selection look.
        if (selectedUser) {
            imageView.changeBackground(R.drawable.background_circle_accent)
            nameTextView.visible()
        } else {
            imageView.changeBackground(R.drawable.background_circle_blue_two)
            nameTextView.gone()
        }
    }

    private fun bindTaxType(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The tax type renders differently by holder: a plain name for section rows, and a
        // selectable card for report rows.
        if (holder is SectionHolder) {
            val itemViewHolder = holder as SectionHolder
            val data = items[position] as TaxType
            val binding = itemViewHolder.binding
            binding.textView.text = data.name
        } else if (holder is ReportHolder) {
            val itemViewHolder = holder as ReportHolder
            val data = items[position] as TaxType
            val binding = itemViewHolder.binding
            binding.subtitleView.text =
                "${itemViewHolder.itemView.context.getString(R.string.txt_tax)} ${
                    data.name.trim().capitalized().ifBlank { "-" }
                }"
            binding.footerView.text = data.information
            binding.titleView.text = data.description
            val selected = data.selected
            val iconImageView = binding.iconView
            val constraintLayout = binding.panelLayout
            // Icon and border are set in both states so recycled cards show the current selection.
            if (selected) {
                iconImageView.setBackgroundResource(R.drawable.ic_checked_2)
                constraintLayout.changeBackground(R.drawable.background_white_border_primary_total_r8)
            } else {
                iconImageView.setBackgroundResource(R.drawable.ic_unchecked_4)
                constraintLayout.changeBackground(R.drawable.background_white_border_white_total_r8)
            }
        }
    }

    private fun bindTermsContent(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        if (holder is SimpleViewHolder) {
            val itemViewHolder = holder as SimpleViewHolder
            val data = items[position] as TermsContent
            val listDescription = data.listDescription
            val hasDescription = !listDescription.isNullOrEmpty()
            // The compact holder shows only the first paragraph's text. It shows "-" when the list
            // is null, empty, or its first text is blank.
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

            recyclerView.visible()
            // Expanded styling is applied first and then overwritten below when the item is
            // collapsed or has no paragraphs.
            parent.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
            arrowImage.changeImageDrawable(R.drawable.ic_arrow_up3)
            tvTitle.changeColor(R.color.colorPrimaryDark)
            tvTitle.text = data.menuTitle.ifBlank { "-" }
            // The expanded styling above stays only when the item is opened and has a paragraph
            // list. An opened item with a null list is drawn the same as a collapsed one. An
            // empty, non-null list stays expanded with no rows.
            if (data.opened) {
                val listDescription = data.listDescription
                if (listDescription != null) {
                    val context = recyclerView.context
                    // A new layout manager and adapter are built on every bind. The prefetch count
                    // is set to the full paragraph count so the nested list can prefetch every
                    // row.
                    val layoutManager = LinearLayoutManager(context)
                    layoutManager.initialPrefetchItemCount = listDescription.size
                    val adapter = RvParagraphsAdapter(data.menuTitle, ArrayList())
                    recyclerView.layoutManager = layoutManager
                    recyclerView.adapter = adapter
                    adapter.update(listDescription)
                    // Nested lists share the holder's pool, so paragraph views can be reused
                    // across terms rows.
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

}
