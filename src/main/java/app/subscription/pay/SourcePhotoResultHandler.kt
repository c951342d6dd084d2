/*
 * Handles the photo source chosen in a dialog result, read from BUNDLE_TYPE_SOURCE_PHOTO. For the
 * camera, it first checks that a camera exists. It then either takes a picture, when the
 * permissions are already granted, or asks for the permissions through cameraLauncher. The gallery
 * follows the same permission check, using galleryLauncher. Any other or missing value does
 * nothing.
 */
package app.subscription.pay

import android.os.Bundle
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.SourcePhotoEnum
import pe.quadeto.gestiona.common.ktx.dispatchTakePictureIntent
import pe.quadeto.gestiona.common.ktx.hasCamera
import pe.quadeto.gestiona.common.ktx.hasPermissionDownload
import pe.quadeto.gestiona.common.ktx.openGallery
import pe.quadeto.gestiona.fenmevel.paySubscription.PaySubscriptionFragment

class SourcePhotoResultHandler(
    private val fragment: PaySubscriptionFragment,
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        val sourcePhoto = bundle.getString("BUNDLE_TYPE_SOURCE_PHOTO")
        if (sourcePhoto == SourcePhotoEnum.CAMERA.value) {
            if (fragment.hasCamera()) {
                if (fragment.requireContext().hasPermissionDownload(fragment.requiredPermissions)) {
                    // Callback kind 0 stores the compressed path, and kind 1 launches the capture
                    // intent through cameraPermissionLauncher.
                    fragment.dispatchTakePictureIntent(
                        applicationId = fragment.viewModel.getApplicationId(),
                        callback1 = PaySubscriptionCallbacks(
                            fragment = fragment,
                            kind = 0
                        ),
                        callback2 = PaySubscriptionCallbacks(
                            fragment = fragment,
                            kind = 1
                        )
                    )
                } else {
                    // If permissions are missing, the launcher requests them, and the picture is
                    // not taken in this call.
                    fragment.cameraLauncher.launch(fragment.requiredPermissions)
                }
            } else {
                fragment.showMessageError(fragment.resources.getString(R.string.txt_there_is_a_problem_with_the_camera))
            }
        } else if (sourcePhoto == SourcePhotoEnum.GALLERY.value) {
            if (fragment.requireContext().hasPermissionDownload(fragment.requiredPermissions)) {
                // Callback kind 2 launches the gallery intent through galleryPermissionLauncher.
                fragment.openGallery(callback = PaySubscriptionCallbacks(
                    fragment = fragment,
                    kind = 2
                ))
            } else {
                fragment.galleryLauncher.launch(fragment.requiredPermissions)
            }
        }
    }
}
