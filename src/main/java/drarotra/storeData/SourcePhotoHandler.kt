package drarotra.storeData

import android.os.Bundle
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.SourcePhotoEnum
import pe.quadeto.gestiona.common.ktx.dispatchTakePictureIntent
import pe.quadeto.gestiona.common.ktx.hasCamera
import pe.quadeto.gestiona.common.ktx.hasPermissionDownload
import pe.quadeto.gestiona.common.ktx.openGallery
import pe.quadeto.gestiona.drarotra.functionalities.storeData.StoreDataFragment

/**
 * Acción ejecutada cuando se selecciona una opción para tomar la foto desde una fuente específica.
 * Puede tomar la imagen desde la cámara o desde la galería.
 */
class SourcePhotoHandler(
    val fragment: StoreDataFragment,
) : Function2<String, Bundle, Unit> {
    /**
     * requestKey is never read; the choice comes only from the bundle.
     */
    override fun invoke(
        requestKey: String,
        bundle: Bundle,
    ) {
        // Null when the key is absent. Null matches neither CAMERA nor GALLERY, so nothing
        // happens.
        val typeSourcePhoto = bundle.getString("BUNDLE_TYPE_SOURCE_PHOTO")

        when (typeSourcePhoto == SourcePhotoEnum.CAMERA.value) {
            /**
             * Si la fuente de la imagen es desde la cámara.
             * */
            true -> {
                // Without a camera, only an error is shown and no permission is requested.
                if (fragment.hasCamera()) {
                    // The camera path checks the same storagePermissions set as the gallery path.
                    if (fragment.requireContext().hasPermissionDownload(fragment.storagePermissions)) {
                        fragment.dispatchTakePictureIntent(
                            applicationId = fragment.viewModel.applicationId,
                            onLaunch = StoreDataActions(fragment, 0),
                            onResult = StoreDataActions(fragment, 1),
                        )
                    } else {
                        // This only requests permissions. The capture is not launched from here
                        // once they are granted.
                        fragment.cameraPermissionLauncher.launch(fragment.storagePermissions)
                    }
                } else {
                    fragment.showMessageError(fragment.resources.getString(R.string.txt_there_is_a_problem_with_the_camera))
                }
            }
            /**
             * Si la fuente de la imagen es de la galería.
             * */
            else ->
                if (typeSourcePhoto == SourcePhotoEnum.GALLERY.value) {
                    // The gallery path does not depend on hasCamera.
                    if (fragment.requireContext().hasPermissionDownload(fragment.storagePermissions)) {
                        fragment.openGallery(
                            onUpdate = StoreDataActions(fragment, 2),
                        )
                    } else {
                        fragment.galleryPermissionLauncher.launch(fragment.storagePermissions)
                    }
                }
        }
    }
}
