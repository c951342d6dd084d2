/*
 * Shows the eleventh step of the notebook tooltip tour. The fragment binds title, text, icon and a
 * step-count label to LiveData from its view model, and finishes the hosting activity once the
 * view model reports the tour is finished. Back navigation and taps on the title, icon or submit
 * button all end the tour through finishTooltip rather than moving to another step. setupView asks
 * the view model for the stored step count and for step 11, and the results arrive through the
 * observers registered in initView.
 */
package pe.quadeto.gestiona.notebook_tooltips.steps.stepEleven

import app.injection.InjectedFragment
import android.os.Bundle
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentNotebookTooltipStepElevenBinding
import pe.quadeto.gestiona.R
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@AndroidEntryPoint
class GalbeTraStepElevenFragment : InjectedFragment<FragmentNotebookTooltipStepElevenBinding>(FragmentNotebookTooltipStepElevenBinding::inflate) {

    private val viewModel: GalbeTraStepElevenViewModel by viewModels()

    private var count = 0

    override fun initView(savedInstancedState: Bundle?) {
        backNavigation {
            viewModel.finishTooltip()
        }
        binding.apply {
            titleText.setSafeOnClickListener {
                viewModel.finishTooltip()
            }
            iconView.setSafeOnClickListener {
                viewModel.finishTooltip()
            }
            submitButton.setSafeOnClickListener {
                viewModel.finishTooltip()
            }
        }
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
        viewModel.apply {
            // Any emission ends the activity, whether it comes from a tap, a back press or a
            // missing step 11; the Boolean value itself is never checked.
            isFinished.observe(viewLifecycleOwner) {
                requireActivity().finish()
            }
            stepTooltip.observe(viewLifecycleOwner) {
                binding.apply {
                    titleText.text = it.title
                    textStep.text = it.text
                    iconView.setImage(it.icon)
                }
            }
            sizeStep.observe(viewLifecycleOwner) {
                // The label is built from the total number of stored steps, not from this step's
                // number.
                binding.stepValueText.text = getString(R.string.tooltip_step_number_string,it.toString())
            }
        }
    }

    override fun setupView(savedInstancedState: Bundle?) {
        super.setupView(savedInstancedState)
        viewModel.getCountListStepsTooltip()
        // The 11 is a 1-based step number, so the view model reads list index 10.
        viewModel.getStepsTooltip(11)
    }

}
