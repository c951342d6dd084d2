/*
 * Routes each fragment event to its effect; an instance's branch is fixed by caseId at
 * construction, so the same instance always does the same thing with its input. Each branch casts
 * the untyped input to what it needs, so passing the wrong type throws a ClassCastException, while
 * branches from 4 up ignore the input.
 */
package drarotra.storeData

import android.content.Intent
import views.ViewVisibility as VisibilityHelper
import navhost.NavControllerFinder
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.hasPermissionDownload
import pe.quadeto.gestiona.common.ktx.setNavigationResult
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.navigateToActivityByIntent
import pe.quadeto.gestiona.drarotra.functionalities.storeData.StoreDataFragment

/**
 * One callback type serves several fragment events, chosen by caseId. 0 stores the image path, 1
 * and 2 start camera or gallery with their request codes, 3 toggles the loading overlay, and 4
 * stops refreshing. 5 shows the uploaded-logo state, 6 returns results and navigates up, and any
 * other id opens the image picker.
 */
class StoreDataActions(
    private val fragment: StoreDataFragment,
    private val caseId: Int
): (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (caseId) {
            0 -> fragment.imagePath = input as String?
            1 -> fragment.navigateToActivityByIntent(input as Intent, requestCode = fragment.cameraRequestCode)
            2 -> fragment.navigateToActivityByIntent(input as Intent, requestCode = fragment.galleryRequestCode)
            // Input is cast to a nullable Boolean, so a null value reaches
            // setVisibilityFromBoolean rather than failing.
            3 -> VisibilityHelper.setVisibilityFromBoolean(input as Boolean?, false, 1, null, fragment.binding.clLoading)
            4 -> fragment.binding.srlStoreData.isRefreshing = false
            5 -> {
                fragment.binding.clEmptyPhoto.gone()
                fragment.binding.clUploadedPhoto.visible()
                fragment.binding.tvChangeLogo.visible()
            }
            6 -> {
                // Both results are set before navigateUp, while this fragment is still the current
                // destination.
                fragment.setNavigationResult("BUNDLE_IS_DATA_UPDATED", fragment.viewModel().getIsDataUpdated())
                fragment.setNavigationResult("BUNDLE_DATA_INFO_STORE", fragment.viewModel().getDataInfoStore())
                NavControllerFinder.findNavController(fragment).navigateUp()
            }

            // Branches 7, 8 and the fallback behave alike. Without edit access nothing happens.
            // With it, the picker opens at once if hasPermissionDownload passes; otherwise
            // permissionLauncher asks for storagePermissions and the picker is not opened here.
            7 -> if (fragment.viewModel().isHasAccessEditStore()) {
                val context = fragment.requireContext()
                val storagePermissions = fragment.storagePermissions
                if (context.hasPermissionDownload(storagePermissions)) {
                    StoreDataFragment.openImagePicker(fragment)
                } else {
                    fragment.permissionLauncher.launch(storagePermissions, null)
                }
            }
            8 -> if (fragment.viewModel().isHasAccessEditStore()) {
                val context = fragment.requireContext()
                val storagePermissions = fragment.storagePermissions
                if (context.hasPermissionDownload(storagePermissions)) {
                    StoreDataFragment.openImagePicker(fragment)
                } else {
                    fragment.permissionLauncher.launch(storagePermissions, null)
                }
            }
            else -> if (fragment.viewModel().isHasAccessEditStore()) {
                val context = fragment.requireContext()
                val storagePermissions = fragment.storagePermissions
                if (context.hasPermissionDownload(storagePermissions)) {
                    StoreDataFragment.openImagePicker(fragment)
                } else {
                    fragment.permissionLauncher.launch(storagePermissions, null)
                }
            }
        }
    }
}
