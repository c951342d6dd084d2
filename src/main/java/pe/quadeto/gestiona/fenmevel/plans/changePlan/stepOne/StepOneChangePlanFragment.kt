/*
 * Builds the first step of the plan change screen: its buttons and the back action go to handler
 * objects chosen by integer codes, and two stretches of the payment methods text become
 * PaymentLinkSpan links. The view model's loading, next-step and step-three events are observed
 * here, and so is its stored registration draft, which PlanRegistrationBinder puts on screen.
 * setupView asks the view model to create or load that draft, and the draft then arrives through
 * planChangeDataRegistration.
 */
package pe.quadeto.gestiona.fenmevel.plans.changePlan.stepOne

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import androidx.fragment.app.viewModels
import app.hilt.fragments.HiltBaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.FragmentStepOneChangePlanBinding
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getSpannedText
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.util.linkTouch.LinkTouchMovementMethod
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import plan.change.PaymentLinkSpan
import plan.change.PlanRegistrationBinder
import plan.change.StepOneChangePlanClickHandler
import plan.change.StepOneNavigationAction

@AndroidEntryPoint
class StepOneChangePlanFragment :
    HiltBaseFragment<FragmentStepOneChangePlanBinding>(20) {

    val viewModel: StepOneChangePlanViewModel by viewModels()

    override fun initView(bundle: Bundle?) {
        backNavigation(StepOneNavigationAction(this, 1)::invoke)

        // Each clickable view gets its own handler instance, and the integer code picks the
        // action; codes 3 to 6 serve the clicks here and codes 0 to 2 serve the observers below.
        binding.btnValidatePlanSuscription.setSafeOnClickListener(StepOneChangePlanClickHandler(this, 3))

        binding.btnValidateYesChangePlan.setSafeOnClickListener(StepOneChangePlanClickHandler(this, 4))

        binding.tvHaveAnotherPayment.setSafeOnClickListener(StepOneChangePlanClickHandler(this, 5))

        binding.tvNoChangePlan.setSafeOnClickListener(StepOneChangePlanClickHandler(this, 6))

        // getSpannedText turns the resource string into styled text, and SpannableString copies it
        // so spans can be added on top.
        val fullText = resources.getString(
            R.string.txt_we_have_the_following_payment_methods
        ).getSpannedText()

        val spannableString = SpannableString(fullText)

        // Span ranges are fixed character offsets into that text, end exclusive, so this link
        // covers 44 up to 73 (65+8), which is characters 44 to 72, and the next covers 79 to 104.
        // setSpan throws IndexOutOfBoundsException when the text is shorter than an end offset, so
        // rewording the string means recomputing both ranges.
        spannableString.setSpan(
            PaymentLinkSpan(
                this,
                requireContext(),
                R.color.colorAccent,
                R.color.orange_seven,
                R.color.transparent,
                1
            ),
            44,65+8,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // This link differs from the first only in its first colour and in its last argument, 0
        // instead of 1.
        spannableString.setSpan(
            PaymentLinkSpan(
                this,
                requireContext(),
                R.color.red_three,
                R.color.orange_seven,
                R.color.transparent,
                0
            ),
            79,105,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvWeHaveFollow.text = spannableString
        // The movement method lets touches on the text reach its spans; without one the TextView
        // would not pass those touches on.
        binding.tvWeHaveFollow.movementMethod =
            LinkTouchMovementMethod()

        // The four shared observers each take the view model, as on step three, so its error
        // states are reported the same way.
        registerErrorObserver(viewModel)

        unauthorizedObserver(viewModel)

        forbiddenObserver(viewModel)

        noSecureConnectionObserver(viewModel)

        // Observers use viewLifecycleOwner, so they detach when the view is destroyed and the next
        // initView adds them again.
        viewModel.isLoading.observe(viewLifecycleOwner, StepOneChangePlanClickHandler(this, 0)::invoke)

        viewModel.isNextStep.observe(viewLifecycleOwner, StepOneChangePlanClickHandler(this, 1)::invoke)

        viewModel.isStepThree.observe(viewLifecycleOwner, StepOneChangePlanClickHandler(this, 2)::invoke)

        viewModel.planChangeDataRegistration.observe(viewLifecycleOwner, PlanRegistrationBinder(this)::invoke)
    }

    override fun setupView(bundle: Bundle?) {
        super.setupView(bundle)
        viewModel.handleInitialization()
    }
}
