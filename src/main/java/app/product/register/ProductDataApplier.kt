/*
 * Applies a ProductRegistrationData value to the step-one fragment. It copies fields into the
 * fragment's properties and writes them into the text inputs. It then sets the title from edit or
 * new mode and clears and redisplays the error state. A null value returns at once and changes
 * nothing.
 */
package app.product.register

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.doubleToString
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.model.ProductRegistrationData
import pe.quadeto.gestiona.notebook_products.register.stepOne.StepOneRegisterProductFragment
import app.ui.binding6.RegisterProductStepOneBinding

class ProductDataApplier(private val fragment: StepOneRegisterProductFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val data = value as ProductRegistrationData? ?: return
        fragment.barcode = data.weight.doubleToString()
        fragment.productName = data.name.orEmpty()
        fragment.brand = data.brand?.name.orEmpty()
        fragment.model = data.category?.name.orEmpty()
        fragment.description = data.unitProduct?.name.orEmpty()
        // A missing category or unit falls back to the id "-1", so later code always sees a
        // non-null id string.
        fragment.categoryId = data.category?.id ?: "-1"
        fragment.unitId = data.unitProduct?.id ?: "-1"
        (fragment.binding as RegisterProductStepOneBinding).txtProductName.setText(fragment.productName)
        (fragment.binding as RegisterProductStepOneBinding).txtBrand.setText(fragment.brand)
        (fragment.binding as RegisterProductStepOneBinding).txtModel.setText(fragment.model)
        (fragment.binding as RegisterProductStepOneBinding).txtDescription.setText(fragment.description)
        (fragment.binding as RegisterProductStepOneBinding).titleText.setText(
            fragment.resources.getString(
                if (data.isEdit) R.string.txt_edit_product else R.string.txt_new_product
            )
        )
        // Order matters here: the error list is emptied first, then the boxes are reset and the
        // errors shown again.
        ErrorBox.removeAllError(fragment.errors)
        fragment.resetErrorBoxes()
        fragment.showErrors()
    }
}
