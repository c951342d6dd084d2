/*
 * Inflates the remission-guide detail layout and builds FragmentDetailSolsaRexBinding from its
 * views, matching the (inflater, container, attach) function shape so callers can pass the object
 * wherever such an inflating function is expected. Each required view is looked up by id under the
 * inflated root before the binding is built, and the first absent one aborts with a
 * NullPointerException that names its resource. The binding is returned only when all eight
 * lookups succeed.
 */
package app.solsarex.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import android.widget.ProgressBar
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_remission_guides.databinding.FragmentDetailSolsaRexBinding

/**
 * Builds FragmentDetailSolsaRexBinding by hand and fails fast when the layout lacks a
 * required view.
 */
object DetailSolsaRexBindingInflater : (
    LayoutInflater,
    ViewGroup?,
    Boolean,
) -> FragmentDetailSolsaRexBinding {

    /**
     * Inflation always passes false for attaching and then attaches by hand, so the view is added
     * to the container at most once whatever the flag says.
     */
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentDetailSolsaRexBinding {
        // Resources come from the common module's R, so the layout and all ids below must exist
        // there for this to compile.
        val root = inflater.inflate(R.layout.fragment_detail_remission_guide, container, false)
        if (attachToParent) {
            // The !! means attachToParent true with a null container throws a NullPointerException
            // before any view lookup runs.
            container!!.addView(root)
        }

        // The layout's root must be a ConstraintLayout; any other root type fails here with a
        // ClassCastException.
        val rootLayout = root as ConstraintLayout

        val clHeaderId = R.id.clHeader
        // Views are checked in nested order: clHeader, clLoading, ivClose, pbLoading,
        // rvRemissionGuidesDetail, srlSolsaRexDetail, tvOption, then tvTitleDetail. Only the
        // first missing one is reported.
        val clHeader = ViewBindings.findChildViewById<ConstraintLayout>(root, clHeaderId)
        // findChildViewById searches only the root's children and their descendants, so an id
        // placed on the root itself would count as missing.
        if (clHeader != null) {
            val clLoadingId = R.id.clLoading
            val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(root, clLoadingId)
            if (clLoading != null) {
                val ivCloseId = R.id.ivClose
                val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(root, ivCloseId)
                if (ivClose != null) {
                    val pbLoadingId = R.id.pbLoading
                    val pbLoading = ViewBindings.findChildViewById<ProgressBar>(root, pbLoadingId)
                    if (pbLoading != null) {
                        val rvRemissionGuidesDetailId = R.id.rvRemissionGuidesDetail
                        val rvRemissionGuidesDetail = ViewBindings.findChildViewById<RecyclerView>(root, rvRemissionGuidesDetailId)
                        if (rvRemissionGuidesDetail != null) {
                            val srlSolsaRexDetailId = R.id.srlSolsaRexDetail
                            val srlSolsaRexDetail = ViewBindings.findChildViewById<SwipeRefreshLayout>(root, srlSolsaRexDetailId)
                            if (srlSolsaRexDetail != null) {
                                val tvOptionId = R.id.tvOption
                                val tvOption = ViewBindings.findChildViewById<AppCompatImageView>(root, tvOptionId)
                                // tvOption is looked up as an AppCompatImageView despite its name,
                                // so the layout must declare an image view with that id.
                                if (tvOption != null) {
                                    val tvTitleDetailId = R.id.tvTitleDetail
                                    val tvTitleDetail = ViewBindings.findChildViewById<AppCompatTextView>(root, tvTitleDetailId)
                                    if (tvTitleDetail != null) {
                                        // Reached only when every lookup above returned non-null;
                                        // the binding is built from the root layout and a subset
                                        // of the found views.
                                        return FragmentDetailSolsaRexBinding(
                                            rootLayout, clLoading, ivClose,
                                            rvRemissionGuidesDetail, srlSolsaRexDetail,
                                            tvOption,
                                        )
                                    }
                                    // getResourceName yields the full "package:type/entry" form,
                                    // for example "somepackage:id/tvTitleDetail", which ends up in
                                    // the exception message.
                                    val resourceId = tvTitleDetailId
                                    val resourceName = root.getResources().getResourceName(resourceId)
                                    throw NullPointerException("Missing required view with ID: $resourceName")
                                }
                                val resourceId = tvOptionId
                                val resourceName = root.getResources().getResourceName(resourceId)
                                throw NullPointerException("Missing required view with ID: $resourceName")
                            }
                            val resourceId = srlSolsaRexDetailId
                            val resourceName = root.getResources().getResourceName(resourceId)
                            throw NullPointerException("Missing required view with ID: $resourceName")
                        }
                        val resourceId = rvRemissionGuidesDetailId
                        val resourceName = root.getResources().getResourceName(resourceId)
                        throw NullPointerException("Missing required view with ID: $resourceName")
                    }
                    val resourceId = pbLoadingId
                    val resourceName = root.getResources().getResourceName(resourceId)
                    throw NullPointerException("Missing required view with ID: $resourceName")
                }
                val resourceId = ivCloseId
                val resourceName = root.getResources().getResourceName(resourceId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            val resourceId = clLoadingId
            val resourceName = root.getResources().getResourceName(resourceId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val resourceId = clHeaderId
        val resourceName = root.getResources().getResourceName(resourceId)
        // Reached when clHeader is absent; because the checks nest, no later view is looked up in
        // that case.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
