/*
 * Dialog with no state of its own. initView attaches CreateNewSerialClickListener to its three
 * buttons, onResume reapplies the custom background each time the dialog resumes, and the restore
 * and setup overrides are empty.
 */
package dialogs

import android.os.Bundle
import app.base.BaseDialogFragment
import databinding.FragmentCreateNewSerialDialogBinding
import pe.quadeto.gestiona.common.ktx.applyCustomBackground

class CreateNewSerialDialogFragment : BaseDialogFragment<FragmentCreateNewSerialDialogBinding>(
    CreateNewSerialDialogInflater
) {

    override fun initView(savedInstanceState: Bundle?) {
        with(binding) {
            // Codes 0, 1 and 2 select the listener's branches, and 2 falls into the else branch
            // that posts BUNDLE_CREATE_NEW_SERIAL_OK.
            ivClose.setOnClickListener(CreateNewSerialClickListener(this@CreateNewSerialDialogFragment, 0))
            btnCancel.setOnClickListener(CreateNewSerialClickListener(this@CreateNewSerialDialogFragment, 1))
            btnCreateNewSerial.setOnClickListener(CreateNewSerialClickListener(this@CreateNewSerialDialogFragment, 2))
        }
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
    }

    override fun onResume() {
        super.onResume()
        applyCustomBackground()
    }

    override fun setupView(savedInstanceState: Bundle?) {
    }

}
