/*
 * Shows the sixth notebook tooltip step. Setup asks the view model for the total step count and
 * the sixth step's description, and the LiveData observers write these into the counter and
 * description views. Next requests step 7. Skip and close mark the tooltip as shown and go to the
 * notebook screen. The screen also navigates whenever isFinished emits true, which the view model
 * does when a requested step is missing from the stored list.
 */
package pe.quadeto.gestiona.notebook_tooltips.steps.stepSix

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.injection.InjectedFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentNotebookTooltipStepSixBinding
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@AndroidEntryPoint
class GalbeTraStepSixFragment :
    InjectedFragment<FragmentNotebookTooltipStepSixBinding>(FragmentNotebookTooltipStepSixBinding::inflate) {

    /**
     * Holds the last total reported by sizeStep and is used only to build the counter label.
     */
    private var countSteps = 0

    private val viewModel: GalbeTraStepSixViewModel by viewModels()

    override fun setupView(savedInstance: Bundle?) {
        super.setupView(savedInstance)
        viewModel.getCountListStepsTooltip()
        // Step numbers are 1-based, so step 6 reads list index 5.
        viewModel.getStepsTooltip(numberStep = 6)
    }

    override fun initView(savedInstance: Bundle?) {
        backNavigation { }
        binding.btnNextStep.setSafeOnClickListener {
            // If a seventh entry exists, its description replaces the text in this same view.
            // Otherwise isFinished fires and the observer below moves to the notebook.
            viewModel.getStepsTooltip(numberStep = 7)
        }
        binding.btnSkipStep.setSafeOnClickListener {
            viewModel.finishTooltip()
            findNavController().navigate(
                GalbeTraStepSixFragmentDirections.actionGalbeTraStepSixFragmentToNotebookFragment()
            )
        }

        binding.ivCloseSteps.setSafeOnClickListener {
            viewModel.finishTooltip()
            findNavController().navigate(
                GalbeTraStepSixFragmentDirections.actionGalbeTraStepSixFragmentToNotebookFragment()
            )
        }
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
        viewModel.isFinished.observe(viewLifecycleOwner) { isFinished ->
            if (isFinished) {
                findNavController().navigate(
                    GalbeTraStepSixFragmentDirections.actionGalbeTraStepSixFragmentToNotebookFragment()
                )
            }
        }
        viewModel.stepTooltip.observe(viewLifecycleOwner) {
            binding.tvDescriptionStep.text = it.description
        }
        viewModel.sizeStep.observe(viewLifecycleOwner) {
            countSteps = it
            // With a stored list of 12 steps, the label reads 6/12.
            binding.tvCounterSteps.text = "6/$countSteps"
        }
    }
}
