package app.adapter2

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.support.AppHelpers
import app.ui.click.LinkItemHolder
import app.ui.click.ChipItemHolder
import app.ui.click.ToggleItemHolder
import app.ui.click.HeaderItemHolder
import app.ui.click.PlaceholderTextProvider
import app.ui.holders.GridItemHolder
import app.ui.holders.TermsItemHolder
import app.adapter.holder.PresenterItemHolder
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.WayPayEnum
import pe.quadeto.gestiona.common.adapter.RvParagraphsAdapter
import pe.quadeto.gestiona.common.ktx.getTextPurchaseDocumentTypeByName
import pe.quadeto.gestiona.common.ktx.getTextWayPayEnumByName
import pe.quadeto.gestiona.common.ktx.getPurchaseTypeDocumentEnumByName
import pe.quadeto.gestiona.common.ktx.isElectronicTicketOrInvoice
import pe.quadeto.gestiona.common.ktx.formatDateV4
import pe.quadeto.gestiona.common.ktx.divideUnitPrecision
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.ktx.capitalizeAllWords
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.invisible
import pe.quadeto.gestiona.common.ktx.changeColor
import pe.quadeto.gestiona.common.ktx.changeImageDrawable
import pe.quadeto.gestiona.common.model.JalbeViaPendingProduct
import pe.quadeto.gestiona.common.model.OrderProductPurchaseCart
import pe.quadeto.gestiona.common.model.SummaryInvoicingDelivery
import pe.quadeto.gestiona.common.model.SummaryJalbeVia
import pe.quadeto.gestiona.common.model.SummaryGarvoNex
import pe.quadeto.gestiona.common.model.TermsContent
import pe.quadeto.gestiona.common.util.CalendarUtil

