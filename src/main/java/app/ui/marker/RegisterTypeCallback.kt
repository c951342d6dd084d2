/*
 * Feeds values from several observed sources into the register-type fragment, with the constructor
 * index picking which one an instance handles. Index 0 drives the progress view, 1 fills client
 * data from the loaded cart or closes the screen when the cart is null, 2 clears saved form state
 * and navigates on, and any other index closes the screen once loading has ended.
 */
package app.ui.marker

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.support2.setVisibilityFromBoolean
import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.ktx.navigateSafe
import pe.quadeto.gestiona.common.model.RegisterOrderCart
import pe.quadeto.gestiona.notebook_new_register.R
import pe.quadeto.gestiona.notebook_new_register.generate.register.RegisterTypeFragment

class RegisterTypeCallback(private val fragment: RegisterTypeFragment, private val index: Int) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                (value as Boolean?).setVisibilityFromBoolean(fragment.binding.lvProgress)
            }
            1 -> {
                (value as RegisterOrderCart?)?.also {
                    if (it.notebookStep?.registerType == DocumentsTypeEnum.REGISTER.alias) {
                        RegisterTypeFragment.fillClientData(fragment, it.client)
                    } else {
                        RegisterTypeFragment.fillClientData(fragment, it.client)
                    }

                    // Save-and-continue is enabled only when the form is valid after the client
                    // data has been filled in, so this check must follow the fill.
                    fragment.binding.btnSaveGoPayment.isEnabled = !fragment.isFormInvalid()
                } ?: run {
                    RegisterTypeFragment.closeScreen(fragment)
                }
            }
            2 -> {
                // Here value must be a non-null Boolean, and false does nothing.
                if (value as Boolean) {
                    // Reset restored state and clear saved form data before navigating
                    fragment.viewModel.saveIsRestored(false)
                    fragment.viewModel.removeFormData()

                    // Passes the view model's current cart to the next screen under this key.
                    val bundle = Bundle().apply {
                                                    putParcelable(
                                "BUNDLE_USER_NOTEBOOK_CART", fragment.viewModel.userNotebookCart
                            )
                        }

                    fragment.findNavController().navigateSafe(
                        R.id.registerTypeFragment,
                        R.id.action_registerTypeFragment_to_weldaDexTypeFragment,
                        bundle,
                    )
                }
            }
            else -> {
                if (!fragment.viewModel.getIsRegisterLoading()) {
                    RegisterTypeFragment.closeScreen(fragment)
                }
            }
        }
    }
}
