/*
 * Inflates the product detail screen's layout and turns it into its view binding object. The
 * inflater looks up each required child view by ID, fails with a NullPointerException naming the
 * missing resource if any is absent, and then passes the found views to the binding's constructor.
 */
package detail.tasks

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBindings
import app.ids.LayoutIds
import app.ids.ViewIds
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.notebook_new_register.databinding.ActivityNotebookDetailProductBinding

/**
 * As a function from LayoutInflater to binding, this object can be passed wherever such a factory
 * is expected; it holds no state, so one shared instance serves every call.
 */
object DetailProductBindingInflater : (LayoutInflater) -> ActivityNotebookDetailProductBinding {

  override fun invoke(inflater: LayoutInflater): ActivityNotebookDetailProductBinding {

    // Inflating with a null parent and attachToRoot false returns the layout's own root
    // unattached, so the caller decides where it goes, for example through setContentView.
    val root = inflater.inflate(LayoutIds.activity_notebook_detail_product, null, false)

    // Every lookup follows one pattern: ViewBindings.findChildViewById searches root's descendants
    // for the ID and returns null if it is missing, and the elvis branch turns that null into an
    // exception whose message carries the resource name from getResourceName.
    val btnMinus = ViewBindings.findChildViewById<AppCompatImageButton>(root, ViewIds.btnMinus)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(ViewIds.btnMinus))

    val btnPlus = ViewBindings.findChildViewById<AppCompatImageButton>(root, ViewIds.btnPlus)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(ViewIds.btnPlus))

    val btnProduct = ViewBindings.findChildViewById<AppCompatButton>(root, ViewIds.btnProduct)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(ViewIds.btnProduct))

    val cbgBuyPrice = ViewBindings.findChildViewById<ComponentBoxGeneric>(root, ViewIds.cbgBuyPrice)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(ViewIds.cbgBuyPrice))

    val cbgDiscount = ViewBindings.findChildViewById<ComponentBoxGeneric>(root, ViewIds.cbgDiscount)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(ViewIds.cbgDiscount))

    val cbgQuantity = ViewBindings.findChildViewById<ComponentBoxGeneric>(root, ViewIds.cbgQuantity)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(ViewIds.cbgQuantity))

    val cbgSalePrice = ViewBindings.findChildViewById<ComponentBoxGeneric>(root, ViewIds.cbgSalePrice)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(ViewIds.cbgSalePrice))

    val cbgTotal = ViewBindings.findChildViewById<ComponentBoxGeneric>(root, ViewIds.cbgTotal)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(ViewIds.cbgTotal))

    // The cast throws a ClassCastException if the layout's root element is not a ConstraintLayout;
    // no lookup is needed because the root is the inflated view itself.
    val clRoot = root as ConstraintLayout

    val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(root, ViewIds.clLoading)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(ViewIds.clLoading))

    val clMainHeader = ViewBindings.findChildViewById<ConstraintLayout>(root, ViewIds.clMainHeader)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(ViewIds.clMainHeader))

    val clProduct = ViewBindings.findChildViewById<ConstraintLayout>(root, ViewIds.clProduct)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(ViewIds.clProduct))

    val clSecondaryHeader = ViewBindings.findChildViewById<ConstraintLayout>(root, ViewIds.clSecondaryHeader)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(ViewIds.clSecondaryHeader))

    val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(root, ViewIds.ivClose)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(ViewIds.ivClose))

    val ivDot = ViewBindings.findChildViewById<AppCompatImageView>(root, ViewIds.ivDot)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(ViewIds.ivDot))

    // The progress bar is looked up only to require that it exists; its result is not kept, so it
    // never reaches the binding's constructor.
    ViewBindings.findChildViewById<ProgressBar>(root, ViewIds.pbLoading)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(ViewIds.pbLoading))

    val tvBrand = ViewBindings.findChildViewById<AppCompatTextView>(root, ViewIds.tvBrand)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(ViewIds.tvBrand))

    val tvProductNameAndMeasurement = ViewBindings.findChildViewById<AppCompatTextView>(root, ViewIds.tvProductNameAndMeasurement) ?: throw NullPointerException(
      "Missing required view with ID: " + root.resources.getResourceName(ViewIds.tvProductNameAndMeasurement)
    )

    // The three text views checked from here on are also required but not kept, like the progress
    // bar above.
    ViewBindings.findChildViewById<AppCompatTextView>(root, ViewIds.tvQuantity)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(ViewIds.tvQuantity))

    ViewBindings.findChildViewById<AppCompatTextView>(root, ViewIds.tvSubTitle)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(ViewIds.tvSubTitle))

    ViewBindings.findChildViewById<AppCompatTextView>(root, ViewIds.tvTitleSoles)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(ViewIds.tvTitleSoles))

    val tvUnit = ViewBindings.findChildViewById<AppCompatTextView>(root, ViewIds.tvUnit)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(ViewIds.tvUnit))

    // Arguments are positional, so their order must match the binding's constructor exactly;
    // clRoot goes in twice, once as the binding's root view and once as the field for the root
    // ConstraintLayout.
    return ActivityNotebookDetailProductBinding(
      clRoot,
      btnMinus,
      btnPlus,
      btnProduct,
      cbgBuyPrice,
      cbgDiscount,
      cbgQuantity,
      cbgSalePrice,
      cbgTotal,
      clRoot,
      clLoading,
      clMainHeader,
      clProduct,
      clSecondaryHeader,
      ivClose,
      ivDot,
      tvBrand,
      tvProductNameAndMeasurement,
      tvUnit,
    )
  }
}
