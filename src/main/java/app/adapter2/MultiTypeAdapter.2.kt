package app.adapter2

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.holder.HelperBindingItemHolder
import app.adapter.holder.PresenterBindingItemHolder
import app.adapter.holder.PresenterItemHolderB
import app.adapter.holder.PresenterItemHolderC
import app.ui.LinearHolder
import register2.AmortizedAmountHolder
import register2.DebtTotalHolder
import register2.EmptyAmountHolder
import register2.PendingAmountHolder
import register2.ValueAmountHolder
import java.util.Calendar
import pe.quadeto.gestiona.common.DeliveryPlaceEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.capitalizeAllWords
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.invisible
import pe.quadeto.gestiona.common.ktx.changeImageDrawable
import pe.quadeto.gestiona.common.ktx.changeColor
import pe.quadeto.gestiona.common.ktx.changeBackground
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.formatSolesPositive
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.formatDateV14
import pe.quadeto.gestiona.common.model.Amortization
import pe.quadeto.gestiona.common.model.GroupRegisterPayment
import pe.quadeto.gestiona.common.model.JalbeViaProduct
import pe.quadeto.gestiona.common.model.JalbeViaProductCart
import pe.quadeto.gestiona.common.model.SummaryJalbeVia
import pe.quadeto.gestiona.common.model.SummaryProductInfo
import pe.quadeto.gestiona.common.util.CalendarUtil

/**
 * Adapter whose rows are bound by holder class, with the item cast to the model that row expects.
 * The items list must be assigned before any bind, because reading an unassigned lateinit property
 * throws.
 */
