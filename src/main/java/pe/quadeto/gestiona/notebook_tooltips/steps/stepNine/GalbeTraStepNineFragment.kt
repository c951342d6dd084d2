/*
 * Shows one step of the notebook tooltip walkthrough on a NoteFormBinding screen, driven by
 * GalbeTraStepNineViewModel. setupView asks the view model for the step count and then for step 9.
 * initView observes the resulting LiveData and either renders the step through loadViewTooltip or
 * navigates to the welcome-to-notebooks action once isFinished turns true. The action button and a
 * missing step both end the walkthrough through that same isFinished path.
 */
package pe.quadeto.gestiona.notebook_tooltips.steps.stepNine

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.injection.InjectedFragment
import dagger.hilt.android.AndroidEntryPoint
import app.ui.forms.NoteFormBinding
import pe.quadeto.gestiona.R
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@AndroidEntryPoint
class GalbeTraStepNineFragment :
    InjectedFragment<NoteFormBinding>(
        NoteFormBinding::inflate
    ) {

    private val viewModel: GalbeTraStepNineViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) = with(binding) {

        backNavigation {
            findNavController().popBackStack()
        }

        titleText.setSafeOnClickListener {
        }

        iconView.setSafeOnClickListener {
        }

        // The action button ends the walkthrough early: finishTooltip stores the shown flag and
        // raises isFinished, which the observer below turns into navigation.
        actionButton.setSafeOnClickListener {
            viewModel.finishTooltip()
        }

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // Fires both after the button and when step 9 does not exist, so a list of eight or fewer
        // steps goes straight to the welcome screen.
        viewModel.isFinished.observe(viewLifecycleOwner) { isFinished ->
            if (isFinished) {
                findNavController().navigate(R.id.global_action_tooltip_two_welcome_to_notebooks)
            }
        }

        // The count is read from sizeStep at render time and falls back to 0 if none has arrived
        // yet; a step with no icon passes 0 as its icon id.
        viewModel.stepTooltip.observe(viewLifecycleOwner) { stepTooltip ->
            loadViewTooltip(
                viewModel.sizeStep.value ?: 0,
                getString(stepTooltip.titleId),
                getString(stepTooltip.actionId),
                stepTooltip.iconId ?: 0,
                R.string.disableTitleText
            )
        }

        // Unlike step four, this observer keys on isFinished rather than on a held step: step 9 is
        // requested again on each count unless the walkthrough has already finished.
        viewModel.sizeStep.observe(viewLifecycleOwner) { sizeStep ->
            if (viewModel.isFinished.value != true) {
                viewModel.getStepsTooltip(9)
            }
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        // The count is requested before the step; the sizeStep observer handles a count that lands
        // after the step has rendered.
        viewModel.getCountListStepsTooltip()
        viewModel.getStepsTooltip(9)
    }
}
