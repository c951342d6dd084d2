/*
 * Builds a ConfirmRegisterBinding by hand from the fragment_confirm_register layout. inflate
 * expands the layout without attaching it and, if asked, adds it to the parent. createBinding then
 * looks up every required view and fails fast with a NullPointerException that names the first
 * missing id. inflateFunction exposes inflate as a function value with the (LayoutInflater,
 * ViewGroup?, Boolean) shape.
 */
package app.notebook.confirm

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import paymentbinding.ConfirmRegisterBinding
import app.ids.LayoutIds
import app.ids.ViewIds

object FragmentConfirmRegisterBindingInflater {
    val inflateFunction: (
        LayoutInflater, ViewGroup?, Boolean
    ) -> ConfirmRegisterBinding = FragmentConfirmRegisterBindingInflater::inflate

    fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ConfirmRegisterBinding {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which createBinding needs because it casts that root to ConstraintLayout.
        val root = inflater.inflate(LayoutIds.fragment_confirm_register, parent, false)
        return if (attachToParent) {
            // When attachToParent is true, parent must be non-null, otherwise this throws.
            parent!!.addView(root)
            createBinding(root)
        } else {
            createBinding(root)
        }
    }

    private fun createBinding(view: View): ConfirmRegisterBinding {
        // Lookups run in this order, so the exception reports the first missing view in this
        // sequence.
        val btnDownload = view.findViewById<AppCompatImageButton>(ViewIds.btnDownload)
            ?: missingView(view, ViewIds.btnDownload)
        val btnLinkDeliveryModuler = view.findViewById<AppCompatButton>(ViewIds.btnLinkDeliveryModuler)
            ?: missingView(view, ViewIds.btnLinkDeliveryModuler)
        val btnNewRegister = view.findViewById<AppCompatButton>(ViewIds.btnNewRegister)
            ?: missingView(view, ViewIds.btnNewRegister)
        val btnPrint = view.findViewById<AppCompatImageButton>(ViewIds.btnPrint)
            ?: missingView(view, ViewIds.btnPrint)
        val btnWhatsapp = view.findViewById<AppCompatImageButton>(ViewIds.btnWhatsapp)
            ?: missingView(view, ViewIds.btnWhatsapp)
        // Required in the layout but not held by the binding.
        view.findViewById<ConstraintLayout>(ViewIds.clActions)
            ?: missingView(view, ViewIds.clActions)
        view.findViewById<ConstraintLayout>(ViewIds.clBody)
            ?: missingView(view, ViewIds.clBody)
        val clLoading = view.findViewById<ConstraintLayout>(ViewIds.clLoading)
            ?: missingView(view, ViewIds.clLoading)
        val guideline1 = view.findViewById<Guideline>(ViewIds.guideline1)
            ?: missingView(view, ViewIds.guideline1)
        val guideline2 = view.findViewById<Guideline>(ViewIds.guideline2)
            ?: missingView(view, ViewIds.guideline2)
        view.findViewById<AppCompatImageView>(ViewIds.idShadow)
            ?: missingView(view, ViewIds.idShadow)
        val ivBack = view.findViewById<AppCompatImageView>(ViewIds.ivBack)
            ?: missingView(view, ViewIds.ivBack)
        view.findViewById<AppCompatImageView>(ViewIds.ivSummary)
            ?: missingView(view, ViewIds.ivSummary)
        view.findViewById<ProgressBar>(ViewIds.pbLoading)
            ?: missingView(view, ViewIds.pbLoading)
        view.findViewById<AppCompatTextView>(ViewIds.tvNewRegister)
            ?: missingView(view, ViewIds.tvNewRegister)
        val tvNumberCode = view.findViewById<AppCompatTextView>(ViewIds.tvNumberCode)
            ?: missingView(view, ViewIds.tvNumberCode)
        view.findViewById<AppCompatTextView>(ViewIds.tvTitleSummary)
            ?: missingView(view, ViewIds.tvTitleSummary)
        view.findViewById<AppCompatTextView>(ViewIds.tvWasRegistered)
            ?: missingView(view, ViewIds.tvWasRegistered)
        // The root is cast to ConstraintLayout, so a layout with any other root type throws
        // ClassCastException. Arguments are positional and must follow the constructor's parameter
        // order.
        return ConfirmRegisterBinding(
            view as ConstraintLayout,
            btnDownload,
            btnLinkDeliveryModuler,
            btnNewRegister,
            btnPrint,
            btnWhatsapp,
            clLoading,
            guideline1,
            guideline2,
            ivBack,
            tvNumberCode
        )
    }

    /**
     * Returning Nothing lets this sit on the right of each elvis, so every lookup is typed as
     * non-null. getResourceName turns the numeric id into its package:type/name form for the
     * message.
     */
    private fun missingView(view: View, id: Int): Nothing = throw NullPointerException(
        "Missing required view with ID: ${view.resources.getResourceName(id)}"
    )
}