class MultiTypeAdapter(val adapterType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var items: List<Any>

    private fun bindOrderProduct(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as PresenterItemHolderB) {
            val obj = items[position] as JalbeViaProduct
            val measurement = obj.orderProduct?.measurement.orEmpty()
            with(binding) {
                // A null product name is interpolated as the text null. An empty measurement
                // leaves a trailing space before capitalising.
                subtitleText.text = "${obj.orderProduct?.name} $measurement".capitalizeAllWords()
                statusText.text =
                    (obj.orderProduct?.unitProduct?.name?.capitalized() ?: "-").ifBlank { "-" }
                val nameBrand = obj.orderProduct?.brand?.name?.capitalized().orEmpty()
                titleText.text = nameBrand
                // The brand text and its icon are hidden together when the brand is blank.
                if (nameBrand.isBlank()) {
                    titleText.gone()
                    iconView.gone()
                } else {
                    titleText.visible()
                    iconView.visible()
                }
                // A null quantity is shown as zero.
                val result = obj.quantity.orZeroDouble()
                valueText.text = result.formatToTwoDecimalsV3()
                // The divider is hidden on the row whose position equals the last index of the
                // presenter's list, not this adapter's list.
                if (position == presenter.items.lastIndex) {
                    divider.invisible()
                } else divider.visible()
            }
        }
    }

    private fun bindSummaryDelivery(holder: RecyclerView.ViewHolder, position: Int) {
        // Summary items are bound by two holder types. Any other holder is left untouched.
        if (holder is PresenterBindingItemHolder) {
            val h = holder as PresenterBindingItemHolder
            val obj = items[position] as SummaryJalbeVia
            val objCart = items[position].let { (it as SummaryJalbeVia).jalbeViaCart }
            with(h.binding) {
                // Every bind first sets the expanded look, because holders are recycled and may
                // carry a collapsed state. The branches below switch back to the collapsed look
                // where needed.
                rowLayout.visible()
                val backgroundId = R.drawable.background_gray_three_border_gray_three_part_r8
                layout.setBackgroundResource(backgroundId)
                val ic = R.drawable.ic_arrow_up3
                icon.changeImageDrawable(ic)
                view8.changeColor(R.color.colorPrimaryDark)
                if (obj.isOpened) {
                    val optional = objCart?.let {
                        val placeId = it.deliveryPlaceId
                        val constructionId = DeliveryPlaceEnum.CONSTRUCTION.id
                        val storeId = DeliveryPlaceEnum.STORE.id
                        // Stays empty if the stored date cannot be converted or formatted. The
                        // date row is still shown in that case, with blank text.
                        var value = ""
                        when (placeId) {
                            constructionId -> {
                                view6.visible()
                                view2.visible()
                                view9.visible()
                                view5.visible()
                                view4.text =
                                    h.itemView.context.getString(R.string.txt_construction_site)
                                view2.text =
                                    it.deliveryConstruction?.deliveryAddress.ifNullOrBlank { "-" }
                                view5.text = it.deliveryConstruction?.reference.ifNullOrBlank { "-" }
                                view1.text = it.deliveryConstruction?.additionalInformation
                                    .ifNullOrBlank { "-" }
                                // Null when the date is missing or blank. ifBlank turns a blank
                                // string into null, so both cases hide the date row.
                                val isDateNull =
                                    it.deliveryConstruction?.dateOfTheNextDelivery?.ifBlank { null }
                                if (isDateNull == null) {
                                    view3.gone()
                                    view7.gone()
                                } else {
                                    val calendarDate =
                                        CalendarUtil.convertMillisecondsToCalendarV2(
                                            CalendarUtil.convertDateToMillisecondsV3(
                                                it.deliveryConstruction?.dateOfTheNextDelivery
                                            )
                                        )
                                    if (calendarDate != null) {
                                        val string = CalendarUtil.customizeDate2(
                                            h.itemView.context,
                                            calendarDate.get(Calendar.YEAR),
                                            calendarDate.get(Calendar.MONTH),
                                            calendarDate.get(Calendar.DAY_OF_MONTH)
                                        )
                                        if (string != null) value = string
                                    }
                                    view3.visible()
                                    view7.visible()
                                    view3.text = value
                                }
                            }

                            storeId -> {
                                view6.gone()
                                view2.gone()
                                view9.gone()
                                view5.gone()
                                view4.text = h.itemView.context.getString(R.string.txt_store)
                                // Cleared so a recycled holder that last showed a construction
                                // site does not keep that address or reference.
                                view2.text = ""
                                view5.text = ""
                                view1.text = it.deliveryStore?.additionalInformation
                                    .ifNullOrBlank { "-" }
                                val isDateNull =
                                    it.deliveryStore?.dateOfTheNextDelivery?.ifBlank { null }
                                if (isDateNull == null) {
                                    view3.gone()
                                    view7.gone()
                                } else {
                                    val calendarDate =
                                        CalendarUtil.convertMillisecondsToCalendarV2(
                                            CalendarUtil.convertDateToMillisecondsV3(
                                                it.deliveryStore?.dateOfTheNextDelivery
                                            )
                                        )
                                    if (calendarDate != null) {
                                        val string = CalendarUtil.customizeDate2(
                                            h.itemView.context,
                                            calendarDate.get(Calendar.YEAR),
                                            calendarDate.get(Calendar.MONTH),
                                            calendarDate.get(Calendar.DAY_OF_MONTH)
                                        )
                                        if (string != null) value = string
                                    }
                                    view3.visible()
                                    view7.visible()
                                    view3.text = value
                                }
                            }
                        }
                    }
                    // Without cart data the row is shown collapsed
                    if (optional == null) {
                        rowLayout.gone()
                        view8.changeColor(R.color.colorPrimaryDark60)
                        icon.changeImageDrawable(R.drawable.ic_arrow_down3)
                    }
                } else {
                    // Collapsed state: panel hidden, arrow down and a lighter title colour. The
                    // background is also swapped, which the no-cart case above leaves as it is.
                    rowLayout.gone()
                    icon.changeImageDrawable(R.drawable.ic_arrow_down3)
                    layout.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                    view8.changeColor(R.color.colorPrimaryDark60)
                }
            }
        } else if (holder is HelperBindingItemHolder) {
            val h = holder as HelperBindingItemHolder
            val obj = items[position] as SummaryJalbeVia
            val list = items[position].let { (it as SummaryJalbeVia).listJalbeViaProductCart }
            with(h.binding) {
                panelLayout.visible()
                val backgroundId = R.drawable.background_gray_three_border_gray_three_part_r8
                contentLayout.setBackgroundResource(backgroundId)
                val ic = R.drawable.ic_arrow_up3
                iconView.changeImageDrawable(ic)
                titleText.changeColor(R.color.colorPrimaryDark)
                if (obj.isOpened) {
                    list?.let {
                        val layoutManager = LinearLayoutManager(
                            listView.context, LinearLayoutManager.VERTICAL, false
                        )
                        // Lets the nested list prefetch all its rows in one pass when the outer
                        // list prefetches this row.
                        layoutManager.initialPrefetchItemCount = it.size

                        val arrayList = ArrayList<Any>()
                        // A new nested adapter and layout manager are built on every bind of an
                        // opened row. It gets an empty list first, so items is already set if it
                        // is read as soon as the adapter is attached.
                        val adapter = MultiTypeAdapter(20)
                        adapter.items = arrayList
                        listView.layoutManager = layoutManager
                        listView.adapter = adapter

                        // toMutableList copies the list, so later changes to the model's list do
                        // not reach the nested adapter until the next bind.
                        val newList = it.toMutableList()
                        adapter.items = newList
                        adapter.notifyDataSetChanged()
                        // The pool comes from the holder's helper, so nested lists in different
                        // rows can reuse each other's views.
                        listView.setRecycledViewPool(h.helper)
                    }
                } else {
                    panelLayout.gone()
                    contentLayout.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                    titleText.changeColor(R.color.colorPrimaryDark60)
                    iconView.changeImageDrawable(R.drawable.ic_arrow_down3)
                }
            }
        }
    }

    private fun bindCartProduct(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as PresenterItemHolderC) {
            val obj = items[position] as JalbeViaProductCart
            val measurement = obj.inventoryProduct?.measurement.orEmpty()
            with(binding) {
                subtitleText.text = "${obj.name} $measurement".capitalizeAllWords()
                statusText.text =
                    (obj.unitProduct?.name?.capitalized() ?: "-").ifBlank { "-" }
                val nameBrand = obj.brand?.name?.capitalized().orEmpty()
                titleText.text = nameBrand
                if (nameBrand.isBlank()) {
                    titleText.gone()
                    iconView.gone()
                } else {
                    titleText.visible()
                    iconView.visible()
                }
                val result = obj.quantity.orZeroDouble()
                valueText.text = result.formatToTwoDecimalsV3()
                // The divider is hidden on the row matching the last index of the presenter's
                // list.
                if (presenter.items.lastIndex == position) {
                    divider.invisible()
                } else divider.visible()
            }
        }
    }

    /**
     * Dispatches on holder class. Every branch except the empty one casts the item to
     * GroupRegisterPayment.
     */
    private fun bindPayment(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DebtTotalHolder) {
            val debt = (items[position] as GroupRegisterPayment).totalDebt
            with(holder.binding) {
                amountText.text = holder.itemView.context.formatSolesPositive(
                    debt.divideUnitPrecisionS2()
                )
            }
        } else if (holder is EmptyAmountHolder) {
            with(holder.binding) {
                // Always shows a zero amount and never reads the item.
                amountText.text = holder.itemView.context.formatSolesPositive(0.0)
            }
        } else if (holder is ValueAmountHolder) {
            val obj = items[position] as GroupRegisterPayment
            val payment = obj.paymentAmount
            with(holder.binding) {
                firstText.text = holder.itemView.context.formatSolesPositive(
                    payment?.payWith.divideUnitPrecisionS2()
                )
                thirdText.text = payment?.wayPay.ifNullOrBlank { "-" }
                val formattedDate = holder.itemView.context.formatDateV14(payment?.datePaid).trim()
                // After trimming, a result that is exactly "," or blank is shown as "-".
                secondText.text = if (formattedDate != ",") {
                    formattedDate.ifBlank { "-" }
                } else "-"
            }
        } else if (holder is AmortizedAmountHolder) {
            val obj = items[position] as GroupRegisterPayment
            val amortized: Amortization? = obj.amortization
            with(holder.binding) {
                thirdText.text = amortized?.wayPay.ifNullOrBlank { "-" }
                firstText.text = holder.itemView.context.formatSolesPositive(
                    amortized?.payWith.divideUnitPrecisionS2()
                )
                val formattedDate = holder.itemView.context.formatDateV14(amortized?.datePaid).trim()
                secondText.text = if (formattedDate != ",") {
                    formattedDate.ifBlank { "-" }
                } else "-"
            }
        } else if (holder is PendingAmountHolder) {
            val obj = items[position] as GroupRegisterPayment
            val approxDate = obj.approxPaymentDate

            val pending = obj.pendingDebt
            with(holder.binding) {
                textSecond.text = holder.itemView.context.formatSolesPositive(
                    pending.divideUnitPrecisionS2()
                )
                val formattedDate = holder.itemView.context.formatDateV14(approxDate).trim()
                textFirst.text = if (formattedDate != ",") {
                    formattedDate.ifBlank { "-" }
                } else "-"
            }
        }
    }

    private fun bindSummaryProduct(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as LinearHolder) {
            val obj = items[position] as SummaryProductInfo
            with(binding) {
                rootLayout.changeBackground(obj.backgroundId)
                titleText.text = itemView.context.getString(obj.titleId)
                (detailsView as AppCompatImageView).changeImageDrawable(obj.iconId)
                (footerView as AppCompatTextView).text = obj.total.asString(itemView.context)
                // The status view is hidden on the row matching the last index of the owner's
                // list.
                if ((owner.items.lastIndex) == position) {
                    statusView.gone()
                } else statusView.visible()
            }
        }
    }
}
