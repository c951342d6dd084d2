/*
 * Inflates the quote detail layout and builds its view binding, after checking that each required
 * child view is present. The view is always inflated without attaching it. When attachToRoot is
 * true, it is added to the container by hand. Inside the labelled run block, each lookup first
 * stores its id, and a missing view makes the block exit early. After that exit, the stored id is
 * turned into a resource name for the thrown exception.
 */
package app.hilt.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.widget.ProgressBar
import jalvaza.DetailTelneRelIds
import jalvaza.EditQuoteLayout
import pe.quadeto.gestiona.notebook_quotes.databinding.FragmentDetailTelneRelBinding
import androidx.viewbinding.ViewBindings

object FragmentDetailTelneRelBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentDetailTelneRelBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentDetailTelneRelBinding {
        val view = inflater.inflate(EditQuoteLayout.fragment_detail_notebook_quote, container, false)
        if (attachToRoot) {
            // This throws a NullPointerException when attachToRoot is true but no container was
            // passed.
            container!!.addView(view)
        }
        // Holds the id of the view being looked up, so a failed lookup can name it
        var id = DetailTelneRelIds.btnConvertToRegister
        run missing@{
            val btnConvertToRegister = ViewBindings.findChildViewById(view, id) as AppCompatButton? ?: return@missing
            // The cast expects the layout's root to be a ConstraintLayout. Any other root throws
            // ClassCastException instead of reaching the missing-view path.
            val root = view as ConstraintLayout
            id = DetailTelneRelIds.clGenerate
            val clGenerate = ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@missing
            id = DetailTelneRelIds.clHeader
            // clHeader, pbLoading, tvTitleDetail and vLine are only checked for presence. They are
            // not passed to the binding.
            ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@missing
            id = DetailTelneRelIds.clLoading
            val clLoading = ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@missing
            id = DetailTelneRelIds.ivClose
            val ivClose = ViewBindings.findChildViewById(view, id) as AppCompatImageView? ?: return@missing
            id = DetailTelneRelIds.pbLoading
            ViewBindings.findChildViewById(view, id) as ProgressBar? ?: return@missing
            id = DetailTelneRelIds.rvQuoteDetail
            val rvQuoteDetail = ViewBindings.findChildViewById(view, id) as RecyclerView? ?: return@missing
            id = DetailTelneRelIds.srlQuoteDetail
            val srlQuoteDetail = ViewBindings.findChildViewById(view, id) as SwipeRefreshLayout? ?: return@missing
            id = DetailTelneRelIds.tvOption
            val tvOption = ViewBindings.findChildViewById(view, id) as AppCompatImageView? ?: return@missing
            id = DetailTelneRelIds.tvTitleDetail
            ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@missing
            id = DetailTelneRelIds.vLine
            ViewBindings.findChildViewById(view, id) ?: return@missing
            // Returning from invoke here skips the throw below. The throw is reached only when one
            // of the eleven lookups found nothing.
            return FragmentDetailTelneRelBinding(root, btnConvertToRegister, clGenerate, clLoading, ivClose,
                rvQuoteDetail, srlQuoteDetail, tvOption)
        }
        // id still holds the failed lookup. For example, if clLoading is absent, the block exits
        // with id equal to DetailTelneRelIds.clLoading, and that resource's name goes into the
        // message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
