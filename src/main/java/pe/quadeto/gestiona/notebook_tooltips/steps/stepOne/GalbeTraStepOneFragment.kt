/*
 * Shows the first step of the notebook tooltip tour. It takes the step's text and the total step
 * count from GalbeTraStepOneViewModel. initView wires the clicks and observers, and setupView then
 * asks for the count and for step 1. Tapping the title, icon or action button ends the tour
 * through the view model, whose isFinished event closes the host activity with RESULT_OK.
 */
package pe.quadeto.gestiona.notebook_tooltips.steps.stepOne

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.injection.InjectedFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentStepOneBinding
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@AndroidEntryPoint
class GalbeTraStepOneFragment : InjectedFragment<FragmentStepOneBinding>(FragmentStepOneBinding::inflate) {

    val viewModel: GalbeTraStepOneViewModel by viewModels()

    // Number of tooltip steps last reported by the view model
    private var stepCount = 0

    override fun initView(savedInstanceState: Bundle?) {
        with(binding) {
            // Back closes the activity without calling finishTooltip, so the shown-tooltip
            // preference is not stored and no result is set here.
            backNavigation(this@GalbeTraStepOneFragment) {
                activity?.finish()
            }

            // All three click targets end the whole tour instead of moving on to another step.
            titleText.setSafeOnClickListener {
                viewModel.finishTooltip()
            }

            iconView.setSafeOnClickListener {
                viewModel.finishTooltip()
            }

            actionButton.setSafeOnClickListener {
                viewModel.finishTooltip()
            }
            this@GalbeTraStepOneFragment.registerErrorObserver(viewModel)
            this@GalbeTraStepOneFragment.unauthorizedObserver(viewModel)
            this@GalbeTraStepOneFragment.forbiddenObserver(viewModel)
            this@GalbeTraStepOneFragment.noSecureConnectionObserver(viewModel)
            // The emitted value is ignored. Any emission, from finishTooltip or from a missing
            // step in getStepsTooltip, returns RESULT_OK with an empty Intent.
            viewModel.isFinished.observe(
                viewLifecycleOwner,
                Observer {
                    Intent().run {
                        activity?.setResult(Activity.RESULT_OK, this)
                        activity?.finish()
                    }
                },
            )
            viewModel.stepTooltip.observe(
                viewLifecycleOwner,
                Observer { stepTooltip ->
                    with(binding) {
                        titleText.text = stepTooltip.title
                        subtitleText.text = stepTooltip.description
                    }
                },
            )
            viewModel.sizeStep.observe(
                viewLifecycleOwner,
                Observer { count ->
                    stepCount = count
                    with(binding) {
                        // The second argument, 0, equals the zero-based list index that
                        // getStepsTooltip(1) reads.
                        stepProgress.show(count, 0)
                    }
                },
            )
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        // Both calls read the stored tooltip list. If step 1 is absent, getStepsTooltip ends the
        // tour at once.
        viewModel.getCountListStepsTooltip()
        viewModel.getStepsTooltip(1)
    }
}
