package app.product.register

import android.content.Intent
import androidx.navigation.fragment.findNavController
import pe.quadeto.gestiona.notebook_products.R
import pe.quadeto.gestiona.notebook_products.register.stepOne.StepOneRegisterProductFragment
import pe.quadeto.gestiona.notebook_products.register.stepOne.autocompleteCategory.CategoriesAutocompletedActivity
import pe.quadeto.gestiona.notebook_products.register.stepOne.autocompleteUnitProduct.JaldeRixAutocompletedActivity

/**
 * Observers and clicks of step one of the product registration; [kind] selects the action.
 * 0: loading flag, 1: go to step two, 2: go to step three (both only on true), 3: cancel (closes
 * the activity), 4: pick the category, 5: pick the unit, 6 and 7: validate and save, then step two,
 * 8: validate and save, then step three.
 */
class StepOneClickHandler(private val fragment: StepOneRegisterProductFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> if (value as Boolean) fragment.showLoading() else fragment.hideLoading()
            1 -> if (value as Boolean) fragment.findNavController().navigate(R.id.action_global_stepTwoRegisterProductFragment)
            2 -> if (value as Boolean) fragment.findNavController().navigate(R.id.action_global_stepThreeRegisterProductFragment)
            3 -> fragment.activity?.finish()
            4 -> fragment.categoryLauncher.launch(Intent(fragment.requireContext(), CategoriesAutocompletedActivity::class.java))
            5 -> fragment.unitLauncher.launch(Intent(fragment.requireContext(), JaldeRixAutocompletedActivity::class.java))
            8 -> StepOneRegisterProductFragment.saveIfValid(fragment, toStepThree = true)
            else -> StepOneRegisterProductFragment.saveIfValid(fragment)
        }
    }
}
