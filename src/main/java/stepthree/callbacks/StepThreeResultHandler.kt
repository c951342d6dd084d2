/*
 * Handles activity results for the step-three image flow, with kind choosing how result is read: 0
 * and 1 take permission maps for camera and gallery, 2 a camera capture, and any other value a
 * gallery pick. Permission branches go on only if every permission is granted, then start the
 * camera or gallery through StepThreeActionHandler callbacks. The camera branch depends on call
 * order: action 0 must have stored the target path in fragment.imageUrl before the capture result
 * arrives. Both capture branches turn the path or Uri into a file path for handleSelectedImage, or
 * report a failure.
 */
package stepthree.callbacks

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import pe.quadeto.gestiona.common.ImageErrorEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.getInstanceCrash
import pe.quadeto.gestiona.common.ktx.dispatchTakePictureIntent
import pe.quadeto.gestiona.common.ktx.openGallery
import pe.quadeto.gestiona.common.ktx.verifyPermissionDenied
import pe.quadeto.gestiona.common.util.PathFinder
import pe.quadeto.gestiona.notebook_products.register.stepThree.StepThreeRegisterProductFragment

class StepThreeResultHandler(
    val fragment: StepThreeRegisterProductFragment,
    val kind: Int,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            // Camera permissions: take a picture once every permission is granted
            0 -> {
                // The unchecked cast expects the permission-name to granted map produced by a
                // multiple-permission request.
                val permissions = result as Map<String, Boolean>
                // A denied entry, or an empty map (a cancelled request), hands the whole map to
                // verifyPermissionDenied and stops, so no picture is taken.
                if (permissions.isEmpty() || permissions.values.any { !it }) {
                    fragment.verifyPermissionDenied(permissions)
                    return
                }
                fragment.showMessageSuccess(
                    fragment.resources.getString(R.string.txt_pdf_permission_granted),
                )
                // Action 0 stores the photo path into imageUrl, and action 1 launches the camera
                // intent through cameraLauncher.
                fragment.dispatchTakePictureIntent(
                    fragment.viewModel.applicationId,
                    StepThreeActionHandler(fragment, 0),
                    StepThreeActionHandler(fragment, 1),
                )
            }

            // Gallery permissions: open the gallery once every permission is granted
            1 -> {
                val permissions = result as Map<String, Boolean>
                if (permissions.isEmpty() || permissions.values.any { !it }) {
                    fragment.verifyPermissionDenied(permissions)
                    return
                }
                fragment.showMessageSuccess(
                    fragment.resources.getString(R.string.txt_pdf_permission_granted),
                )
                // Action 2 launches the gallery intent through the fragment's galleryLauncher.
                fragment.openGallery(StepThreeActionHandler(fragment, 2))
            }

            // Picture taken with the camera
            2 -> {
                val result = result as ActivityResult
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        // imageUrl was stored by action 0 before the camera opened; it is copied
                        // into imagePath even when blank, so a failed capture leaves imagePath
                        // blank or null.
                        val path = fragment.imageUrl
                        fragment.imagePath = path
                        if (path.isNullOrBlank()) {
                            // Every failure does the same three things: loadImage(null) clears the
                            // shown image, a custom key from ImageErrorEnum's type and alias is
                            // set on the getInstanceCrash object, and the failed-to-get-image
                            // message is shown.
                            fragment.loadImage(null)
                            getInstanceCrash()
                                .setCustomKey(ImageErrorEnum.ERROR_CAMERA_V1.type, ImageErrorEnum.ERROR_CAMERA_V1.alias)
                            fragment.showMessageError(
                                fragment.resources.getString(R.string.txt_failed_to_get_image),
                            )

                            return
                        }
                        // The path is resolved first with getFilePathV1 and, only if that returns
                        // null, with getFilePathV2; the first non-null result goes to
                        // handleSelectedImage.
                        val imagePath = PathFinder.getUriFromPath(path)
                        val imageV1 =
                            PathFinder.getFilePathV1(fragment.requireActivity(), imagePath)

                        if (imageV1 != null) {
                            fragment.handleSelectedImage(imageV1)
                            return
                        }
                        val imageV2 =
                            PathFinder.getFilePathV2(fragment.requireActivity(), imagePath)
                        if (imageV2 != null) {
                            fragment.handleSelectedImage(imageV2)
                            return
                        }
                        // Reached only when both resolutions return null; the ERROR_CAMERA_V2 key
                        // separates this from the blank-path case marked ERROR_CAMERA_V1.
                        fragment.loadImage(null)
                        getInstanceCrash()
                            .setCustomKey(ImageErrorEnum.ERROR_CAMERA_V2.type, ImageErrorEnum.ERROR_CAMERA_V2.alias)
                        fragment.showMessageError(
                            fragment.resources.getString(R.string.txt_failed_to_get_image),
                        )
                    }

                    Activity.RESULT_CANCELED -> {
                        // Clearing imageUrl on cancel keeps a later result from reusing this
                        // abandoned path; other result codes change nothing.
                        fragment.imageUrl = null
                    }
                }
            }

            // Image picked from the gallery
            else -> {
                val result = result as ActivityResult
                // Results other than RESULT_OK are ignored here, with no message and no change to
                // the image.
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val uri: Uri? = data?.data

                    // Each failure level gets its own key: no Intent is ERROR_GALLERY_V1, an
                    // Intent without a Uri is ERROR_GALLERY_V2, and a Uri neither PathFinder
                    // method resolves is ERROR_GALLERY_V3.
                    when {
                        data == null -> {
                            fragment.loadImage(null)
                            getInstanceCrash()
                                .setCustomKey(ImageErrorEnum.ERROR_GALLERY_V1.type, ImageErrorEnum.ERROR_GALLERY_V1.alias)
                            fragment.showMessageError(
                                fragment.resources.getString(R.string.txt_failed_to_get_image),
                            )
                        }

                        uri == null -> {
                            fragment.loadImage(null)
                            getInstanceCrash()
                                .setCustomKey(ImageErrorEnum.ERROR_GALLERY_V2.type, ImageErrorEnum.ERROR_GALLERY_V2.alias)
                            fragment.showMessageError(
                                fragment.resources.getString(R.string.txt_failed_to_get_image),
                            )
                        }

                        else -> {
                            // Same V1-then-V2 order as the camera branch, applied directly to the
                            // returned Uri.
                            val fileV1 = PathFinder.getFilePathV1(fragment.requireActivity(), uri)
                            if (fileV1 != null) {
                                fragment.handleSelectedImage(fileV1)
                                return
                            }
                            val fileV2 = PathFinder.getFilePathV2(fragment.requireActivity(), uri)
                            if (fileV2 != null) {
                                fragment.handleSelectedImage(fileV2)
                                return
                            }
                            fragment.loadImage(null)
                            getInstanceCrash()
                                .setCustomKey(ImageErrorEnum.ERROR_GALLERY_V3.type, ImageErrorEnum.ERROR_GALLERY_V3.alias)
                            fragment.showMessageError(
                                fragment.resources.getString(R.string.txt_failed_to_get_image),
                            )
                        }
                    }
                }
            }
        }
    }
}
