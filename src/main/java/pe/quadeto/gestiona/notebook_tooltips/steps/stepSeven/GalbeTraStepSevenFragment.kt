/*
 * Shows the seventh step of the notebook tooltip tour, fed by GalbeTraStepSevenViewModel. initView
 * connects back navigation, the three tappable views and the observers for finish, step text and
 * step count. setupView then requests the count and step 7. Any tap ends the tour, and the
 * resulting isFinished event closes the host activity with RESULT_OK.
 */
package pe.quadeto.gestiona.notebook_tooltips.steps.stepSeven

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.injection.InjectedFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentStepSevenBinding
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@AndroidEntryPoint
class GalbeTraStepSevenFragment : InjectedFragment<FragmentStepSevenBinding>(FragmentStepSevenBinding::inflate) {

    val viewModel: GalbeTraStepSevenViewModel by viewModels()

    // Number of tooltip steps last reported by the view model
    private var stepCount = 0

    override fun initView(savedInstanceState: Bundle?) {
        with(binding) {
            // Unlike the taps, back skips finishTooltip: nothing is recorded and no result is set
            // before the activity closes.
            backNavigation(this@GalbeTraStepSevenFragment) {
                activity?.finish()
            }

            // Title, icon and action button all call finishTooltip, so this step has no "next"
            // action of its own.
            titleText.setSafeOnClickListener {
                viewModel.finishTooltip()
            }

            iconView.setSafeOnClickListener {
                viewModel.finishTooltip()
            }

            actionButton.setSafeOnClickListener {
                viewModel.finishTooltip()
            }
            this@GalbeTraStepSevenFragment.registerErrorObserver(viewModel)
            this@GalbeTraStepSevenFragment.unauthorizedObserver(viewModel)
            this@GalbeTraStepSevenFragment.forbiddenObserver(viewModel)
            this@GalbeTraStepSevenFragment.noSecureConnectionObserver(viewModel)
            // Fires both after a tap and when step 7 is missing from the stored list, for example
            // a list of 5 entries. Either way the caller receives RESULT_OK.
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
                        // The second argument, 6, equals the zero-based index that
                        // getStepsTooltip(7) reads.
                        stepProgress.show(count, 6)
                    }
                },
            )
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        viewModel.getCountListStepsTooltip()
        // With fewer than 7 stored steps, this call emits isFinished instead of a tooltip.
        viewModel.getStepsTooltip(7)
    }
}
