/*
 * Shows the third screen of the notebook tooltip tour and lets the user move between steps or
 * leave it. The view model reads the stored step list. Observers set in initView copy the step and
 * the list size into the layout binding, and pop this screen when isFinished fires. Next and
 * Previous move through navigation actions, while Close and the back handler pop this destination.
 */
package pe.quadeto.gestiona.notebook_tooltips.steps.stepThree

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.injection.InjectedFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentNotebookTooltipStepThreeBinding
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@AndroidEntryPoint
class GalbeTraStepThreeFragment() : InjectedFragment<FragmentNotebookTooltipStepThreeBinding>(FragmentNotebookTooltipStepThreeBinding::inflate) {

    private val viewModel by viewModels<GalbeTraStepThreeViewModel>()

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        viewModel.getCountListStepsTooltip()
        // Step numbers are 1-based, so 3 reads index 2 of the stored list; a list shorter than
        // three entries ends the tour instead.
        viewModel.getStepsTooltip(3)
    }

    override fun initView(savedInstanceState: Bundle?) {

        backNavigation { findNavController().popBackStack() }

        binding.btnNext.setSafeOnClickListener {
            // Next from step three goes to the step-one destination, the tour's last screen,
            // whose button ends it.
            findNavController().navigate(GalbeTraStepThreeFragmentDirections.actionGalbeTraStepOneFragment())
        }

        binding.btnPrevious.setSafeOnClickListener {
            findNavController().navigate(GalbeTraStepThreeFragmentDirections.actionGalbeTraStepTwoFragment())
        }

        binding.btnClose.setSafeOnClickListener {
            findNavController().popBackStack()
        }

        // Leave room above the arrow when the free sign-up banner is shown
        if (DeviceUtil.isSignUpFreeVisible(viewModel.getIsUserDemo()))
            binding.imgArrowTop.addMarginTop(48)

        // Failures reported by the view model go to the shared handlers, one for each kind of
        // failure.
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)


        // Fires when getStepsTooltip finds no step, for example with a stored list of two steps,
        // so the screen closes rather than showing an empty tooltip.
        viewModel.isFinished.observe(
            viewLifecycleOwner
        ) { findNavController().popBackStack() }
        viewModel.stepTooltip.observe(
            viewLifecycleOwner
        ) { binding.stepTooltip = it }
        viewModel.sizeStep.observe(
            viewLifecycleOwner
        ) { binding.sizeStep = it }


    }

}
