/*
 * Shows the second of six walkthrough screens and wires its buttons either to step one or to
 * ending the walkthrough. The close button and system back both record the tooltip as shown
 * through the view model before finishing the host activity. The view model's demo-user flag
 * decides whether the top background gets extra margin. Error, unauthorized, forbidden and
 * no-secure-connection events from the view model are observed.
 */
package pe.quadeto.gestiona.integrator_tooltips.steps.stepTwo

import app.databinding.FragmentTooltipTwoBinding
import app.hilt.fragment.HiltBaseFragment
import app.tooltips.StepTwoClickAction
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

class IntegratorTooltipStepTwoFragment :
    HiltBaseFragment<FragmentTooltipTwoBinding>(6) {

    val viewModel: IntegratorTooltipStepTwoViewModel by viewModels()


    override fun initView(savedInstanceState: Bundle?) {
        // Passes step 2 and a total of 6 into the txt_step_of format string, so adding or removing
        // steps means changing both numbers here.
        binding.titleStepTv.text = resources.getString(R.string.txt_step_of, 2, 6)

        // System back leaves the whole walkthrough rather than going to step one; only the
        // on-screen back button returns to the previous step.
        backNavigation {
            viewModel.finishTooltip()
            requireActivity().finish()
        }

        binding.tooltipTwoBackBtn.setSafeOnClickListener {
            // Goes to step one by destination id rather than popping the back stack.
            findNavController().navigate(R.id.integratorTooltipStepOneFragment)
        }
        binding.tooltipTwoCloseIb.setSafeOnClickListener {
            viewModel.finishTooltip()
            requireActivity().finish()
        }
        // Next opens step three.
        binding.tooltipTwoNextBtn.setSafeOnClickListener { StepTwoClickAction(this, 2)(it) }
        // The extra top margin of 48 is applied only when DeviceUtil.isSignUpFreeVisible returns
        // true for the stored demo flag.
        if (DeviceUtil.isSignUpFreeVisible(viewModel.getIsUserDemo())) {
            binding.topTooltipBackgroundMv.addMarginTop(48)
        }

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }

}
