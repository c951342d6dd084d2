/*
 * Builds the view binding for the pay-subscription screen by hand. It inflates the layout, looks
 * up each required child by id and passes the found views to the binding's constructor. The class
 * is itself a three-argument function, so it or the shared INFLATE_BINDING instance can go
 * wherever an inflate function of that shape is expected. Control runs straight through invoke:
 * inflate, optionally attach, look up each view in turn, then construct. Nothing is cached between
 * calls, so each call yields a fresh view tree and a fresh binding.
 */
package app.subscription.pay

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import fenmevel.LayoutIds
import fenmevel.ViewIds
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.fenmevel.databinding.FragmentPaySubscriptionBinding

class PaySubscriptionBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentPaySubscriptionBinding {
    /**
     * Returns a binding rooted at the newly inflated tree, or throws before building one if any
     * required view is absent, so callers never see a partially filled binding.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentPaySubscriptionBinding {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which the ConstraintLayout cast at construction relies on; attaching is done separately
        // just below.
        val rootView = inflater.inflate(LayoutIds.fragment_pay_subscription, parent, false)
        if (attachToParent) {
            // A call with attachToParent true and a null parent ends in a NullPointerException
            // here, before any view lookup runs.
            parent!!.addView(rootView)
        }

        // Fails on the first required view that the layout does not contain
        fun missingView(id: Int): Nothing {
            // getResourceName turns the numeric id into its package:type/entry name, so the
            // message identifies the view instead of showing a bare integer.
            val resourceName = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        // Each lookup returns null when the id is not found in the inflated tree; because
        // missingView returns Nothing, the elvis leaves every local non-null and stops at the
        // first absent id in this listed order. Every id checked here is required, including ids
        // whose view is not passed on to the binding, so removing any of them from the layout
        // makes inflation fail.
        val btnRegisterPayment = ViewBindings.findChildViewById<AppCompatButton>(rootView, ViewIds.btnRegisterPayment) ?: missingView(ViewIds.btnRegisterPayment)
        val cbgAmountPayable = ViewBindings.findChildViewById<ComponentBoxGeneric>(rootView, ViewIds.cbgAmountPayable) ?: missingView(ViewIds.cbgAmountPayable)
        val cbgOperationNumber = ViewBindings.findChildViewById<ComponentBoxGeneric>(rootView, ViewIds.cbgOperationNumber) ?: missingView(ViewIds.cbgOperationNumber)
        val cbgPaymentDate = ViewBindings.findChildViewById<ComponentBoxGeneric>(rootView, ViewIds.cbgPaymentDate) ?: missingView(ViewIds.cbgPaymentDate)
        val cbgPaymentPlan = ViewBindings.findChildViewById<ComponentBoxGeneric>(rootView, ViewIds.cbgPaymentPlan) ?: missingView(ViewIds.cbgPaymentPlan)
        val clContentUploadedImage = ViewBindings.findChildViewById<ConstraintLayout>(rootView, ViewIds.clContentUploadedImage) ?: missingView(ViewIds.clContentUploadedImage)
        val clEmptyImage = ViewBindings.findChildViewById<ConstraintLayout>(rootView, ViewIds.clEmptyImage) ?: missingView(ViewIds.clEmptyImage)
        val clInformation = ViewBindings.findChildViewById<ConstraintLayout>(rootView, ViewIds.clInformation) ?: missingView(ViewIds.clInformation)
        val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(rootView, ViewIds.clLoading) ?: missingView(ViewIds.clLoading)
        val clToolbar = ViewBindings.findChildViewById<ConstraintLayout>(rootView, ViewIds.clToolbar) ?: missingView(ViewIds.clToolbar)
        val clUploadedImage = ViewBindings.findChildViewById<ConstraintLayout>(rootView, ViewIds.clUploadedImage) ?: missingView(ViewIds.clUploadedImage)
        val ivAddImage = ViewBindings.findChildViewById<AppCompatImageView>(rootView, ViewIds.ivAddImage) ?: missingView(ViewIds.ivAddImage)
        val ivBack = ViewBindings.findChildViewById<AppCompatImageView>(rootView, ViewIds.ivBack) ?: missingView(ViewIds.ivBack)
        val ivImage = ViewBindings.findChildViewById<AppCompatImageView>(rootView, ViewIds.ivImage) ?: missingView(ViewIds.ivImage)
        val llImage = ViewBindings.findChildViewById<LinearLayout>(rootView, ViewIds.llImage) ?: missingView(ViewIds.llImage)
        val nsChangePlanStepTwo = ViewBindings.findChildViewById<NestedScrollView>(rootView, ViewIds.nsChangePlanStepTwo) ?: missingView(ViewIds.nsChangePlanStepTwo)
        val pbLoading = ViewBindings.findChildViewById<ProgressBar>(rootView, ViewIds.pbLoading) ?: missingView(ViewIds.pbLoading)
        val tvAddImage = ViewBindings.findChildViewById<AppCompatTextView>(rootView, ViewIds.tvAddImage) ?: missingView(ViewIds.tvAddImage)
        val tvChangeImage = ViewBindings.findChildViewById<AppCompatTextView>(rootView, ViewIds.tvChangeImage) ?: missingView(ViewIds.tvChangeImage)
        val tvImageSizeInformation = ViewBindings.findChildViewById<AppCompatTextView>(rootView, ViewIds.tvImageSizeInformation) ?: missingView(ViewIds.tvImageSizeInformation)
        val tvInPersonCounterOrAgent = ViewBindings.findChildViewById<AppCompatTextView>(rootView, ViewIds.tvInPersonCounterOrAgent) ?: missingView(ViewIds.tvInPersonCounterOrAgent)
        val tvInfoOperationNumber = ViewBindings.findChildViewById<AppCompatTextView>(rootView, ViewIds.tvInfoOperationNumber) ?: missingView(ViewIds.tvInfoOperationNumber)
        val tvOnceTheDepositHasBeenMade = ViewBindings.findChildViewById<AppCompatTextView>(rootView, ViewIds.tvOnceTheDepositHasBeenMade) ?: missingView(ViewIds.tvOnceTheDepositHasBeenMade)
        val tvPlanName = ViewBindings.findChildViewById<AppCompatTextView>(rootView, ViewIds.tvPlanName) ?: missingView(ViewIds.tvPlanName)
        val tvTitleAmountPayable = ViewBindings.findChildViewById<AppCompatTextView>(rootView, ViewIds.tvTitleAmountPayable) ?: missingView(ViewIds.tvTitleAmountPayable)
        val tvTitleChangePlan = ViewBindings.findChildViewById<AppCompatTextView>(rootView, ViewIds.tvTitleChangePlan) ?: missingView(ViewIds.tvTitleChangePlan)
        val tvTitleEvidencePayment = ViewBindings.findChildViewById<AppCompatTextView>(rootView, ViewIds.tvTitleEvidencePayment) ?: missingView(ViewIds.tvTitleEvidencePayment)
        val tvTitleOperationNumber = ViewBindings.findChildViewById<AppCompatTextView>(rootView, ViewIds.tvTitleOperationNumber) ?: missingView(ViewIds.tvTitleOperationNumber)
        val tvTitlePaymentDate = ViewBindings.findChildViewById<AppCompatTextView>(rootView, ViewIds.tvTitlePaymentDate) ?: missingView(ViewIds.tvTitlePaymentDate)
        val tvTitlePaymentPlan = ViewBindings.findChildViewById<AppCompatTextView>(rootView, ViewIds.tvTitlePaymentPlan) ?: missingView(ViewIds.tvTitlePaymentPlan)
        val tvTitleRegisterPayPlan = ViewBindings.findChildViewById<AppCompatTextView>(rootView, ViewIds.tvTitleRegisterPayPlan) ?: missingView(ViewIds.tvTitleRegisterPayPlan)
        val tvToRecordYourPayment = ViewBindings.findChildViewById<AppCompatTextView>(rootView, ViewIds.tvToRecordYourPayment) ?: missingView(ViewIds.tvToRecordYourPayment)
        val tvVirtualEnterToAppOfTheBank = ViewBindings.findChildViewById<AppCompatTextView>(rootView, ViewIds.tvVirtualEnterToAppOfTheBank) ?: missingView(ViewIds.tvVirtualEnterToAppOfTheBank)
        // This id comes from the common module's R class rather than ViewIds, so the view is found
        // only if the inflated layout uses that same id.
        val tvValidUntil = ViewBindings.findChildViewById<AppCompatTextView>(rootView, pe.quadeto.gestiona.common.R.id.tvValidUntil) ?: missingView(pe.quadeto.gestiona.common.R.id.tvValidUntil)

        // Arguments are positional, so their order must match the binding constructor's
        // parameters; swapping two views of the same type would still compile but bind the wrong
        // views. The root cast throws ClassCastException if the layout's root is not a
        // ConstraintLayout, and tvValidUntil is set through boxFifth after construction rather
        // than passed in.
        return FragmentPaySubscriptionBinding(
            rootView as ConstraintLayout,
            btnRegisterPayment,
            cbgAmountPayable,
            cbgOperationNumber,
            cbgPaymentDate,
            cbgPaymentPlan,
            clContentUploadedImage,
            clEmptyImage,
            clLoading,
            ivBack,
            ivImage,
            tvChangeImage,
            tvImageSizeInformation,
            tvInPersonCounterOrAgent,
            tvPlanName,
            tvVirtualEnterToAppOfTheBank,
        ).apply { boxFifth = tvValidUntil }
    }

    companion object {
        /**
         * One shared function value is enough because the class keeps no state between calls.
         */
        val INFLATE_BINDING: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPaySubscriptionBinding =
            PaySubscriptionBindingInflater()
    }
}
