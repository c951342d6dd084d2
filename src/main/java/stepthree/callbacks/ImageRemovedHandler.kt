/*
 * Handles the result of removing the product image: only true clears the fragment's local path and
 * remote URL, shows a success message and switches the layout to the empty-image state, while
 * false or null leaves everything unchanged.
 */
package stepthree.callbacks

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.notebook_products.register.stepThree.StepThreeRegisterProductFragment

class ImageRemovedHandler(private val fragment: StepThreeRegisterProductFragment) : (Boolean?) -> Unit {
    override fun invoke(isSuccess: Boolean?) {
        if (isSuccess == true) {
            fragment.imagePath = null
            fragment.imageUrl = null
            fragment.showMessageSuccess(fragment.resources.getString(R.string.txt_product_image_successfully_removed))
            fragment.binding.clEmptyImage.visible()
            fragment.binding.clContentUploadedImage.gone()
            fragment.binding.llEditImage.gone()
            fragment.binding.tvDeletePicture.gone()
        }
    }
}
