package app.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.widget.LinearLayout
import android.widget.Switch
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.p0_2
import app.adapter2.BalanceHolder
import app.adapter2.ConsolidatedHolder
import app.adapter2.DetailBoxHolder
import app.adapter2.MultiTypeAdapter
import app.adapter2.SolnoZoAdapter
import app.adapter2.PieChartHolder
import app.adapter2.PlaceholderText
import app.adapter2.ProductRotationHolder
import app.adapter2.SalesDocumentHolder
import app.callback.ItemClickCallback
import app.integrator.IntegratorNavigateViewHolder
import app.invoicing.list.ClientCompleteViewHolder
import app.invoicing.list.DashSupplier
import app.invoicing.list.DetailViewHolder
import app.invoicing.list.DocumentViewHolder
import app.invoicing.list.SelectionCheckListener
import app.invoicing.list.SummaryViewHolder
import app.plan.PlanTitleViewHolder
import app.plan.PlanViewHolder
import app.purchase.FrequentPurchaseViewHolder
import app.support.formatAmount
import app.support.setFormattedAmount
import app.ui.SwitchHolder
import ui.holders.GenericTypeViewHolder
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieEntry
import java.util.Calendar
import kotlin.jvm.internal.k_2
import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.NavigateGroupEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.AvatarView
import pe.quadeto.gestiona.common.component.DisableScrollLinearLayoutManager
import pe.quadeto.gestiona.common.ktx.*
import pe.quadeto.gestiona.common.model.DetailColor
import pe.quadeto.gestiona.common.model.DetailConsolidated
import pe.quadeto.gestiona.common.model.DetailInvoicingDelivery
import pe.quadeto.gestiona.common.model.FrequentPurchase
import pe.quadeto.gestiona.common.model.GroupByBalanceStatistic
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.ItemBottomNavigate
import pe.quadeto.gestiona.common.model.ItemIntegratorNavigate
import pe.quadeto.gestiona.common.model.Plan
import pe.quadeto.gestiona.common.model.Regime
import pe.quadeto.gestiona.common.model.TitleItemRecyclerView
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.common.util.viewHolder.ItemMessageErrorViewHolder

/**
 * One instance binds a single layout family chosen by viewType. Each branch casts both the holder
 * and the row item to that family's types, and a mismatch throws ClassCastException.
 */
class BalanceStatisticAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is fixed for the instance. Dispatch reads this field, not the view type of each
     * position.
     */
    val viewType: Int
    /**
     * Elements are cast per branch, so the list must hold only the model type that this viewType
     * expects.
     */
    var items: MutableList<Any?>
    val callback: k_2?

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val navigateHolder = holder as BottomNavigateViewHolder
                val navigate = items[position] as ItemBottomNavigate
                val binding = navigateHolder.binding
                (binding.primaryView as AppCompatTextView).text = navigate.name
                val title = binding.primaryView as AppCompatTextView
                val icon = binding.secondaryView as AppCompatImageView
                // Both drawable and color are always set, so a recycled tab never keeps the
                // previous tab's selected look.
                if (navigate.isSelected) {
                    icon.changeImageDrawable(navigate.secondDrawableId)
                    title.changeColor(navigate.secondColorId)
                } else {
                    icon.changeImageDrawable(navigate.firstDrawableId)
                    title.changeColor(navigate.firstColorId)
                }
            }

            1 -> {
                // Every row of this kind is a GroupByBalanceStatistic, and the holder class
                // decides which of its fields is shown. A holder matching none of these branches
                // is left unbound.
                if (holder is BalanceHolder) {
                    val listDetailConsolidated =
                        (items[position] as GroupByBalanceStatistic).listDetailConsolidated ?: emptyList()
                    val binding = holder.binding
                    // This nested list is rebound on every bind of a recycled holder. Any fling
                    // listener left from an earlier bind is dropped here, before p0_2 is attached
                    // again further down.
                    binding.recyclerView.onFlingListener = null
                    val recyclerView = binding.recyclerView
                    val manager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
                    // The prefetch count covers the whole list, so a nested horizontal list can
                    // lay out all its cards ahead of scrolling.
                    manager.initialPrefetchItemCount = listDetailConsolidated.size
                    // The nested adapter uses type 2, so each of its rows is bound as a
                    // DetailConsolidated by the branch further below. A fresh adapter is created
                    // on every bind.
                    val consolidatedAdapter = BalanceStatisticAdapter(
                        ArrayList<Any?>(),
                        ItemClickCallback(2, holder, holder.adapter),
                        2
                    )
                    recyclerView.layoutManager = manager
                    recyclerView.adapter = consolidatedAdapter
                    val consolidatedItems = listDetailConsolidated.toMutableList()
                    // The adapter is new on each bind, so this clear only ensures it starts from
                    // an empty list before the fresh items are added.
                    consolidatedAdapter.items.clear()
                    consolidatedAdapter.items.addAll(consolidatedItems)
                    consolidatedAdapter.notifyDataSetChanged()
                    p0_2().attachToRecyclerView(recyclerView)
                    // The pool comes from the holder, so nested lists in different rows can reuse
                    // each other's views.
                    recyclerView.setRecycledViewPool(holder.viewPool)
                } else if (holder is ProductRotationHolder) {
                    val listProductHigherRotation =
                        (items[position] as GroupByBalanceStatistic).listProductHigherRotation ?: emptyList()
                    val listEntry = ArrayList<BarEntry>()
                    val listResourceColor = ArrayList<Int>()
                    val listDetailColor = ArrayList<DetailColor>()
                    // The first three rows get fixed color pairs. From the fourth row on, colors
                    // are random, so they change on every bind. This list is built before the
                    // empty check and stays empty when there are no products.
                    for (index in 0 until listProductHigherRotation.size) {
                        val detailColor = when (index) {
                            0 -> DetailColor(resColor = R.color.green_one, otherResColor = R.color.green_two)
                            1 -> DetailColor(resColor = R.color.colorAccent, otherResColor = R.color.blue_two)
                            2 -> DetailColor(resColor = R.color.colorPrimary, otherResColor = R.color.orange_four)
                            else -> {
                                val colorPicker = DeviceUtil.generateRandomColor()
                                // An alpha of 125 out of 255 makes the variant roughly half as
                                // opaque as the picked color.
                                val variantColor = DeviceUtil.setAlphaColor(colorPicker, 125)
                                DetailColor(isResColor = false, otherResColor = variantColor, rgbColor = colorPicker)
                            }
                        }
                        listDetailColor.add(detailColor)
                    }

                    val binding = holder.binding
                    if (listProductHigherRotation.isEmpty()) {
                        binding.emptyView.visible()
                    } else {
                        binding.emptyView.gone()
                        for (index in 0 until listProductHigherRotation.size) {
                            val higherRotation = listProductHigherRotation[index]
                            val detailColor = listDetailColor[index]
                            val bitmap = holder.itemView.context.geBitmapFromView(
                                R.layout.layout_circle_number,
                                detailColor.isResColor,
                                detailColor.otherResColor,
                                detailColor.otherRgbColor,
                                higherRotation.quantity
                            )
                            val value = higherRotation.quantity.toFloat()
                            val drawable = BitmapDrawable(holder.itemView.context.resources, bitmap)
                            // The row index is stored as entry data so that a bar maps back to its
                            // product and color.
                            val barEntry = BarEntry(value).apply {
                                icon = drawable
                                data = index
                            }
                            listEntry.add(barEntry)

                            // Resource colors are resolved through the context, while random
                            // colors are already ARGB and are used as they are.
                            if (detailColor.isResColor) {
                                listResourceColor.add(holder.itemView.context.getColor(detailColor.resColor))
                            } else {
                                listResourceColor.add(detailColor.rgbColor)
                            }
                        }

                        // This is null only for an empty list, and this branch runs only when the
                        // list is not empty, so maxValue is always set here.
                        val quantity = listProductHigherRotation.maxByOrNull { it.quantity }?.quantity
                        // A third of headroom above the tallest bar
                        val percentageQuantity = if (quantity != null) quantity.divide(3) + quantity else null

                        // The axis starts just below zero at -0.1. Its top is the tallest quantity
                        // plus a third, so a tallest bar of 90 gives a top of 120.
                        binding.barChart.showBarChart(
                            listEntry = listEntry,
                            listColor = listResourceColor,
                            minValue = -0.1f,
                            maxValue = percentageQuantity?.toFloat(),
                            verticalScrollbarEnabled = true,
                            drawIcons = true
                        )
                    }

                    // Unlike listResourceColor, this list is not resolved through the context. For
                    // the first three rows it holds resource ids, and after that it holds ARGB
                    // values, all as plain Int.
                    val listColor = listDetailColor.map {
                        if (it.isResColor) {
                            it.resColor
                        } else {
                            it.rgbColor
                        }
                    }
                    val recyclerView = binding.recyclerView
                    val manager = DisableScrollLinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
                    manager.initialPrefetchItemCount = listProductHigherRotation.size
                    // Type 2 is the rotation layout of SolnoZoAdapter, and it takes the
                    // Int color list built above. The sales distribution below uses type 1 with
                    // the DetailColor list.
                    val balanceAdapter = SolnoZoAdapter(ArrayList<Any?>(), listColor, 2)
                    recyclerView.layoutManager = manager
                    recyclerView.adapter = balanceAdapter
                    val rotationItems = listProductHigherRotation.toMutableList()
                    balanceAdapter.items.clear()
                    balanceAdapter.items.addAll(rotationItems)
                    balanceAdapter.notifyDataSetChanged()
                    recyclerView.setRecycledViewPool(holder.viewPool)
                } else if (holder is SalesDocumentHolder) {
                    val listGroupSalesDocument = (items[position] as GroupByBalanceStatistic).listGroupSalesDocument
                    val groupSalesDocuments = listGroupSalesDocument ?: emptyList()
                    // This counts documents with a positive quantity across all groups. A null
                    // group list counts as 0.
                    val documentsWithQuantity = listGroupSalesDocument
                        ?.flatMap { it.listSalesDocument }
                        ?.count { it.quantity.convertToDouble() > 0.0 } ?: 0

                    val binding = holder.binding
                    // The empty placeholder hides only when there is at least one group and at
                    // least one document with quantity above zero. Groups whose documents all have
                    // zero quantity still show it.
                    if (groupSalesDocuments.isNotEmpty() && documentsWithQuantity > 0) {
                        (binding.secondaryView as ConstraintLayout).gone()
                    } else {
                        (binding.secondaryView as ConstraintLayout).visible()
                    }

                    val recyclerView = binding.primaryView as RecyclerView
                    val manager = DisableScrollLinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
                    manager.initialPrefetchItemCount = groupSalesDocuments.size
                    val list = ArrayList<Any?>()
                    val documentAdapter = MultiTypeAdapter(1)
                    documentAdapter.items = list
                    recyclerView.layoutManager = manager
                    recyclerView.adapter = documentAdapter
                    val documentItems = groupSalesDocuments.toMutableList()
                    list.clear()
                    list.addAll(documentItems)
                    documentAdapter.notifyDataSetChanged()
                    recyclerView.setRecycledViewPool(holder.viewPool)
                } else if (holder is PieChartHolder) {
                    val salesDistributionInformation =
                        (items[position] as GroupByBalanceStatistic).salesDistributionInformation
                    val listSalesDistribution = salesDistributionInformation?.listSalesDistribution ?: emptyList()
                    val listPieEntry = ArrayList<PieEntry>()
                    val listResourceColor = ArrayList<Int>()
                    val listDetailColor = ArrayList<DetailColor>()

                    // The same color scheme applies here, but without a variant color: three fixed
                    // resource colors, then a random one per extra slice.
                    for (index in 0 until listSalesDistribution.size) {
                        val detailColor = when (index) {
                            0 -> DetailColor(resColor = R.color.colorPrimary)
                            1 -> DetailColor(resColor = R.color.green_one)
                            2 -> DetailColor(resColor = R.color.colorAccent)
                            else -> {
                                val colorPicker = DeviceUtil.generateRandomColor()
                                DetailColor(isResColor = false, rgbColor = colorPicker)
                            }
                        }
                        listDetailColor.add(detailColor)
                    }

                    val totalSalesDistribution = divideUnitPrecisionS2(salesDistributionInformation?.total)
                    val binding = holder.binding
                    // The placeholder container is hidden only when there is at least one entry
                    // and the total is above zero. Because the test is written as !(total <= 0.0),
                    // a NaN total counts as positive and also hides it.
                    if (listSalesDistribution.isNotEmpty() && !(totalSalesDistribution <= 0.0)) {
                        (binding.containerView as ConstraintLayout).gone()
                    } else {
                        (binding.containerView as ConstraintLayout).visible()
                    }

                    for (index in 0 until listSalesDistribution.size) {
                        val information = listSalesDistribution[index]
                        val detailColor = listDetailColor[index]
                        val total = divideUnitPrecisionS2(information.total).toFloat()
                        listPieEntry.add(PieEntry(0f, total))
                        if (detailColor.isResColor) {
                            listResourceColor.add(holder.itemView.context.getColor(detailColor.resColor))
                        } else {
                            listResourceColor.add(detailColor.rgbColor)
                        }
                    }

                    val pieChart = binding.primaryView as PieChart
                    val context = holder.itemView.context
                    // The center label shows the overall total, not a sum of the slice values.
                    val centerString = holder.itemView.context.formatSolesPositive(totalSalesDistribution)
                    pieChart.showPieChart(
                        context,
                        listPieEntry,
                        listResourceColor,
                        centerString,
                        65f,
                        65f,
                        false,
                        false
                    )

                    val recyclerView = binding.secondaryView as RecyclerView
                    val manager = DisableScrollLinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
                    manager.initialPrefetchItemCount = listSalesDistribution.size
                    // Type 1 receives the DetailColor objects themselves, so the legend rows can
                    // use either a resource color or an RGB color.
                    val balanceAdapter = SolnoZoAdapter(ArrayList<Any?>(), listDetailColor, 1)
                    recyclerView.layoutManager = manager
                    recyclerView.adapter = balanceAdapter
                    val distributionItems = listSalesDistribution.toMutableList()
                    balanceAdapter.items.clear()
                    balanceAdapter.items.addAll(distributionItems)
                    balanceAdapter.notifyDataSetChanged()
                    recyclerView.setRecycledViewPool(holder.viewPool)
                } else if (holder is DetailBoxHolder) {
                    // A missing detail box still binds, and its date falls back to the dash
                    // placeholder.
                    val detailBox = (items[position] as GroupByBalanceStatistic).detailBox
                    val amount = divideUnitPrecisionS2(detailBox?.amount)
                    val binding = holder.binding
                    setFormattedAmount(holder.itemView, "getContext(...)", amount, binding.amountText)
                    binding.dateText.text = detailBox?.createdAt.formatTime().ifNullOrBlank(PlaceholderText.dashText0)
                } else if (holder is ItemMessageErrorViewHolder) {
                    holder.bind((items[position] as GroupByBalanceStatistic).messageError)
                }
            }

            2 -> {
                val consolidatedHolder = holder as ConsolidatedHolder
                val item = items[position] as DetailConsolidated
                // The icon depends on item.id, and any id other than the three known ones gets the
                // box icon.
                val binding = consolidatedHolder.binding
                (binding.icon as AppCompatImageView).changeImageDrawable(
                    when (item.id) {
                        "ID_ITEM_OUTFLOWS" -> R.drawable.ic_up_arrow
                        "ID_ITEM_PROFITS" -> R.drawable.ic_soles2
                        "ID_ITEM_INCOME" -> R.drawable.ic_down_arrow
                        else -> R.drawable.ic_box
                    }
                )
                val titleRes = when (item.id) {
                    "ID_ITEM_OUTFLOWS" -> R.string.txt_total_outflows
                    "ID_ITEM_PROFITS" -> R.string.txt_product_profit
                    "ID_ITEM_INCOME" -> R.string.txt_total_income
                    else -> R.drawable.ic_box
                }
                binding.title.text = consolidatedHolder.itemView.context.getString(titleRes)
                val amount = divideUnitPrecisionS2(item.amount)
                (binding.amount as AppCompatTextView).text =
                    formatAmount(consolidatedHolder.itemView, "getContext(...)", amount)
                // The separator is hidden on the last item
                val lastIndex = consolidatedHolder.adapter.items.size - 1
                // The check uses the owning adapter's size and the holder's layoutPosition. With
                // three items, lastIndex is 2, so only rows 0 and 1 show the separator.
                binding.separator.visibility = (consolidatedHolder.layoutPosition < lastIndex).toVisibility()
            }

            3 -> {
                val regimeHolder = holder as GenericTypeViewHolder
                val regime = items[position] as Regime
                val binding = regimeHolder.binding
                binding.tvName.text = regime.name
                if (regime.isSelected) {
                    binding.clItem.changeBackground(R.drawable.background_primary_border_orange_four_total_r4)
                    binding.tvName.changeColor(R.color.colorPrimary)
                } else {
                    binding.clItem.changeBackground(R.drawable.background_gray_one_border_gray_three_total_r4)
                    binding.tvName.changeColor(R.color.colorPrimaryDark)
                }
            }

            4 -> {
                // Holders of any other class are left as they are for this type.
                if (holder is IntegratorNavigateViewHolder) {
                    val item = items[position] as ItemIntegratorNavigate
                    val previousPosition = position - 1
                    val binding = holder.binding
                    // The connector line shows only when this row shares its type with the row
                    // above and that type is not the default group. The first row never reads a
                    // previous item, so index -1 is never accessed.
                    if (position <= 0) {
                        binding.vLine.invisible()
                    } else if (item.type == (holder.adapter.items[previousPosition] as ItemIntegratorNavigate).type &&
                        item.type != NavigateGroupEnum.DEFAULT_GROUP.value
                    ) {
                        binding.vLine.visible()
                    } else {
                        binding.vLine.invisible()
                    }
                    binding.tvName.text = item.name
                    binding.ivImage.changeImageDrawable(item.drawableId)
                }
            }

            5 -> {
                // The item is cast before the holder check, so every row of this adapter type must
                // be a DetailInvoicingDelivery, whatever its holder.
                val item = items[position] as DetailInvoicingDelivery
                if (holder is DetailViewHolder) {
                    val voucherType = item.voucherType
                    val binding = holder.binding
                    val type = voucherType?.type
                    // Only the electronic ticket and electronic invoice aliases get localized
                    // titles. Any other type shows its raw text, or "-" when it is null.
                    binding.title.text = if (type == DocumentsTypeEnum.ELECTRONIC_TICKET.alias) {
                        holder.itemView.context.resources.getString(R.string.txt_ticket_data)
                    } else if (type == DocumentsTypeEnum.ELECTRONIC_INVOICE.alias) {
                        holder.itemView.context.resources.getString(R.string.txt_invoice_data)
                    } else {
                        voucherType?.type ?: "-"
                    }
                    // Each bind first applies the expanded look and then overrides it for the
                    // collapsed or missing-voucher cases. This way a recycled holder never shows
                    // the previous row's styling.
                    binding.body.visible()
                    binding.header.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                    binding.arrow.changeImageDrawable(R.drawable.ic_arrow_up3)
                    binding.title.changeColor(R.color.colorPrimaryDark)
                    if (item.isOpened) {
                        if (voucherType != null) {
                            val code = voucherType.code
                            binding.code.text = if (!code.isNullOrBlank()) voucherType.code else "-"
                            binding.date.text = holder.itemView.context.formatDateV2(voucherType.dateOfIssue)
                            val total = divideUnitPrecisionS2(voucherType.total)
                            binding.total.text = formatAmount(holder.itemView, "getContext(...)", total)
                            val quotation = voucherType.quotation
                            if (quotation != null) {
                                binding.quoteIcon.visible()
                                binding.quote.visible()
                                // A blank quotation code hides the quote. Its text is still reset
                                // to "-" and the underline removed, so a recycled view keeps no
                                // earlier code.
                                if (quotation.code.isBlank()) {
                                    binding.quoteIcon.gone()
                                    binding.quote.gone()
                                    binding.quote.text = "-"
                                    binding.quote.removeUnderLineText()
                                } else {
                                    binding.quote.text = quotation.code
                                    binding.quote.underLineText()
                                }
                            } else {
                                binding.quoteIcon.gone()
                                binding.quote.gone()
                                binding.quote.removeUnderLineText()
                            }
                        } else {
                            binding.body.gone()
                            binding.title.changeColor(R.color.colorPrimaryDark60)
                            binding.arrow.changeImageDrawable(R.drawable.ic_arrow_down3)
                        }
                    } else {
                        binding.body.gone()
                        binding.arrow.changeImageDrawable(R.drawable.ic_arrow_down3)
                        binding.header.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                        binding.title.changeColor(R.color.colorPrimaryDark60)
                    }
                } else if (holder is ClientCompleteViewHolder) {
                    val client = item.client
                    val binding = holder.binding
                    binding.llBodyClient.visible()
                    binding.clClient.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                    binding.ivArrow.changeImageDrawable(R.drawable.ic_arrow_up3)
                    binding.tvTitleClient.changeColor(R.color.colorPrimaryDark)
                    if (item.isOpened) {
                        // Without a client, every field falls back to "-" and the document rows
                        // are hidden.
                        if (client != null) {
                            val name = client.name
                            binding.tvNames.text = if (name.isBlank()) "-" else name
                            val email = client.email
                            binding.tvEmail.text = if (email.isBlank()) "-" else email
                            val phone = client.phone
                            binding.tvPhone.text = if (phone.isBlank()) "-" else phone
                            val address = client.address
                            binding.tvAddress.text = if (address.isBlank()) "-" else address
                            // A blank document type hides both the type and the number, even when
                            // a number exists.
                            if (client.documentType.isBlank()) {
                                binding.tvTitleDocumentType.gone()
                                binding.tvDocumentNumber.gone()
                                binding.tvTitleDocumentType.text = "-"
                                binding.tvDocumentNumber.text = "-"
                            } else {
                                binding.tvTitleDocumentType.visible()
                                binding.tvDocumentNumber.visible()
                                val documentType = client.documentType
                                binding.tvTitleDocumentType.text = if (documentType.isBlank()) "-" else documentType
                                val documentNumber = client.documentNumber
                                binding.tvDocumentNumber.text = if (documentNumber.isBlank()) "-" else documentNumber
                            }
                        } else {
                            binding.tvTitleDocumentType.gone()
                            binding.tvDocumentNumber.gone()
                            binding.tvNames.text = "-"
                            binding.tvEmail.text = "-"
                            binding.tvPhone.text = "-"
                            binding.tvAddress.text = "-"
                            binding.tvTitleDocumentType.text = "-"
                            binding.tvDocumentNumber.text = "-"
                        }
                    } else {
                        binding.llBodyClient.gone()
                        binding.clClient.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                        binding.tvTitleClient.changeColor(R.color.colorPrimaryDark60)
                        binding.ivArrow.changeImageDrawable(R.drawable.ic_arrow_down3)
                    }
                } else if (holder is DocumentViewHolder) {
                    val invoicingDeliveryDetail = item.invoicingDeliveryDetail
                    val binding = holder.binding
                    (binding.body as LinearLayout).visible()
                    binding.header.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                    binding.arrow.changeImageDrawable(R.drawable.ic_arrow_up3)
                    val title = binding.title as AppCompatTextView
                    title.changeColor(R.color.colorPrimaryDark)
                    // Ordinal of this delivery among the earlier rows with the same id
                    val ownerAdapter = holder.adapter
                    // Counts the rows before this one that carry the same id, and the count comes
                    // from the owning adapter at layoutPosition rather than from the position
                    // argument. For ids [A, B, A], the third row counts one earlier A, so
                    // numberToOrdinal receives 2. Every item in that adapter must be a
                    // DetailInvoicingDelivery, or the cast in the predicate throws.
                    val sameDeliveryCount = ownerAdapter.items.subList(0, holder.layoutPosition).count {
                        (it as DetailInvoicingDelivery).id ==
                            (ownerAdapter.items[holder.layoutPosition] as DetailInvoicingDelivery).id
                    }
                    val ordinal = (sameDeliveryCount + 1).numberToOrdinal()
                    title.text = holder.itemView.context.getString(R.string.txt_delivery_of_products, ordinal)
                    if (item.isOpened) {
                        binding.deliveryPlace.text = holder.itemView.context.getTxtDeliveryPlaceByName(
                            invoicingDeliveryDetail?.typeDelivery
                        )
                        binding.date.text = holder.itemView.context
                            .formatDateV2(invoicingDeliveryDetail?.createdAt)
                            .ifNullOrBlank(DashSupplier.DASH_1)

                        val address = invoicingDeliveryDetail?.address
                        // A null address hides both the value and its title, while a blank address
                        // stays visible as "-". Reference and observation below follow the same
                        // null-versus-blank rule.
                        if (address != null) {
                            binding.address.visible()
                            binding.addressTitle.visible()
                            binding.address.text = if (address.isBlank()) "-" else address
                        } else {
                            binding.address.gone()
                            binding.addressTitle.gone()
                        }

                        val referenceTitle = binding.referenceTitle as AppCompatTextView
                        val reference = invoicingDeliveryDetail?.reference
                        if (reference != null) {
                            binding.reference.visible()
                            referenceTitle.visible()
                            binding.reference.text = if (reference.isBlank()) "-" else reference
                        } else {
                            binding.reference.gone()
                            referenceTitle.gone()
                        }

                        val additionalInformation = invoicingDeliveryDetail?.additionalInformation
                        if (additionalInformation != null) {
                            binding.observation.visible()
                            binding.observationTitle.visible()
                            binding.observation.text =
                                if (additionalInformation.isBlank()) "-" else additionalInformation
                        } else {
                            binding.observation.gone()
                            binding.observationTitle.gone()
                        }

                        if (invoicingDeliveryDetail != null) {
                            val products = binding.products as RecyclerView
                            val manager = LinearLayoutManager(products.context, RecyclerView.VERTICAL, false)
                            // A null product list gives a prefetch count of 0.
                            manager.initialPrefetchItemCount = invoicingDeliveryDetail.deliveryProducts?.size.orZero()
                            val list = ArrayList<Any?>()
                            // Type 4 binds delivery products and type 3 binds pending products.
                            // The items are replaced with the real list right after the adapter is
                            // attached.
                            val productAdapter = MultiTypeAdapter(4)
                            productAdapter.items = list
                            products.layoutManager = manager
                            products.adapter = productAdapter
                            val deliveryProducts = invoicingDeliveryDetail.deliveryProducts
                            // A null product list binds as empty rather than leaving the adapter
                            // without items.
                            productAdapter.items = deliveryProducts?.toMutableList() ?: ArrayList()
                            productAdapter.notifyDataSetChanged()
                            products.setRecycledViewPool(holder.viewPool)
                        }
                    } else {
                        (binding.body as LinearLayout).gone()
                        binding.header.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                        title.changeColor(R.color.colorPrimaryDark60)
                        binding.arrow.changeImageDrawable(R.drawable.ic_arrow_down3)
                    }
                } else if (holder is SummaryViewHolder) {
                    // The pending-product list is read before the open check, but it is used only
                    // when the row is expanded.
                    val listInvoicingDeliveryPendingProduct = item.listInvoicingDeliveryPendingProduct
                    val binding = holder.binding
                    binding.body.visible()
                    binding.header.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                    binding.arrow.changeImageDrawable(R.drawable.ic_arrow_up3)
                    binding.title.changeColor(R.color.colorPrimaryDark)
                    if (item.isOpened) {
                        val lastDeliveryDate = item.invoicingDelivery?.lastDeliveryDate
                        // A null or blank date hides the row. A date that fails to convert, or a
                        // formatter that returns null, still shows the row with "-".
                        if (!lastDeliveryDate.isNullOrBlank()) {
                            val util = CalendarUtil
                            val calendar = util.convertMillisecondsToCalendarV2(
                                util.convertDateToMillisecondsV2(item.invoicingDelivery?.lastDeliveryDate)
                            )
                            val deliveryDate = if (calendar != null) {
                                // Calendar.MONTH is zero-based, so January reaches customizeDate3
                                // as 0.
                                util.customizeDate3(
                                    holder.itemView.context,
                                    calendar.get(Calendar.YEAR),
                                    calendar.get(Calendar.MONTH),
                                    calendar.get(Calendar.DAY_OF_MONTH)
                                ) ?: "-"
                            } else {
                                "-"
                            }
                            binding.deliveryDate.visible()
                            binding.deliveryTitle.visible()
                            binding.deliveryDate.text = deliveryDate
                        } else {
                            binding.deliveryDate.gone()
                            binding.deliveryTitle.gone()
                        }

                        val additionalInformation = item.invoicingDelivery?.additionalInformation
                        if (additionalInformation != null) {
                            binding.observation.visible()
                            binding.observationTitle.visible()
                            binding.observation.text =
                                if (additionalInformation.isBlank()) "-" else additionalInformation
                        } else {
                            binding.observation.gone()
                            binding.observationTitle.gone()
                        }

                        val products = binding.products
                        val manager = LinearLayoutManager(products.context, RecyclerView.VERTICAL, false)
                        manager.initialPrefetchItemCount = listInvoicingDeliveryPendingProduct?.size.orZero()
                        val list = ArrayList<Any?>()
                        val pendingAdapter = MultiTypeAdapter(3)
                        pendingAdapter.items = list
                        products.layoutManager = manager
                        products.adapter = pendingAdapter
                        pendingAdapter.items = listInvoicingDeliveryPendingProduct?.toMutableList() ?: ArrayList()
                        pendingAdapter.notifyDataSetChanged()
                        products.setRecycledViewPool(holder.viewPool)
                    } else {
                        binding.body.gone()
                        binding.header.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                        binding.title.changeColor(R.color.colorPrimaryDark60)
                        binding.arrow.changeImageDrawable(R.drawable.ic_arrow_down3)
                    }
                }
            }

            6 -> bindLocalPayment(holder, position)

            7 -> bindUserInformation(holder, position)

            8 -> bindStoreUserInformation(holder, position)

            9 -> bindTaxType(holder, position)

            10 -> bindTermsContent(holder, position)

            11 -> bindItem(holder, position)

            12 -> bindCreditTypeItem(holder, position)

            13 -> bindPurchaseItem(holder, position)

            14 -> {
                // Rows bound to a different holder class are skipped.
                if (holder is FrequentPurchaseViewHolder) {
                    val purchase = items[position] as FrequentPurchase
                    val binding = holder.binding
                    (binding.avatar as AvatarView).setText(purchase.legalName)
                    (binding.legalName as AppCompatTextView).text = purchase.legalName
                    (binding.adviserName as AppCompatTextView).text = purchase.adviserName
                }
            }

            15 -> bindPlanItem(holder, position)

            16 -> {
                val switchHolder = holder as SwitchHolder
                val item = items[position] as InventoryProduct
                val binding = switchHolder.binding
                val title = binding.secondaryView as AppCompatTextView
                val name = item.name.capitalizeAllWords()
                // The name is capitalized before the blank check, and a blank name shows "-".
                title.text = if (!name.isBlank()) name else "-"
                val rSwitch = binding.primaryView as Switch
                // The listener is detached before isChecked is set, so restoring a recycled row's
                // state does not fire the previous row's listener. It is then reattached for the
                // current holder.
                rSwitch.setOnCheckedChangeListener(null)
                rSwitch.isChecked = item.isSelected
                rSwitch.setOnCheckedChangeListener(SelectionCheckListener(switchHolder.adapter, switchHolder, 10))
            }

            17 -> bindUserItem(holder, position)

            18 -> bindSingleStoreHolder(holder, position)

            19 -> bindMultipleStoreHolder(holder, position)

            else -> {
                // Any viewType outside 0 to 19 is treated as the plan list, which holds either
                // plans or title rows.
                if (holder is PlanViewHolder) {
                    val plan = items[position] as Plan
                    val binding = holder.binding
                    binding.period.text = plan.period
                    binding.name.text = plan.name
                    val price = holder.itemView.context.formatSolesPositive(divideUnitPrecisionS2(plan.currentPrice))
                    val priceView = binding.price
                    priceView.text = price
                    // A plan without its own color uses the accent color.
                    val color = holder.itemView.context.getColor(plan.color ?: R.color.colorAccent)
                    // Same hue at 10% opacity for the tinted backgrounds
                    val lightColor = Color.argb(convertAlpha(0.1), Color.red(color), Color.green(color), Color.blue(color))
                    binding.backgroundView.changeTintRGB(lightColor)
                    binding.period.setTextColor(color)
                    // The price badge gets the same light tint, wrapped in a ColorStateList
                    // because backgroundTintList needs one.
                    priceView.backgroundTintList = ColorStateList.valueOf(lightColor)
                    binding.accentView.changeTintV2(color)
                    (binding.accentIcon as AppCompatImageView).changeTintV2(color)
                    (binding.secondAccentIcon as AppCompatImageView).changeTintV2(color)
                } else if (holder is PlanTitleViewHolder) {
                    val item = items[position] as TitleItemRecyclerView
                    val title = holder.binding.title
                    title.text = item.title.asString(holder.itemView.context)
                }
            }
        }
    }
}
