/*
 * Inflates the company data fragment layout and wraps its views in a CompanyDataBinding, acting as
 * a function value that takes an inflater, an optional parent and an attach flag. The layout is
 * always inflated detached and then added to the parent by hand, after which each required child
 * ID is looked up in a fixed order. If any lookup fails, construction stops with an exception
 * naming the first absent ID; otherwise the found views go to the binding constructor.
 */
package app.company

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.component.binding.CompanyDataBinding
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.R

class CompanyDataBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> CompanyDataBinding {
    /**
     * Passing false lets the parent supply layout parameters without attaching, so attaching
     * happens only in the explicit step below.
     */
    override operator fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): CompanyDataBinding = inflater.inflate(R.layout.fragment_company_data, container, false).also {
        if (attachToParent) {
            // When attachToParent is true the container must be non-null; a null container throws
            // here from the !! before any view check runs.
            container!!.addView(it)
        }
    }.run {
        // First required view that is missing from the layout, if any
        val missingId = when {
            // Branch order decides which ID is reported: if both btnDBSave and ivClose are absent,
            // only btnDBSave is named. IDs such as clHeader and pbLoading must exist but are not
            // handed to the binding.
            ViewBindings.findChildViewById<View>(this@run, R.id.btnDBSave) == null -> R.id.btnDBSave
            ViewBindings.findChildViewById<View>(this@run, R.id.cbgDBAddress) == null -> R.id.cbgDBAddress
            ViewBindings.findChildViewById<View>(this@run, R.id.cbgDBBusinessName) == null -> R.id.cbgDBBusinessName
            ViewBindings.findChildViewById<View>(this@run, R.id.cbgDBDocument) == null -> R.id.cbgDBDocument
            ViewBindings.findChildViewById<View>(this@run, R.id.cbgDBNumberDocument) == null -> R.id.cbgDBNumberDocument
            ViewBindings.findChildViewById<View>(this@run, R.id.clHeader) == null -> R.id.clHeader
            ViewBindings.findChildViewById<View>(this@run, R.id.clLoading) == null -> R.id.clLoading
            ViewBindings.findChildViewById<View>(this@run, R.id.ivClose) == null -> R.id.ivClose
            ViewBindings.findChildViewById<View>(this@run, R.id.llBodyDataBusiness) == null -> R.id.llBodyDataBusiness
            ViewBindings.findChildViewById<View>(this@run, R.id.pbDBLoadingNumberDocument) == null -> R.id.pbDBLoadingNumberDocument
            ViewBindings.findChildViewById<View>(this@run, R.id.pbLoading) == null -> R.id.pbLoading
            ViewBindings.findChildViewById<View>(this@run, R.id.rvRegimeTypes) == null -> R.id.rvRegimeTypes
            ViewBindings.findChildViewById<View>(this@run, R.id.srlCompanyData) == null -> R.id.srlCompanyData
            ViewBindings.findChildViewById<View>(this@run, R.id.tvTitleRegimeType) == null -> R.id.tvTitleRegimeType
            ViewBindings.findChildViewById<View>(this@run, R.id.tvTitleSettingFastGuide) == null -> R.id.tvTitleSettingFastGuide
            ViewBindings.findChildViewById<View>(this@run, R.id.vRegimeTypes) == null -> R.id.vRegimeTypes
            else -> null
        }
        if (missingId != null) {
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        }
        // Every ID passed to the binding passed the check above, so these !! lookups succeed; the
        // root is cast to ConstraintLayout, so a different root type fails with
        // ClassCastException.
        CompanyDataBinding(this@run as ConstraintLayout, ViewBindings.findChildViewById<AppCompatButton>(this@run, R.id.btnDBSave)!!, ViewBindings.findChildViewById<ComponentBoxGeneric>(this@run, R.id.cbgDBAddress)!!, ViewBindings.findChildViewById<ComponentBoxGeneric>(this@run, R.id.cbgDBBusinessName)!!, ViewBindings.findChildViewById<ComponentBoxGeneric>(this@run, R.id.cbgDBDocument)!!, ViewBindings.findChildViewById<ComponentBoxGeneric>(this@run, R.id.cbgDBNumberDocument)!!, ViewBindings.findChildViewById<ConstraintLayout>(this@run, R.id.clLoading)!!, ViewBindings.findChildViewById<AppCompatImageView>(this@run, R.id.ivClose)!!, ViewBindings.findChildViewById<LinearLayout>(this@run, R.id.llBodyDataBusiness)!!, ViewBindings.findChildViewById<ProgressBar>(this@run, R.id.pbDBLoadingNumberDocument)!!, ViewBindings.findChildViewById<RecyclerView>(this@run, R.id.rvRegimeTypes)!!, ViewBindings.findChildViewById<SwipeRefreshLayout>(this@run, R.id.srlCompanyData)!!, ViewBindings.findChildViewById<View>(this@run, R.id.vRegimeTypes)!!)
    }
}
