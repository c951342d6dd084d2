package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding2.TotalsBinding
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.databinding.ItemLoadMoreDefaultBinding
import pe.quadeto.gestiona.common.ktx.changeBackground
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.Voucher
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.viewHolder.LoadMoreDefaultViewHolder
import pe.quadeto.gestiona.R as UiR
import java.util.Calendar

/**
 * Row layout after updateVouchers: an information row first, then one row per voucher, then one
 * load-more row when hasLoadMore is true.
 */
class VoucherSelectAdapter(
    val vouchers: ArrayList<Voucher>,
    val listener: (Voucher, Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val VIEW_VOUCHER = 101
        private const val VIEW_INFORMATION = 139
        private const val LOAD_MORE_VIEW_TYPE = 500

        /**
         * getItemViewType recognises the information row by the id "ITEM_INFORMATION", and this
         * factory passes that same string.
         */
        fun createInformationVoucher(): Voucher {
            return Voucher.createVoucher("ITEM_INFORMATION")
        }
    }

    /**
     * When true, getItemCount reports one extra row past the list, and that row gets
     * LOAD_MORE_VIEW_TYPE.
     */
    var hasLoadMore = false

    /**
     * Mutates the list passed to the constructor, so the caller's list changes too. An empty input
     * still leaves one row, the information item.
     */
    fun updateVouchers(vouchers: List<Voucher>) {
        this.vouchers.clear()
        this.vouchers.add(createInformationVoucher())
        this.vouchers.addAll(vouchers)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return vouchers.size + if (hasLoadMore) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // A position at or past vouchers.size only occurs when hasLoadMore adds the trailing row.
        return if (position < vouchers.size) {
            if (vouchers[position].id == "ITEM_INFORMATION") VIEW_INFORMATION else VIEW_VOUCHER
        } else {
            LOAD_MORE_VIEW_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TotalsViewHolder -> {
                val voucher = vouchers[position]
                val binding = holder.binding
                val code = voucher.code
                // A null or blank code shows "-".
                binding.valueView.text = if (!code.isNullOrBlank()) voucher.code else "-"
                val clientName = voucher.client?.name
                binding.titleView.text = if (!clientName.isNullOrBlank()) voucher.client?.name ?: "-" else "-"
                val hour = CalendarUtil.formatTimeV1(voucher.createdAt)
                // Built as "hour - type". A null voucherType leaves nothing after the dash.
                val dateType = "$hour - ${voucher.voucherType.orEmpty()}"
                binding.footerView.text = dateType
                val createdAtInMillis = CalendarUtil.convertDateToMillisecondsV2(voucher.createdAt)
                val date = CalendarUtil.convertMillisecondsToDateV6(createdAtInMillis)
                // When the calendar cannot be derived, the subtitle is cleared so a recycled row
                // does not keep an older date.
                val dateForm = CalendarUtil.convertMillisecondsToCalendarV2(createdAtInMillis)

                binding.subtitleView.apply {
                    dateForm?.let { calendarTime ->
                        val year = calendarTime.get(Calendar.YEAR)
                        val month = calendarTime.get(Calendar.MONTH)
                        val day = calendarTime.get(Calendar.DAY_OF_MONTH)
                        text = CalendarUtil.customizeDate(holder.itemView.context, year, month, day)
                    } ?: run { text = "" }
                }
                // This adapter passes itself to TotalsViewHolder, so this is the same vouchers
                // list.
                val adapter = holder.listener
                if (position < adapter.vouchers.size) {
                    // A lone item gets the full rounded border and its date header.
                    if (adapter.vouchers.size == 1) {
                        binding.subtitleView.visible()
                        binding.contentLayout.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                    } else {
                        // Consecutive rows with the same convertMillisecondsToDateV6 value form
                        // one card. The previous row decides whether the date header shows, and
                        // the next row decides the border shape. For days A, A, A, B the
                        // backgrounds are top_r8, top_sides_r0, bottom_r8 and total_r8.
                        val inBeforePosition = position - 1
                        if (inBeforePosition in adapter.vouchers.indices) {
                            val dateFormBefore = CalendarUtil.convertMillisecondsToDateV6(
                                CalendarUtil.convertDateToMillisecondsV2(adapter.vouchers[inBeforePosition].createdAt)
                            )
                            // Same day as the previous row, so this row continues a group and
                            // hides the header.
                            if (date == dateFormBefore) {
                                binding.subtitleView.gone()
                                val inNearPosition = position + 1
                                if (inNearPosition in adapter.vouchers.indices) {
                                    val dateFormNear = CalendarUtil.convertMillisecondsToDateV6(
                                        CalendarUtil.convertDateToMillisecondsV2(adapter.vouchers[inNearPosition].createdAt)
                                    )
                                    // The group continues below, so this is a middle piece with
                                    // square corners.
                                    if (date == dateFormNear) {
                                        binding.contentLayout.changeBackground(R.drawable.background_white_border_gray_three_top_sides_r0)
                                    } else {
                                        binding.contentLayout.changeBackground(R.drawable.background_white_border_gray_three_bottom_r8)
                                    }
                                } else {
                                    binding.contentLayout.changeBackground(R.drawable.background_white_border_gray_three_bottom_r8)
                                }
                            } else {
                                // A different day from the previous row starts a new group, so the
                                // header shows.
                                binding.subtitleView.visible()
                                val inNearPosition = position + 1
                                if (inNearPosition in adapter.vouchers.indices) {
                                    val dateFormNear = CalendarUtil.convertMillisecondsToDateV6(
                                        CalendarUtil.convertDateToMillisecondsV2(adapter.vouchers[inNearPosition].createdAt)
                                    )
                                    // The next row shares the day, so only the top corners are
                                    // rounded.
                                    if (date == dateFormNear) {
                                        binding.contentLayout.changeBackground(R.drawable.background_white_border_gray_three_top_r8)
                                    } else {
                                        binding.contentLayout.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                                    }
                                } else {
                                    binding.contentLayout.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                                }
                            }
                        } else {
                            // There is no previous row, so this row always starts a group with its
                            // header.
                            binding.subtitleView.visible()
                            val inNearPosition = position + 1
                            if (inNearPosition in adapter.vouchers.indices) {
                                val dateFormNear = CalendarUtil.convertMillisecondsToDateV6(
                                    CalendarUtil.convertDateToMillisecondsV2(adapter.vouchers[inNearPosition].createdAt)
                                )
                                if (date == dateFormNear) {
                                    binding.contentLayout.changeBackground(R.drawable.background_white_border_gray_three_top_r8)
                                } else {
                                    binding.contentLayout.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                                }
                            } else {
                                binding.contentLayout.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                            }
                        }
                    }
                } else {
                    binding.subtitleView.gone()
                }
            }
            is EmptyViewHolder -> {
                // The information item has nothing to bind.
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            VIEW_VOUCHER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(UiR.layout.item_voucher_v2, parent, false)
                // Every required child must be present before the binding is built
                var id = UiR.id.clItemVoucher
                val contentLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                if (contentLayout != null) {
                    id = UiR.id.ivArrow
                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                        id = UiR.id.ivDollar
                        if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                            id = UiR.id.tvClientName
                            val titleView = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                            if (titleView != null) {
                                id = UiR.id.tvCode
                                val valueView = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                if (valueView != null) {
                                    id = UiR.id.tvDate
                                    val subtitleView = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                    if (subtitleView != null) {
                                        id = UiR.id.tvTimeAndVoucherType
                                        val footerView = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                        if (footerView != null) {
                                            // ivArrow and ivDollar are only checked for presence
                                            // and are not kept in the binding.
                                            val binding = TotalsBinding(
                                                view as LinearLayout,
                                                contentLayout,
                                                titleView,
                                                valueView,
                                                subtitleView,
                                                footerView,
                                                0
                                            )
                                            return TotalsViewHolder(this, binding)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            VIEW_INFORMATION -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(UiR.layout.item_information_select_voucher, parent, false)
                // Every required child must be present before the holder is built
                var id = UiR.id.clInformationMessage
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                    id = UiR.id.ivIcon
                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                        id = UiR.id.tvSubtitle
                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                            // The root must be a ConstraintLayout. Its children are only checked
                            // for presence.
                            return EmptyViewHolder(view as ConstraintLayout)
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            LOAD_MORE_VIEW_TYPE -> LoadMoreDefaultViewHolder(
                ItemLoadMoreDefaultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> {
                // Only the three view types returned by getItemViewType reach this method.
                throw IllegalArgumentException("not a valid ViewType for RvSelectVoucherAdapter, should be either VIEW_INFORMATION, VIEW_VOUCHER or LOAD_MORE_VIEW_TYPE")
            }
        }
    }
}
