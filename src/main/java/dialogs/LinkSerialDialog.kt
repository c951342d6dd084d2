/*
 * A dialog that asks whether a person should be assigned to a serial number. The caller fills its
 * five string fields, and onSaveInstanceState writes each one to the bundle. setupView or
 * onRestoreView reads them back and then calls updateMessages to rebuild the title and description
 * from string resources. The close, cancel and assign views are wired to DialogClickListener with
 * codes 0, 1 and 2. On confirm, only the two ids go back to the caller.
 */
package dialogs

import android.os.Bundle
import app.base.BaseDialogFragment
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.drarotra.databinding.FragmentLinkSerialDialogBinding

class LinkSerialDialog : BaseDialogFragment<FragmentLinkSerialDialogBinding>(FragmentLinkSerialDialogBinding::inflate) {

    /**
     * All five fields start as empty strings and stay non-null. The two ids are returned on
     * confirm, while the other three are only shown in the text.
     */
    var storeUserInformationId: String = ""
    var serialNumberId: String = ""
    var personName: String = ""
    var serialNumber: String = ""
    var description: String = ""

    override fun onResume() {
        super.onResume()

        applyCustomBackground()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivClose.setOnClickListener(DialogClickListener(this, 0))
        binding.btnCancel.setOnClickListener(DialogClickListener(this, 1))
        // Code 2 falls into the listener's else branch, which sends the ids and dismisses.
        binding.btnAssignSerial.setOnClickListener(DialogClickListener(this, 2))
    }

    override fun setupView(savedInstanceState: Bundle?) {
        storeUserInformationId = savedInstanceState?.getString("BUNDLE_STORE_USER_INFORMATION_ID").ifNullOrBlank { "" }
        serialNumberId = savedInstanceState?.getString("BUNDLE_SERIAL_NUMBER_ID").ifNullOrBlank { "" }
        personName = savedInstanceState?.getString("BUNDLE_PERSON_NAME").ifNullOrBlank { "" }
        serialNumber = savedInstanceState?.getString("BUNDLE_SERIAL_NUMBER").ifNullOrBlank { "" }
        description = savedInstanceState?.getString("BUNDLE_DESCRIPTION").ifNullOrBlank { "" }
        updateMessages()
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        // The two-argument getString returns "" for a missing key, so a partial bundle still
        // leaves every field non-null.
        storeUserInformationId = savedInstanceState.getString("BUNDLE_STORE_USER_INFORMATION_ID", "")
        serialNumberId = savedInstanceState.getString("BUNDLE_SERIAL_NUMBER_ID", "")
        personName = savedInstanceState.getString("BUNDLE_PERSON_NAME", "")
        serialNumber = savedInstanceState.getString("BUNDLE_SERIAL_NUMBER", "")
        description = savedInstanceState.getString("BUNDLE_DESCRIPTION", "")
        updateMessages()
    }

    /**
     * The title takes personName and serialNumber as its two format arguments, in that order, and
     * the description takes description. Call this after the fields change and while binding is
     * available, or the text keeps the earlier values.
     */
    fun updateMessages() {
        binding.tvTitle.text = resources.getString(R.string.txt_do_you_want_person_to_be_assigned_to_serial_number,
            personName, serialNumber)

        binding.tvDescription.text = resources.getString(R.string.txt_when_carrying_out_this_operation_your_seller_will_use_series_in_issuing_the_corresponding_documents, description)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("BUNDLE_STORE_USER_INFORMATION_ID", storeUserInformationId)
        outState.putString("BUNDLE_SERIAL_NUMBER_ID", serialNumberId)
        outState.putString("BUNDLE_PERSON_NAME", personName)
        outState.putString("BUNDLE_SERIAL_NUMBER", serialNumber)
        outState.putString("BUNDLE_DESCRIPTION", description)
    }
}
