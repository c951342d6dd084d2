/*
 * Shows the first step of the invoicing tooltip sequence and closes the hosting activity once it
 * is dismissed or no step is stored. Setup requests the step count and step 1 from the view model,
 * which replies through LiveData observed in initView. Back navigation and taps on the title,
 * image and action button all call finishTooltip, so each exit records the tooltip as shown before
 * isFinished closes the activity.
 */
package pe.quadeto.gestiona.invoicing_tooltips.steps.stepOne

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import app.injection.InjectedFragment

import dagger.hilt.android.AndroidEntryPoint

import databinding.FragmentTooltipStepOneBinding

import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@AndroidEntryPoint
class InvoicingTooltipStepOneFragment : InjectedFragment<FragmentTooltipStepOneBinding>(
    FragmentTooltipStepOneBinding::inflate
) {

    private val viewModel: InvoicingTooltipStepOneViewModel by viewModels<InvoicingTooltipStepOneViewModel>()

    // Total number of tooltip steps, as reported by the view model
    private var stepCount = 0

    override fun initView(savedInstanceState: Bundle?) {
        backNavigation { viewModel.finishTooltip() }

        binding.titleView.setSafeOnClickListener { viewModel.finishTooltip() }

        binding.imageView.setSafeOnClickListener { viewModel.finishTooltip() }

        binding.actionButton.setSafeOnClickListener { viewModel.finishTooltip() }

        registerErrorObserver(viewModel)

        unauthorizedObserver(viewModel)

        forbiddenObserver(viewModel)

        noSecureConnectionObserver(viewModel)

        viewModel.isFinished.observe(viewLifecycleOwner) { finished ->
            if (finished) requireActivity().finish()
        }

        viewModel.stepTooltip.observe(viewLifecycleOwner) {
            binding.root.visibility = View.VISIBLE
        }

        // stepCount is assigned only in this observer, so it holds the last count the view model
        // published.
        viewModel.sizeStep.observe(viewLifecycleOwner) { size ->
            stepCount = size
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        viewModel.getCountListStepsTooltip()
        // Step 1 maps to list index 0, so an empty or absent list ends the flow through
        // isFinished.
        viewModel.getStepsTooltip(1)
    }

}