// Toggle handlers for expandable rows and the binders for purchase, terms, and product holders.
class MultiTypeAdapter(val adapterType:Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows of several model types share this list, and each binder casts the entry at its position
     * to the type it expects. Reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var items: List<*>

    companion object{
        // Out-of-range positions, such as RecyclerView.NO_POSITION (-1) from a detached holder,
        // are ignored rather than thrown. The row must hold a SummaryInvoicingDelivery, or the
        // cast throws.
        fun toggleInvoicingDelivery(adapter: MultiTypeAdapter, position: Int) {
            if(position < 0 || position >= adapter.items.size) {
                return
            }
            val item = adapter.items[position] as SummaryInvoicingDelivery
            // The flag lives on the model, so the open state survives recycling. Only this row is
            // rebound.
            item.isOpened = !item.isOpened
            adapter.notifyItemChanged(position)
        }

        // Same contract as toggleInvoicingDelivery, for SummaryGarvoNex rows.
        fun toggleGarvoNex(adapter: MultiTypeAdapter, position: Int) {
            if(position < 0 || position >= adapter.items.size) {
                return
            }
            val item = adapter.items[position] as SummaryGarvoNex
            item.isOpened = !item.isOpened
            adapter.notifyItemChanged(position)
        }

        // Same contract as toggleInvoicingDelivery, for SummaryJalbeVia rows.
        fun toggleJalbeVia(adapter: MultiTypeAdapter, position: Int) {
            if(position < 0 || position >= adapter.items.size) {
                return
            }
            val item = adapter.items[position] as SummaryJalbeVia
            item.isOpened = !item.isOpened
            adapter.notifyItemChanged(position)
        }
    }

    /**
     * Each holder type first applies the expanded look, then the closed branch undoes it. A
     * recycled holder must have every view reset, whatever state it last showed.
     */
    private fun bindPurchaseHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position] as SummaryGarvoNex
        if(holder is LinkItemHolder) {
            val orderPr = item.garvoNexOrderCart
            val binding = holder.binding
            (binding.l as LinearLayout).visible()
            binding.c.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
            binding.d.changeImageDrawable(R.drawable.ic_arrow_up3)
            (binding.p as AppCompatTextView).changeColor(R.color.colorPrimaryDark)
            if (item.isOpened){

                // When the order is null, the detail block is hidden and the arrow and title show
                // the closed look, even though the row is flagged open.
                orderPr?.let { oc ->
                    binding.h.text = holder.itemView.context.getTextPurchaseDocumentTypeByName(oc.voucherTypeName)
                    binding.f.text = oc.code.ifNullOrBlank(PlaceholderTextProvider.PLACEHOLDER_6)
                    val typeInvoice =  getPurchaseTypeDocumentEnumByName(oc.voucherTypeName)
                    // The issue date is shown only for electronic tickets or invoices. Otherwise
                    // the label and value are hidden, so a recycled holder shows no stale date.
                    if(typeInvoice?.id.isElectronicTicketOrInvoice()){
                        (binding.n as AppCompatTextView).visible()
                        binding.g.visible()
                        val dateOfIssue = CalendarUtil.convertStringToStringV5(oc.dateOfIssue)
                        binding.g.text = holder.itemView.context.formatDateV4(dateOfIssue).ifNullOrBlank(PlaceholderTextProvider.PLACEHOLDER_7)
                    }else{
                        (binding.n as AppCompatTextView).gone()
                        binding.g.gone()
                    }
                    binding.e.text = oc.legalName.ifNullOrBlank(
                        PlaceholderTextProvider.PLACEHOLDER_8)
                    binding.k.text = oc.ruc.ifNullOrBlank(PlaceholderTextProvider.PLACEHOLDER_9)
                    (binding.m as AppCompatTextView).text = oc.adviserName.ifNullOrBlank(PlaceholderTextProvider.PLACEHOLDER_10)
                    (binding.q as AppCompatTextView).text = holder.itemView.context.getTextWayPayEnumByName(oc.paymentTypeName)
                    // The stored total is scaled by divideUnitPrecision before it is formatted as
                    // an amount.
                    binding.j.text = AppHelpers.formatAmount(holder.itemView, "getContext(...)", oc.total.divideUnitPrecision())

                    val wayPay = oc.paymentTypeId
                    val credit = WayPayEnum.CREDIT.id

                    // The payment date row appears only for credit payments that have a non-blank
                    // paymentDate. Every other path hides both the label and the value.
                    when(wayPay){
                        credit -> {
                            if(oc.paymentDate.isNullOrBlank().not()){
                                (binding.o as AppCompatTextView).visible()
                                binding.i.visible()

                                val paymentDate = CalendarUtil
                                    .convertStringToStringV5(
                                        oc.paymentDate)

                                binding.i.text = holder.itemView.context.formatDateV4(paymentDate).ifNullOrBlank(PlaceholderTextProvider.PLACEHOLDER_11)
                            }else{
                                (binding.o as AppCompatTextView).gone()
                                binding.i.gone()
                            }
                        }
                        else -> {
                            (binding.o as AppCompatTextView).gone()
                            binding.i.gone()
                        }
                    }

                }?: kotlin.run {
                    (binding.l as LinearLayout).gone()
                    (binding.p as AppCompatTextView).changeColor(R.color.colorPrimaryDark60)
                    binding.d.changeImageDrawable(R.drawable.ic_arrow_down3)
                }
            }else{
                (binding.l as LinearLayout).gone()
                binding.d.changeImageDrawable(R.drawable.ic_arrow_down3)
                binding.c.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                (binding.p as AppCompatTextView).changeColor(R.color.colorPrimaryDark60)
            }
        }else if(holder is ChipItemHolder) {
            val observation = item.observations
            val binding = holder.binding
            (binding.d as AppCompatTextView).gone()
            // Only a null observation becomes "-". A blank string is shown as it is.
            binding.c.text = observation ?: "-"
            (binding.f as ConstraintLayout).setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
            (binding.h as AppCompatImageView).changeImageDrawable(R.drawable.ic_arrow_up3)
            (binding.g as LinearLayout).visible()

            if (item.isOpened){
                (binding.e as AppCompatTextView).changeColor(R.color.colorPrimaryDark)
            }else{
                (binding.g as LinearLayout).gone()
                (binding.f as ConstraintLayout).setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                (binding.e as AppCompatTextView).changeColor(R.color.colorPrimaryDark60)
                (binding.h as AppCompatImageView).changeImageDrawable(R.drawable.ic_arrow_down3)
            }

        }else if( holder is ToggleItemHolder) {
            val listAdapterOrderProduct = item.listOrderProductPurchaseCart
            val binding = holder.binding
            binding.e.visible()
            binding.c.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
            binding.d.changeImageDrawable(R.drawable.ic_arrow_up3)
            binding.g.changeColor(R.color.colorPrimaryDark)

            if (item.isOpened){
                listAdapterOrderProduct?.let { orderProduct ->


                    val linearLayoutManager = LinearLayoutManager(
                        binding.f.context, RecyclerView.VERTICAL, false)
                    // Prefetching as many rows as the list holds lets the nested list lay out all
                    // products in one pass.
                    linearLayoutManager.initialPrefetchItemCount =  orderProduct .size
                    val adapterItems = arrayListOf<Any?>()
                    // A nested adapter of type 13 is built on every bind of an open row. It starts
                    // with an empty list, so items is initialized before the RecyclerView can
                    // query it.
                    val adapter = MultiTypeAdapter(13)
                    adapter.items = adapterItems
                    binding.f.layoutManager = linearLayoutManager
                    binding.f.adapter = adapter
                    // The adapter gets a copy of the products, so later changes to the model's
                    // list don't reach it until the row is rebound.
                    val orderProducts = ArrayList(orderProduct )
                    adapter.items = orderProducts
                    adapter.notifyDataSetChanged()
                    // The nested list shares the pool held by the holder, so inner rows reuse
                    // views across parent rows.
                    binding.f.setRecycledViewPool(holder.adapter)
                }
            }else{
                binding.e.gone()
                binding.c.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                binding.g.changeColor(R.color.colorPrimaryDark60)
                binding.d.changeImageDrawable(R.drawable.ic_arrow_down3)
            }
        }
    }

    private fun bindCartProductHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Throws ClassCastException if this position is bound with a different holder type.
        holder as HeaderItemHolder

        val item = items[position] as OrderProductPurchaseCart

        val measurement = item.inventoryProduct?.measurement.orEmpty()

        val binding = holder.binding
        // The measurement defaults to empty, so a product without inventory data shows just its
        // name.
        binding.e.text = "${item.name} $measurement".capitalizeAllWords()

        val unit = item.inventoryProduct?.unitProduct?.name?.capitalized().ifNullOrBlank(
            PlaceholderTextProvider.PLACEHOLDER_12)
        // Falls back to "-" when the unit, after the placeholder, is still blank.
        binding.g.text =  if(unit.isBlank()) "-" else unit

        val brand = item.inventoryProduct?.brand?.name?.capitalized().orEmpty()
        with(binding.d) {
            text = brand
        }

        // The brand label and its value are shown or hidden together.
        if (brand.isBlank()) {
            binding.d.gone()
            binding.c.gone()
        } else {
            binding.d.visible()
            binding.c.visible()
        }

        val quantity = item.quantity.orZeroDouble().formatToTwoDecimalsV3()
        binding.f.text = quantity

        // The last row hides its divider. The size comes from the holder's host list, not from
        // this adapter's items. With an empty list, max is -1 and no position matches.
        val max = holder.host.items.size - 1

        when(position){
            max -> {
                binding.h.gone()
            }
            else -> {
                binding.h.visible()
            }
        }
    }

    private fun bindTermsHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is GridItemHolder) {
            val item = items[position] as TermsContent
            val listTerms = item.listDescription
            val binding = holder.binding
            // A null or empty description list shows "-" and stops. Otherwise only the first
            // entry's text is used.
            if(listTerms.isNullOrEmpty()) {
                binding.c.text = "-"
                return
            }
            val term = listTerms[0].text

            binding.c.text = if(term.isBlank()) "-" else term

        }else if(holder is TermsItemHolder) {

            val item = items[position] as TermsContent

            val binding = holder.binding

            binding.rvParagraphs.visible()

            binding.clTermsAndConditions.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
            binding.ivArrow.changeImageDrawable(R.drawable.ic_arrow_up3)
            binding.tvTitle.changeColor(R.color.colorPrimaryDark)
            binding.tvTitle.text = if (item.menuTitle.isBlank()) "-" else item.menuTitle


            if (item.isOpened){
                // When there is no description list, the paragraphs are hidden and the closed look
                // is applied, even though the row is flagged open.
                item.listDescription?.let { listContent ->

                    val linearLayoutManager = LinearLayoutManager(
                        binding.rvParagraphs.context, RecyclerView.VERTICAL, false)
                    linearLayoutManager.initialPrefetchItemCount =  listContent.size

                    // A fresh paragraphs adapter is created on each bind of an open row and filled
                    // through update.
                    val adapter = RvParagraphsAdapter(item.menuTitle, arrayListOf())
                    binding.rvParagraphs.layoutManager = linearLayoutManager
                    binding.rvParagraphs.adapter = adapter
                    adapter.update(listContent)
                    binding.rvParagraphs.setRecycledViewPool(holder.adapter)

                }?: kotlin.run {
                    binding.rvParagraphs.gone()
                    binding.ivArrow.changeImageDrawable(R.drawable.ic_arrow_down3)
                    binding.clTermsAndConditions.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                    binding.tvTitle.changeColor(R.color.colorPrimaryDark60)
                }
            }else{
                binding.rvParagraphs.gone()
                binding.ivArrow.changeImageDrawable(R.drawable.ic_arrow_down3)
                binding.clTermsAndConditions.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                binding.tvTitle.changeColor(R.color.colorPrimaryDark60)
            }

        }

    }

    private fun bindDeliveryProductHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as PresenterItemHolder
        val item = items[position] as JalbeViaPendingProduct
        val binding = holder.binding
        binding.e.text = item.name?.capitalizeAllWords()
        // A missing unit shows "-", and so does a blank unit name.
        val unitName = item.unit?.name?.capitalized() ?: "-"
        binding.g.text = if (unitName.isBlank()) "-" else unitName
        val brand = item.brand?.name?.capitalized().orEmpty()
        with(binding.d) {
            text = brand
        }

        if (brand.isBlank()) {
            binding.d.gone()
            binding.c.gone()
        } else {
            binding.d.visible()
            binding.c.visible()
        }

        val quantity = item.quantity.orZeroDouble().formatToTwoDecimalsV3()
        binding.f.text = quantity

        // On the last row the divider is made invisible rather than gone, so the row keeps its
        // height. The size comes from the presenter's list.
        val max = holder.presenter.items.size - 1

        when(position){
            max -> {
                binding.h.invisible()
            }
            else -> {
                binding.h.visible()
            }
        }
    }
}
