/*
 * Runs one of three fragment actions picked by the constructor index: 0 returns the fragment
 * itself, 1 closes the screen unless registration is still loading, and any other index resets the
 * four client input boxes.
 */
package app.ui.marker

import pe.quadeto.gestiona.notebook_new_register.generate.register.RegisterTypeFragment

class RegisterTypeResetAction(private val fragment: RegisterTypeFragment, private val index: Int) :
    () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> fragment
        1 -> {
            if (!fragment.viewModel.getIsRegisterLoading()) {
                RegisterTypeFragment.closeScreen(fragment)
            }
            Unit
        }
        else -> {
            fragment.binding.etClientName.resetBox()
            fragment.binding.txtNumberPhone.resetBox()
            fragment.binding.etClientAddress.resetBox()
            fragment.binding.txtEmail.resetBox()
            Unit
        }
    }
}
