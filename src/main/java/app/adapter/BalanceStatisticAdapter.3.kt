package app.adapter

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.creditnote.product.CreditNoteTypeHolder
import app.creditnote.product.CreditNoteTypeSecondHolder
import app.creditnote.product.CreditNoteTypeThirdHolder
import format.AmountFormatter
import app.holders.ItemBindingHolder
import app.adapter2.MultiTypeAdapter
import notebook.ButtonItemHolder
import app.ui.click.ItemHolder
import app.ui.click.ListItemHolder
import app.ui.click.PairItemHolder
import app.ui.click.PlaceholderTextProvider
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.RoleEnum
import pe.quadeto.gestiona.common.ktx.changeBackground
import pe.quadeto.gestiona.common.ktx.changeColor
import pe.quadeto.gestiona.common.ktx.changeImageDrawable
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.removeUnderLineText
import pe.quadeto.gestiona.common.ktx.toVisibility
import pe.quadeto.gestiona.common.ktx.underLineText
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.ktx.divideUnitPrecision
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.formatSolesPositive
import pe.quadeto.gestiona.common.ktx.formatDateV2
import pe.quadeto.gestiona.common.ktx.formatDateV4
import pe.quadeto.gestiona.common.ktx.getSpannedText
import pe.quadeto.gestiona.common.ktx.getTextPurchaseDocumentTypeByName
import pe.quadeto.gestiona.common.ktx.getTextWayPayEnumByName
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.model.CreditTypeOperation
import pe.quadeto.gestiona.common.model.DataStoreUserInformation
import pe.quadeto.gestiona.common.model.DetailGarvoNex
import pe.quadeto.gestiona.common.model.Plan
import plan.PlanHolder
import app.base2.k_2

