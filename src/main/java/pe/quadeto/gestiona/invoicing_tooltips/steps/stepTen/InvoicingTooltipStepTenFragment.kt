/*
 * Shows the tenth invoicing tooltip of the tour and closes the whole tour when the view model
 * reports it is finished. InvoicingTooltipStepTenViewModel supplies the tooltip text and the total
 * step count. setupView asks the view model for the count and for step 10. initView wires the
 * buttons and observes three LiveData streams: the tooltip fills the title and description, and
 * the count picks which of previous, next and finish are visible.
 */
package pe.quadeto.gestiona.invoicing_tooltips.steps.stepTen

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.injection.InjectedFragment
import app.databinding.InvoicingTooltipStepTenBinding
import dagger.hilt.android.AndroidEntryPoint
import pe.quadeto.gestiona.R
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@AndroidEntryPoint
class InvoicingTooltipStepTenFragment : InjectedFragment<InvoicingTooltipStepTenBinding>(InvoicingTooltipStepTenBinding::inflate) {

    val viewModel: InvoicingTooltipStepTenViewModel by viewModels()

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)

        viewModel.getCountListStepsTooltip()
        viewModel.getStepsTooltip(10)
    }

    override fun initView(savedInstanceState: Bundle?) {
        backNavigation { findNavController().popBackStack() }

        binding.previous.setSafeOnClickListener { findNavController().popBackStack() }

        // Requests step 11 through the view model instead of navigating. If an eleventh tooltip
        // exists, its text replaces this one in place; if not, isFinished fires and the tour
        // closes.
        binding.next.setSafeOnClickListener { viewModel.getStepsTooltip(10 + 1) }

        binding.finish.setSafeOnClickListener { viewModel.finishTooltip() }

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // The inclusive pop to ixleRioFragment removes the whole tour, including its
        // root.
        viewModel.isFinished().observe(viewLifecycleOwner) { findNavController().popBackStack(R.id.ixleRioFragment, true) }

        viewModel.getStepTooltip().observe(viewLifecycleOwner) {
            binding.title.text = it.name

            binding.description.text = it.description
        }

        // With it as the stored step count, 10 shows finish but not next, and 12 shows next but
        // not finish.
        viewModel.getSizeStep().observe(viewLifecycleOwner) {
            // Always true, so previous is always shown on this step.
            binding.previous.isVisible = 10 != 1

            binding.next.isVisible = 10 < it

            binding.finish.isVisible = 10 == it
        }
    }
}
