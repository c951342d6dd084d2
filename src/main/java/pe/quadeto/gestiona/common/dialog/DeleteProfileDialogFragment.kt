/*
 * Confirms deleting a user's account, and shows the profile type in lowercase and the user's full
 * name in the title. The user and the type come from the arguments bundle in setupView or from
 * saved state in onRestoreView. Both paths end in showProfile, and onSaveInstanceState writes both
 * values under the same keys they are read from. Accepting sends only the user's id under
 * BUNDLE_DELETE_PROFILE_OK and then closes; cancel and the close icon only dismiss. The companion
 * functions repeat the click-listener actions as static calls.
 */
package pe.quadeto.gestiona.common.dialog

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import results.FragmentResults
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.base.GlobalBaseDialogFragment
import pe.quadeto.gestiona.common.databinding.FragmentDeleteProfileDialogBinding
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.model.UserInformation

class DeleteProfileDialogFragment : GlobalBaseDialogFragment<FragmentDeleteProfileDialogBinding>(
    FragmentDeleteProfileDialogBinding::inflate
) {

    // region Local properties

    private var userInformation: UserInformation? = null
    private var profileType: String = ""

    // endregion

    // region View lifecycle

    override fun setupView(bundle: Bundle?) {
        userInformation = if (bundle != null) {
            // API 33 added the typed getParcelable. Older versions use the deprecated untyped call
            // with a safe cast, so a stored object of another type yields null instead of
            // throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("BUNDLE_USER_INFORMATION", UserInformation::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("BUNDLE_USER_INFORMATION") as? UserInformation
            }
        } else {
            null
        }
        // orEmpty turns a missing bundle or a missing key into an empty string, so the lowercase
        // call in showProfile never receives null.
        profileType = bundle?.getString("BUNDLE_PROFILE_TYPE").orEmpty()
        showProfile()
    }

    override fun initView(bundle: Bundle?) {
        ui()
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        userInformation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState.getParcelable("BUNDLE_USER_INFORMATION", UserInformation::class.java)
        } else {
            @Suppress("DEPRECATION")
            savedInstanceState.getParcelable<Parcelable>("BUNDLE_USER_INFORMATION") as? UserInformation
        }
        profileType = savedInstanceState.getString("BUNDLE_PROFILE_TYPE", "")
        showProfile()
    }

    override fun onResume() {
        super.onResume()
        applyCustomBackground(isCancelable = false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("BUNDLE_USER_INFORMATION", userInformation)
        outState.putString("BUNDLE_PROFILE_TYPE", profileType)
    }

    // endregion

    // region Utility functions

    private fun showProfile() {
        // The safe call yields null when no user is loaded, and "-" is the fallback passed to
        // ifNullOrBlank for that case.
        val fullName = userInformation?.fullName().ifNullOrBlank { "-" }
        binding.tvTitle.text = resources.getString(
            R.string.txt_are_you_sure_to_delete_the_account_of, profileType.lowercase(), fullName
        )
    }

    private fun sendAccept() {
        val bundle = Bundle()
        // The id is null when no user was loaded, so the receiver can find a null string under
        // this key.
        bundle.putString("BUNDLE_USER_INFORMATION_ID", userInformation?.id)
        FragmentResults.sendResult(
            bundle,
            this,
            "BUNDLE_DELETE_PROFILE_OK"
        )
        dismiss()
    }

    private fun ui() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.btnAccept.setOnClickListener {
            sendAccept()
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }

    // endregion

    companion object {
        // The static forms that DeleteProfileClickListener calls, one per button.
        @JvmStatic
        fun onCancelClicked(fragment: DeleteProfileDialogFragment, view: android.view.View?) = fragment.dismiss()
        @JvmStatic
        fun onAcceptClicked(fragment: DeleteProfileDialogFragment, view: android.view.View?) = fragment.sendAccept()
        @JvmStatic
        fun onCloseClicked(fragment: DeleteProfileDialogFragment, view: android.view.View?) = fragment.dismiss()
    }
}
