/*
 * Reacts to a bundle result naming the photo source and starts either camera capture or gallery
 * selection on the fragment. Each source first checks downloadPermissions. When they are granted,
 * the action runs with StepThreeActionHandler callbacks; otherwise the permissions are handed to
 * one of the fragment's launchers.
 */
package app.background.tasks

import android.os.Bundle
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.SourcePhotoEnum
import pe.quadeto.gestiona.common.ktx.dispatchTakePictureIntent
import pe.quadeto.gestiona.common.ktx.hasCamera
import pe.quadeto.gestiona.common.ktx.hasPermissionDownload
import pe.quadeto.gestiona.common.ktx.openGallery
import pe.quadeto.gestiona.fenmevel.plans.changePlan.stepThree.StepThreeChangePlanFragment

internal class PhotoSourceHandler(private val fragment: StepThreeChangePlanFragment) : (String, Bundle) -> Unit {
    /**
     * The key argument is ignored, and a missing or unrecognised source value returns Unit without
     * doing anything.
     */
    override fun invoke(key: String, bundle: Bundle): Unit = when (bundle.getString("BUNDLE_TYPE_SOURCE_PHOTO")) {
        SourcePhotoEnum.CAMERA.value -> {
            // Without a camera, the permission check is skipped and only an error message is
            // shown.
            if (fragment.hasCamera()) {
                when {
                    fragment.requireContext().hasPermissionDownload(fragment.downloadPermissions) -> {
                        fragment.dispatchTakePictureIntent(
                            applicationId = fragment.viewModel.getApplicationId(), callback1 = StepThreeActionHandler(fragment, 0), callback2 = StepThreeActionHandler(fragment, 1)
                        )
                    }
                    else -> {
                        fragment.photoPickerLauncher.launch(fragment.downloadPermissions)
                    }
                }
            } else {
                fragment.showMessageError(fragment.resources.getString(R.string.txt_there_is_a_problem_with_the_camera))
            }
        }
        // Gallery selection has no hardware check, only the permission check.
        SourcePhotoEnum.GALLERY.value -> {
            when {
                fragment.requireContext().hasPermissionDownload(fragment.downloadPermissions) -> {
                    fragment.openGallery(StepThreeActionHandler(fragment, 2))
                }
                else -> {
                    fragment.cameraLauncher.launch(fragment.downloadPermissions)
                }
            }
        }
        else -> Unit
    }
}
