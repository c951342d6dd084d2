/*
 * Last screen of the six-step tooltip tour. Both Continue and Skip here end the tour themselves:
 * each saves the shown flag through the ViewModel and then finishes the activity. Back pops one
 * step, system back closes the activity, and the demo margin and error observers are set up as on
 * the other steps.
 */
package pe.quadeto.gestiona.integrator_tooltips.steps.stepSix

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.hilt.base.HiltFragment
import databinding.FragmentIntegratorTooltipStepSixBinding
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

class IntegratorTooltipStepSixFragment :
    HiltFragment<FragmentIntegratorTooltipStepSixBinding>(21) {

    val viewModel: IntegratorTooltipStepSixViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        binding.stepCounter.text = resources.getString(R.string.txt_step_of , 6, 6)

        backNavigation { requireActivity().finish() }

        // Continue and Skip both mark the tour shown (as the earlier steps' exits do) and finish the
        // activity, which ends the whole flow on this screen.
        binding.btnContinue.setSafeOnClickListener {
            // Writing the flag before finish() records the tour as shown before the activity and
            // this fragment are torn down.
            viewModel.finishTooltip()
            requireActivity().finish()
        }

        // Returns to the previous destination on the navigation back stack.
        binding.btnBack.setSafeOnClickListener {
            findNavController().popBackStack()
        }

        binding.btnSkip.setSafeOnClickListener {
            viewModel.finishTooltip()
            requireActivity().finish()
        }

        if (DeviceUtil.isSignUpFreeVisible(viewModel.getIsUserDemo())) {
            binding.container.addMarginTop(48)
        }

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }
}
