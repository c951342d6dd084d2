/*
 * Fills the step-three form from saved ProductRegistrationData and does nothing when it is null.
 * Weight and measurement are copied into the fragment's text fields and shown in the two input
 * boxes. The image area is then set from a local path, a remote URL or the empty state. Finally
 * the title and action button switch between edit and new-product wording.
 */
package stepthree.callbacks

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.doubleToString
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.loadGlideV2
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.ProductRegistrationData
import pe.quadeto.gestiona.notebook_products.register.stepThree.StepThreeRegisterProductFragment

class ProductDataBinder(private val fragment: StepThreeRegisterProductFragment) : (ProductRegistrationData?) -> Unit {
    override fun invoke(it: ProductRegistrationData?) {
        it?.let { productRegistrationData ->
            fragment.amountText = productRegistrationData.weight.doubleToString()
            // A null measurement becomes an empty string. Both values are kept on the fragment
            // because ProductFormAction saves amountText and descriptionText as temporary data.
            fragment.descriptionText = productRegistrationData.measurement.orEmpty()
            fragment.binding.cbgWeight.setText(fragment.amountText)
            fragment.binding.cbgMeasures.setText(fragment.descriptionText)

            when {
                // A local image takes priority over a remote one, and a null or blank string
                // counts as absent. A local path goes through fragment.loadImage, while a remote
                // URL is loaded with loadGlideV2 at the 152dp logo dimensions and the views are
                // toggled here.
                !productRegistrationData.imageLocal.isNullOrBlank() ->
                    fragment.loadImage(productRegistrationData.imageLocal)
                !productRegistrationData.imageRemote.isNullOrBlank() -> {
                    fragment.binding.ivImage.loadGlideV2(
                        urlUri = productRegistrationData.imageRemote,
                        imageWidth = fragment.resources.getDimension(R.dimen.dim_width_logo_152dp),
                        imageHeight = fragment.resources.getDimension(R.dimen.dim_height_logo_152dp),
                    )
                    fragment.binding.clEmptyImage.gone()
                    fragment.binding.clContentUploadedImage.visible()
                    fragment.binding.llEditImage.visible()
                    fragment.binding.tvDeletePicture.visible()
                }
                else -> {
                    // Neither field has an image, so the empty placeholder is shown and the
                    // uploaded-image, edit and delete controls are hidden.
                    fragment.binding.clEmptyImage.visible()
                    fragment.binding.clContentUploadedImage.gone()
                    fragment.binding.llEditImage.gone()
                    fragment.binding.tvDeletePicture.gone()
                }
            }

            fragment.binding.tvTitle.text = fragment.resources.getString(
                if (productRegistrationData.isEdit)
                    R.string.txt_edit_product
                else
                    R.string.txt_new_product
            )

            // isEdit picks the Save label when editing and the Add label for a new product.
            if (productRegistrationData.isEdit) {
                fragment.binding.btnAction.text = fragment.resources.getString(R.string.btn_save)
            } else {
                fragment.binding.btnAction.text = fragment.resources.getString(R.string.btn_add)
            }
        }
    }
}