// Binds credit operation types, notebook purchases, plans and user roles to their holders.
class BalanceStatisticAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds rows of mixed types. Each bind method casts items[position] to the one type it
     * handles, so a row bound by the wrong method, or a null entry, throws ClassCastException.
     */
    @JvmField
    var items: List<Any?> = emptyList()

    /**
     * Expects a DetailGarvoNex at this position. It sets up whichever of the four holder
     * kinds it gets, and any other holder is left untouched.
     */
    private fun bindPurchaseItem(holder: RecyclerView.ViewHolder, position: Int) {
        val detail = items[position] as DetailGarvoNex
        when (holder) {
            is PairItemHolder -> holder.binding.apply {
                // Holders are recycled, so every bind first applies the opened look. The closed
                // branch below then overrides it, so no state leaks from a previous row.
                layoutBottom.visible()
                layoutTop.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                imgArrowTop.changeImageDrawable(R.drawable.ic_arrow_up3)
                lblNoteTotal.changeColor(R.color.colorPrimaryDark)
                if (detail.isOpened) {
                    detail.purchase?.apply {
                        // Each label/value pair is shown only when its field is non-blank.
                        // Otherwise both are hidden, so the row never shows a label with no value.
                        if (!voucherType.isNullOrBlank()) {
                            textViewVoucherType.visible()
                            textVoucherType.visible()
                            textVoucherType.text =
                                holder.itemView.context.getTextPurchaseDocumentTypeByName(voucherType)
                            textVoucherType.underLineText()
                        } else {
                            textViewVoucherType.gone()
                            textVoucherType.gone()
                            // The underline is cleared too, because a recycled view may still
                            // carry it from an earlier row that had a voucher type.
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

                        if (!emittedAt.isNullOrBlank()) {
                            textViewNoteDate.visible()
                            textNoteDate.visible()
                            // If formatDateV4 gives null or blank for this value, the emitted-date
                            // placeholder is shown instead.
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

                        // wayPay is read through a nullable purchasePay, so a missing payment
                        // hides the pair just as a blank way of paying does.
                        if (!purchasePay?.wayPay.isNullOrBlank()) {
                            textViewNoteType.visible()
                            textNoteType.visible()
                            textNoteType.text = holder.itemView.context.getTextWayPayEnumByName(purchasePay?.wayPay)
                        } else {
                            textViewNoteType.gone()
                            textNoteType.gone()
                        }

                        // The stored amount is scaled by divideUnitPrecision before formatting.
                        txtNoteTotal.text = AmountFormatter.formatAmount(
                            holder.itemView,
                            "getContext(...)",
                            amount.divideUnitPrecision()
                        )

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
                        // The row is opened but has no purchase, so the bottom is hidden and the
                        // arrow and colour show the collapsed look. The background keeps the
                        // opened style set above.
                        layoutBottom.gone()
                        lblNoteTotal.changeColor(R.color.colorPrimaryDark60)
                        imgArrowTop.changeImageDrawable(R.drawable.ic_arrow_down3)
                    }
                } else {
                    layoutBottom.gone()
                    imgArrowTop.changeImageDrawable(R.drawable.ic_arrow_down3)
                    layoutTop.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                    lblNoteTotal.changeColor(R.color.colorPrimaryDark60)
                }
            }

            is ItemHolder -> holder.binding.apply {
                // The title shows the purchase creation date. When there is no purchase,
                // formatDateV2 receives null.
                val purchaseData = detail.purchase
                txtTitle.text =
                    holder.itemView.context.formatDateV2(purchaseData?.createdAt)
                (layoutTop as ConstraintLayout).setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                (imgArrowTop as AppCompatImageView).changeImageDrawable(R.drawable.ic_arrow_up3)
                (layoutBottom as LinearLayout).visible()
                // The opened look is applied first, and this check only switches to the closed
                // look, as in the other holders.
                if (detail.isOpened) {
                    (txtNoteTotal as AppCompatTextView).changeColor(R.color.colorPrimaryDark)
                } else {
                    (layoutBottom as LinearLayout).gone()
                    (layoutTop as ConstraintLayout).setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                    (txtNoteTotal as AppCompatTextView).changeColor(R.color.colorPrimaryDark60)
                    (imgArrowTop as AppCompatImageView).changeImageDrawable(R.drawable.ic_arrow_down3)
                }
            }

            is ButtonItemHolder -> holder.binding.apply {
                val purchaseData = detail.purchase
                // apply returns its non-null receiver, so the run branch executes only when
                // createdAt is null, and it hides the label.
                purchaseData?.createdAt?.apply {
                    (txtTotalLabel as AppCompatTextView).visible()
                    (txtTotalLabel as AppCompatTextView).text = holder.itemView.context.formatDateV2(this)
                } ?: run {
                    (txtTotalLabel as AppCompatTextView).gone()
                }
                // A null or blank payment comment falls back to the comment placeholder.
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
                val listPurchaseProduct = detail.listPurchaseProduct
                layoutListItem.visible()
                layoutTitleProducts.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                imgTitleListProducts.changeImageDrawable(R.drawable.ic_arrow_up3)
                lblProducts.changeColor(R.color.colorPrimaryDark)
                if (detail.isOpened) {
                    // When the product list is null, the nested list is not rebuilt and keeps
                    // whatever it last held.
                    if (listPurchaseProduct != null) {
                        val manager = LinearLayoutManager(
                            list.context,
                            LinearLayoutManager.VERTICAL,
                            false
                        )
                        // Lets the whole nested list be prefetched in one pass. For example, 4
                        // products gives a prefetch count of 4.
                        manager.initialPrefetchItemCount = listPurchaseProduct.size
                        val productAdapter = MultiTypeAdapter(11)
                        productAdapter.items = ArrayList()
                        list.layoutManager = manager
                        list.adapter = productAdapter
                        // toMutableList copies the list, so later changes to
                        // detail.listPurchaseProduct appear only after the next bind.
                        productAdapter.items = listPurchaseProduct.toMutableList()
                        productAdapter.notifyDataSetChanged()
                        // Sharing the holder's pool lets the nested lists of different rows reuse
                        // each other's views.
                        list.setRecycledViewPool(holder.listRecycledPool)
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
     * Expects a PlanHolder and a Plan at this position; any other pairing throws on the cast.
     */
    private fun bindPlanItem(holder: RecyclerView.ViewHolder, position: Int) {
        val currentHolder = (holder as PlanHolder)
        currentHolder.binding.apply {
            (items[position] as Plan).run {
                // A null part becomes empty text. For example, name "Pro" with period null shows
                // "Pro - ".
                txtSuscriptorType.text = "${name ?: ""} - ${period ?: ""}"
                txtNoOffer.visibility = isHasOfferValue.toVisibility()
                txtCost.text =
                    currentHolder.itemView.context.getString(
                        R.string.txt_cost_double_point,
                        currentHolder.itemView.context.formatSolesPositive(currentPrice.divideUnitPrecisionS2())
                    ).getSpannedText()
                // Both the icon and the background are set in each branch, so a recycled holder
                // never keeps the other state.
                if (isSelected) {
                    iconCheck.changeImageDrawable(R.drawable.ic_checked_9)
                    layoutCheck.changeBackground(R.drawable.background_red_three_border_red_two_total_r8)
                } else {
                    iconCheck.changeImageDrawable(R.drawable.ic_unchecked_9)
                    layoutCheck.changeBackground(R.drawable.background_white_border_white_total_r8)
                }
            }
        }
    }

    /**
     * The three holder kinds differ only in colours. Any other holder is ignored.
     */
    private fun bindCreditTypeItem(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CreditNoteTypeHolder) {
            holder.binding.apply {
                (items[position] as CreditTypeOperation).run {
                    // The button shows a 1-based position. For example, position 0 shows "1".
                    btnAddNote.text = (position + 1).toString()
                    if (isSelected) {
                        secondaryLayout.changeBackground(R.drawable.background_red_six_border_primary_r6)
                        // A selected type is fully opaque, and an unselected one is dimmed to half
                        // alpha.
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
     * Expects an ItemBindingHolder and a DataStoreUserInformation at this position; otherwise the
     * cast throws.
     */
    private fun bindUserItem(holder: RecyclerView.ViewHolder, position: Int) {
        val currentHolder = (holder as ItemBindingHolder)
        currentHolder.binding.apply {
            (items[position] as DataStoreUserInformation).run {
                // The role name goes through formatV1 here, and each alias goes through formatV1
                // below, so both sides are in the same form before k_2.f0 is applied.
                val roleName = name.formatV1()
                // The title shows the formatted name, capitalized.
                val text1 = roleName.capitalized()
                txtTitle.text = text1

                val drawableId =
                    when {
                        // Branches are tried in order and the first one that holds picks the icon.
                        // A name matching no role gets ic_question.
                        k_2.f0(roleName, RoleEnum.ADMIN.alias.formatV1()) -> R.drawable.ic_administrator
                        k_2.f0(roleName, RoleEnum.SELLER.alias.formatV1()) -> R.drawable.ic_seller
                        k_2.f0(roleName, RoleEnum.ACCOUNTANT.alias.formatV1()) -> R.drawable.ic_accountant
                        else -> R.drawable.ic_question
                    }
                (txtNoteTotal as AppCompatImageView).changeImageDrawable(drawableId)
                // Selection sets the check icon, the border and the profile frame together, so a
                // recycled row is always fully reset.
                if (isSelected) {
                    (layoutBottom as AppCompatImageView).changeImageDrawable(R.drawable.ic_checked_2)
                    (layoutTop as ConstraintLayout).changeBackground(R.drawable.background_white_border_primary_total_r8)
                    (imgArrowTop as AppCompatImageView).changeImageDrawable(R.drawable.ic_border_profile_checked)
                } else {
                    (layoutBottom as AppCompatImageView).changeImageDrawable(R.drawable.ic_unchecked_4)
                    (layoutTop as ConstraintLayout).changeBackground(R.drawable.background_white_border_white_total_r8)
                    (imgArrowTop as AppCompatImageView).changeImageDrawable(R.drawable.ic_border_profile)
                }
            }
        }
    }

}
