/*
 * Routes the result of each step in choosing a payment-evidence image back into the fragment,
 * picking the branch by the requestType fixed at construction. Permission results, maps from
 * permission to granted flag, start the next step: a granted camera request launches capture and a
 * granted gallery request opens the picker, each with a new PaySubscriptionCallbacks for the
 * follow-up result. Capture and picker results arrive as ActivityResult values, are turned into a
 * file path and passed to handleSelectedImage. Camera handling reads and writes the fragment's
 * compressedPath and photoPath; a null or blank compressedPath on success counts as a failed
 * capture.
 */
package app.subscription.pay

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import callback.ResultCallback
import pe.quadeto.gestiona.common.ImageErrorEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.getInstanceCrash
import pe.quadeto.gestiona.common.ktx.dispatchTakePictureIntent
import pe.quadeto.gestiona.common.ktx.openGallery
import pe.quadeto.gestiona.common.ktx.verifyPermissionDenied
import pe.quadeto.gestiona.common.util.PathFinder
import pe.quadeto.gestiona.fenmevel.paySubscription.PaySubscriptionFragment

/**
 * Handles results for the payment evidence image.
 * requestType 0: camera permissions, 1: gallery permissions, 2: camera capture, other: gallery pick.
 */
class PaySubscriptionResultHandler(
    private val fragment: PaySubscriptionFragment,
    private val requestType: Int
) : ResultCallback {

    /**
     * The casts below cannot check the map's type arguments; a result of the wrong class throws
     * ClassCastException, so each requestType must be paired with the matching kind of result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onResult(result: Any) {
        when (requestType) {
            // Example: {a=true, b=false} fails the all check and goes to verifyPermissionDenied,
            // while {a=true, b=true} passes and starts capture.
            0 -> {
                result as Map<String, Boolean>
                // An empty permission result (a cancelled request) does not count as granted.
                if (result.isEmpty() || !result.values.all { it }) {
                    fragment.verifyPermissionDenied(result)
                } else {
                    fragment.showMessageSuccess(
                        fragment.resources.getString(R.string.txt_pdf_permission_granted)
                    )
                    // Passes the application id and two fresh callbacks built with types 0 and 1
                    // for this capture launch.
                    fragment.dispatchTakePictureIntent(
                        fragment.viewModel.getApplicationId(),
                        PaySubscriptionCallbacks(fragment, 0),
                        PaySubscriptionCallbacks(fragment, 1)
                    )
                }
            }

            1 -> {
                result as Map<String, Boolean>
                if (result.isEmpty() || !result.values.all { it }) {
                    fragment.verifyPermissionDenied(result)
                } else {
                    fragment.showMessageSuccess(
                        fragment.resources.getString(R.string.txt_pdf_permission_granted)
                    )
                    // The picker's result comes back through a callback built with type 2.
                    fragment.openGallery(PaySubscriptionCallbacks(fragment, 2))
                }
            }

            2 -> {
                result as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    // photoPath is overwritten even when compressedPath is null or blank, so a
                    // failed capture also clears any earlier photoPath.
                    val photoPath = fragment.compressedPath
                    fragment.photoPath = photoPath
                    if (!photoPath.isNullOrBlank()) {
                        val uri: Uri = PathFinder.getUriFromPath(photoPath)
                        // getFilePathV2 is tried only when getFilePathV1 returns null; gallery
                        // results use the same order.
                        val path = PathFinder.getFilePathV1(
                            fragment.requireActivity(),
                            uri
                        ) ?: PathFinder.getFilePathV2(
                            fragment.requireActivity(),
                            uri
                        )
                        if (path != null) {
                            fragment.handleSelectedImage(path)
                        } else {
                            // Each failure branch clears the preview, records its own
                            // ImageErrorEnum code so the logs show which step failed, and shows
                            // the same message to the user.
                            fragment.showPhotoPreview(null)
                            getInstanceCrash().record(ImageErrorEnum.ERROR_CAMERA_V2.type, ImageErrorEnum.ERROR_CAMERA_V2.alias)
                            fragment.showMessageError(
                                fragment.resources.getString(R.string.txt_failed_to_get_image)
                            )
                        }
                    } else {
                        // RESULT_OK with a null or blank path is recorded as ERROR_CAMERA_V1, kept
                        // apart from a path that exists but cannot be resolved.
                        fragment.showPhotoPreview(null)
                        getInstanceCrash().record(ImageErrorEnum.ERROR_CAMERA_V1.type, ImageErrorEnum.ERROR_CAMERA_V1.alias)
                        fragment.showMessageError(
                            fragment.resources.getString(R.string.txt_failed_to_get_image)
                        )
                    }
                } else {
                    // Only a cancel clears compressedPath; any other non-OK code leaves both the
                    // path and the fragment unchanged.
                    if (result.resultCode == Activity.RESULT_CANCELED) {
                        fragment.compressedPath = null
                    }
                }
            }

            else -> {
                // Gallery results that are not RESULT_OK, a cancel included, end here with no
                // action.
                result as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = result.data
                    val uri = intent?.data
                    // A missing intent, a missing URI and an unresolvable URI are checked in that
                    // order and recorded as GALLERY_V1, GALLERY_V2 and GALLERY_V3.
                    if (intent == null) {
                        fragment.showPhotoPreview(null)
                        getInstanceCrash().record(ImageErrorEnum.ERROR_GALLERY_V1.type, ImageErrorEnum.ERROR_GALLERY_V1.alias)
                        fragment.showMessageError(
                            fragment.resources.getString(R.string.txt_failed_to_get_image)
                        )
                    } else {
                        if (uri == null) {
                            fragment.showPhotoPreview(null)
                            getInstanceCrash().record(ImageErrorEnum.ERROR_GALLERY_V2.type, ImageErrorEnum.ERROR_GALLERY_V2.alias)
                            fragment.showMessageError(
                                fragment.resources.getString(R.string.txt_failed_to_get_image)
                            )
                        } else {
                            // The picked URI goes through the same two-step resolution as a
                            // captured photo.
                            val filePath = PathFinder.getFilePathV1(
                                fragment.requireActivity(),
                                uri
                            ) ?: PathFinder.getFilePathV2(
                                fragment.requireActivity(),
                                uri
                            )
                            if (filePath != null) {
                                fragment.handleSelectedImage(filePath)
                            } else {
                                fragment.showPhotoPreview(null)
                                getInstanceCrash().record(ImageErrorEnum.ERROR_GALLERY_V3.type, ImageErrorEnum.ERROR_GALLERY_V3.alias)
                                fragment.showMessageError(
                                    fragment.resources.getString(R.string.txt_failed_to_get_image)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
