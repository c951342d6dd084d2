package app.adapter3

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding4.DetailItemBinding
import dates.DateComparison
import format.ViewAmountFormatter
import register2.RegisterHolder
import java.util.Calendar
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.capitalizeAllWords
import pe.quadeto.gestiona.common.ktx.getStatusConverted
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.changeBackground
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.removeStrikeThrough
import pe.quadeto.gestiona.common.ktx.strikeThrough
import pe.quadeto.gestiona.common.ktx.toVisibility
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.GroupByCreditNote
import pe.quadeto.gestiona.common.model.GroupByInvoicingQuote
import pe.quadeto.gestiona.common.model.GroupByTelneRel
import pe.quadeto.gestiona.common.model.GroupByRegister
import pe.quadeto.gestiona.common.model.GroupBySolsaRex
import pe.quadeto.gestiona.common.model.GroupByVoucher
import pe.quadeto.gestiona.common.model.Register
import pe.quadeto.gestiona.common.model.SummaryTelneRel
import pe.quadeto.gestiona.common.model.SummarySolsaRex
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.viewHolder.ItemMessageErrorViewHolder

/**
 * Renders one of several detail lists, chosen by viewType. When expanded, most lists get one extra
 * trailing row past the end of items, shown as ITEM_MORE.
 */
