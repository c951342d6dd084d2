/*
 * Handles the results that come back to StepThreeChangePlanFragment from permission requests and
 * launched activities, with the branch fixed by kind. Kinds 0 and 1 take a permission map and,
 * when every permission is granted, start the camera or the gallery. Those calls hand
 * StepThreeActionHandler instances on, so the picture path is stored before the result returns.
 * Kind 2 turns the camera result into a usable file path using that stored path. Any other kind
 * treats a gallery result's URI the same way. Each failure calls loadImage(null), records a
 * distinct crash key and shows the same error text.
 */
package app.background.tasks

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import pe.quadeto.gestiona.common.ImageErrorEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.instanceCrash
import pe.quadeto.gestiona.common.ktx.dispatchTakePictureIntent
import pe.quadeto.gestiona.common.ktx.openGallery
import pe.quadeto.gestiona.common.ktx.verifyPermissionDenied
import pe.quadeto.gestiona.common.util.PathFinder
import pe.quadeto.gestiona.fenmevel.plans.changePlan.stepThree.StepThreeChangePlanFragment

/**
 * The fragment is held directly, and every branch reads or writes its state when the result
 * arrives.
 */
class StepThreeResultHandler(
    val fragment: StepThreeChangePlanFragment,
    val kind: Int,
) : ActivityResultCallback<Any?> {
    /**
     * The parameter is named permissions, but it holds a Map<String, Boolean> for kinds 0 and 1
     * and an ActivityResult for all other kinds.
     */
    override fun onActivityResult(permissions: Any?) {
        when(kind) {
            0 -> {
                permissions as Map<String, Boolean>
                // One denied permission is enough to stop, and so is an empty map (a cancelled
                // request); the success message and launch below are then skipped.
                if(permissions.isEmpty() || permissions.values.any { !it }) {
                    fragment.verifyPermissionDenied(permissions)
                    return
                }
                fragment.showMessageSuccess(
                    fragment.resources.getString(R.string.txt_pdf_permission_granted),
                )
                // ActionHandler kind 0 receives and stores the path the picture will be written
                // to. Kind 1 launches the capture intent, whose result is expected back in the
                // kind 2 branch here.
                fragment.dispatchTakePictureIntent(fragment.viewModel.getApplicationId(), StepThreeActionHandler(fragment, 0), StepThreeActionHandler(fragment, 1))
            }
            1 -> {
                permissions as Map<String, Boolean>
                // Same denial rule as kind 0.
                if(permissions.isEmpty() || permissions.values.any { !it }) {
                    fragment.verifyPermissionDenied(permissions)
                    return
                }
                fragment.showMessageSuccess(
                    fragment.resources.getString(R.string.txt_pdf_permission_granted),
                )
                // ActionHandler kind 2 launches the chosen intent through documentLauncher.
                fragment.openGallery(StepThreeActionHandler(fragment, 2))
            }
            2 -> {
                permissions as ActivityResult
                // Result codes other than OK and CANCELED match neither branch and change nothing.
                when (permissions.resultCode) {
                    Activity.RESULT_OK -> {
                        // The path stored by ActionHandler kind 0 before launch is copied into
                        // imagePath even when blank. For example, a null pendingImagePath leaves
                        // imagePath null, which makes a later save attempt show its upload-image
                        // error.
                        val path = fragment.pendingImagePath
                        fragment.imagePath = path
                        if (path.isNullOrBlank()) {
                            fragment.loadImage(null)
                            // ERROR_CAMERA_V1 marks the case where no path had been stored;
                            // ERROR_CAMERA_V2 below marks a path that neither resolver could turn
                            // into a file path.
                            instanceCrash.setCustomKey(
                                ImageErrorEnum.ERROR_CAMERA_V1.type, ImageErrorEnum.ERROR_CAMERA_V1.alias
                            )
                            fragment.showMessageError(
                                fragment.resources.getString(R.string.txt_failed_to_get_image)
                            )
                        } else {
                            // The stored path is turned back into a Uri. getFilePathV1 is tried
                            // first and getFilePathV2 only when it returns null. The first
                            // non-null result goes to handleSelectedPhoto.
                            val fileUri = PathFinder.getUriFromPath(path)
                            val pathImage = PathFinder.getFilePathV1(fragment.requireActivity(), fileUri)
                            if (pathImage != null) {
                                fragment.handleSelectedPhoto(pathImage)
                            } else {
                                val pathImageV2 = PathFinder.getFilePathV2(fragment.requireActivity(), fileUri)
                                if (pathImageV2 != null) {
                                    fragment.handleSelectedPhoto(pathImageV2)
                                } else {
                                    fragment.loadImage(null)
                                    instanceCrash.setCustomKey(
                                        ImageErrorEnum.ERROR_CAMERA_V2.type, ImageErrorEnum.ERROR_CAMERA_V2.alias
                                    )
                                    fragment.showMessageError(
                                        fragment.resources.getString(R.string.txt_failed_to_get_image)
                                    )
                                }
                            }
                        }
                    }
                    Activity.RESULT_CANCELED -> {
                        // Usuario canceló la cámara, limpiar pendingImagePath
                        fragment.pendingImagePath = null
                    }
                }
            }
            else -> {
                permissions as ActivityResult
                // Only RESULT_OK is handled for this kind; any other code is ignored without a
                // message.
                if (permissions.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = permissions.data
                    val filePath: Uri? = data?.data
                    // Three failure cases each get their own key: no returned Intent gives
                    // ERROR_GALLERY_V1, an Intent without a URI gives ERROR_GALLERY_V2, and a URI
                    // neither resolver can turn into a path gives ERROR_GALLERY_V3.
                    if (data != null) {
                        if (filePath != null) {
                            // Same V1-then-V2 fallback as the camera branch, applied to the URI
                            // picked from the gallery.
                            val pathImage = PathFinder.getFilePathV1(fragment.requireActivity(), filePath)
                            if (pathImage != null) {
                                fragment.handleSelectedPhoto(pathImage)
                            } else {
                                val pathImageV2 = PathFinder.getFilePathV2(fragment.requireActivity(), filePath)
                                if (pathImageV2 != null) {
                                    fragment.handleSelectedPhoto(pathImageV2)
                                } else {
                                    fragment.loadImage(null)
                                    instanceCrash.setCustomKey(
                                        ImageErrorEnum.ERROR_GALLERY_V3.type, ImageErrorEnum.ERROR_GALLERY_V3.alias
                                    )
                                    fragment.showMessageError(
                                        fragment.resources.getString(R.string.txt_failed_to_get_image)
                                    )
                                }
                            }
                        } else {
                            fragment.loadImage(null)
                            instanceCrash.setCustomKey(
                                ImageErrorEnum.ERROR_GALLERY_V2.type, ImageErrorEnum.ERROR_GALLERY_V2.alias
                            )
                            fragment.showMessageError(
                                fragment.resources.getString(R.string.txt_failed_to_get_image)
                            )
                        }
                    } else {
                        fragment.loadImage(null)
                        instanceCrash.setCustomKey(
                            ImageErrorEnum.ERROR_GALLERY_V1.type, ImageErrorEnum.ERROR_GALLERY_V1.alias
                        )
                        fragment.showMessageError(
                            fragment.resources.getString(R.string.txt_failed_to_get_image)
                        )
                    }
                }
            }
        }
    }
}
