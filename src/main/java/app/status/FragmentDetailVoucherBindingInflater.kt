/*
 * Inflates the voucher detail layout and builds its view binding by looking up each required child
 * view by id. The lookups are nested, so the first missing view ends the chain. The id variable is
 * updated before each lookup, so on failure it still holds the id that was not found, and that id
 * is reported in the thrown exception.
 */
package app.status

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.common.R
import app.ui.binding4.FragmentDetailVoucherBinding

object FragmentDetailVoucherBindingInflater {
    fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentDetailVoucherBinding {
        // The layout is always inflated without attaching. When attachToParent is true, the root
        // is added to parent here, so parent must be non-null in that case or !! throws.
        val root = inflater.inflate(R.layout.fragment_detail_voucher, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        // i holds the id currently being looked up. For example, if pbLoading is missing, i equals
        // R.id.pbLoading when the chain falls through.
        var i = R.id.clHeader
        val clHeader = ViewBindings.findChildViewById<ConstraintLayout>(root, i)
        if (clHeader != null) {
            i = R.id.clLoading
            val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(root, i)
            if (clLoading != null) {
                i = R.id.ivClose
                val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(root, i)
                if (ivClose != null) {
                    i = R.id.pbLoading
                    val pbLoading = ViewBindings.findChildViewById<ProgressBar>(root, i)
                    if (pbLoading != null) {
                        i = R.id.rvVoucherDetail
                        val rvVoucherDetail = ViewBindings.findChildViewById<RecyclerView>(root, i)
                        if (rvVoucherDetail != null) {
                            i = R.id.srlVoucherDetail
                            val srlVoucherDetail = ViewBindings.findChildViewById<SwipeRefreshLayout>(root, i)
                            if (srlVoucherDetail != null) {
                                i = R.id.tvOption
                                val option = ViewBindings.findChildViewById<AppCompatImageView>(root, i)
                                if (option != null) {
                                    i = R.id.tvTitleDetail
                                    val tvTitleDetail = ViewBindings.findChildViewById<AppCompatTextView>(root, i)
                                    if (tvTitleDetail != null) {
                                        // The root must be a ConstraintLayout, or this cast
                                        // throws.
                                        return FragmentDetailVoucherBinding(
                                            root as ConstraintLayout,
                                            clLoading,
                                            ivClose,
                                            rvVoucherDetail,
                                            srlVoucherDetail,
                                            option,
                                            tvTitleDetail
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The resource name of that id goes into the
        // exception message.
        val missingId = root.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: " + missingId)
    }
}
