package app.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.creditnote.product.ClientCompleteHolder
import app.creditnote.product.LinkedQuotationHolder
import app.creditnote.product.ListingHolder
import app.creditnote.product.PaymentDirectHolder
import app.creditnote.product.PaymentQuoteHolder
import app.support.formatAmount
import app.support.setFormattedAmount
import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.NameStatusDocumentEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.StatusDebtEnum
import pe.quadeto.gestiona.common.adapter.RvSummaryDetailPayAdapter
import pe.quadeto.gestiona.common.ktx.changeBackground
import pe.quadeto.gestiona.common.ktx.changeColor
import pe.quadeto.gestiona.common.ktx.changeImageDrawable
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.formatDateV15
import pe.quadeto.gestiona.common.ktx.formatDateV2
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.ktx.getDocumentsTypeEnum
import pe.quadeto.gestiona.common.ktx.getProviderFactory
import pe.quadeto.gestiona.common.ktx.getStatusDocumentEnum
import pe.quadeto.gestiona.common.ktx.getStatusSunatEnum
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.removeUnderLineText
import pe.quadeto.gestiona.common.ktx.underLineText
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.SummaryCreditNote
import pe.quadeto.gestiona.common.model.SummaryDetailPay

/**
 * A RecyclerView adapter over credit note summary sections. It is also nested inside its own
 * ListingHolder rows.
 */
class BalanceStatisticAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    val viewType: Int

    var items: List<Any>

    // Binds one credit note section (voucher, client, payment, quote or listing) into its holder.
    private fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        // Every entry in items must be a SummaryCreditNote, because items is typed List<Any> and
        // this cast throws ClassCastException for any other element.
        val item = items[position] as SummaryCreditNote
        // Holders of any other type fall through the when and are left unbound.
        when (holder) {
            is LinkedQuotationHolder -> {
                val voucherType = item.voucherType
                with(holder.binding) {
                    tvTitleVoucherType.text = when(voucherType?.type) {
                        DocumentsTypeEnum.ELECTRONIC_TICKET.alias -> {
                            holder.itemView.context.resources.getString(R.string.txt_ticket_data)
                        }
                        DocumentsTypeEnum.ELECTRONIC_INVOICE.alias -> {
                            holder.itemView.context.resources.getString(R.string.txt_invoice_data)
                        }
                        else -> {
                            // For a type other than ticket or invoice, the raw type string is
                            // shown as the title. A null voucherType or type shows "-".
                            voucherType?.type ?: "-"
                        }
                    }
                    // The expanded styling is applied first and is then overridden by the
                    // collapsed branches. Holders are recycled, so every branch has to set the
                    // body, arrow, background and title colour again rather than rely on a fresh
                    // view.
                    llBodyVoucherType.visible()
                    clVoucherType.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                    ivArrow.changeImageDrawable(R.drawable.ic_arrow_up3)
                    tvTitleVoucherType.changeColor(R.color.colorPrimaryDark)
                    if (item.isOpened) {
                        voucherType?.let { voucherType ->
                            tvCorrelative.text = if (!voucherType.code.isNullOrBlank()) voucherType.code else "-"
                            tvInitialDate.text = holder.itemView.context.formatDateV2(voucherType.dateOfIssue)
                            val totalAmount = voucherType.total.divideUnitPrecisionS2()
                            tvTotal.text = formatAmount(holder.itemView.context,totalAmount)
                            // Both status views are made visible before the when, because a
                            // previous bind of this recycled holder may have hidden them.
                            tvTitleStatus.visible()
                            tvStatus.visible()
                            // The returned pair carries the status enum in first and the label in
                            // second. A null first drops to the run block below, and a status
                            // outside the listed cases hides the views in the else branch, so the
                            // status row only shows for known states.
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
                                    when (it) {
                                        NameStatusDocumentEnum.ACCEPTED -> {
                                            tvStatus.text = second
                                            tvStatus.changeColor(R.color.green_three)
                                            tvStatus.changeBackground(R.drawable.background_green_two_border_green_two_total_r6)
                                        }
                                        NameStatusDocumentEnum.ANNULLED -> {
                                            tvStatus.text = second
                                            tvStatus.changeColor(R.color.colorAccent)
                                            tvStatus.changeBackground(R.drawable.background_blue_two_border_blue_two_total_r6)
                                        }
                                        NameStatusDocumentEnum.REJECTED -> {
                                            tvStatus.text = second
                                            tvStatus.changeColor(R.color.red_three)
                                            tvStatus.changeBackground(R.drawable.background_red_two_border_red_two_total_r24)
                                        }
                                        // PENDIENT_SEND, PENDIENT_REGISTRY and
                                        // TICKET_PENDING_ANULATION share the same mustard style
                                        // and differ only in the label taken from second.
                                        NameStatusDocumentEnum.PENDIENT_SEND -> {
                                            tvStatus.text = second
                                            tvStatus.changeColor(R.color.mustard_five)
                                            tvStatus.changeBackground(R.drawable.background_mustard_one_border_mustard_one_total_r6)
                                        }
                                        NameStatusDocumentEnum.PENDIENT_REGISTRY -> {
                                            tvStatus.text = second
                                            tvStatus.changeColor(R.color.mustard_five)
                                            tvStatus.changeBackground(R.drawable.background_mustard_one_border_mustard_one_total_r6)
                                        }
                                        NameStatusDocumentEnum.TICKET_PENDING_ANULATION -> {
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
                            // A quotation takes precedence over a controlRegister, which is
                            // consulted only when quotation is null. A quotation with a blank code
                            // hides the row and does not fall back to controlRegister.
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
                        llBodyVoucherType.gone()
                        ivArrow.changeImageDrawable(R.drawable.ic_arrow_down3)
                        clVoucherType.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                        tvTitleVoucherType.changeColor(R.color.colorPrimaryDark60)
                    }
                }

            }
            is ClientCompleteHolder -> {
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
                            // A blank documentType hides both the document type and the number,
                            // even if a number is present.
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
                val initialPayment = item.initialPayment
                with(holder.binding) {
                    llBodyPaymentType.visible()
                    ivArrow.changeImageDrawable(R.drawable.ic_arrow_up3)
                    clPaymentType.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                    tvTitlePaymentType.changeColor(R.color.colorPrimaryDark)
                    // Without an initialPayment the section renders collapsed even when isOpened
                    // is true.
                    initialPayment?.let {
                        if (item.isOpened) {
                            tvPaymentMethod.text = holder.itemView.context.getString(R.string.txt_direct)
                            tvDate.text = holder.itemView.context.formatDateV2(it.date)
                            val amount = it.amount.divideUnitPrecisionS2()
                            tvAmount.setFormattedAmount(holder.itemView.context,amount)
                            val mDetail = it.detailPay
                            // A null detailPay gives an empty summary list, so the nested list
                            // binds with no rows instead of keeping old ones.
                            val mListSummaryPay = mDetail?.let { mDetailPay ->
                                SummaryDetailPay.getListSummaryPayFromDetailPay(amount, mDetailPay)
                            } ?: listOf()

                            rvSummaryDetailPay.run {
                                // A new layout manager and adapter are created on every bind.
                                // initialPrefetchItemCount matches the list size, so the nested
                                // list can prefetch all its rows in one pass.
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
                                // The data is pushed only after the adapter is attached, so the
                                // update reaches the RecyclerView that displays it.
                                recyclerAdapter.update(mListSummaryPay)
                                // The holder's shared pool lets nested lists in different rows
                                // reuse each other's item views.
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
                val initialPayment = item.initialPayment
                val listDebtInformation = item.listDebtInformation
                with(holder.binding) {
                    llBodyPaymentType.visible()
                    ivArrow.changeImageDrawable(R.drawable.ic_arrow_up3)
                    clPaymentType.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                    tvTitlePaymentType.changeColor(R.color.colorPrimaryDark)
                    // Same collapsed fallback as the direct payment: with no initialPayment the
                    // section shows no body.
                    initialPayment?.let {
                        if (item.isOpened) {
                            tvDate.text = holder.itemView.context.formatDateV2(it.date)
                            val amount = it.amount.divideUnitPrecisionS2()
                            tvInitialAmount.setFormattedAmount(holder.itemView.context,amount)
                            // Both sides go through formatV1, so the match does not depend on how
                            // the status string is formatted. A pending count of zero, including
                            // an empty list, shows the without-debt text.
                            val pendingCount = listDebtInformation
                                .count { it.status.formatV1() == StatusDebtEnum.PENDING.value.formatV1() }
                            if (pendingCount <= 0) {
                                tvQuoteStatus.text = holder.itemView.context.getString(R.string.txt_without_debt)
                            } else {
                                tvQuoteStatus.text = holder.itemView.context.getString(R.string.txt_with_debt)
                            }
                            // The underline is applied before the text is known, so "-" is
                            // underlined too.
                            tvLastQuoteDate.underLineText()
                            // Uses the date of the last entry in listDebtInformation. An empty
                            // list gives a null date, and a blank formatted result falls back to
                            // "-".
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
                with(holder.binding) {
                    // A null listCreditTypeOperations skips this block, and the nested list is not
                    // touched.
                    item.listCreditTypeOperations?.let {
                        itemList.run {
                            val layoutManager =
                                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                                    .apply {
                                        initialPrefetchItemCount = it.size
                                    }
                            val mItems = arrayListOf<Any>()
                            // The nested adapter starts with an empty list, and the real items are
                            // assigned below. Row clicks are forwarded to the holder's listener.
                            val recyclerAdapter = BalanceStatisticAdapter(
                                mItems,
                                holder.listener::onClick,
                                12
                            )
                            run {
                                this.layoutManager = layoutManager
                                // Fixed size is declared because the nested list's bounds are not
                                // expected to change with its adapter contents.
                                this.setHasFixedSize(true)
                                this.adapter = recyclerAdapter
                            }
                            // items is a plain var, so assigning it does not refresh anything. The
                            // notifyDataSetChanged call below is what redraws the rows.
                            recyclerAdapter.items = it
                            recyclerAdapter.notifyDataSetChanged()
                            this.setRecycledViewPool(holder.viewPool)
                        }
                    }
                }
            }
        }
    }
}
