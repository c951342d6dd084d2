/*
 * Copies each edited client field into the fragment and revalidates it, with one watcher instance
 * per field chosen by the constructor index: 0 for name, 1 for phone, 2 for address and anything
 * else for email.
 */
package app.ui.marker

import android.text.Editable
import pe.quadeto.gestiona.common.base.BaseTextWatcher
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.notebook_new_register.generate.register.RegisterTypeFragment

class RegisterTypeTextWatcher(private val fragment: RegisterTypeFragment, private val index: Int) :
    BaseTextWatcher() {
    override fun afterTextChanged(editable: Editable?) {
        when (index) {
            0 -> {
                // Trims the text, so "  Ana " is stored as "Ana"; null or blank input goes through
                // ifNullOrBlank with BLANK_VALUE as the fallback.
                fragment.txtClientName =
                    editable?.toString()?.trim().ifNullOrBlank(BLANK_VALUE)
                RegisterTypeFragment.validateField(fragment, fragment.binding.etClientName)
            }
            1 -> {
                fragment.txtNumberPhone =
                    editable?.toString()?.trim().ifNullOrBlank(BLANK_VALUE)
                RegisterTypeFragment.validateField(fragment, fragment.binding.txtNumberPhone)
            }
            2 -> {
                fragment.txtAddress =
                    editable?.toString()?.trim().ifNullOrBlank(BLANK_VALUE)
                RegisterTypeFragment.validateField(fragment, fragment.binding.etClientAddress)
            }
            else -> {
                // Any index other than 0, 1 or 2, including negative ones, is treated as the email
                // field.
                fragment.txtEmail =
                    editable?.toString()?.trim().ifNullOrBlank(BLANK_VALUE)
                RegisterTypeFragment.validateField(fragment, fragment.binding.txtEmail)
            }
        }
    }
}
