/*
 * Builds the unit products screen's view binding by hand: it inflates the layout, looks up each
 * required child view by ID, and throws as soon as one is missing, naming the resource. The object
 * is itself a function from LayoutInflater to the binding, so it can be passed where an inflating
 * lambda is expected; invoke and inflate return the same result.
 */
package jalderix

import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.common.component.ComponentAutoCompleteTextView
import pe.quadeto.gestiona.notebook_products.R
import databinding.ActivityUnitProductsAutocompletedBinding

/** Inflates [ActivityUnitProductsAutocompletedBinding], failing when a required view is missing. */
internal object JaldeRixBindingInflater : (LayoutInflater) -> ActivityUnitProductsAutocompletedBinding {

    override fun invoke(inflater: LayoutInflater): ActivityUnitProductsAutocompletedBinding = inflate(inflater)

    fun inflate(inflater: LayoutInflater): ActivityUnitProductsAutocompletedBinding {
        // With a null parent the root is returned unattached.
        val root = inflater.inflate(R.layout.activity_unit_products_autocompleted, null, false)
        val acSearch = ViewBindings.findChildViewById<ComponentAutoCompleteTextView>(root, R.id.acSearch)
            ?: nullField(root, R.id.acSearch)
        // clHeader, pbLoading and tvTitle are looked up only to check that they exist; their
        // results are discarded.
        ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clHeader) ?: nullField(root, R.id.clHeader)
        val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clLoading)
            ?: nullField(root, R.id.clLoading)
        val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.ivClose)
            ?: nullField(root, R.id.ivClose)
        ViewBindings.findChildViewById<ProgressBar>(root, R.id.pbLoading) ?: nullField(root, R.id.pbLoading)
        val rvJaldeRix = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rvJaldeRix)
            ?: nullField(root, R.id.rvJaldeRix)
        val srlJaldeRix = ViewBindings.findChildViewById<SwipeRefreshLayout>(root, R.id.srlUniProducts)
            ?: nullField(root, R.id.srlUniProducts)
        ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvTitle) ?: nullField(root, R.id.tvTitle)

        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        val rootLayout = root as ConstraintLayout
        return ActivityUnitProductsAutocompletedBinding(
            rootLayout,
            acSearch,
            rootLayout,
            clLoading,
            ivClose,
            rvJaldeRix,
            srlJaldeRix,
        )
    }

    /**
     * Returns Nothing, so each elvis branch leaves the found view typed as non-null;
     * getResourceName gives the package-qualified name for the message.
     */
    private fun nullField(root: View, id: Int): Nothing {
        val name = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $name")
    }
}
