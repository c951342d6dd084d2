/*
 * Reacts to an androidx Observer emission on the register detail screen with one of four actions
 * chosen by the construction-time type; the emitted value itself is ignored. Two branches replace
 * a dialog reference held on the fragment, dismissing the old dialog first. The other two pass
 * register or client data from the fragment's view model to the WhatsApp helpers.
 */
package app.register.detail

import android.os.Bundle

import androidx.lifecycle.Observer

import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.sendDocumentByWhatsapp
import pe.quadeto.gestiona.common.ktx.sendMessageByWhatsapp
import pe.quadeto.gestiona.notebook_registers.info.detail.DetailRegisterFragment

import options.CancelRegisterFragment
import app.notebook.openbox.NotebookOpenBoxFragment

// type selects the reaction: 0 open box dialog, 1 send document, 2 send message, any other value cancel dialog
class DetailRegisterObserver(
    private val fragment: DetailRegisterFragment,
    private val type: Int,
): Observer<Any?> {

    override fun onChanged(value: Any?) {

        when(type) {

            0 -> {
                val bundle = Bundle().apply {
                    putString("BUNDLE_OPEN_BOX_TITLE", fragment.resources.getString(R.string.txt_you_need_to_open_box_first))
                }

                // Dismissing the stored dialog before replacing it keeps repeated emissions from
                // stacking open-box dialogs; the new one is shown on the parent fragment manager
                // and kept in the same field.
                fragment.printerPairingDialog?.dismiss()
                fragment.printerPairingDialog = NotebookOpenBoxFragment().apply {
                    arguments = bundle
                    show(fragment.parentFragmentManager, NotebookOpenBoxFragment::class.simpleName.toString())
                }
            }

            1 -> {
                // A null application id is passed as an empty string through orEmpty.
                fragment.sendDocumentByWhatsapp(
                    fragment.viewModel.getRegisterCode(),
                    fragment.viewModel.getClientPhone(),
                    fragment.viewModel.folderName,
                    fragment.viewModel.getApplicationId().orEmpty()
                )
            }
            2 -> {
                fragment.sendMessageByWhatsapp(
                    fragment.viewModel.getClientPhone(),
                    fragment.resources.getString(R.string.txt_dear_customer_we_send_you_your, DocumentsTypeEnum.REGISTER.alias)
                )
            }

            else -> {
                fragment.registerDetailCallbacks?.dismiss()
                fragment.registerDetailCallbacks = CancelRegisterFragment().apply {
                    show(fragment.parentFragmentManager, CancelRegisterFragment::class.simpleName.toString())
                }
            }
        }
    }
}
