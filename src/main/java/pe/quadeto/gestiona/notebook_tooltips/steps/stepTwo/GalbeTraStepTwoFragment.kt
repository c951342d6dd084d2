/*
 * Shows the second screen of the notebook tooltip tour, filled from a view model that reads the
 * stored step list. Observers set in initView copy the step and the list size into the binding,
 * and pop the screen when isFinished fires. Next and Previous go to steps three and one through
 * navigation actions, and Close and back pop this destination.
 */
package pe.quadeto.gestiona.notebook_tooltips.steps.stepTwo

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.injection.InjectedFragment
import dagger.hilt.android.AndroidEntryPoint
import app.ui.forms.FragmentGalbeTraStepTwoBinding
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@AndroidEntryPoint
class GalbeTraStepTwoFragment() : InjectedFragment<FragmentGalbeTraStepTwoBinding>(FragmentGalbeTraStepTwoBinding::inflate) {

    private val viewModel by viewModels<GalbeTraStepTwoViewModel>()

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        viewModel.getCountListStepsTooltip()
        // 2 reads index 1 of the stored list; an empty or missing list ends the tour through
        // isFinished.
        viewModel.getStepsTooltip(2)
    }

    override fun initView(savedInstanceState: Bundle?) {

        backNavigation { findNavController().popBackStack() }

        binding.btnNext.setSafeOnClickListener {
            findNavController().navigate(GalbeTraStepTwoFragmentDirections.actionGalbeTraStepThreeFragment())
        }

        binding.btnPrevious.setSafeOnClickListener {
            findNavController().navigate(GalbeTraStepTwoFragmentDirections.actionGalbeTraStepOneFragment())
        }

        binding.btnClose.setSafeOnClickListener {
            findNavController().popBackStack()
        }

        // Failures reported by the view model go to the shared error, unauthorized, forbidden and
        // insecure-connection handlers.
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)


        // A missing step closes the screen instead of leaving the binding without a tooltip.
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
