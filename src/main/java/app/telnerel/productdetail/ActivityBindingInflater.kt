/*
 * Builds a TelneRelDetailProductBinding by hand from the product-detail layout. It inflates the
 * layout without a parent and looks up each expected child by id. At the first absent child it
 * stops with a NullPointerException naming that id's resource. Five views (pbLoading, tvQuantity,
 * tvSubTitle, tvTax, tvTitleSoles) are only checked for presence and are not stored in the
 * binding. The root view must itself be a ConstraintLayout, and it fills both clRoot and
 * clContent.
 */
package app.telnerel.productdetail

import android.view.LayoutInflater
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.delivery.binding.TelneRelDetailProductBinding
import notebook.newquote.TelneRelIds
import notebook.newquote.TelneRelLayouts
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric

/**
 * Implements Function1, so an instance can be passed wherever a (LayoutInflater) ->
 * TelneRelDetailProductBinding function is expected. It holds no state, so one object serves every
 * call.
 */
class ActivityBindingInflater : Function1<LayoutInflater, TelneRelDetailProductBinding> {
	override fun invoke(inflater: LayoutInflater): TelneRelDetailProductBinding {
		// With a null parent and attachToRoot false, inflate returns the layout's own root
		// unattached. The root element's layout params are not applied until the caller adds the
		// view to a container, such as the activity content view.
		val rootView = inflater.inflate(TelneRelLayouts.activity_notebook_quote_detail_product, null, false)
		// Every lookup follows the same pattern: findViewById returns null when no descendant has
		// that id, and the elvis throw turns this into an error. The message uses getResourceName
		// to show the id as a package:type/name string instead of the raw int.
		val btnMinus = rootView.findViewById<AppCompatImageButton>(TelneRelIds.btnMinus) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(TelneRelIds.btnMinus)}")
		val btnPlus = rootView.findViewById<AppCompatImageButton>(TelneRelIds.btnPlus) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(TelneRelIds.btnPlus)}")
		val btnProduct = rootView.findViewById<AppCompatButton>(TelneRelIds.btnProduct) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(TelneRelIds.btnProduct)}")
		val cbgBuyPrice = rootView.findViewById<ComponentBoxGeneric>(TelneRelIds.cbgBuyPrice) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(TelneRelIds.cbgBuyPrice)}")
		val cbgDiscount = rootView.findViewById<ComponentBoxGeneric>(TelneRelIds.cbgDiscount) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(TelneRelIds.cbgDiscount)}")
		val cbgQuantity = rootView.findViewById<ComponentBoxGeneric>(TelneRelIds.cbgQuantity) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(TelneRelIds.cbgQuantity)}")
		val cbgSalePrice = rootView.findViewById<ComponentBoxGeneric>(TelneRelIds.cbgSalePrice) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(TelneRelIds.cbgSalePrice)}")
		val cbgTotal = rootView.findViewById<ComponentBoxGeneric>(TelneRelIds.cbgTotal) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(TelneRelIds.cbgTotal)}")
		// The root is cast rather than looked up, so a layout whose root is not a ConstraintLayout
		// fails here with ClassCastException, not with the missing-view error.
		val clContent = rootView as ConstraintLayout
		val clLoading = rootView.findViewById<ConstraintLayout>(TelneRelIds.clLoading) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(TelneRelIds.clLoading)}")
		val clMainHeader = rootView.findViewById<ConstraintLayout>(TelneRelIds.clMainHeader) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(TelneRelIds.clMainHeader)}")
		val clProduct = rootView.findViewById<ConstraintLayout>(TelneRelIds.clProduct) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(TelneRelIds.clProduct)}")
		val clSecondaryHeader = rootView.findViewById<ConstraintLayout>(TelneRelIds.clSecondaryHeader) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(TelneRelIds.clSecondaryHeader)}")
		val ivClose = rootView.findViewById<AppCompatImageView>(TelneRelIds.ivClose) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(TelneRelIds.ivClose)}")
		val ivDot = rootView.findViewById<AppCompatImageView>(TelneRelIds.ivDot) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(TelneRelIds.ivDot)}")
		// Presence-only check: pbLoading must exist in the layout, but the result is discarded and
		// the binding has no field for it.
		if (rootView.findViewById<ProgressBar>(TelneRelIds.pbLoading) == null) {
			throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(TelneRelIds.pbLoading)}")
		}
		val rvTaxes = rootView.findViewById<RecyclerView>(TelneRelIds.rvTaxes) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(TelneRelIds.rvTaxes)}")
		val tvBrand = rootView.findViewById<AppCompatTextView>(TelneRelIds.tvBrand) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(TelneRelIds.tvBrand)}")
		val tvProductNameAndMeasurement = rootView.findViewById<AppCompatTextView>(TelneRelIds.tvProductNameAndMeasurement) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(TelneRelIds.tvProductNameAndMeasurement)}")
		// The same presence-only checks cover tvQuantity, tvSubTitle, tvTax and tvTitleSoles.
		// Removing any of them from the layout still breaks inflation, even though nothing here
		// keeps them.
		if (rootView.findViewById<AppCompatTextView>(TelneRelIds.tvQuantity) == null) {
			throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(TelneRelIds.tvQuantity)}")
		}
		if (rootView.findViewById<AppCompatTextView>(TelneRelIds.tvSubTitle) == null) {
			throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(TelneRelIds.tvSubTitle)}")
		}
		if (rootView.findViewById<AppCompatTextView>(TelneRelIds.tvTax) == null) {
			throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(TelneRelIds.tvTax)}")
		}
		if (rootView.findViewById<AppCompatTextView>(TelneRelIds.tvTitleSoles) == null) {
			throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(TelneRelIds.tvTitleSoles)}")
		}
		val tvUnit = rootView.findViewById<AppCompatTextView>(TelneRelIds.tvUnit) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(TelneRelIds.tvUnit)}")
		// Reaching this point means every id was found. The arguments are named, so their order
		// does not matter. clContent is passed twice because the root is both the binding's root
		// and its content container.
		return TelneRelDetailProductBinding(
			clRoot = clContent,
			btnMinus = btnMinus,
			btnPlus = btnPlus,
			btnProduct = btnProduct,
			cbgBuyPrice = cbgBuyPrice,
			cbgDiscount = cbgDiscount,
			cbgQuantity = cbgQuantity,
			cbgSalePrice = cbgSalePrice,
			cbgTotal = cbgTotal,
			clContent = clContent,
			clLoading = clLoading,
			clMainHeader = clMainHeader,
			clProduct = clProduct,
			clSecondaryHeader = clSecondaryHeader,
			ivClose = ivClose,
			ivDot = ivDot,
			rvTaxes = rvTaxes,
			tvBrand = tvBrand,
			tvProductNameAndMeasurement = tvProductNameAndMeasurement,
			tvUnit = tvUnit
		)
	}
	companion object {
		/**
		 * Shared instance; since the class keeps no fields, reusing it behaves the same as
		 * creating a new one for each inflation.
		 */
		val INSTANCE: ActivityBindingInflater = ActivityBindingInflater()
	}
}
