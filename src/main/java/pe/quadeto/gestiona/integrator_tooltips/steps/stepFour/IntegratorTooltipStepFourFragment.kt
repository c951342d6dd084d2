/*
 * Fourth screen of a six-step tooltip tour. It labels its position, wires Continue, Back and Skip,
 * shifts its content for demo users when DeviceUtil says so, and hooks the ViewModel's error
 * signals into the fragment, all once in initView.
 */
package pe.quadeto.gestiona.integrator_tooltips.steps.stepFour

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.hilt.base.HiltFragment
import app.tooltips.stepfour.on
import app.tooltips.stepfour.ow
import databinding.FragmentIntegratorTooltipStepFourBinding
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

class IntegratorTooltipStepFourFragment :
    HiltFragment<FragmentIntegratorTooltipStepFourBinding>(9) {

    /**
     * Created lazily and scoped to this fragment; its first use is the demo check in initView.
     */
    val viewModel: IntegratorTooltipStepFourViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        binding.stepCounter.text = resources.getString(R.string.txt_step_of, 4,6)

        // System back closes the whole tour by finishing the activity, while the on-screen Back
        // button only returns one step.
        backNavigation { requireActivity().finish() }

        // Continue opens step five; Skip marks the tour shown and finishes the activity.
        binding.btnContinue.setSafeOnClickListener(on(this))
        binding.btnBack.setSafeOnClickListener {
            findNavController().popBackStack()
        }

        binding.btnSkip.setSafeOnClickListener(ow(this))

        if (DeviceUtil.isSignUpFreeVisible(viewModel.getIsUserDemo())) {
            binding.container.addMarginTop(48)
        }

        // The ViewModel's error, unauthorized, forbidden and insecure-connection events are
        // handled by these shared helpers.
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }
}
