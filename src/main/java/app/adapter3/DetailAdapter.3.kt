package app.adapter3

import app.adapter2.MultiTypeAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.adapter.RvSolsaRexAssociatedAdapter
import pe.quadeto.gestiona.common.ktx.changeColor
import pe.quadeto.gestiona.common.ktx.changeImageDrawable
import pe.quadeto.gestiona.common.ktx.doubleToString
import pe.quadeto.gestiona.common.ktx.formatDateV3
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.ktx.removeUnderLineText
import pe.quadeto.gestiona.common.ktx.toFormatText
import pe.quadeto.gestiona.common.ktx.underLineText
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.SolsaRex
import pe.quadeto.gestiona.common.model.SummarySolsaRex
import pe.quadeto.gestiona.common.util.CalendarUtil
import app.ui.adapter.ContactViewHolder
import app.ui.adapter.GuideListViewHolder
import app.ui.adapter.PaymentViewHolder
import app.ui.adapter.SolsaRexViewHolder
import viewholder.TransferDataViewHolder
import viewholder.TransportDataViewHolder
import app.ui.adapter.TypeSelectViewHolder

/**
 * Adapter for a detail screen whose rows are collapsible sections; bindGuideHolder binds every
 * section from a SummarySolsaRex item.
 */
class DetailAdapter(
    val type: Int,
    val editable: Boolean,
    val onItemLongClick: (SolsaRex) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Typed as Any, but bindGuideHolder casts each bound position to SummarySolsaRex, so any
     * other element there throws ClassCastException.
     */
    var items = arrayListOf<Any>()
    var expanded = false

    private fun bindGuideHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Precondition: the item at this position must be a SummarySolsaRex, or this cast
        // throws.
        val current = items[position] as SummarySolsaRex

        // Each branch first applies the expanded look, then reverts it when isOpened is false.
        // Holders are recycled, so every view a branch touches must be reset on each bind, or a
        // previous item's state stays visible.
        when (holder) {
            is TypeSelectViewHolder -> {
                val type = current.solsaRexType
                val binding = holder.binding
                binding.listLayout.visible()
                binding.contentLayout.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                binding.iconView.changeImageDrawable(R.drawable.ic_arrow_up3)
                binding.totalText.changeColor(R.color.colorPrimaryDark)
                if (current.isOpened) {
                    type?.run {
                        // Shadows the type's code with a "-" fallback; the check below uses
                        // this.code, so visibility follows the raw value, not the fallback.
                        val code = code.ifNullOrBlank { "-" }
                        val amount = code
                        binding.amountText.setText(amount)
                        if (!this.code.isNullOrBlank()) {
                            binding.labelText.visible()
                            binding.amountText.visible()
                        } else {
                            binding.labelText.gone()
                            binding.amountText.gone()
                        }
                        // A null createdAt hides both the status and subtitle texts.
                        createdAt
                            ?.let {
                                binding.subtitleText.text = holder.itemView.context.formatDateV3(createdAt)
                            }
                            ?:run {
                                binding.statusText.gone()
                                binding.subtitleText.gone()
                            }
                        val voucher = voucher
                        // A voucher with a blank code is handled like a missing voucher: the row
                        // is hidden and its text and styling reset, so a recycled view keeps no
                        // old code.
                        voucher?.run {
                            binding.detailText.visible()
                            binding.dateText.visible()
                            val code = voucher.code
                            if (code.isNullOrBlank()) {
                                binding.detailText.gone()
                                binding.dateText.gone()
                                binding.dateText.text = "-"
                                binding.dateText.changeColor(R.color.colorAccent)
                                binding.dateText.removeUnderLineText()
                            } else {
                                binding.dateText.text = voucher.code
                                // When the listener is editable, the code is styled as a link
                                // (accent colour, underline); otherwise it is plain dark text.
                                if (holder.listener.editable) {
                                    binding.dateText.changeColor(R.color.colorAccent)
                                    binding.dateText.underLineText()
                                } else {
                                    binding.dateText.changeColor(R.color.colorPrimaryDark)
                                    binding.dateText.removeUnderLineText()
                                }
                            }
                        } ?: run {
                            binding.detailText.gone()
                            binding.dateText.gone()
                            binding.dateText.changeColor(R.color.colorAccent)
                            binding.dateText.removeUnderLineText()
                        }
                    } ?: run {
                        // With no type, an opened section shows the collapsed arrow, hidden list
                        // and dimmed title.
                        binding.listLayout.gone()
                        binding.totalText.changeColor(R.color.colorPrimaryDark60)
                        binding.iconView.changeImageDrawable(R.drawable.ic_arrow_down3)
                    }
                } else {
                    binding.listLayout.gone()
                    binding.iconView.changeImageDrawable(R.drawable.ic_arrow_down3)
                    binding.contentLayout.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                    binding.totalText.changeColor(R.color.colorPrimaryDark60)
                }
            }
            is PaymentViewHolder -> {
                val addressee = current.addresseeData
                val binding = holder.binding
                binding.listLayout.visible()
                binding.contentLayout.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                binding.iconView.changeImageDrawable(R.drawable.ic_arrow_up3)
                binding.statusText.changeColor(R.color.colorPrimaryDark)
                if (current.isOpened) {
                    addressee?.run {
                        binding.dateText.text = name.ifNullOrBlank { "-" }
                        binding.amountText.text = phone.ifNullOrBlank { "-" }
                        binding.titleText.text = address.ifNullOrBlank { "-" }
                        // Document type and number are shown only when documentType is not blank;
                        // a blank number still shows "-".
                        if (!documentType.isNullOrBlank()) {
                            binding.detailText.visible()
                            binding.subtitleText.visible()
                            binding.detailText.text = documentType.ifNullOrBlank { "-" }
                            binding.subtitleText.text = documentNumber.ifNullOrBlank { "-" }
                        } else {
                            binding.detailText.gone()
                            binding.subtitleText.gone()
                            binding.detailText.text = "-"
                            binding.subtitleText.text = "-"
                        }
                    } ?: run {
                        binding.detailText.gone()
                        binding.subtitleText.gone()
                        binding.dateText.text = "-"
                        binding.amountText.text = "-"
                        binding.titleText.text = "-"
                        binding.detailText.text = "-"
                        binding.subtitleText.text = "-"
                    }
                } else {
                    binding.listLayout.gone()
                    binding.iconView.changeImageDrawable(R.drawable.ic_arrow_down3)
                    binding.contentLayout.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                    binding.statusText.changeColor(R.color.colorPrimaryDark60)
                }
            }
            is SolsaRexViewHolder -> {
                // A null list is treated as empty, so the prefetch count below becomes 0.
                val listRemissionGuides = current.listRemissionGuides ?: emptyList()
                val binding = holder.binding

                binding.tvTitleSolsaRex
                    .text = holder.itemView.context.getString(R.string.txt_reference_documents)

                binding.llBodySolsaRex.visible()
                binding.clSolsaRex
                    .setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                binding.ivArrow
                    .changeImageDrawable(R.drawable.ic_arrow_up3)
                binding.tvTitleSolsaRex
                    .changeColor(R.color.colorPrimaryDark)

                if (current.isOpened) {
                    val recycler = binding.rvRemissionGuides
                    // initialPrefetchItemCount lets RecyclerView prefetch this many nested rows
                    // when the parent prefetches this section.
                    val layoutManager = LinearLayoutManager(
                        binding.rvRemissionGuides.context, RecyclerView.VERTICAL, false
                            ).apply { initialPrefetchItemCount = listRemissionGuides.size }
                    // A new layout manager and adapter are built on every bind while opened. The
                    // adapter starts empty and is filled by update.
                    val solsaRexAdapter =
                        RvSolsaRexAssociatedAdapter(
                            arrayListOf(),
                            holder.listener.expanded,
                            holder.listener.onItemLongClick
                        )
                    recycler.layoutManager = layoutManager
                    recycler.adapter = solsaRexAdapter
                    solsaRexAdapter.update(listRemissionGuides.toMutableList())
                    // Nested lists are given holder.helper as their RecycledViewPool so their view
                    // holders can be reused.
                    recycler.setRecycledViewPool(holder.helper)
                } else {
                    binding.llBodySolsaRex.gone()
                    binding.clSolsaRex
                        .setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                    binding.tvTitleSolsaRex
                        .changeColor(R.color.colorPrimaryDark60)
                    binding.ivArrow
                        .changeImageDrawable(R.drawable.ic_arrow_down3)
                }
            }
            is TransferDataViewHolder -> {
                val transferData = current.transferData
                val binding = holder.binding
                binding.rowLayout.visible()
                binding.layout.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                binding.icon.changeImageDrawable(R.drawable.ic_arrow_up3)
                binding.titleText.changeColor(R.color.colorPrimaryDark)
                if (current.isOpened) {
                    transferData?.run {
                        binding.startDirectionText.text = startPointDirection.ifNullOrBlank { "-" }
                        startPointUbigeo?.run {
                            binding.startUbigeoText.apply {
                                visible()
                                text = toFormatText()
                            }
                        } ?: run {
                            binding.startUbigeoText.gone()
                        }

                        binding.endDirectionText.text = endPointDirection.ifNullOrBlank { "-" }
                        endPointUbigeo?.run {
                            binding.endUbigeoText.apply {
                                visible()
                                text = toFormatText()
                            }
                        } ?: run {
                            binding.endUbigeoText.gone()
                        }
                        // Because of the safe call, a null name sets null text instead of "-";
                        // only a blank name falls back. The same applies to the modality.
                        binding.reasonText.text = transferReasonName?.ifNullOrBlank { "-" }
                        binding.modalityText.text = transferModalityName?.ifNullOrBlank { "-" }

                        binding.vehicleIndicatorText.text = if (vehicleTransferIndicatorM1OrL) {
                            holder.itemView.context.resources.getString(R.string.btn_yes)
                        } else {
                            holder.itemView.context.resources.getString(R.string.btn_no)
                        }

                        // transferDate is converted to milliseconds and back to a Calendar; either
                        // step may yield null, which leaves the date text empty.
                        val calendar = CalendarUtil.convertMillisecondsToCalendarV2(
                            CalendarUtil.convertDateToMillisecondsV2(transferDate)
                        )
                        // Shadows the transferDate property with the formatted text.
                        val transferDate = calendar?.let {
                            val year = it[Calendar.YEAR]
                            // Calendar.MONTH is zero-based (March gives 2) and is passed to
                            // customizeDate3 as is.
                            val month = it[Calendar.MONTH]
                            val day = it[Calendar.DAY_OF_MONTH]
                            CalendarUtil.customizeDate3(holder.itemView.context, year, month, day) ?: ""
                        } ?: ""

                        binding.dateText.text = transferDate
                    } ?: run {
                        binding.startDirectionText.text = "-"
                        binding.endDirectionText.text = "-"
                        binding.reasonText.text = "-"
                        binding.modalityText.text = "-"
                        binding.dateText.text = "-"
                    }
                } else {
                    binding.rowLayout.gone()
                    binding.icon.changeImageDrawable(R.drawable.ic_arrow_down3)
                    binding.layout.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                    binding.titleText.changeColor(R.color.colorPrimaryDark60)
                }
            }
            is TransportDataViewHolder -> {
                val transportData = current.transportData
                val binding = holder.binding
                binding.bodyLayout.visible()
                binding.headerLayout.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                binding.arrowIcon.changeImageDrawable(R.drawable.ic_arrow_up3)
                binding.titleText.changeColor(R.color.colorPrimaryDark)
                if (current.isOpened) {
                    transportData?.run {
                        // Document type and number are hidden together when documentType is blank.
                        if (transportData.documentType.isNullOrBlank()) {
                            binding.documentTypeText.gone()
                            binding.documentNumberText.gone()
                            binding.documentTypeText.text = "-"
                            binding.documentNumberText.text = "-"
                        } else {
                            binding.documentTypeText.visible()
                            binding.documentNumberText.visible()
                            binding.documentTypeText.text =
                                documentType.ifNullOrBlank { "-" }
                            binding.documentNumberText.text =
                                documentNumber.ifNullOrBlank { "-" }
                        }

                        binding.nameText.text = name.ifNullOrBlank { "-" }
                        binding.licenceText.text = licenceDrive.ifNullOrBlank { "-" }
                        binding.plateText.text = licencePlate.ifNullOrBlank { "-" }
                        // A null maxWeightCharge counts as 0.0 and the unit code is uppercased.
                        // For example, 1500.0 with "kg" gives doubleToString(1500.0) followed by "
                        // KG". With no unit, the text ends in a space.
                        binding.weightText.text = run {
                            val maxWeightChargeMeasurement =
                                maxWeightChargeMeasurement?.code?.uppercase()
                            "${maxWeightCharge.orZeroDouble().doubleToString()} ${maxWeightChargeMeasurement.orEmpty()}"
                        }
                        // The MTC register and transfer authorization fields are shown only when
                        // optional is true.
                        if (optional) {
                            binding.optionalLayout.visible()
                            binding.registerNumberText.text =
                                registerNumberMTC.ifNullOrBlank { "-" }
                            binding.authorizationNumberText.text = transferAuthorizationNumber.ifNullOrBlank {
                                "-" }
                            binding.authorizationCodeText.text = transferAuthorizationCode.ifNullOrBlank {
                                "-" }
                        } else {
                            binding.optionalLayout.gone()
                        }
                    } ?: run {
                        binding.documentTypeText.gone()
                        binding.documentNumberText.gone()
                        binding.nameText.text = "-"
                        binding.licenceText.text = "-"
                        binding.plateText.text = "-"
                        binding.weightText.text = "-"
                        binding.optionalLayout.gone()
                    }
                } else {
                    binding.bodyLayout.gone()
                    binding.arrowIcon.changeImageDrawable(R.drawable.ic_arrow_down3)
                    binding.headerLayout.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                    binding.titleText.changeColor(R.color.colorPrimaryDark60)
                }
            }
            is GuideListViewHolder -> {
                // Unlike the other sections, this one ignores isOpened and always binds its list.
                val binding = holder.binding
                val list = current.listOrderProducts ?: emptyList()
                val layoutManager = LinearLayoutManager(binding.itemList.context, RecyclerView.VERTICAL, false)
                    .apply { initialPrefetchItemCount = list.size }

                // A new adapter and layout manager are created on every bind.
                val adapter = MultiTypeAdapter(10)
                val items = ArrayList<Any>()
                adapter.items = items
                binding.itemList.layoutManager = layoutManager
                binding.itemList.adapter = adapter
                // The list is filled after being handed to the adapter. notifyDataSetChanged then
                // tells the adapter its contents changed.
                items.clear()
                items.addAll(list)
                adapter.notifyDataSetChanged()

                // Shares holder.helper as the pool for the product rows.
                binding.itemList.setRecycledViewPool(holder.helper)
            }
            is ContactViewHolder -> {
                val grossWeight = current.grossWeight
                val measure = current.grossWeightMeasurement
                val measureName = measure?.name?.uppercase().orEmpty()
                // A null gross weight shows as 0.0 formatted by doubleToString. The unit name is
                // uppercased; with no unit, the text ends in a space.
                val threshold = grossWeight.orZeroDouble()
                val quantity = "${threshold.doubleToString()} $measureName"
                holder.binding.weightText.text = quantity
            }
        }
    }
}
