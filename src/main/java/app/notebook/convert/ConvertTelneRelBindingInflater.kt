/*
 * Wraps FragmentConvertTelneRelToRegisterBinding.inflate as a function value, so code expecting an
 * inflate lambda can take it as an object.
 */
package app.notebook.convert

import android.view.LayoutInflater
import android.view.ViewGroup
import pe.quadeto.gestiona.notebook_quotes.databinding.FragmentConvertTelneRelToRegisterBinding

class ConvertTelneRelBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentConvertTelneRelToRegisterBinding {
    override fun invoke(layoutInflater: LayoutInflater, container: ViewGroup?, value: Boolean): FragmentConvertTelneRelToRegisterBinding =
        FragmentConvertTelneRelToRegisterBinding.inflate(layoutInflater, container, value)

    companion object {
        // One shared instance, since the class holds no state.
        val INFLATER: (LayoutInflater, ViewGroup?, Boolean) -> FragmentConvertTelneRelToRegisterBinding =
            ConvertTelneRelBindingInflater()
    }
}
