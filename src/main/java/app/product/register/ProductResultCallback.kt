package app.product.register

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import pe.quadeto.gestiona.notebook_products.register.stepOne.StepOneRegisterProductFragment

/**
 * Result of the category ([kind] 0) or unit (any other kind) picker: on RESULT_OK the picked id and
 * name are kept, the name is shown in its box and the box is checked again.
 */
class ProductResultCallback(private val fragment: StepOneRegisterProductFragment, private val kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        val activityResult = result as ActivityResult
        if (activityResult.resultCode != Activity.RESULT_OK) return
        val data = activityResult.data ?: return
        val binding = fragment.binding!!
        when (kind) {
            0 -> {
                fragment.categoryId = data.getStringExtra("BUNDLE_CATEGORY_ID") ?: "-1"
                fragment.model = data.getStringExtra("BUNDLE_CATEGORY_NAME").orEmpty()
                binding.txtModel.setText(fragment.model)
                fragment.validateField(binding.txtModel)
            }
            else -> {
                fragment.unitId = data.getStringExtra("BUNDLE_UNIT_ID") ?: "-1"
                fragment.description = data.getStringExtra("BUNDLE_UNIT_NAME").orEmpty()
                binding.txtDescription.setText(fragment.description)
                fragment.validateField(binding.txtDescription)
            }
        }
    }
}
