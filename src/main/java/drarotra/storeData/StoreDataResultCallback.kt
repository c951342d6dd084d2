/*
 * Receives either a permission map or an ActivityResult, depending on kind, and turns it into the
 * fragment's next step. That step is a success message, which kinds 1 and 2 follow with a camera
 * or gallery launch, or a resolved image file path handed to processImagePath. Image results go
 * through PathFinder, trying getFilePathV1 first and getFilePathV2 only when that returns null.
 * Each failure clears the fragment's image URI, records a distinct ImageErrorEnum key on
 * instanceCrash and shows the same failed-to-get-image message. Kind 3 reads pendingPhotoPath, so
 * the fragment must set it before the camera is launched.
 */
package drarotra.storeData

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import pe.quadeto.gestiona.common.ImageErrorEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.instanceCrash
import pe.quadeto.gestiona.common.ktx.dispatchTakePictureIntent
import pe.quadeto.gestiona.common.ktx.openGallery
import pe.quadeto.gestiona.common.ktx.verifyPermissionDenied
import pe.quadeto.gestiona.common.util.PathFinder
import pe.quadeto.gestiona.drarotra.functionalities.storeData.StoreDataFragment

/**
 * Callback class for handling results delivered to a [StoreDataFragment].
 *
 * Kinds 0 to 2 handle permission requests (kind 1 then launches the camera,
 * kind 2 the gallery), kind 3 handles the camera capture and any other kind
 * handles the gallery selection.
 */
class StoreDataResultCallback(
    val fragment: StoreDataFragment,
    val kind: Int,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        // The cast of result depends only on kind, so each callback must be registered with a
        // launcher whose contract yields the matching type; a mismatch throws ClassCastException
        // at the cast.
        when (this.kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val permissions = result as Map<String, Boolean>
                // An empty permission result (a cancelled request) does not count as granted.
                if (permissions.isNotEmpty() && permissions.all { it.value }) {
                    fragment.showMessageSuccess(fragment.resources.getString(R.string.txt_pdf_permission_granted))
                } else {
                    // Any denial goes to verifyPermissionDenied with the whole map, including a
                    // partial one where only some permissions were granted.
                    fragment.verifyPermissionDenied(permissions)
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val permissions = result as Map<String, Boolean>
                if (permissions.isNotEmpty() && permissions.all { it.value }) {
                    fragment.showMessageSuccess(fragment.resources.getString(R.string.txt_pdf_permission_granted))
                    // Example: a map of two permissions that are both true shows the message and
                    // then starts the camera, passing StoreDataActions of kinds 0 and 1; if either
                    // value is false, nothing is launched.
                    fragment.dispatchTakePictureIntent(
                        fragment.buildConfig().applicationId,
                        StoreDataActions(fragment,0),
                        StoreDataActions(fragment,1)
                    )
                } else {
                    fragment.verifyPermissionDenied(permissions)
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val permissions = result as Map<String, Boolean>
                if (permissions.isNotEmpty() && permissions.all { it.value }) {
                    fragment.showMessageSuccess(fragment.resources.getString(R.string.txt_pdf_permission_granted))
                    fragment.openGallery(StoreDataActions(fragment,2))
                } else {
                    fragment.verifyPermissionDenied(permissions)
                }
            }
            3 -> {
                val activityResult = result as ActivityResult
                // Result codes other than OK and CANCELED fall through with no effect and leave
                // pendingPhotoPath as it was.
                when (activityResult.resultCode) {
                    Activity.RESULT_OK -> {
                        // Imagen capturada exitosamente
                        val imagePath = fragment.pendingPhotoPath
                        // selectedPath is assigned before the blank check, so a null or blank
                        // pending path also clears the previous selection.
                        fragment.selectedPath = imagePath
                        if (!imagePath.isNullOrBlank()) {
                            // The stored path is turned into a URI so both PathFinder resolvers
                            // are tried with the same kind of input as in the gallery branch.
                            val imageUri = PathFinder.getUriFromPath(imagePath)
                            val realPath = PathFinder.getFilePathV1(fragment.requireActivity(), imageUri)
                            if (realPath != null) {
                                fragment.processImagePath(realPath)
                            } else {
                                PathFinder.getFilePathV2(fragment.requireActivity(), imageUri)?.let {
                                    fragment.processImagePath(it)
                                } ?: run {
                                    fragment.setImageUri(null)
                                    // ERROR_CAMERA_V2 marks a pending path that existed but that
                                    // neither resolver could turn into a file path, while
                                    // ERROR_CAMERA_V1 below marks a null or blank pending path.
                                    instanceCrash.setCustomKey(ImageErrorEnum.ERROR_CAMERA_V2.type, ImageErrorEnum.ERROR_CAMERA_V2.alias)
                                    fragment.showMessageError(fragment.resources.getString(R.string.txt_failed_to_get_image))
                                }
                            }
                        } else {
                            fragment.setImageUri(null)
                            instanceCrash.setCustomKey(ImageErrorEnum.ERROR_CAMERA_V1.type, ImageErrorEnum.ERROR_CAMERA_V1.alias)
                            fragment.showMessageError(fragment.resources.getString(R.string.txt_failed_to_get_image))
                        }
                    }
                    Activity.RESULT_CANCELED -> {
                        // El usuario canceló la captura
                        fragment.pendingPhotoPath = null
                    }
                }
            }
            else -> {
                val activityResult = result as ActivityResult
                // A gallery result other than OK, such as a cancellation, is ignored without any
                // message.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = activityResult.data
                    val selectedImageUri = data?.data
                    if (data == null) {
                        fragment.setImageUri(null)
                        // Three gallery keys tell the failures apart: V1 for no returned Intent,
                        // V2 for an Intent without a data URI, and V3 for a URI that neither
                        // resolver could turn into a path.
                        instanceCrash.setCustomKey(ImageErrorEnum.ERROR_GALLERY_V1.type, ImageErrorEnum.ERROR_GALLERY_V1.alias)
                        fragment.showMessageError(fragment.resources.getString(R.string.txt_failed_to_get_image))
                    } else if (selectedImageUri == null) {
                        fragment.setImageUri(null)
                        instanceCrash.setCustomKey(ImageErrorEnum.ERROR_GALLERY_V2.type, ImageErrorEnum.ERROR_GALLERY_V2.alias)
                        fragment.showMessageError(fragment.resources.getString(R.string.txt_failed_to_get_image))
                    } else {
                        val realPath = PathFinder.getFilePathV1(fragment.requireActivity(), selectedImageUri)
                        if (realPath != null) {
                            fragment.processImagePath(realPath)
                        } else {
                            PathFinder.getFilePathV2(fragment.requireActivity(), selectedImageUri)?.let {
                                fragment.processImagePath(it)
                            } ?: run {
                                fragment.setImageUri(null)
                                instanceCrash.setCustomKey(ImageErrorEnum.ERROR_GALLERY_V3.type, ImageErrorEnum.ERROR_GALLERY_V3.alias)
                                fragment.showMessageError(fragment.resources.getString(R.string.txt_failed_to_get_image))
                            }
                        }
                    }
                }
            }
        }
    }
}
