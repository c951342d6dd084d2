/*
 * One callback type whose kind picks a step-three reaction: closing the host activity with
 * RESULT_OK, showing a StepTooltip's title and description, popping the back stack, finishing the
 * tooltip, or moving forward.
 */
package ui.galbetra

import android.app.Activity

import pe.quadeto.gestiona.common.R

import pe.quadeto.gestiona.common.ktx.openNotebookDashboard
import pe.quadeto.gestiona.common.model.StepTooltip
import pe.quadeto.gestiona.notebook_tooltips.databinding.FragmentGalbeTraStepThreeBinding
import pe.quadeto.gestiona.notebook_tooltips.steps.stepThree.GalbeTraStepThreeFragment

import tls.NavigationHelper

import app.support2.CommonHelpers

class StepThreeCallbacks(
    val fragment: GalbeTraStepThreeFragment,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val shouldNavigate = value as Boolean
                // When the fragment has no activity, both setting the result and finishing are
                // skipped.
                fragment.activity?.let { CommonHelpers.setResultCode(it, Activity.RESULT_OK) }
                fragment.activity?.finish()
            }

            1 -> {
                val tooltip = value as StepTooltip
                (fragment.binding as FragmentGalbeTraStepThreeBinding).tvTitle.text = tooltip.title
                (fragment.binding as FragmentGalbeTraStepThreeBinding).tvDescription.text = tooltip.description
            }

            2 -> NavigationHelper.findNavController(fragment).popBackStack()
            3 -> fragment.viewModel.finishTooltip()

            else -> when {
                fragment.counter == 3 -> fragment.viewModel.finishTooltip()
                else -> {
                    fragment.openNotebookDashboard()
                    NavigationHelper.findNavController(fragment)
                        .navigate(R.id.action_galbeTraStepThreeFragment_to_galbeTraStepFourFragment2, null, null)
                }
            }
        }
    }
}
