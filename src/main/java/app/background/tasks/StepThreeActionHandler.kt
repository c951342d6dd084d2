/*
 * Routes one callback value to a StepThreeChangePlanFragment action chosen by a fixed integer
 * kind. Each instance is built for one kind and casts its untyped argument to whatever that branch
 * expects. StepThreeResultHandler creates kinds 0, 1 and 2 to feed camera and gallery helpers.
 * Kind 0 stores pendingImagePath, which the result handler reads later.
 */
package app.background.tasks

import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.PlanChangeDataRegistration
import pe.quadeto.gestiona.common.navigateToActivityByIntent
import pe.quadeto.gestiona.fenmevel.plans.changePlan.stepThree.StepThreeChangePlanFragment
import app.support2.CommonHelpers
import fenmevel.ViewIds
import app.subscription.dialog.ConfirmChangePlanDialogFragment

/**
 * kind never changes after construction, so one instance always runs the same branch of invoke.
 */
class StepThreeActionHandler(
    val fragment: StepThreeChangePlanFragment,
    val kind: Int,
) : (Any?) -> Unit {
    /**
     * Each branch starts with a bare cast that smart-casts data for the rest of the branch. An
     * argument of the wrong type throws ClassCastException.
     */
    override fun invoke(data: Any?) {
        when(kind) {
            0 -> {
                // A null path is accepted and stored. The camera result handler later copies this
                // value into imagePath on RESULT_OK and clears it on cancel.
                data as String?
                fragment.pendingImagePath = data
            }
            1 -> {
                data as Intent
                // Launches the given intent through galleryLauncher.
                fragment.navigateToActivityByIntent(data, activityResultLauncher = fragment.galleryLauncher)
            }
            2 -> {
                data as Intent
                // Same as kind 1, but the result arrives through documentLauncher.
                fragment.navigateToActivityByIntent(data, activityResultLauncher = fragment.documentLauncher)
            }
            3 -> {
                CommonHelpers.setVisibilityFromBoolean(data as Boolean?, false, 1, null, fragment.binding.clLoading)
            }
            4 -> {
                data as PlanChangeDataRegistration?
                data?.let {
                    if (!it.image.isNullOrBlank()) {
                        fragment.loadImage(it.image)
                    } else {
                        fragment.binding.clEmptyImage.visible()
                        fragment.binding.clContentUploadedImage.gone()
                        fragment.binding.tvChangeImage.gone()
                    }
                }
            }
            5 -> {
                data as Boolean?
                if (data == true) {
                    fragment.photoHandler?.dismiss()
                    fragment.photoHandler = ConfirmChangePlanDialogFragment().apply {
                            arguments = Bundle()
                        }
                    fragment.photoHandler?.show(
                        fragment.parentFragmentManager, ConfirmChangePlanDialogFragment::class.simpleName.toString()
                    )
                }
            }
            // Kinds 6 and 7 behave identically, as do kind 10 and every unlisted kind.
            6 -> {
                StepThreeChangePlanFragment.navigateToStepTwo(fragment)
            }
            7 -> {
                StepThreeChangePlanFragment.navigateToStepTwo(fragment)
            }
            8 -> {
                // Pops back to the step-one destination but keeps it on the stack, because
                // inclusive is false.
                fragment.findNavController().popBackStack(ViewIds.stepOneChangePlanFragment, false)
            }
            9 -> {
                val base64Image = fragment.imagePath
                // A null or blank imagePath stops the save with an error message. Only a non-blank
                // value reaches saveChangePlan.
                if (base64Image.isNullOrBlank()) {
                    fragment.showMessageError(
                        fragment.requireContext().getString(R.string.txt_please_upload_a_clear_image_of_your_payment_voucher_thank_you)
                    )
                } else {
                    fragment.viewModel.saveChangePlan(base64Image)
                }
            }
            10 -> {
                StepThreeChangePlanFragment.showChooseSourcePhotoDialog(fragment)
            }
            else -> {
                StepThreeChangePlanFragment.showChooseSourcePhotoDialog(fragment)
            }
        }
    }
}
