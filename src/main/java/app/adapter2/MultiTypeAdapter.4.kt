package app.adapter2

import android.widget.CheckBox

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.Calendar

import app.support.AppHelpers

import pe.quadeto.gestiona.common.DeliveryPlaceEnum
import pe.quadeto.gestiona.common.NotebookProfitTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.TaxEnum
import pe.quadeto.gestiona.common.ktx.capitalizeAllWords
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.ktx.changeBackground
import pe.quadeto.gestiona.common.ktx.changeColor
import pe.quadeto.gestiona.common.ktx.changeImageDrawable
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.disableCheckBox
import pe.quadeto.gestiona.common.ktx.divideS2
import pe.quadeto.gestiona.common.ktx.divideUnitPrecision
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.doubleToString
import pe.quadeto.gestiona.common.ktx.formatDateV14
import pe.quadeto.gestiona.common.ktx.formatNumber
import pe.quadeto.gestiona.common.ktx.formatSolesNegative
import pe.quadeto.gestiona.common.ktx.formatSolesPositive
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.ktx.getSpannedText
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.invisible
import pe.quadeto.gestiona.common.ktx.multiply
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.ktx.orZero
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.ktx.strikeThrough
import pe.quadeto.gestiona.common.ktx.stripTrailingZeros
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.CreditNoteProduct
import pe.quadeto.gestiona.common.model.GroupSalesDocument
import pe.quadeto.gestiona.common.model.GroupVoucherPayment
import pe.quadeto.gestiona.common.model.InvoicingDeliveryPendingProduct
import pe.quadeto.gestiona.common.model.InvoicingDeliveryProduct
import pe.quadeto.gestiona.common.model.InvoicingDeliveryProductCart
import pe.quadeto.gestiona.common.model.MoneyInformation
import pe.quadeto.gestiona.common.model.OrderProductoSelect
import pe.quadeto.gestiona.common.model.PasswordCondition
import pe.quadeto.gestiona.common.model.PurchaseProduct
import pe.quadeto.gestiona.common.model.SolsaRexProduct
import pe.quadeto.gestiona.common.model.SalesDocument
import pe.quadeto.gestiona.common.model.SummaryCreditNote
import pe.quadeto.gestiona.common.model.SummaryInvoicingDelivery
import pe.quadeto.gestiona.common.model.TermsContent
import pe.quadeto.gestiona.common.util.CalendarUtil

import app.support2.CommonHelpers

import app.invoicing.list.DashSupplier
import app.invoicing.list.InvoicingItemViewHolder
import app.invoicing.list.InvoicingItemActionViewHolder
import app.invoicing.list.PaymentViewHolder
import app.invoicing.list.ProductViewHolder
import app.invoicing.list.LineItemViewHolder
import app.invoicing.list.SelectionCheckListener

import app.creditnote.product.AmountHolder
import app.creditnote.product.CompactInfoHolder
import app.creditnote.product.DefaultStringSupplier
import app.creditnote.product.DocumentHolder
import app.creditnote.product.EstimateHolder
import app.creditnote.product.ImportSummaryHolder
import app.creditnote.product.ItemInfoHolder
import app.creditnote.product.LineTotalsHolder
import app.creditnote.product.ProviderSummaryHolder
import app.creditnote.product.ReferenceHolder
import app.creditnote.product.TotalsHolder

import app.ui.adapter.DefaultTextSupplier
import app.ui.adapter.ItemModelViewHolder
import app.ui.adapter.ItemViewHolderX

import app.ui.click.ContentItemHolder
import app.ui.click.PlaceholderTextProvider

import app.terms.PasswordConditionHolder
import app.terms.TermsContentHolder

