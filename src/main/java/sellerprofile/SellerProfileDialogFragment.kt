/*
 * Shows a seller's personal data in read-only input boxes inside a dialog, with the store nickname
 * as a heading. The user and the nickname travel through the saved-state bundle under two keys.
 * onSaveInstanceState writes them, and setupView and onRestoreView read them back, both ending in
 * fillFields. initView makes every box non-editable and wires the close icon to dismiss().
 */
package sellerprofile

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import app.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.lockInput
import pe.quadeto.gestiona.common.model.UserInformation
import pe.quadeto.gestiona.drarotra.databinding.FragmentShowProfileSellerDialogBinding

@AndroidEntryPoint
class SellerProfileDialogFragment : BaseDialogFragment<FragmentShowProfileSellerDialogBinding>(ProfileSellerDialogBindingInflater.inflater) {

    /**
     * This is null until it is read from a bundle, and setupView dismisses the dialog while it is
     * null or has a blank id; a null bundle leaves it null.
     */
    private var userInformation: UserInformation? = null
    private var storeNickname: String = ""

    override fun setupView(savedInstanceState: Bundle?) {
        userInformation = if (savedInstanceState != null) {
            // From TIRAMISU the typed getParcelable is used. Earlier versions read an untyped
            // Parcelable, and the safe cast turns any other type into null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                savedInstanceState.getParcelable("BUNDLE_USER_INFORMATION", UserInformation::class.java)
            else
                @Suppress("DEPRECATION")
                savedInstanceState.getParcelable<Parcelable>("BUNDLE_USER_INFORMATION") as? UserInformation
        } else null

        // A null bundle or a missing key gives an empty nickname.
        storeNickname = savedInstanceState?.getString("BUNDLE_STORE_NICKNAME") ?: ""

        if (userInformation == null || userInformation?.id.isNullOrBlank()) {
            dismiss()
        } else {
            binding.tvStoreNumber.text = storeNickname
            fillFields()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Each of the six boxes gets both disable() and lockInput() on its edit field.
        binding.cbgFirstName.edtBox?.disable()
        binding.cbgFirstName.edtBox.lockInput()

        binding.cbgLastName.edtBox?.disable()
        binding.cbgLastName.edtBox.lockInput()

        binding.cbgDocumentNumber.edtBox?.disable()
        binding.cbgDocumentNumber.edtBox.lockInput()

        binding.cbgAge.edtBox?.disable()
        binding.cbgAge.edtBox.lockInput()

        binding.cbgEmail.edtBox?.disable()
        binding.cbgEmail.edtBox.lockInput()

        binding.cbgPhone.edtBox?.disable()
        binding.cbgPhone.edtBox.lockInput()

        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    private fun fillFields() {
        // Null values are shown as empty text.
        binding.cbgAge.setText(userInformation?.age ?: "")
        binding.cbgDocumentNumber.setText(userInformation?.dni ?: "")
        binding.cbgEmail.setText(userInformation?.email ?: "")
        binding.cbgFirstName.setText(userInformation?.firstName ?: "")
        binding.cbgLastName.setText(userInformation?.lastName ?: "")
        binding.cbgPhone.setText(userInformation?.phone ?: "")
    }

    /**
     * Unlike setupView, this does not dismiss when no user is found; the boxes are then filled
     * with empty text.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        userInformation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            savedInstanceState.getParcelable("BUNDLE_USER_INFORMATION", UserInformation::class.java)
        else
            @Suppress("DEPRECATION")
            savedInstanceState.getParcelable<Parcelable>("BUNDLE_USER_INFORMATION") as? UserInformation

        storeNickname = savedInstanceState.getString("BUNDLE_STORE_NICKNAME") ?: ""
        binding.tvStoreNumber.text = storeNickname

        fillFields()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must stay equal to the ones read in setupView and onRestoreView.
        outState.putParcelable("BUNDLE_USER_INFORMATION", userInformation)
        outState.putString("BUNDLE_STORE_NICKNAME", storeNickname)
    }

    override fun onResume() {
        super.onResume()
        // The non-full-screen background is reapplied on every resume.
        applyCustomBackground(isFullScreen = false)
    }

}
