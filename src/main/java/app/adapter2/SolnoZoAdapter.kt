/*
 * A RecyclerView adapter that shows one of three row kinds, chosen once by the constructor's
 * viewType rather than per item: money information rows, sale distribution rows with a
 * document-type label and percentage, or product rotation rows. items and colors are parallel
 * lists read by the same position, so colors needs at least as many entries as items, holding
 * DetailColor values for kinds 0 and 1 and Numbers otherwise. onCreateViewHolder inflates the
 * layout for the kind, checks each required child and builds its binding. onBindViewHolder then
 * casts the holder and the item to that same kind and fills the views.
 */
package app.adapter2

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.hilt.fragments.SolnoZoLayoutIds
import app.hilt.fragments.SolnoZoViewIds
import app.support.AppHelpers
import app.text.StringChecks
import app.ui.binding2.AvatarRowBinding
import app.ui.binding2.TextRowBinding
import app.view.LayoutInflaters
import pe.quadeto.gestiona.common.NotebookSalesDistributionTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.ktx.changeColor
import pe.quadeto.gestiona.common.ktx.changeTint
import pe.quadeto.gestiona.common.ktx.changeTintRGB
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.model.DetailColor
import pe.quadeto.gestiona.common.model.MoneyInformation
import pe.quadeto.gestiona.common.model.ProductHigherRotation
import androidx.viewbinding.ViewBindings
import java.util.ArrayList