// RecyclerView adapter that binds each row according to its adapter type.
class MultiTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is fixed at construction and picks the bind branch. Every branch casts the holder and
     * the item to one specific type, so the holders created must match, or binding throws
     * ClassCastException.
     */
    val adapterType: Int

    /**
     * Most branches cast this to ArrayList. Assigning a list that is not an ArrayList fails at
     * bind time, except in the else branch.
     */
    var items: List<*>

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (adapterType) {
            12 -> {
                bindPurchaseHolder(holder, position)
            }
            13 -> {
                bindCartProductHolder(holder, position)
            }
            14 -> {
                val privacyHolder = holder as PasswordConditionHolder
                val item = (items as ArrayList<*>)[position] as PasswordCondition
                (privacyHolder.binding.name as AppCompatTextView).text = item.name

                val name = privacyHolder.binding.name as AppCompatTextView
                val checkIcon = privacyHolder.binding.checkIcon as AppCompatImageView
                // An enabled condition shows the checked icon in green. Otherwise the other icon
                // is shown and the text is white.
                if (item.isEnabled) {
                    checkIcon.changeImageDrawable(R.drawable.ic_checked_7)
                    name.changeColor(R.color.green_one)
                } else {
                    checkIcon.changeImageDrawable(R.drawable.ic_checked_6)
                    name.changeColor(R.color.white)
                }
            }
            15 -> {
                val termsHolder = holder as TermsContentHolder
                val item = (items as ArrayList<*>)[position] as TermsContent
                // Only the first description is shown. A null or empty list, or a blank first
                // text, shows "-", and a blank text is never passed to getSpannedText.
                val listDescription = item.listDescription ?: emptyList()
                if (listDescription.isNotEmpty()) {
                    val description = listDescription[0].text
                    val value = if (!description.isBlank()) description else "-"
                    termsHolder.binding.text.text = value.getSpannedText()
                } else {
                    termsHolder.binding.text.text = "-"
                }
            }
            16 -> {
                bindTermsHolder(holder, position)
            }
            17 -> {
                bindDeliveryProductHolder(holder, position)
            }
            18 -> {
                bindOrderProduct(holder, position)
            }
            19 -> {
                bindSummaryDelivery(holder, position)
            }
            20 -> {
                bindCartProduct(holder, position)
            }
            21 -> {
                bindPayment(holder, position)
            }
            22 -> {
                bindSummaryProduct(holder, position)
            }
            0 -> {
                val salesHolder = holder as SalesDocumentHolder2
                val item = (items as ArrayList<*>)[position] as SalesDocument
                salesHolder.binding.textFirst.text = item.description
                salesHolder.binding.textSecond.text = item.quantity
            }
            1 -> {
                val itemHolder = holder as GroupSalesDocumentHolder
                val item = (items as ArrayList<*>)[position] as GroupSalesDocument
                // This is the last index of the parent list. The separator (thirdView) is hidden
                // only on the final row, and an empty list gives −1, which never matches.
                val maxSize = (itemHolder.adapter.items as ArrayList<*>).size - 1
                if (position == maxSize) {
                    itemHolder.binding.thirdView.gone()
                } else {
                    itemHolder.binding.thirdView.visible()
                }
                (itemHolder.binding.secondView as AppCompatTextView).text = item.name

                val salesDocuments = item.listSalesDocument

                (itemHolder.binding.firstView as RecyclerView).apply {
                    val manager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false).also {
                        // Prefetch is sized to the whole child list, so a short nested list is
                        // laid out in a single pass.
                        it.initialPrefetchItemCount = salesDocuments.size
                    }
                    val documents = ArrayList<Any?>()
                    // A new child adapter is built on every bind. Type 0 casts each item to
                    // SalesDocument and each holder to SalesDocumentHolder2.
                    val salesAdapter = MultiTypeAdapter(0).apply {
                        // The nested adapter is given this same list instance, so the clear and
                        // addAll below change its contents directly, and notifyDataSetChanged then
                        // makes it redraw them.
                        this.items = documents
                    }
                    layoutManager = manager
                    adapter = salesAdapter

                    val cleanSalesDocuments = salesDocuments.toMutableList()

                    documents.clear()
                    documents.addAll(cleanSalesDocuments)
                    salesAdapter.notifyDataSetChanged()

                    // Nested lists share the holder's view pool, so their rows can be reused
                    // across parent rows instead of being inflated again for each one.
                    setRecycledViewPool(itemHolder.viewPool)
                }
            }
            2 -> {
                val itemHolder = holder as MoneyInformationHolder

                val item = (items as ArrayList<*>)[position] as MoneyInformation

                val type = item.description.formatV1()

                // Both sides go through formatV1 before comparing, so the match uses the same
                // normalised form. An unmatched description gets an empty label and the box icon.
                val (description, icon) = if (type == NotebookProfitTypeEnum.TOTAL_PROFITS.value.formatV1()) {
                    Pair(
                        itemHolder.itemView.context.getString(R.string.txt_total_profits),
                        R.drawable.ic_soles
                    )
                } else if (type == NotebookProfitTypeEnum.TOTAL_SALES.value.formatV1()) {
                    Pair(
                        itemHolder.itemView.context.getString(R.string.txt_total_sales),
                        R.drawable.ic_store
                    )
                } else if (type == NotebookProfitTypeEnum.TOTAL_PURCHASES.value.formatV1()) {
                    Pair(
                        itemHolder.itemView.context.getString(R.string.txt_total_purchases),
                        R.drawable.ic_bag3
                    )
                } else {
                    Pair("", R.drawable.ic_box)
                }

                (itemHolder.binding.firstView as AppCompatImageView).changeImageDrawable(icon)
                (itemHolder.binding.thirdView as AppCompatTextView).text = description

                // The stored total is scaled back by divideUnitPrecisionS2 before it is formatted.
                val total = item.total.divideUnitPrecisionS2()
                (itemHolder.binding.secondView as AppCompatTextView).text = AppHelpers.formatAmount(
                    itemHolder.itemView, "getContext(...)", total
                )
            }
            3 -> {
                val itemHolder = holder as InvoicingItemViewHolder

                val item = (items as ArrayList<*>)[position] as InvoicingDeliveryPendingProduct

                itemHolder.item.titleText.text = item.name?.capitalizeAllWords()

                // A null unit and a blank unit name both show "-".
                val unitName = item.unit?.name?.capitalized() ?: "-"
                val value = if (!unitName.isBlank()) unitName else "-"
                itemHolder.item.statusText.text = value

                val brand = item.brand?.name?.capitalized().orEmpty()

                itemHolder.item.valueText.text = brand
                // A blank brand hides both the brand text and its icon, so no icon sits next to
                // empty text.
                if (brand.isBlank()) {
                    itemHolder.item.valueText.gone()
                    itemHolder.item.iconView.gone()
                } else {
                    itemHolder.item.valueText.visible()
                    itemHolder.item.iconView.visible()
                }

                // A null quantity is shown as 0.
                val quantity = item.quantity.orZeroDouble()

                itemHolder.item.subtitleText.text = quantity.formatToTwoDecimalsV3()

                // On the last row the divider is made invisible rather than gone, so the row keeps
                // its height.
                val maxSize = (itemHolder.presenter.items as ArrayList<*>).size - 1
                if (position == maxSize) {
                    itemHolder.item.divider.invisible()
                } else {
                    itemHolder.item.divider.visible()
                }
            }
            4 -> {
                val itemHolder = holder as InvoicingItemActionViewHolder

                val item = (items as ArrayList<*>)[position] as InvoicingDeliveryProduct

                val measurement = item.voucherProduct?.measurement.orEmpty()

                itemHolder.item.titleText.text = "${item.voucherProduct?.name} $measurement".capitalizeAllWords()

                val unitName = item.voucherProduct?.unitProduct?.name?.capitalized() ?: "-"
                val value = if (!unitName.isBlank()) unitName else "-"
                itemHolder.item.statusText.text = value

                val brand = item.voucherProduct?.brand?.name?.capitalized().orEmpty()

                itemHolder.item.valueText.text = brand

                if (brand.isBlank()) {
                    itemHolder.item.valueText.gone()
                    itemHolder.item.iconView.gone()
                } else {
                    itemHolder.item.valueText.visible()
                    itemHolder.item.iconView.visible()
                }

                val quantity = item.quantity.orZeroDouble()

                itemHolder.item.subtitleText.text = quantity.formatToTwoDecimalsV3()

                val maxSize = (itemHolder.presenter.items as ArrayList<*>).size - 1

                if (position == maxSize) {
                    itemHolder.item.divider.invisible()
                } else {
                    itemHolder.item.divider.visible()
                }
            }
            5 -> {
                val item = (items as ArrayList<*>)[position] as SummaryInvoicingDelivery
                // The same SummaryInvoicingDelivery row is bound differently depending on the
                // holder. The payment holder shows delivery details, and the product holder shows
                // a nested product list.
                if (holder is PaymentViewHolder) {
                    val invoicingDeliveryCart = item.invoicingDeliveryCart
                    holder.binding.rowLayout.visible()

                    // The expanded styling is applied first. The collapsed branches below override
                    // the arrow, colour and row visibility.
                    holder.binding.layout.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                    holder.binding.icon.changeImageDrawable(R.drawable.ic_arrow_up3)
                    holder.binding.view8.changeColor(R.color.colorPrimaryDark)

                    val isOpened = item.isOpened
                    if (isOpened) {
                        invoicingDeliveryCart?.let {
                            // This stays empty if the date cannot be turned into a Calendar or
                            // formatted, so the date row is then visible but blank.
                            var dateDisplay = ""

                            // Construction deliveries show the address and reference rows. Any
                            // place id other than construction or store leaves these views
                            // untouched.
                            if (it.deliveryPlaceId == DeliveryPlaceEnum.CONSTRUCTION.id) {
                                holder.binding.view6.visible()
                                holder.binding.view2.visible()
                                holder.binding.view9.visible()
                                holder.binding.view5.visible()

                                holder.binding.view4.text = holder.itemView.context.getString(R.string.txt_construction_site)
                                holder.binding.view2.text = it.deliveryConstruction?.deliveryAddress.ifNullOrBlank(DashSupplier.ADDRESS_FALLBACK)
                                holder.binding.view5.text = it.deliveryConstruction?.reference.ifNullOrBlank(DashSupplier.REFERENCE_FALLBACK)
                                holder.binding.view1.text = it.deliveryConstruction?.additionalInformation.ifNullOrBlank(DashSupplier.CONSTRUCTION_INFO_FALLBACK)

                                val dateOfTheNextDelivery = it.deliveryConstruction?.dateOfTheNextDelivery

                                // With no next delivery date, both the date value and its label
                                // row (view3, view7) are hidden.
                                if (dateOfTheNextDelivery.isNullOrBlank()) {
                                    holder.binding.view3.gone()
                                    holder.binding.view7.gone()
                                } else {
                                    // The date string goes to milliseconds, then to a Calendar,
                                    // and its fields are passed on. Calendar.MONTH is zero-based,
                                    // so January is passed as 0.
                                    val date = CalendarUtil.convertDateToMillisecondsV3(it.deliveryConstruction?.dateOfTheNextDelivery)
                                    val calendar = CalendarUtil.convertMillisecondsToCalendarV2(date)
                                    calendar?.let { goodCalendar ->
                                        CalendarUtil.customizeDate2(holder.itemView.context, goodCalendar[Calendar.YEAR], goodCalendar[Calendar.MONTH], goodCalendar[Calendar.DAY_OF_MONTH])?.let { customized ->
                                            dateDisplay = customized
                                        }
                                    }
                                    holder.binding.view3.visible()
                                    holder.binding.view7.visible()
                                    holder.binding.view3.text = dateDisplay
                                }
                            } else if (it.deliveryPlaceId == DeliveryPlaceEnum.STORE.id) {
                                // The store branch hides and empties the address and reference
                                // views, so a recycled row does not keep text from a construction
                                // row.
                                holder.binding.view6.gone()
                                holder.binding.view2.gone()
                                holder.binding.view9.gone()
                                holder.binding.view5.gone()

                                holder.binding.view4.text = holder.itemView.context.getString(R.string.txt_store)
                                holder.binding.view2.text = ""
                                holder.binding.view5.text = ""
                                holder.binding.view1.text = it.deliveryStore?.additionalInformation.ifNullOrBlank(DashSupplier.STORE_INFO_FALLBACK)

                                if (it.deliveryStore?.dateOfTheNextDelivery.isNullOrBlank()) {
                                    holder.binding.view3.gone()
                                    holder.binding.view7.gone()
                                } else {
                                    val date = CalendarUtil.convertDateToMillisecondsV3(it.deliveryStore?.dateOfTheNextDelivery)
                                    val calendar = CalendarUtil.convertMillisecondsToCalendarV2(date)
                                    calendar?.let { goodCalendar ->
                                        CalendarUtil.customizeDate2(holder.itemView.context, goodCalendar[Calendar.YEAR], goodCalendar[Calendar.MONTH], goodCalendar[Calendar.DAY_OF_MONTH])?.let { customized ->
                                            dateDisplay = customized
                                        }
                                    }
                                    holder.binding.view3.visible()
                                    holder.binding.view7.visible()
                                    holder.binding.view3.text = dateDisplay
                                }
                            }
                        } ?: run {
                            // When opened with no cart, the row is hidden and the arrow points
                            // down, but the background set above stays.
                            holder.binding.rowLayout.gone()
                            holder.binding.view8.changeColor(R.color.colorPrimaryDark60)
                            holder.binding.icon.changeImageDrawable(R.drawable.ic_arrow_down3)
                        }
                    } else {
                        holder.binding.rowLayout.gone()
                        holder.binding.icon.changeImageDrawable(R.drawable.ic_arrow_down3)

                        holder.binding.layout.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                        holder.binding.view8.changeColor(R.color.colorPrimaryDark60)
                    }
                } else if (holder is ProductViewHolder) {

                    val listInvoicingDeliveryProductCart = item.listInvoicingDeliveryProductCart

                    holder.binding.panelLayout.visible()
                    holder.binding.contentLayout.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                    holder.binding.iconView.changeImageDrawable(R.drawable.ic_arrow_up3)
                    holder.binding.titleText.changeColor(R.color.colorPrimaryDark)

                    val isOpened = item.isOpened
                    if (isOpened) {
                        listInvoicingDeliveryProductCart?.let {
                            holder.binding.listView.apply {
                                val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false).also { layout ->
                                    layout.initialPrefetchItemCount = listInvoicingDeliveryProductCart.size
                                }
                                // Nested rows use type 6, whose holder reads the list through its
                                // callback to find the last row.
                                val lineItemAdapter = MultiTypeAdapter(6).also { listAdapter ->
                                    listAdapter.items = ArrayList<Any?>()
                                }
                                layoutManager = manager
                                adapter = lineItemAdapter
                                // The items are replaced after the adapter is attached.
                                // toMutableList yields an ArrayList, which type 6 requires.
                                lineItemAdapter.items = listInvoicingDeliveryProductCart.toMutableList()
                                lineItemAdapter.notifyDataSetChanged()
                                setRecycledViewPool(holder.viewPool)
                            }
                        }
                    } else {
                        holder.binding.panelLayout.gone()
                        holder.binding.contentLayout.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                        holder.binding.titleText.changeColor(R.color.colorPrimaryDark60)
                        holder.binding.iconView.changeImageDrawable(R.drawable.ic_arrow_down3)
                    }
                }
            }
            6 -> {
                val itemHolder = holder as LineItemViewHolder

                val item = (items as ArrayList<*>)[position] as InvoicingDeliveryProductCart

                val measurement = item.inventoryProduct?.measurement.orEmpty()

                itemHolder.item.titleText.text = "${item.name} $measurement".capitalizeAllWords()

                val unitName = item.unitProduct?.name?.capitalized() ?: "-"

                val unitNameDisplay = if (!unitName.isBlank()) unitName else "-"

                itemHolder.item.statusText.text = unitNameDisplay

                val brand = item.brand?.name?.capitalized().orEmpty()

                itemHolder.item.valueText.text = brand
                if (brand.isBlank()) {
                    itemHolder.item.valueText.gone()
                    itemHolder.item.iconView.gone()
                } else {
                    itemHolder.item.valueText.visible()
                    itemHolder.item.iconView.visible()
                }

                val quantity = item.quantity.orZeroDouble()

                itemHolder.item.subtitleText.text = quantity.formatToTwoDecimalsV3()

                val maxSize = (itemHolder.callback.items as ArrayList<*>).size - 1

                if (maxSize == position) {
                    itemHolder.item.divider.invisible()
                } else {
                    itemHolder.item.divider.visible()
                }
            }
            7 -> {
                if (holder is TotalsHolder) {
                    // Numbers shown are 1-based, so position 0 shows "1".
                    val text = (position + 1).toString()
                    holder.binding.button.text = text

                    holder.binding.layout.changeBackground(R.drawable.background_red_six_border_primary_r6)
                    holder.binding.button.alpha = 1.0f
                } else if (holder is AmountHolder) {
                    val text = (position + 1).toString()

                    holder.binding.button.text = text

                    holder.binding.layout.changeBackground(R.drawable.background_orange_six_border_orange_seven_r6)
                    holder.binding.button.alpha = 1.0f
                } else if (holder is LineTotalsHolder) {
                    val item = (items as ArrayList<*>)[position] as SummaryCreditNote

                    val listCreditNoteProducts = item.listCreditNoteProducts ?: ArrayList()

                    // An empty or null product list hides the nested list view and builds no
                    // adapter.
                    if (listCreditNoteProducts.isEmpty()) {
                        holder.binding.listView.gone()
                    } else {
                        holder.binding.listView.visible()
                        holder.binding.listView.apply {
                            val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false).also {
                                it.initialPrefetchItemCount = listCreditNoteProducts.size
                            }
                            val productAdapter = MultiTypeAdapter(23).also {
                                it.items = ArrayList<Any?>()
                            }
                            layoutManager = manager
                            // With the animator set to null, the nested list redraws without item
                            // animations.
                            this.itemAnimator = null
                            adapter = productAdapter
                            // The product list is assigned as it is. That works because type 23
                            // lands in the else branch, which does not cast to ArrayList.
                            productAdapter.items = listCreditNoteProducts
                            productAdapter.notifyDataSetChanged()
                            setRecycledViewPool(holder.viewPool)
                        }
                    }
                } else if (holder is DocumentHolder) {
                    val item = (items as ArrayList<*>)[position] as SummaryCreditNote

                    val creditNote = item.creditNote
                    // The credit note is updated before its subtotal, discount, igv and total are
                    // read, so the amounts shown reflect that update.
                    creditNote?.updateCreditNote(true)

                    val subTotal = creditNote?.subtotal.divideUnitPrecision()

                    // The discount is divided by 1.18 before it is shown. For example, 118.00
                    // becomes 100.00, displayed as a negative amount.
                    val discount = creditNote?.discount.divideUnitPrecision().divideS2(1.18)
                    holder.binding.textFirst.text = holder.itemView.context.formatSolesNegative(discount)
                    // The displayed subtotal adds the reduced discount back, e.g. 400.00 + 100.00
                    // = 500.00.
                    val subtotalDisplay = subTotal + discount
                    holder.binding.textThird.text = AppHelpers.formatAmount(holder.itemView, "getContext(...)", subtotalDisplay)
                    val igv = creditNote?.igv.divideUnitPrecision()
                    holder.binding.textSecond.text = AppHelpers.formatAmount(holder.itemView, "getContext(...)", igv)

                    val total = creditNote?.total.divideUnitPrecision()
                    holder.binding.textFourth.text = AppHelpers.formatAmount(holder.itemView, "getContext(...)", total)
                }
            }
            8 -> {
                // Every holder kind in this type reads from the same GroupVoucherPayment list at
                // the same position.
                val listGroupVoucherPayment = items as ArrayList<*>
                if (holder is ItemInfoHolder) {
                    val totalDebt = (listGroupVoucherPayment[position] as GroupVoucherPayment).totalDebt
                    holder.binding.textFirst.text = holder.itemView.context.formatSolesPositive(totalDebt.divideUnitPrecisionS2())
                } else if (holder is CompactInfoHolder) {
                    // This holder always shows an amount of 0.0 and reads nothing from the item.
                    AppHelpers.setAmountText(holder.itemView, "getContext(...)", 0.0, holder.binding.textFirst)
                } else if (holder is ImportSummaryHolder) {
                    val paymentAmount = (listGroupVoucherPayment[position] as GroupVoucherPayment).paymentAmount
                    holder.binding.textFirst.text = holder.itemView.context.formatSolesPositive(paymentAmount?.payWith.divideUnitPrecisionS2())
                    holder.binding.textThird.text = paymentAmount?.wayPay.ifNullOrBlank(DefaultStringSupplier.PAYMENT_WAY_PAY_FALLBACK)
                    // After trimming, a lone comma or a blank result counts as no date and shows
                    // "-".
                    val datePay = holder.itemView.context.formatDateV14(paymentAmount?.datePaid).trim()
                    val dateDisplay = if (datePay == "," || datePay.isBlank()) "-" else datePay
                    holder.binding.textSecond.text = dateDisplay
                } else if (holder is ReferenceHolder) {
                    val debt = (listGroupVoucherPayment[position] as GroupVoucherPayment).debt
                    // A null debt number is shown as 0.
                    holder.binding.textThird.text = holder.itemView.context.getString(R.string.txt_digit_number_quote_string_positive, debt?.number.orZero().formatNumber())
                    holder.binding.textFourth.text = debt?.wayPay.ifNullOrBlank(DefaultStringSupplier.DEBT_WAY_PAY_FALLBACK)
                    holder.binding.textSecond.text = holder.itemView.context.formatSolesPositive(debt?.payWith.divideUnitPrecisionS2())
                    val datePay = holder.itemView.context.formatDateV14(debt?.datePaid).trim()
                    val dateDisplay = if (datePay == "," || datePay.isBlank()) "-" else datePay
                    holder.binding.textFirst.text = dateDisplay
                } else if (holder is ProviderSummaryHolder) {
                    val debt = (listGroupVoucherPayment[position] as GroupVoucherPayment).debt
                    holder.binding.textThird.text = holder.itemView.context.getString(R.string.txt_digit_number_quote_string_positive, debt?.number.orZero().formatNumber())
                    holder.binding.textSecond.text = holder.itemView.context.formatSolesPositive(debt?.debtAmount.divideUnitPrecisionS2())
                    val datePay = holder.itemView.context.formatDateV14(debt?.paymentDate).trim()
                    val dateDisplay = if (datePay == "," || datePay.isBlank()) "-" else datePay
                    holder.binding.textFirst.text = dateDisplay
                }
            }
            9 -> {
                val itemHolder = holder as ItemModelViewHolder
                val item = (items as ArrayList<*>)[position] as OrderProductoSelect
                (itemHolder.binding.spinner as CheckBox).isChecked = item.isSelected
                val listener = SelectionCheckListener(itemHolder.model, itemHolder, 3)
                val checkBox = itemHolder.binding.spinner as CheckBox
                checkBox.setOnCheckedChangeListener(listener)

                val value = item.orderProduct.name?.capitalizeAllWords() ?: "-"
                checkBox.text = value
            }
            10 -> {
                val itemHolder = holder as ItemViewHolderX
                val item = (items as ArrayList<*>)[position] as SolsaRexProduct
                // The header text (textFourth) is shown only on the first row.
                if (position > 0) {
                    itemHolder.binding.textFourth.gone()
                } else {
                    itemHolder.binding.textFourth.visible()
                }

                itemHolder.binding.textSecond.text = item.name
                val nameUnit = item.unitProduct?.name?.capitalized().ifNullOrBlank(DefaultTextSupplier.UNIT_FALLBACK)
                // The quantity and unit are joined with a space. A missing unit uses the fallback
                // text.
                itemHolder.binding.textThird.text = CommonHelpers.concatThree(item.quantity.orZeroDouble().formatToTwoDecimalsV3(), " ", nameUnit)
                val brandValue = item.inventoryProduct?.brand?.name.orEmpty()
                itemHolder.binding.textFirst.text = if (!brandValue.isBlank()) brandValue else "-"

                val weight = item.weightTotal.orZeroDouble()
                val weightUnit = item.weightMeasurement?.name?.uppercase().orEmpty()
                // A null weight shows 0, and the unit name is uppercased. With no unit, the text
                // ends in a space.
                itemHolder.binding.textFifth.text = CommonHelpers.concatThree(weight.doubleToString(), " ", weightUnit)
            }
            11 -> {
                val itemHolder = holder as ContentItemHolder

                val item = (items as ArrayList<*>)[position] as PurchaseProduct

                val measurement = item.measurement.ifNullOrBlank(PlaceholderTextProvider.MEASUREMENT_FALLBACK)
                itemHolder.binding.titleText.text = "${item.name} $measurement".capitalizeAllWords()

                val unitName = item.unitProduct?.name?.capitalized().ifNullOrBlank(PlaceholderTextProvider.UNIT_FALLBACK)

                val unitNameDisplay = if (!unitName.isBlank()) unitName else "-"

                itemHolder.binding.statusText.text = unitNameDisplay

                // The brand text and icon are hidden only when even the fallback text is blank.
                val brand = item.brand?.name?.capitalized().ifNullOrBlank(PlaceholderTextProvider.BRAND_FALLBACK)

                itemHolder.binding.valueText.text = brand
                if (brand.isBlank()) {
                    itemHolder.binding.valueText.gone()
                    itemHolder.binding.iconView.gone()
                } else {
                    itemHolder.binding.valueText.visible()
                    itemHolder.binding.iconView.visible()
                }

                val quantity = item.quantity.orZeroDouble()

                itemHolder.binding.subtitleText.text = quantity.formatToTwoDecimalsV3()

                // Unlike types 3, 4 and 6, the last row's divider here is gone and takes no space.
                val maxSize = (itemHolder.host.items as ArrayList<*>).size - 1
                if (maxSize == position) {
                    itemHolder.binding.divider.gone()
                } else {
                    itemHolder.binding.divider.visible()
                }
            }
            else -> {
                // Type 23, which nested credit note lists use, and any type not listed above end
                // up here. The holder must be an EstimateHolder, or the cast throws.
                holder as EstimateHolder
                // Items are indexed as a plain List here. This branch does not need an ArrayList,
                // unlike the others.
                val item = items[position] as CreditNoteProduct
                (holder.binding.checkBox as CheckBox).setOnCheckedChangeListener(null)
                val button = holder.binding.button as AppCompatButton
                button.setOnClickListener(null)
                button.onFocusChangeListener = null

                val isSelected = item.isSelected
                val checkBox = holder.binding.checkBox as CheckBox
                checkBox.isChecked = isSelected

                // This row is read-only. The button and checkbox are disabled, both layouts are
                // dimmed to half opacity, and no listeners are attached again.
                button.disable()
                checkBox.disableCheckBox(holder.itemView.context, R.color.colorPrimary80)

                holder.binding.primaryLayout.alpha = 0.5f

                holder.binding.secondaryLayout.alpha = 0.5f

                // view1 and view2 appear only on the first row.
                if (position > 0) {
                    holder.binding.view2.gone()
                    holder.binding.view1.gone()
                } else {
                    holder.binding.view2.visible()
                    holder.binding.view1.visible()
                }

                val measurement = item.orderProduct?.measurement.orEmpty()
                holder.binding.view3.text = "${item.orderProduct?.name} $measurement".capitalizeAllWords()

                val unitName = item.orderProduct?.unitProduct?.name?.capitalized() ?: "-"
                val unitNameDisplay = if (unitName.isBlank()) "-" else unitName
                holder.binding.view4.text = unitNameDisplay

                val brand = item.orderProduct?.brand?.name?.capitalized().orEmpty()

                holder.binding.view5.text = brand
                if (brand.isBlank()) {
                    holder.binding.view5.gone()
                    holder.binding.view6.gone()
                } else {
                    holder.binding.view5.visible()
                    holder.binding.view6.visible()
                }

                val quantity = item.newQuantity.orZeroDouble()
                // A negative quantity is shown as 0 and is never printed as negative.
                if (quantity >= 0.0) {
                    button.text = quantity.formatToTwoDecimalsV3()
                } else {
                    button.text = 0.stripTrailingZeros()
                }

                val unitPrice = item.orderProduct?.salePrice?.value.orZeroDouble()
                // The discount value is multiplied by newQuantity and then divided by 100. A null
                // quantity counts as 1.0. For example, 50 × 3 / 100 = 1.50.
                var discount = item.orderProduct?.discount?.value.orZeroDouble().multiply(item.newQuantity?.toDouble() ?: 1.0).divideS2(100)

                if (discount <= 0.0) {
                    holder.binding.view7.gone()
                    AppHelpers.setAmountText(holder.itemView, "getContext(...)", 0.0, holder.binding.view7)
                    holder.binding.view7.strikeThrough()
                    // A non-positive discount is not subtracted from the price.
                    discount = 0.0
                } else {
                    holder.binding.view7.visible()
                    AppHelpers.setAmountText(holder.itemView, "getContext(...)", discount, holder.binding.view7)
                    holder.binding.view7.strikeThrough()
                }

                holder.binding.view8.visible()
                val taxAlias = item.orderProduct?.taxName?.capitalized()

                // Only EXONERADO and GRAVADO aliases show their name. GRAVADO_TEMP hides the label
                // and passes an empty string, and any other alias hides it and passes "-". The
                // text is set either way.
                val taxDescription = if (taxAlias == TaxEnum.EXONERADO.alias || taxAlias == TaxEnum.GRAVADO.alias) {
                    taxAlias
                } else if (taxAlias == TaxEnum.GRAVADO_TEMP.alias) {
                    holder.binding.view8.gone()
                    ""
                } else {
                    holder.binding.view8.gone()
                    "-"
                }
                holder.binding.view8.text = holder.itemView.context.getString(R.string.txt_igv_double_point, taxDescription)
                // The total is (unitPrice − discount) × newQuantity / 100. Here a null quantity
                // counts as 0, so the total becomes 0. For example, (1000 − 0) × 2 / 100 = 20.00.
                val discountDisplay = unitPrice - discount
                val total = discountDisplay.multiply(item.newQuantity.orZeroDouble()).divideS2(100)

                holder.binding.view9.text = AppHelpers.formatAmount(holder.itemView, "getContext(...)", total)
            }
        }
    }
}
