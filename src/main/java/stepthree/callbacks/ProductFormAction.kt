/*
 * Puts four fragment actions behind one () -> Any, chosen by kind. Kind 0 resets both input boxes,
 * and kind 1 clears the image path and shows the empty-image layout. Kind 2 returns the fragment
 * itself. Any other value saves weight, measurement and image path as temporary data through the
 * view model.
 */
package stepthree.callbacks

import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.notebook_products.register.stepThree.StepThreeRegisterProductFragment

class ProductFormAction(
    private val fragment: StepThreeRegisterProductFragment,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> { fragment.binding.cbgWeight.resetBox(); fragment.binding.cbgMeasures.resetBox(); Unit }
            1 -> { fragment.imagePath = null; fragment.binding.clEmptyImage.visible(); fragment.binding.clContentUploadedImage.gone(); fragment.binding.llEditImage.gone(); fragment.binding.tvDeletePicture.gone(); Unit }
            2 -> fragment
            else -> {
                fragment.getViewModel.saveDataTemp(
                    fragment.amountText,
                    fragment.descriptionText,
                    fragment.imagePath
                )
                Unit
            }
        }
    }
}