class XDetailAdapter(
    val viewType: Int, var items: ArrayList<Any>,
    val editable: Boolean,
    var expanded: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * View-type ids returned from getItemViewType. They must stay distinct from each other,
     * because RecyclerView picks view holders by these values.
     */
    companion object {
        private const val ITEM_REGISTER = 123
        private const val ITEM_QUOTE = 109
        private const val ITEM_SUMMARY = 112
        private const val ITEM_CLIENT = 110
        private const val ITEM_PRODUCTS = 111
        private const val ITEM_VOUCHER = 101
        private const val ITEM_CREDIT_NOTE = 116
        private const val ITEM_MESSAGE_ERROR = 2
        private const val ITEM_GROUP_REMISSION_GUIDE = 133
        private const val ITEM_REMISSION_GUIDE = 134
        private const val ITEM_ADDRESSEE = 135
        private const val ITEM_TRANSFER = 136
        private const val ITEM_TRANSPORT = 137
        private const val ITEM_GROSS_WEIGHT = 138
        private const val ITEM_REMISSION_GUIDES = 115
        private const val ITEM_ORDER_DELIVERY = 119
        /**
         * Used only for the extra row at position == items.size. For example, with 4 items and
         * expanded true there are 5 rows, and row 4 is ITEM_MORE.
         */
        private const val ITEM_MORE = 500
    }


    /**
     * Positions past the last item can only be the trailing ITEM_MORE row, so those branches check
     * the bound before casting items[position].
     */
    override fun getItemViewType(position: Int): Int {
        return when (viewType) {
            0 -> {
                if (position < items.size) ITEM_REGISTER else ITEM_MORE
            }

            1 -> {
                if (position < items.size) {
                    // Error rows are recognised by the sentinel id "ITEM_MESSAGE_ERROR" rather
                    // than by their class, so every list can carry them.
                    if ((items[position] as GroupByInvoicingQuote).id == "ITEM_MESSAGE_ERROR")
                        ITEM_MESSAGE_ERROR
                    else
                        ITEM_QUOTE
                } else {
                    ITEM_MORE
                }
            }

            2 -> {
                if (position < items.size) {
                    if ((items[position] as GroupByTelneRel).id == "ITEM_MESSAGE_ERROR")
                        ITEM_MESSAGE_ERROR
                    else
                        ITEM_QUOTE
                } else {
                    ITEM_MORE
                }
            }

            3 -> {
                // Lists 3 and 7 never add a trailing row, so no bound check is made here. An id
                // outside the listed ones throws IllegalArgumentException.
                when ((items[position] as SummaryTelneRel).id) {
                    "ITEM_SUMMARY" -> ITEM_SUMMARY
                    "ITEM_QUOTE" -> ITEM_QUOTE
                    "ITEM_CLIENT" -> ITEM_CLIENT
                    "ITEM_PRODUCTS" -> ITEM_PRODUCTS
                    else -> throw IllegalArgumentException("Not a valid ItemViewType for RvTelneRelDetailAdapter")
                }
            }

            4 -> {
                if (position < items.size) ITEM_REGISTER else ITEM_MORE
            }

            5 -> {
                if (position < items.size) {
                    if ((items[position] as GroupByVoucher).id == "ITEM_MESSAGE_ERROR")
                        ITEM_MESSAGE_ERROR
                    else
                        ITEM_VOUCHER
                } else {
                    ITEM_MORE
                }
            }

            6 -> {
                if (position < items.size) {
                    if ((items[position] as GroupBySolsaRex).id == "ITEM_MESSAGE_ERROR")
                        ITEM_MESSAGE_ERROR
                    else
                        ITEM_GROUP_REMISSION_GUIDE
                } else {
                    ITEM_MORE
                }
            }

            7 -> {
                when ((items[position] as SummarySolsaRex).id) {
                    "ITEM_TRANSFER" -> ITEM_TRANSFER
                    "ITEM_REMISSION_GUIDE" -> ITEM_REMISSION_GUIDE
                    "ITEM_GROSS_WEIGHT" -> ITEM_GROSS_WEIGHT
                    "ITEM_ADDRESSEE" -> ITEM_ADDRESSEE
                    "ITEM_TRANSPORT" -> ITEM_TRANSPORT
                    "ITEM_PRODUCTS" -> ITEM_PRODUCTS
                    "ITEM_REMISSION_GUIDES" -> ITEM_REMISSION_GUIDES
                    else -> throw IllegalArgumentException("Not a valid ItemViewType for RvSolsaRexDetailAdapter")
                }
            }

            8 -> {
                if (position < items.size) {
                    if ((items[position] as GroupByRegister).id == "ITEM_MESSAGE_ERROR")
                        ITEM_MESSAGE_ERROR
                    else
                        ITEM_ORDER_DELIVERY
                } else {
                    ITEM_MORE
                }
            }

            else -> {
                if (position < items.size) {
                    if ((items[position] as GroupByCreditNote).id == "ITEM_MESSAGE_ERROR")
                        ITEM_MESSAGE_ERROR
                    else {
                        ITEM_CREDIT_NOTE
                    }
                } else {
                    ITEM_MORE
                }
            }
        }
    }

    private fun bindItem(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is RegisterHolder -> {
                // Throws if a GroupByRegister row has a null register.
                val register: Register = (items[position] as GroupByRegister).register!!
                val binding: DetailItemBinding = viewHolder.binding
                val ownerAdapter = viewHolder.ownerAdapter
                binding.viewEdit.visibility = ownerAdapter.editable.toVisibility()
                val code = register.code
                binding.textCode.text = if (!code.isNullOrBlank()) register.code else "-"
                val wayPay = register.detailPay?.wayPay.orEmpty()
                binding.textWayPay.text = if (!wayPay.isBlank()) wayPay else "-"
                val total = register.total.divideUnitPrecisionS2()
                binding.textTotal.text = ViewAmountFormatter.formatAmount(viewHolder.itemView, "getContext(...)", total)
                val clientName = register.client?.name?.capitalizeAllWords()
                binding.textClient.text = clientName.ifNullOrBlank { "-" }
                val util = CalendarUtil
                binding.textTime.text = util.formatTimeV1(register.createdAt)
                val millis = util.convertDateToMillisecondsV2(register.createdAt)
                // The date is compared against the neighbouring rows' createdAt to decide the day
                // grouping below.
                val date = util.convertMillisecondsToDateV6(millis)
                val calendar = util.convertMillisecondsToCalendarV2(millis)
                val textDate: TextView = binding.textDate
                // An unparseable createdAt leaves the header blank. The text is cleared explicitly
                // because a recycled view may still hold an older date.
                if (calendar != null) {
                    val context: Context = viewHolder.itemView.context
                    textDate.text = util.customizeDate(
                        context,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                    )
                } else {
                    textDate.text = ""
                }

                // The date header is shown only on the first row of each day, and the
                // background is rounded according to the row's place within that day's group.
                val list = ownerAdapter.items
                if (position < list.size) {
                    val container = binding.layoutContainer
                    // A single-row list is always its own group.
                    if (list.size == 1) {
                        textDate.visible()
                        container.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                    } else {
                        val previous = position - 1
                        // Position 0 has no previous row, so it falls to the final else branch and
                        // always starts a group.
                        if (previous >= 0 && previous < list.size) {
                            val previousRegister = (list[previous] as GroupByRegister).register
                            // Same day as the row above, so this row continues the group and must
                            // not repeat the date header.
                            if (DateComparison.isSameDate(util, previousRegister?.createdAt, date)) {
                                textDate.gone()
                                val next = position + 1
                                // There is no next row, so this row closes its group.
                                if (next >= 0 && next < list.size) {
                                    val nextRegister = (list[next] as GroupByRegister).register
                                    if (DateComparison.isSameDate(util, nextRegister?.createdAt, date)) {
                                        container.changeBackground(R.drawable.background_white_border_gray_three_top_sides_r0)
                                    } else {
                                        container.changeBackground(R.drawable.background_white_border_gray_three_bottom_r8)
                                    }
                                } else {
                                    container.changeBackground(R.drawable.background_white_border_gray_three_bottom_r8)
                                }
                            } else {
                                textDate.visible()
                                val next = position + 1
                                if (next >= 0 && next < list.size) {
                                    val nextRegister = (list[next] as GroupByRegister).register
                                    if (DateComparison.isSameDate(util, nextRegister?.createdAt, date)) {
                                        container.changeBackground(R.drawable.background_white_border_gray_three_top_r8)
                                    } else {
                                        container.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                                    }
                                } else {
                                    container.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                                }
                            }
                        } else {
                            textDate.visible()
                            val next = position + 1
                            if (next >= 0 && next < list.size) {
                                val nextRegister = (list[next] as GroupByRegister).register
                                if (DateComparison.isSameDate(util, nextRegister?.createdAt, date)) {
                                    container.changeBackground(R.drawable.background_white_border_gray_three_top_r8)
                                } else {
                                    container.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                                }
                            } else {
                                container.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                            }
                        }
                    }
                } else {
                    // There is no matching row in the owner's list, so no date header is shown.
                    textDate.gone()
                }

                // Both branches are needed because view holders are reused. Without the removal, a
                // row bound after a cancelled one would keep the strike-through.
                val canceledAt = register.canceledAt
                if (!canceledAt.isNullOrBlank()) {
                    binding.textCode.strikeThrough()
                    binding.textTime.strikeThrough()
                    binding.textTotal.strikeThrough()
                } else {
                    binding.textCode.removeStrikeThrough()
                    binding.textTime.removeStrikeThrough()
                    binding.textTotal.removeStrikeThrough()
                }
                val context: Context = viewHolder.itemView.context
                binding.textStatus.text = context.getStatusConverted(register.controlVoucher)
            }

            is ItemMessageErrorViewHolder -> {
                viewHolder.bind((items[position] as GroupByRegister).messageError)
            }
        }
    }

    /**
     * Lists 3 and 7 show exactly their items. Every other list adds one row when expanded, so
     * changing expanded changes this count.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> {
                return items.size + if (expanded) 1 else 0
            }

            1 -> {
                return items.size + if (expanded) 1 else 0
            }

            2 -> {
                return items.size + if (expanded) 1 else 0
            }

            3 -> {
                return items.size
            }

            4 -> {
                return items.size + if (expanded) 1 else 0
            }

            5 -> {
                return items.size + if (expanded) 1 else 0
            }

            6 -> {
                return items.size + if (expanded) 1 else 0
            }

            7 -> {
                return items.size
            }

            8 -> {
                return items.size + if (expanded) 1 else 0
            }

            else -> items.size + if (expanded) 1 else 0
        }
    }

    /**
     * Copies into the existing items list instead of replacing it. A full notifyDataSetChanged
     * also rebinds neighbouring rows, whose date headers and backgrounds depend on adjacent items.
     */
    fun setItems(list: List<Any>) {
        when (viewType) {
            0 -> {
                items.clear()
                items.addAll(list)
                notifyDataSetChanged()
            }

            else -> {
                items.clear()
                items.addAll(list)
                notifyDataSetChanged()
            }
        }
    }
}