// viewType 0: money information rows, 1: sale distribution rows, otherwise: product rotation rows
class SolnoZoAdapter(
  var items: ArrayList<Any>, val colors : List<Any>, val viewType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Every branch returns items.size, so the count does not depend on viewType.
   */
  override fun getItemCount(): Int {
    return when(viewType){
      0 -> items.size
      1 -> items.size
      else -> items.size
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The switch uses the adapter's own viewType, not a per-position type, so these casts succeed
    // only because onCreateViewHolder switches on the same field.
    when(this.viewType){
      0 -> {
        with(holder as MoneyInformationViewHolder) {
          val moneyInf = items[position] as MoneyInformation
          // colors is indexed by the item's position, so a colors list shorter than items throws
          // IndexOutOfBoundsException here.
          val moneyColor = adapter.colors[position] as DetailColor
          val moneyInformationBinding = binding
          // A DetailColor holds either a color resource or an RGB value, and isResColor picks
          // which tint helper reads it.
          if (moneyColor.isResColor){
            moneyInformationBinding.divider.changeTint(moneyColor.resColor)
          }
          else{
            moneyInformationBinding.divider.changeTintRGB(moneyColor.rgbColor)
          }
          moneyInformationBinding.valueText.text = moneyInf.description
          // The stored total goes through divideUnitPrecisionS2 before AppHelpers.formatAmount
          // turns it into text; titleText gets the amount while valueText gets the description.
          val total = moneyInf.total.divideUnitPrecisionS2()
          moneyInformationBinding.titleText.text = AppHelpers.formatAmount(itemView, "getContext(...)", total)
        }
      }
      1 -> {
        with(holder as SaleDistributionViewHolder) {
          val salesDistribution = items[position] as MoneyInformation
          val saleColor = adapter.colors[position] as DetailColor
          val avatarBinding = binding
          if (saleColor.isResColor){
            avatarBinding.secondaryView.changeTint(saleColor.resColor)
          }
          else{
            avatarBinding.secondaryView.changeTintRGB(saleColor.rgbColor)
          }
          // Both the description and each enum value go through formatV1, so the match compares
          // like-formatted strings.
          val description = salesDistribution.description.formatV1()
          // Checks run in the order TICKETS, INVOICES, REGISTERS and the first match wins. The
          // label shown is the raw enum value, capitalized, and "-" is used when nothing matches.
          val documentType = when {
            StringChecks.matches(description, NotebookSalesDistributionTypeEnum.TICKETS.value.formatV1()) -> NotebookSalesDistributionTypeEnum.TICKETS.value
            StringChecks.matches(description, NotebookSalesDistributionTypeEnum.INVOICES.value.formatV1()) -> NotebookSalesDistributionTypeEnum.INVOICES.value
            StringChecks.matches(description, NotebookSalesDistributionTypeEnum.REGISTERS.value.formatV1()) -> NotebookSalesDistributionTypeEnum.REGISTERS.value
            else -> "-"
          }
          (avatarBinding.iconView as AppCompatTextView).text = documentType.capitalized()
          // The same scaling as in money rows is applied before formatting.
          val total = salesDistribution.total.divideUnitPrecisionS2()
          (avatarBinding.tertiaryView as AppCompatTextView).text =
            itemView.context.getString(R.string.txt_bar_vertical) + " " + salesDistribution.percentage.formatToTwoDecimalsV3() + "%"
          (avatarBinding.titleText as AppCompatTextView).text = AppHelpers.formatAmount(itemView, "getContext(...)", total)
        }
      }
      else -> {
        with(holder as ProductRotationViewHolder) {
          val selling = items.get(position) as ProductHigherRotation
          // In product rows each color entry is a Number, and its int value is used directly for
          // both the divider tint and the text color.
          val color = (adapter.colors.get(position) as Number).toInt()
          binding.divider.changeTint(color)
          binding.valueText.changeColor(color)
          // The quantity and the lowercased unit are joined by a space, with
          // PlaceholderText.dashLabel21 as the ifNullOrBlank fallback.
          binding.valueText.text = "${selling.quantity.formatToTwoDecimalsV3()} ${selling.unit.lowercase()}".ifNullOrBlank(PlaceholderText.dashLabel21)
          binding.titleText.text = selling.name.capitalized().ifNullOrBlank(PlaceholderText.dashFallback)
        }
      }
    }
  }

  /**
   * The view is inflated unattached, because RecyclerView adds it to parent itself. Required
   * children are looked up one at a time, and missingId always holds the id being checked, so a
   * failure reports the first absent view.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when(this.viewType){
      0 -> {
        val view = LayoutInflaters.inflaterFor(parent, "parent")
          .inflate(SolnoZoLayoutIds.item_notebook_balance_money_information, parent, false)
        // clLegend is only checked for presence; it is not passed to the binding.
        var missingId = SolnoZoViewIds.clLegend
        if ((ViewBindings.findChildViewById(view, missingId) as ConstraintLayout?) != null) {
          missingId = SolnoZoViewIds.tvTotal
          val totalView = ViewBindings.findChildViewById(view, missingId) as AppCompatTextView?
          if (totalView != null) {
            missingId = SolnoZoViewIds.tvType
            val typeView = ViewBindings.findChildViewById(view, missingId) as AppCompatTextView?
            if (typeView != null) {
              missingId = SolnoZoViewIds.vLegend
              val legendView = ViewBindings.findChildViewById(view, missingId) as View?
              if (legendView != null) {
                val layout = view as ConstraintLayout
                return MoneyInformationViewHolder(this, TextRowBinding(layout, totalView, typeView, legendView, 0))
              }
            }
          }
        }
        // This is reached only when a lookup returned null, and getResourceName turns missingId
        // into a readable resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
      }
      1 -> {
        val view = LayoutInflaters.inflaterFor(parent, "parent")
          .inflate(SolnoZoLayoutIds.item_notebook_sale_distribution, parent, false)
        var missingId = SolnoZoViewIds.tvDocumentType
        val documentTypeView = ViewBindings.findChildViewById(view, missingId) as AppCompatTextView?
        if (documentTypeView != null) {
          missingId = SolnoZoViewIds.tvTotal
          val totalView = ViewBindings.findChildViewById(view, missingId) as AppCompatTextView?
          if (totalView != null) {
            missingId = SolnoZoViewIds.tvValuePercent
            val percentView = ViewBindings.findChildViewById(view, missingId) as AppCompatTextView?
            if (percentView != null) {
              missingId = SolnoZoViewIds.vLegend
              val legendView = ViewBindings.findChildViewById(view, missingId) as View?
              if (legendView != null) {
                val layout = view as ConstraintLayout
                return SaleDistributionViewHolder(this,
                  AvatarRowBinding(layout, documentTypeView, totalView, percentView, legendView, 0))
              }
            }
          }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
      }
      else -> {
        val view = LayoutInflaters.inflaterFor(parent, "parent")
          .inflate(SolnoZoLayoutIds.item_notebook_product_higher_rotation, parent, false)
        var missingId = SolnoZoViewIds.tvName
        val nameView = ViewBindings.findChildViewById(view, missingId) as AppCompatTextView?
        if (nameView != null) {
          missingId = SolnoZoViewIds.tvQuantity
          val quantityView = ViewBindings.findChildViewById(view, missingId) as AppCompatTextView?
          if (quantityView != null) {
            missingId = SolnoZoViewIds.vLegend
            val legendView = ViewBindings.findChildViewById(view, missingId) as View?
            if (legendView != null) {
              val layout = view as ConstraintLayout
              // The name view takes the text slot that tvTotal takes in money rows, which
              // onBindViewHolder reads as titleText, and the quantity view takes the slot read as
              // valueText.
              return ProductRotationViewHolder(this, TextRowBinding(layout, nameView, quantityView, legendView, 1))
            }
          }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
      }
    }
  }
}
