/*
 * Shows the eleventh step of the invoicing tooltip walk-through. Setup asks the view model for the
 * number of stored steps and for step eleven, and the observers then put that step's title on
 * screen and keep the count. Tapping the title, image or action button marks the tooltip as shown,
 * and the isFinished observer then pops this screen; the back gesture pops it without setting that
 * mark.
 */
package pe.quadeto.gestiona.invoicing_tooltips.steps.stepEight

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.injection.InjectedFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentInvoicingTooltipStepEightBinding
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@AndroidEntryPoint
class InvoicingTooltipStepEightFragment :
    InjectedFragment<FragmentInvoicingTooltipStepEightBinding>(FragmentInvoicingTooltipStepEightBinding::inflate) {

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        viewModel.getCountListStepsTooltip()
        // Step numbers are one-based, so the view model reads index 7. If there is no stored list,
        // or it has fewer than eight entries, it emits isFinished instead and this screen closes.
        viewModel.getStepsTooltip(8)
    }

    override fun initView(savedInstanceState: Bundle?) {
        backNavigation(fun() {
            findNavController().popBackStack()
        })
        // All three views share one finish path, so a change to what finishing does belongs in
        // actionAfterFinish only.
        binding.titleView.setSafeOnClickListener {
            actionAfterFinish()
        }
        binding.imageView.setSafeOnClickListener {
            actionAfterFinish()
        }
        binding.actionButton.setSafeOnClickListener {
            actionAfterFinish()
        }
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
        // Fires after finishTooltip and also when step eight is missing, so both cases end in the
        // same pop.
        viewModel.isFinished.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
        viewModel.stepTooltip.observe(viewLifecycleOwner) {
            initializeUI(it)
        }

        viewModel.sizeStep.observe(viewLifecycleOwner) {
            handelButtons(it)
        }
    }

    val viewModel: InvoicingTooltipStepEightViewModel by viewModels()

    private fun actionAfterFinish() {
        viewModel.finishTooltip()
    }

    private fun initializeUI(step: pe.quadeto.gestiona.common.model.StepTooltip?) {
        // A null step leaves the title as the layout set it.
        step?.let { binding.titleView.text = it.title }
    }

    // Total number of tooltip steps, as reported by the view model
    private var stepCount = 0

    private fun handelButtons(size: Int?) {
        // A null size is kept as 0.
        stepCount = size ?: 0
    }
}
