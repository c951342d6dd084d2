/*
 * Reads the photo-source choice from a fragment result Bundle and starts the matching capture
 * flow. For the camera it checks that a camera exists and that download permissions are granted,
 * then dispatches the take-picture intent; without permission it launches
 * cameraPermissionLauncher. For the gallery it checks the same permissions, then opens the gallery
 * or launches galleryPermissionLauncher. Any other value, including a missing key, does nothing.
 */
package stepthree.callbacks

import android.os.Bundle
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.SourcePhotoEnum
import pe.quadeto.gestiona.common.ktx.dispatchTakePictureIntent
import pe.quadeto.gestiona.common.ktx.hasCamera
import pe.quadeto.gestiona.common.ktx.hasPermissionDownload
import pe.quadeto.gestiona.common.ktx.openGallery
import pe.quadeto.gestiona.notebook_products.register.stepThree.StepThreeRegisterProductFragment

class PhotoSourceResultListener(
    private val fragment: StepThreeRegisterProductFragment
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // The requestKey argument is ignored, and only the BUNDLE_TYPE_SOURCE_PHOTO entry selects
        // the branch.
        when (bundle.getString("BUNDLE_TYPE_SOURCE_PHOTO")) {
            SourcePhotoEnum.CAMERA.value -> {
                if (fragment.hasCamera()) {
                    if (fragment.requireContext().hasPermissionDownload(fragment.downloadPermissions)) {
                        // The camera flow gets two PhotoResultCallback instances with kinds 0 and
                        // 1, and the gallery flow below uses kind 2.
                        fragment.dispatchTakePictureIntent(
                            fragment.viewModel.applicationId,
                            PhotoResultCallback(fragment, 0),
                            PhotoResultCallback(fragment, 1)
                        )
                    } else {
                        fragment.cameraPermissionLauncher.launch(fragment.downloadPermissions, null)
                    }
                } else {
                    fragment.showMessageError(
                        fragment.resources.getString(R.string.txt_there_is_a_problem_with_the_camera)
                    )
                }
            }
            SourcePhotoEnum.GALLERY.value -> {
                if (fragment.requireContext().hasPermissionDownload(fragment.downloadPermissions)) {
                    fragment.openGallery(PhotoResultCallback(fragment, 2))
                } else {
                    fragment.galleryPermissionLauncher.launch(fragment.downloadPermissions, null)
                }
            }
        }
    }
}
