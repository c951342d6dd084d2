/*
 * Inflates the update-stock dialog layout and builds its view binding by hand, looking up each
 * child view by id. The layout is inflated unattached and is only added to the container when
 * attach is true. A missing id throws a NullPointerException that names it, including ids whose
 * views the binding never stores. The views that are kept go positionally into the binding
 * constructor, so the layout, the lookups and the constructor order must stay in step.
 */
package app.fragment.factory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_stock.databinding.FragmentNotebookUpdateStockDialogBinding

/**
 * A singleton function object, so it can be handed to the dialog base class wherever a binding
 * factory is expected.
 */
object DialogBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentNotebookUpdateStockDialogBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): FragmentNotebookUpdateStockDialogBinding {
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // the container, which the ConstraintLayout cast below relies on.
        val view = inflater.inflate(R.layout.fragment_notebook_update_stock_dialog, container, false)
        if (attach)
            // With attach true the container must not be null, or the !! throws before any view is
            // looked up.
            container!!.addView(view)
        // Every view of the layout must be present, even those the binding does not keep
        val btnSave = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btnSave)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.btnSave)}")
        // getResourceName turns the numeric id into its full resource name for the exception text,
        // so the failure points at the id that is missing.
        val cbgFinalStock = ViewBindings.findChildViewById<ComponentBoxGeneric>(view, R.id.cbgFinalStock)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.cbgFinalStock)}")
        val cbgQuantity = ViewBindings.findChildViewById<ComponentBoxGeneric>(view, R.id.cbgQuantity)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.cbgQuantity)}")
        // The layout's root element must itself be a ConstraintLayout; any other root type fails
        // here with a ClassCastException. The cast does not depend on the lookups around it.
        val root = view as ConstraintLayout
        val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.clLoading)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.clLoading)}")
        val clUpdateStock = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.clUpdateStock)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.clUpdateStock)}")
        val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivClose)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivClose)}")
        val ivMinus = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivMinus)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivMinus)}")
        val ivPlus = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivPlus)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivPlus)}")
        // The result is discarded; the lookup is kept only for its throw when the id is absent.
        ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivWheelbarrow)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivWheelbarrow)}")
        ViewBindings.findChildViewById<NestedScrollView>(view, R.id.nsUpdateStock)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.nsUpdateStock)}")
        ViewBindings.findChildViewById<ProgressBar>(view, R.id.pbLoadingTotal)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.pbLoadingTotal)}")
        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvAdd)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvAdd)}")
        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvFinalStockTitle)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvFinalStockTitle)}")
        val tvInitialStock = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvInitialStock)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvInitialStock)}")
        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvInitialStockTitle)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvInitialStockTitle)}")
        val tvMessageError = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvMessageError)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvMessageError)}")
        val tvProductNameAndMeasurement = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvProductNameAndMeasurement)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvProductNameAndMeasurement)}")
        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvTitle)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvTitle)}")
        val tvUnit = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvUnit)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvUnit)}")
        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvUnitTitle)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvUnitTitle)}")
        ViewBindings.findChildViewById<View>(view, R.id.vLine)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.vLine)}")
        // Arguments are positional and must follow the binding constructor's parameter order:
        // root, then twelve child views. Swapping two views of the same type, such as ivMinus and
        // ivPlus, still compiles but binds the wrong views.
        return FragmentNotebookUpdateStockDialogBinding(root, btnSave, cbgFinalStock, cbgQuantity, clLoading,
                clUpdateStock, ivClose, ivMinus, ivPlus, tvInitialStock, tvMessageError,
                tvProductNameAndMeasurement, tvUnit)
    }
}
