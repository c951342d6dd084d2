/*
 * Shows the opening walkthrough screen, which greets the user by first name and offers Next or
 * Cancel. Cancel records the tooltip as shown and finishes the host activity. Next is handed to a
 * StepZeroClickHandler built with this fragment and 0. The same four error observers as in the
 * other steps are registered on the view model.
 */
package pe.quadeto.gestiona.integrator_tooltips.steps.stepZero

import pe.quadeto.gestiona.integrator_tooltips.databinding.FragmentIntegratorTooltipStepZeroBinding
import app.hilt.fragment.HiltBaseFragment
import integrator.tooltip.steps.StepZeroClickHandler
import android.os.Bundle
import androidx.fragment.app.viewModels
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

class IntegratorTooltipStepZeroFragment :
    HiltBaseFragment<FragmentIntegratorTooltipStepZeroBinding>(13) {

    val viewModel: IntegratorTooltipStepZeroViewModel by viewModels()


    override fun initView(savedInstanceState: Bundle?) {

        // The back handler body is empty, so unlike step two, back here neither records the
        // tooltip nor finishes the activity.
        backNavigation {
        }

        binding.btNext.setSafeOnClickListener(StepZeroClickHandler(this, 0))
        binding.btCancel.setSafeOnClickListener {
            viewModel.finishTooltip()
            requireActivity().finish()
        }
        // A null user or a null first name falls back to an empty string, so the greeting still
        // formats, just without a name.
        binding.txtTittleStepZero.text =
            requireActivity().resources.getString(
                R.string.txt_hello_user,
                viewModel.user?.firstName?.capitalized() ?: ""
            )



        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }

}
