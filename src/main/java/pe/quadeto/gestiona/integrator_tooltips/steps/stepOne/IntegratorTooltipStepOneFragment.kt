/*
 * First screen of the six-step tooltip tour. initView sets the step label to 1 of 6, routes
 * Continue to TooltipStepOneClickListener, lets Back pop the navigation stack and makes Skip and
 * system back close the activity. It then adjusts the layout for demo users and registers the
 * shared error observers.
 */
package pe.quadeto.gestiona.integrator_tooltips.steps.stepOne

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import altanor.steps.TooltipStepOneClickListener
import app.hilt.base.HiltFragment
import databinding.FragmentIntegratorTooltipStepOneBinding
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

class IntegratorTooltipStepOneFragment :
    HiltFragment<FragmentIntegratorTooltipStepOneBinding>(15) {

    val viewModel: IntegratorTooltipStepOneViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // The string takes this screen's position and the total step count, so each step screen
        // passes its own number first and six second.
        binding.stepCounter.text = resources.getString(R.string.txt_step_of,1,6)

        backNavigation { requireActivity().finish() }

        // Continue opens step two (TooltipStepOneClickListener's last case); Skip finishes the
        // activity.
        binding.btnContinue.setSafeOnClickListener(TooltipStepOneClickListener(this, 2))

        binding.btnBack.setSafeOnClickListener {
            findNavController().popBackStack()
        }

        binding.btnSkip.setSafeOnClickListener {
            requireActivity().finish()
        }

        // The demo flag read through the ViewModel decides, via DeviceUtil, whether the container
        // is pushed down by 48.
        if (DeviceUtil.isSignUpFreeVisible(viewModel.getIsUserDemo())) {
            binding.container.addMarginTop(48)
        }

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }
}
