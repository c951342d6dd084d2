/*
 * Handles the profiles screen's dialog results and list actions, and the constructor's case number
 * chooses what is done with the two arguments. Cases open the edit dialog, show store-user
 * dialogs, delete a profile, or move a temporary profile through a chain of dialogs; the profile
 * is read from and passed on under BUNDLE_TEMPORARY_PROFILE. Each dialog case first dismisses
 * whatever the matching fragment field holds, then stores, configures and shows the new one, so a
 * field refers to at most one dialog at a time. The last branch ends the chain by navigating to
 * the confirmation screen.
 */
package app.profiles

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.fragment.findNavController
import profile.create.PersonalDataFragment
import app.profile.edit.EditPersonalDataFragment
import kotlin.jvm.internal.Lambda
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.model.StoreUserInformation
import pe.quadeto.gestiona.common.model.TemporaryProfile
import pe.quadeto.gestiona.common.model.UserInformation
import pe.quadeto.gestiona.integrator_profiles.ProfilesFragment
import app.profiles.singlestore.ProfileSelectSingleStoreFragment
import app.storeselect.SelectMultipleStoresFragment
import app.support2.CommonHelpers

class ProfilesFragmentDialogActions(private val _fragment: ProfilesFragment,
    private val _case: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (_case) {
            // first must be a UserInformation and second a Number; other types throw
            // ClassCastException.
            0 -> {
                val info = first as UserInformation
                (second as Number).toInt()
                val bundle = Bundle()
                // The user is passed to the edit dialog under BUNDLE_USER_INFORMATION, and the
                // dialog's tag is the class's simple name.
                bundle.putParcelable("BUNDLE_USER_INFORMATION", info)
                _fragment.permissionDialog?.dismiss()
                _fragment.permissionDialog = EditPersonalDataFragment()
                _fragment.permissionDialog?.arguments = bundle
                _fragment.permissionDialog?.show(_fragment.parentFragmentManager, EditPersonalDataFragment::class.simpleName.toString())
            }
            1 -> {
                // Cases 1 and 2 differ only in the domain value they pass, invoice or notebook.
                val info = first as StoreUserInformation
                (second as Number).toInt()
                _fragment.showStoreUserDialog(DomainEnum.INVOICE.value, info)
            }
            2 -> {
                val info = first as StoreUserInformation
                (second as Number).toInt()
                _fragment.showStoreUserDialog(DomainEnum.NOTEBOOK.value, info)
            }
            3 -> {
                // The helper takes the request key in first and the bundle in second and gives the
                // id to delete; when it returns null, no delete is started.
                val id = CommonHelpers.getStringFromBundle(second as Bundle,
                        first as String, "<anonymous parameter 0>", "bundle", "BUNDLE_USER_INFORMATION_ID")
                id?.let { _fragment.viewModel.deleteProfile(it) }
            }
            4 -> {
                // Starts the temporary-profile flow with no profile.
                _fragment.showTemporaryProfileDialog(null)
            }
            5 -> {
                val bundle = second as Bundle
                // On API 33 and later the typed getParcelable is used; older versions use the
                // deprecated call with a safe cast, so a missing or differently typed entry gives
                // null either way.
                val profile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("BUNDLE_TEMPORARY_PROFILE", TemporaryProfile::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("BUNDLE_TEMPORARY_PROFILE") as? TemporaryProfile
                }
                // Closes the open dialogs before reopening the temporary-profile dialog with the
                // profile from the result.
                _fragment.dismissDialogs()
                _fragment.showTemporaryProfileDialog(profile)
            }
            6 -> {
                val bundle = second as Bundle
                val profile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("BUNDLE_TEMPORARY_PROFILE", TemporaryProfile::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("BUNDLE_TEMPORARY_PROFILE") as? TemporaryProfile
                }
                _fragment.dismissDialogs()
                val b = Bundle()
                // The profile, which may be null, is passed on under the same key to the
                // single-store selection dialog held in confirmDialog.
                b.putParcelable("BUNDLE_TEMPORARY_PROFILE", profile)
                _fragment.confirmDialog?.dismiss()
                _fragment.confirmDialog = ProfileSelectSingleStoreFragment()
                _fragment.confirmDialog?.arguments = b
                _fragment.confirmDialog?.show(_fragment.parentFragmentManager, ProfileSelectSingleStoreFragment::class.simpleName.toString())
            }
            7 -> {
                val bundle = second as Bundle
                val profile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("BUNDLE_TEMPORARY_PROFILE", TemporaryProfile::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("BUNDLE_TEMPORARY_PROFILE") as? TemporaryProfile
                }
                _fragment.dismissDialogs()
                val b = Bundle()
                // Passed on to the multiple-store selection dialog, which is kept in roleDialog.
                b.putParcelable("BUNDLE_TEMPORARY_PROFILE", profile)
                _fragment.roleDialog?.dismiss()
                _fragment.roleDialog = SelectMultipleStoresFragment()
                _fragment.roleDialog?.arguments = b
                _fragment.roleDialog?.show(_fragment.parentFragmentManager, SelectMultipleStoresFragment::class.simpleName.toString())
            }
            8 -> {
                val bundle = second as Bundle
                val profile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("BUNDLE_TEMPORARY_PROFILE", TemporaryProfile::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("BUNDLE_TEMPORARY_PROFILE") as? TemporaryProfile
                }
                _fragment.dismissDialogs()
                val b = Bundle()
                // Passed on to the personal data form, which is kept in storeDialog.
                b.putParcelable("BUNDLE_TEMPORARY_PROFILE", profile)
                _fragment.storeDialog?.dismiss()
                _fragment.storeDialog = PersonalDataFragment()
                _fragment.storeDialog?.arguments = b
                _fragment.storeDialog?.show(_fragment.parentFragmentManager, PersonalDataFragment::class.simpleName.toString())
            }
            else -> {
                val bundle = second as Bundle
                val profile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("BUNDLE_TEMPORARY_PROFILE", TemporaryProfile::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("BUNDLE_TEMPORARY_PROFILE") as? TemporaryProfile
                }
                // Uses the profile's own message, and falls back to the registered-profile text
                // when that message is null or blank or the profile is null.
                val message = profile?.message.ifNullOrBlank {
                    _fragment.resources.getString(R.string.txt_registered_user_profile) }
                _fragment.showMessageSuccess(message)
                _fragment.dismissDialogs()
                val n = Bundle()
                n.putParcelable("BUNDLE_TEMPORARY_PROFILE", profile)
                // Navigates to the confirmation screen after the dialogs are dismissed, with the
                // profile in a new bundle.
                _fragment.findNavController().navigate(ViewIds.action_profilesFragment_to_profilesConfirmationFragment, n, null)
            }
        }
        return Unit
    }
}
