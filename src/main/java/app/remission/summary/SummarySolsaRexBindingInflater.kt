/*
 * Builds the summary screen's view binding by hand. It inflates the layout, attaches it when
 * asked, checks that each looked-up child view exists, and wraps the root with the button, loading
 * overlay, back icon and list in FragmentSummarySolsaRexBinding. Any absent view aborts with a
 * NullPointerException that names the missing resource.
 */
package app.remission.summary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_remission_guides.databinding.FragmentSummarySolsaRexBinding

object SummarySolsaRexBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentSummarySolsaRexBinding {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attach: Boolean
    ): FragmentSummarySolsaRexBinding {
        // Inflating with attachToRoot false returns the layout root itself, not the container, so
        // the addView below alone decides whether it is attached.
        val root = inflater.inflate(R.layout.fragment_summary_remission_guide, container, false)
        if (attach) {
            // When attach is true the container must be non-null, otherwise !! throws
            // NullPointerException.
            container!!.addView(root)
        }

        // Lookups run in a fixed order, so when several IDs are absent the first one checked here
        // is the one reported.
        val btnGenerateSolsaRex = ViewBindings.findChildViewById<AppCompatButton>(root, R.id.btnGenerateSolsaRex)
            ?: return missingId(root, R.id.btnGenerateSolsaRex)

        val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clLoading)
            ?: return missingId(root, R.id.clLoading)

        val constraintLayout2 = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.constraintLayout2)
            ?: return missingId(root, R.id.constraintLayout2)

        val constraintLayout3 = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.constraintLayout3)
            ?: return missingId(root, R.id.constraintLayout3)

        val ivBack = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.ivBack)
            ?: return missingId(root, R.id.ivBack)

        val pbLoading = ViewBindings.findChildViewById<ProgressBar>(root, R.id.pbLoading)
            ?: return missingId(root, R.id.pbLoading)

        val rvSummarySolsaRex = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rvSummarySolsaRex)
            ?: return missingId(root, R.id.rvSummarySolsaRex)

        val tvTitleSummarySolsaRex = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvTitleSummarySolsaRex)
            ?: return missingId(root, R.id.tvTitleSummarySolsaRex)

        val vLine = ViewBindings.findChildViewById<View>(root, R.id.vLine)
            ?: return missingId(root, R.id.vLine)

        return FragmentSummarySolsaRexBinding(
            root as ConstraintLayout,
            btnGenerateSolsaRex,
            clLoading,
            ivBack,
            rvSummarySolsaRex
        )
    }

    /**
     * Declared to return the binding type so it fits the elvis returns above, but it always
     * throws.
     */
    private fun missingId(root: View, id: Int): FragmentSummarySolsaRexBinding {
        throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
    }
}
