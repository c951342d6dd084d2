/*
 * Shows step five of the six-step tooltip flow and routes its buttons. Back and the close icon pop
 * the nav stack, next moves on to step six, and cancel records the tooltip as shown before it
 * finishes the host activity. The tooltip view is pushed down for demo users, and the shared error
 * and session observers watch this step's view model.
 */
package pe.quadeto.gestiona.integrator_tooltips.steps.stepFive

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.hilt.base.HiltFragment
import app.syvitro.IntegratorTooltipStepFiveBindingInflater
import app.syvitro.IntegratorTooltipStepFiveClickHandler
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

class IntegratorTooltipStepFiveFragment :
    HiltFragment<tooltipbinding.IntegratorTooltipStepFiveBinding>(3) {

    val viewModel: IntegratorTooltipStepFiveViewModel by viewModels()

    override fun initView(save: Bundle?) {
        with(binding) {
            // Fills in the step label, for example step 5 of TOTAL_STEP = 6.
            tvStep.text = resources.getString(R.string.txt_step_of, 5, TOTAL_STEP)

            backNavigation {
                findNavController().popBackStack()
            }

            ivClose.setSafeOnClickListener {
                findNavController().popBackStack()
            }

            // Next opens step six.
            btnNextStep.setSafeOnClickListener { IntegratorTooltipStepFiveClickHandler(this@IntegratorTooltipStepFiveFragment, 2)(it) }

            btnCancel.setSafeOnClickListener {
                viewModel.finishTooltip()
                // Finishing the activity ends the whole tooltip flow, not just this step.
                requireActivity().finish()
            }

            if(DeviceUtil.isSignUpFreeVisible(viewModel.getIsUserDemo()))
                // Adds 16*3 = 48 to the tooltip's top margin when isSignUpFreeVisible returns true
                // for the demo flag.
                tooltipView.addMarginTop(16*3)
        }
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

    }

    companion object {
        private const val TOTAL_STEP = 6
    }
}
