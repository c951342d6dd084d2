/*
 * Handles the result of a picker activity launched from the free-product fragment; kind decides
 * whether the result carries a unit or a category. On RESULT_OK it reads the picked object from
 * the result's extras, then stores its id and name on the fragment, shows the name in the matching
 * box and revalidates that box. A result other than RESULT_OK, missing extras or a missing object
 * leave the fragment unchanged.
 */
package freeproduct.callbacks

import android.app.Activity
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.bundle.BundleArgs
import app.extras.BundleExtractors
import pe.quadeto.gestiona.common.model.Category
import pe.quadeto.gestiona.common.model.UnitProduct
import pe.quadeto.gestiona.jalrovo.creation.freeProduct.GarvoNexFreeProductFragment

class FreeProductPickResultListener(
    val fragment: GarvoNexFreeProductFragment,
    private val kind: Int,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(value: Any?) {
        // The launcher's contract is StartActivityForResult, so the value is an ActivityResult.
        val result = value as ActivityResult
        // kind 0 handles a unit pick; every other value is treated as a category pick.
        when (kind) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val unit = result.data?.extras?.let {
                        // From API 33 (TIRAMISU) the unit comes from BundleArgs; below that the
                        // untyped getParcelable with as? yields null when the key is absent or
                        // holds another type.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                            BundleArgs.getUnitProduct(it) as UnitProduct?
                        else
                            it.getParcelable("BUNDLE_UNIT_PRODUCT") as? UnitProduct
                    }

                    unit?.let {
                        fragment.unitId = it.id
                        fragment.unitName = it.name
                        // setText runs before validateBox, so the box is checked only once it
                        // holds the new name.
                        fragment.binding.cbgUnitProduct.setText(fragment.unitName)
                        fragment.validateBox(fragment.binding.cbgUnitProduct)
                    }
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val category = result.data?.extras?.let {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                            // Same version split as the unit branch, with BundleExtractors on API
                            // 33 and up and the BUNDLE_CATEGORY key below.
                            BundleExtractors.extractCategory(it) as Category?
                        else
                            it.getParcelable("BUNDLE_CATEGORY") as? Category
                    }

                    category?.let {
                        fragment.categoryId = it.id
                        fragment.categoryName = it.name
                        fragment.binding.cbgCategory.setText(fragment.categoryName)
                        fragment.validateBox(fragment.binding.cbgCategory)
                    }
                }
            }
        }
    }
}
