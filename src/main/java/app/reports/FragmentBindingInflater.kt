/*
 * Inflates the notebook reports fragment layout and wraps its views in a
 * FragmentNotebookDocumentReportsBinding, exposed as a three-argument function reference through
 * the shared companion instance. invoke inflates without attaching, adds the view to the parent
 * only when asked, then looks up each required child by id in a fixed order. The first missing
 * child ends the lookup and is reported by its resource name in a NullPointerException. clFilter
 * and both progress bars are checked for presence but not passed to the binding.
 */
package app.reports

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.common.component.ComponentSpinner
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_reports.databinding.FragmentNotebookDocumentReportsBinding
import kotlin.jvm.internal.FunctionReferenceImpl

class FragmentBindingInflater(
    arity: Int,
    owner: Class<out Any>?,
    name: String,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function3<Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val inflater = p1 as LayoutInflater
        val parent = p2 as ViewGroup?
        val attachToParent = p3 as Boolean
        // Passing the parent with attachToRoot false gives the view the parent's layout params
        // while still returning the inflated view rather than the parent.
        val view = inflater.inflate(R.layout.fragment_notebook_document_reports, parent, false)
        if (attachToParent) {
            // A true attach flag with a null parent throws NullPointerException here.
            parent!!.addView(view)
        }
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        val root = view as ConstraintLayout
        // Id of the view currently looked up; reported when that view is missing
        var id = R.id.clEmpty
        // Each step sets id before its lookup, so a miss leaves id naming the first absent view;
        // for example, if ivEmpty is missing, id stays R.id.ivEmpty and the error names that view.
        run {
            val clEmpty = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.clFilter
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.clLoadingDownload
            val clLoadingDownload = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.clLoadingTotal
            val clLoadingTotal = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.ivCleanRange
            val ivCleanRange = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.ivEmpty
            val ivEmpty = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.pbLoadingDownload
            ViewBindings.findChildViewById<ProgressBar>(view, id) ?: return@run
            id = R.id.pbLoadingTotal
            ViewBindings.findChildViewById<ProgressBar>(view, id) ?: return@run
            id = R.id.rvReports
            val rvReports = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.sPeriod
            val sPeriod = ViewBindings.findChildViewById<ComponentSpinner>(view, id) ?: return@run
            id = R.id.srlReport
            val srlReport = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, id) ?: return@run
            id = R.id.tvRange
            val tvRange = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.tvSubTitleEmpty
            val tvSubTitleEmpty = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.tvTitleEmpty
            val tvTitleEmpty = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            // Reached only when every lookup succeeded, so returning here skips the throw below.
            return FragmentNotebookDocumentReportsBinding(
                root, clEmpty, clLoadingDownload, clLoadingTotal, ivCleanRange, ivEmpty,
                rvReports, sPeriod, srlReport, tvRange, tvSubTitleEmpty, tvTitleEmpty
            )
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        /**
         * Shared instance used wherever a (LayoutInflater, ViewGroup?, Boolean) to binding
         * function is expected; arity 3 matches invoke, and the owner, name and signature identify
         * the binding's static inflate method.
         */
        val inflater = FragmentBindingInflater(
            3,
            FragmentNotebookDocumentReportsBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lpe/quadeto/gestiona/notebook_reports/databinding/FragmentNotebookDocumentReportsBinding;",
            0
        )
    }
}
