/*
 * Inflates the purchase detail layout and checks that each required child exists, then packs the
 * root and seven of those children into a ButtonListBinding. Inflation never attaches directly.
 * When attachToParent is true, the root is added to the parent afterwards, so a null parent then
 * fails.
 */
package notebook.purchasedetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.common.R
import app.databinding2.ButtonListBinding

object DetailPurchaseBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ButtonListBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ButtonListBinding {
        val root = inflater.inflate(R.layout.fragment_detail_notebook_purchase, parent, false)
        if (attachToParent) parent!!.addView(root)
        // Required children are looked up in order; the first missing id is reported
        var missingId = R.id.btnUpdateData
        // missingId is set before each lookup, so an early return@run leaves it on the id that
        // failed. For example, if clUpdateData is absent, the error names clUpdateData.
        run {
            val btnUpdateData = ViewBindings.findChildViewById<AppCompatButton>(root, missingId) ?: return@run
            missingId = R.id.clLoading
            val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(root, missingId) ?: return@run
            missingId = R.id.clUpdateData
            val clUpdateData = ViewBindings.findChildViewById<ConstraintLayout>(root, missingId) ?: return@run
            missingId = R.id.constraintLayout2
            // This view is looked up only to confirm it exists, and the result is discarded.
            ViewBindings.findChildViewById<ConstraintLayout>(root, missingId) ?: return@run
            missingId = R.id.ivBack
            val ivBack = ViewBindings.findChildViewById<AppCompatImageView>(root, missingId) ?: return@run
            missingId = R.id.pbLoading
            ViewBindings.findChildViewById<ProgressBar>(root, missingId) ?: return@run
            missingId = R.id.rvDetailPurchase
            val rvDetailPurchase = ViewBindings.findChildViewById<RecyclerView>(root, missingId) ?: return@run
            missingId = R.id.srlPurchaseDetail
            val srlPurchaseDetail = ViewBindings.findChildViewById<SwipeRefreshLayout>(root, missingId) ?: return@run
            missingId = R.id.tvDelete
            val tvDelete = ViewBindings.findChildViewById<AppCompatImageView>(root, missingId) ?: return@run
            missingId = R.id.tvTitleSummaryVoucher
            ViewBindings.findChildViewById<AppCompatTextView>(root, missingId) ?: return@run
            missingId = R.id.vLine
            ViewBindings.findChildViewById<View>(root, missingId) ?: return@run
            // Returning from invoke here skips the throw below. The root is cast to
            // ConstraintLayout, so any other root type fails with a cast exception.
            return ButtonListBinding(
                root as ConstraintLayout,
                btnUpdateData,
                clLoading,
                clUpdateData,
                ivBack,
                rvDetailPurchase,
                srlPurchaseDetail,
                tvDelete
            )
        }
        // This is reached only after a lookup returned null; the resource name puts the full id
        // name in the message.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
