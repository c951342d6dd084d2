/*
 * Inflates the step-two layout and builds a FormBinding from its root and the child views it
 * needs. Each required id is looked up in a fixed order, and the first one missing stops inflation
 * with a NullPointerException that names the resource. Some lookups only check that the view
 * exists; the other results become FormBinding's constructor arguments.
 */
package quote.stepTwo.coroutines

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import bindings2.FormBinding
import invoicing.newquote.LayoutIds
import invoicing.newquote.ViewIds
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.component.ComponentSpinner

// Infla la vista del paso dos y comprueba, en orden, que existan todas las vistas requeridas
object StepTwoBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FormBinding {

    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attach: Boolean): FormBinding {
        // Inflation never attaches directly; the layout parameters come from group when it is
        // given.
        val view = inflater.inflate(LayoutIds.fragment_invoicing_quote_step_two, group, false)
        if (attach) {
            // Attaching with a null group throws at the non-null assertion.
            group!!.addView(view)
        }
        // missingView returns Nothing, so each elvis branch throws, and the value kept is always
        // non-null.
        val button = ViewBindings.findChildViewById<AppCompatButton>(view, ViewIds.btnRegister)
                ?: missingView(view, ViewIds.btnRegister)
        val boxGeneric = ViewBindings.findChildViewById<ComponentBoxGeneric>(view, ViewIds.cbgOfferValidity)
                ?: missingView(view, ViewIds.cbgOfferValidity)
        // The header, progress bar and several text views are checked for presence but not passed
        // to the binding.
        ViewBindings.findChildViewById<ConstraintLayout>(view, ViewIds.clHeader)
                ?: missingView(view, ViewIds.clHeader)
        val loadingLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, ViewIds.clLoading)
                ?: missingView(view, ViewIds.clLoading)
        val arrowImage = ViewBindings.findChildViewById<AppCompatImageView>(view, ViewIds.ivArrow)
                ?: missingView(view, ViewIds.ivArrow)
        ViewBindings.findChildViewById<ProgressBar>(view, ViewIds.pbLoading)
                ?: missingView(view, ViewIds.pbLoading)
        val deliveryTimeSpinner = ViewBindings.findChildViewById<ComponentSpinner<*>>(view, ViewIds.sDeliveryTime)
                ?: missingView(view, ViewIds.sDeliveryTime)
        val methodOfPaymentSpinner = ViewBindings.findChildViewById<ComponentSpinner<*>>(view, ViewIds.sMethodOfPayment)
                ?: missingView(view, ViewIds.sMethodOfPayment)
        val dayText = ViewBindings.findChildViewById<AppCompatTextView>(view, ViewIds.tvDay)
                ?: missingView(view, ViewIds.tvDay)
        ViewBindings.findChildViewById<AppCompatTextView>(view, ViewIds.tvDeliveryTime)
                ?: missingView(view, ViewIds.tvDeliveryTime)
        ViewBindings.findChildViewById<AppCompatTextView>(view, ViewIds.tvMethodOfPayment)
                ?: missingView(view, ViewIds.tvMethodOfPayment)
        ViewBindings.findChildViewById<AppCompatTextView>(view, ViewIds.tvSubTitleQuote)
                ?: missingView(view, ViewIds.tvSubTitleQuote)
        ViewBindings.findChildViewById<AppCompatTextView>(view, ViewIds.tvTitleQuote)
                ?: missingView(view, ViewIds.tvTitleQuote)
        ViewBindings.findChildViewById<AppCompatTextView>(view, ViewIds.tvTitleTotal)
                ?: missingView(view, ViewIds.tvTitleTotal)
        val totalText = ViewBindings.findChildViewById<AppCompatTextView>(view, ViewIds.tvTotal)
                ?: missingView(view, ViewIds.tvTotal)
        // The root is cast to ConstraintLayout, so a layout with another root type throws
        // ClassCastException here.
        return FormBinding(
            view as ConstraintLayout,
            button,
            boxGeneric,
            loadingLayout,
            arrowImage,
            deliveryTimeSpinner,
            methodOfPaymentSpinner,
            dayText,
            totalText
        )
    }

    /**
     * Uses the resource name instead of the numeric id so the message says which view is missing.
     */
    private fun missingView(view: View, id: Int): Nothing {
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )
    }
}
