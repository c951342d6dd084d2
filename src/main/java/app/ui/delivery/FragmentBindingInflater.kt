/*
 * Inflates the delivery-now layout and builds its view binding by looking up each required child
 * view by ID. Any missing view fails at once with a NullPointerException that names the missing
 * resource. invoke inflates without attaching, adds the root to the parent itself when asked, then
 * hands the root to bind. bind can also be called directly on a layout that is already inflated.
 * INFLATER is one shared instance for places that expect a layout-inflating function.
 */
package app.ui.delivery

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
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.R
import app.ui.binding5.FragmentInvoicingDeliveryNowBinding

class FragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentInvoicingDeliveryNowBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentInvoicingDeliveryNowBinding {
        // Inflating with attach false returns the layout root itself rather than the parent, so
        // bind always receives this layout's root; the parent is still used for layout params.
        val root: View = inflater.inflate(R.layout.fragment_invoicing_delivery_now, parent, false)
        if (attachToParent) {
            // When attachToParent is true, a null parent throws here, so callers that attach must
            // pass a parent.
            parent!!.addView(root)
        }
        return bind(root)
    }

    companion object {
        /**
         * The inflater holds no state, so this single instance can be reused for every inflation.
         */
        val INFLATER: FragmentBindingInflater = FragmentBindingInflater()

        /**
         * Each lookup must succeed, and the first absent ID throws through missingView. A layout
         * lacking any of these views therefore fails here, at binding time, instead of later when
         * the view is used.
         */
        fun bind(rootView: View): FragmentInvoicingDeliveryNowBinding {
            val btnContinue = ViewBindings.findChildViewById<AppCompatButton>(rootView, R.id.btnContinue) ?: missingView(rootView, R.id.btnContinue)
            val cbgAddressDelivery = ViewBindings.findChildViewById<ComponentBoxGeneric>(rootView, R.id.cbgAddressDelivery) ?: missingView(rootView, R.id.cbgAddressDelivery)
            val cbgDate = ViewBindings.findChildViewById<ComponentBoxGeneric>(rootView, R.id.cbgDate) ?: missingView(rootView, R.id.cbgDate)
            val cbgInfo = ViewBindings.findChildViewById<ComponentBoxGeneric>(rootView, R.id.cbgInfo) ?: missingView(rootView, R.id.cbgInfo)
            val cbgReference = ViewBindings.findChildViewById<ComponentBoxGeneric>(rootView, R.id.cbgReference) ?: missingView(rootView, R.id.cbgReference)
            // The layout root must be a ConstraintLayout; any other root type throws
            // ClassCastException.
            val root = rootView as ConstraintLayout
            val clHeader = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.clHeader) ?: missingView(rootView, R.id.clHeader)
            val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.clLoading) ?: missingView(rootView, R.id.clLoading)
            val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.ivClose) ?: missingView(rootView, R.id.ivClose)
            val pbLoading = ViewBindings.findChildViewById<ProgressBar>(rootView, R.id.pbLoading) ?: missingView(rootView, R.id.pbLoading)
            // The view is looked up under the ID rvGenericTypeV3 and kept locally as rvCategory.
            val rvCategory = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.rvGenericTypeV3) ?: missingView(rootView, R.id.rvGenericTypeV3)
            val tvTitleDate = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.tvTitleDate) ?: missingView(rootView, R.id.tvTitleDate)
            val tvTitleDeliveryData = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.tvTitleDeliveryData) ?: missingView(rootView, R.id.tvTitleDeliveryData)
            val tvTitleDetail = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.tvTitleDetail) ?: missingView(rootView, R.id.tvTitleDetail)
            val tvTitleInfo = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.tvTitleInfo) ?: missingView(rootView, R.id.tvTitleInfo)
            val tvTitlePlace = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.tvTitlePlaceOfDelivery) ?: missingView(rootView, R.id.tvTitlePlaceOfDelivery)
            // The arguments are positional, so their order must match the parameters of the
            // FragmentInvoicingDeliveryNowBinding constructor.
            return FragmentInvoicingDeliveryNowBinding(root, btnContinue, cbgAddressDelivery, cbgDate, cbgInfo, cbgReference, clLoading, ivClose, rvCategory, tvTitleDate, tvTitleDeliveryData)
        }

        /**
         * Returning Nothing lets this sit on the right of each elvis so every lookup gets a
         * non-null type. getResourceName turns the numeric ID into its full resource name for the
         * message.
         */
        private fun missingView(view: View, viewId: Int): Nothing = throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
    }
}
