/*
 * Inflates the categories autocomplete layout without a parent and builds its binding from the
 * inflated root. Each of the eight view IDs is looked up under that root and must be present, or
 * inflation fails with a NullPointerException naming the missing resource. Only some of the found
 * views are kept and passed to the binding, together with the root.
 */
package categories.autocomplete

import android.view.LayoutInflater
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.common.component.ComponentAutoCompleteTextView
import pe.quadeto.gestiona.notebook_products.R
import app.ui.binding6.AutoCompleteListBinding

/**
 * Infla el layout `activity_categories_autocompleted` y crea su
 * [AutoCompleteListBinding]; si falta alguna vista requerida lanza una excepción
 * con el nombre de su ID.
 */
internal object CategoriesBindingInflater : (LayoutInflater) -> AutoCompleteListBinding {
    override fun invoke(inflater: LayoutInflater): AutoCompleteListBinding {
        // A null parent with attachToRoot false returns the layout's own root view, so the caller
        // decides where to attach it.
        val root = inflater.inflate(R.layout.activity_categories_autocompleted, null, false)
        val acSearch = R.id.acSearch
        val clHeader = R.id.clHeader
        val clLoading = R.id.clLoading
        val ivClose = R.id.ivClose
        val pbLoading = R.id.pbLoading
        val rvCategories = R.id.rvCategories
        val srlCategories = R.id.srlCategories
        val tvTitle = R.id.tvTitle
        val searchInput = ViewBindings.findChildViewById<ComponentAutoCompleteTextView>(root, acSearch)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(acSearch)}")
        // The header, progress bar and title lookups only check that these views exist; their
        // results are not passed to the binding.
        ViewBindings.findChildViewById<ConstraintLayout>(root, clHeader)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(clHeader)}")
        val loadingContainer = ViewBindings.findChildViewById<ConstraintLayout>(root, clLoading)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(clLoading)}")
        val closeIcon = ViewBindings.findChildViewById<AppCompatImageView>(root, ivClose)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(ivClose)}")
        ViewBindings.findChildViewById<ProgressBar>(root, pbLoading)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(pbLoading)}")
        val categoriesList = ViewBindings.findChildViewById<RecyclerView>(root, rvCategories)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(rvCategories)}")
        val refreshLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(root, srlCategories)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(srlCategories)}")
        ViewBindings.findChildViewById<AppCompatTextView>(root, tvTitle)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(tvTitle)}")

        // The root must really be a ConstraintLayout, or this cast throws ClassCastException. The
        // arguments are positional, so their order has to match the binding constructor's
        // parameter order.
        return AutoCompleteListBinding(
            root as ConstraintLayout,
            searchInput,
            root,
            loadingContainer,
            closeIcon,
            categoriesList,
            refreshLayout
        )
    }
}
