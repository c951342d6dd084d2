/*
 * Runs one step-three fragment operation, chosen by an integer action code, each time it is
 * invoked with a single untyped argument. Each branch casts param to the type its action expects,
 * or ignores it, so a mismatched argument throws ClassCastException. StepThreeResultHandler
 * creates instances with codes 0 to 2 for the camera and gallery flows. Any code outside the
 * listed ones runs the same temporary save as code 8.
 */
package stepthree.callbacks

import android.content.Intent
import androidx.navigation.fragment.findNavController
import app.gallero.ui.ConfirmDeleteImageFragment
import app.products.res.ViewIds
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.isNotValidateToString
import pe.quadeto.gestiona.common.ktx.navigateSafe
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.navigateToActivityByIntent
import app.ui.binding6.FragmentStepThreeRegisterProductBinding
import pe.quadeto.gestiona.notebook_products.register.stepThree.StepThreeRegisterProductFragment
import app.support2.setVisibilityFromBoolean

class StepThreeActionHandler(
    val fragment: StepThreeRegisterProductFragment,
    val action: Int,
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (action) {
            // Stores the camera target path; StepThreeResultHandler's camera branch reads it back
            // from imageUrl after RESULT_OK.
            0 -> fragment.imageUrl = param as String?
            1 -> fragment.navigateToActivityByIntent(param as Intent, activityResultLauncher = fragment.cameraLauncher)
            2 -> fragment.navigateToActivityByIntent(param as Intent, activityResultLauncher = fragment.galleryLauncher)
            3 -> setVisibilityFromBoolean(
                param as Boolean?,
                false,
                1,
                null,
                (fragment.binding as FragmentStepThreeRegisterProductBinding).clLoading
            )
            // The non-null cast means a null param throws; false simply skips navigation.
            4 -> if (param as Boolean)
                fragment.findNavController().navigateSafe(
                    ViewIds.stepThreeRegisterProductFragment,
                    ViewIds.action_global_stepTwoRegisterProductFragment
                )
            5 -> if (param as Boolean)
                fragment.findNavController().navigateSafe(
                    ViewIds.stepThreeRegisterProductFragment,
                    ViewIds.action_global_stepOneRegisterProductFragment
                )
            // A null message is dropped rather than shown.
            6 -> (param as String?)?.let {
                fragment.showMessageError(it)
            }
            7 -> (fragment.binding as FragmentStepThreeRegisterProductBinding).run {
                clEmptyImage.gone()
                clContentUploadedImage.visible()
                llEditImage.visible()
                tvDeletePicture.visible()
            }
            8 -> fragment.getViewModel.saveDataTemp(fragment.amountText, fragment.descriptionText, fragment.imagePath)
            9 -> fragment.showChoosePhotoDialog()
            10 -> fragment.showChoosePhotoDialog()
            11 -> fragment.run {
                photoPicker?.dismiss()
                photoPicker = ConfirmDeleteImageFragment()
                photoPicker?.show(parentFragmentManager, ConfirmDeleteImageFragment::class.simpleName.toString())
            }
            // Validation runs in order: clear old errors, reset both boxes, then flag cbgWeight
            // when isNotValidateToString holds for its trimmed text; the data is saved only when
            // no error remains.
            12 -> fragment.run {
                ErrorBox.removeAllError(errors)
                (binding as FragmentStepThreeRegisterProductBinding).run {
                    cbgWeight.resetBox()
                    cbgMeasures.resetBox()
                    if (cbgWeight.text?.toString()?.trim().isNotValidateToString()) {
                        ErrorBox.addError(errors, cbgWeight.id, resources.getString(R.string.txt_amount_greater_than_zero))
                    }
                }
                if (!ErrorBox.hasErrors(errors)) {
                    getViewModel.saveDataValid(amountText, descriptionText, imagePath)
                } else {
                    ErrorBox.showErrors(errors, rootView) { ProductFormAction(fragment, 0)() }
                }
            }
            13 -> fragment.getViewModel.saveDataTempForStepOne(fragment.amountText, fragment.descriptionText, fragment.imagePath)

            else -> fragment.getViewModel.saveDataTemp(fragment.amountText, fragment.descriptionText, fragment.imagePath)
        }
    }
}
