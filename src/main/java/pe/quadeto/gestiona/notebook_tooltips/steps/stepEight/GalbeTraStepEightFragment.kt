/*
 * Shows step eight of the notebook tour. On setup it asks its view model for the number of stored
 * steps and for the eighth step. Observers then fill the title, description and counter, or
 * navigate to step nine once the view model reports the tour finished. Back navigation and taps on
 * the title or icon finish the whole activity instead of moving on.
 */
package pe.quadeto.gestiona.notebook_tooltips.steps.stepEight

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.injection.InjectedFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.StepEightBinding
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.orZero
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import pe.quadeto.gestiona.notebook_tooltips.R

/**
 * TOOLTIPS Notebook
 */
@AndroidEntryPoint
class GalbeTraStepEightFragment : InjectedFragment<StepEightBinding>(StepEightBinding::inflate) {

    private val viewModel: GalbeTraStepEightViewModel by viewModels()

    /**
     * Holds the descriptionId of the last step received, later stored on the counter view.
     */
    private var stepIndex: Int = 0

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        viewModel.getCountListStepsTooltip()
        // The step number is one-based; the view model reads list index 7.
        viewModel.getStepsTooltip(8)
    }

    override fun initView(savedInstanceState: Bundle?) {
        backNavigation { closeSafe() }
        binding.titleText.setSafeOnClickListener { closeSafe() }
        binding.iconView.setSafeOnClickListener { closeSafe() }
        binding.actionButton.setSafeOnClickListener {
            closeSafeModeTooltip()
        }
        
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        viewModel.isFinished.observe(viewLifecycleOwner) {
            // A false value is ignored, so only true moves on to step nine.
            if(it) nextStep(destinationId = R.id.galbeTraStepNineFragment)
        }

        viewModel.stepTooltip.observe(viewLifecycleOwner) {
            // Set before the call below, because setupInformationTooltip reads stepIndex.
            stepIndex = it.descriptionId
            setupInformationTooltip(it.title, it.description)
        }

        viewModel.sizeStep.observe(viewLifecycleOwner){
            // One is added to the stored count, so a list of 10 steps shows "8/11"; a null count
            // becomes 0 and shows "8/1".
            setTitleStackSteps(it.orZero()+1, binding.titleCount)
        }

    }

    private fun setupInformationTooltip(title: String?, description: String?){
        binding.contentConstraint.visible()
        binding.titleText.text = title
        binding.descriptionText.text = description
        setNumberSteps(stepIndex, binding.stepCount)
    }

    // Closing leaves the tour's activity.
    private fun closeSafe() {
        activity?.finish()
    }

    // The action button records the tour as shown; isFinished then moves on.
    private fun closeSafeModeTooltip() {
        viewModel.finishTooltip()
    }

    private fun nextStep(destinationId: Int) {
        // Navigates with this fragment's own NavController inside the tour's host.
        androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(destinationId)
    }

    // The step counter reads "<step>/<total>".
    private fun setTitleStackSteps(total: Int, view: android.widget.TextView) {
        // The step part is fixed at 8, whatever stepIndex holds.
        view.text = "8/$total"
    }

    private fun setNumberSteps(index: Int, view: android.view.View) {
        // The index goes into the view's tag, not its visible text.
        view.tag = index
    }
}
