/*
 * Singleton function that inflates the registers fragment binding, passing the inflater, optional
 * parent and attach flag straight to the generated inflate method.
 */
package notebook.registers

import android.view.LayoutInflater
import android.view.ViewGroup
import pe.quadeto.gestiona.notebook_registers.databinding.FragmentRegistersBinding

object RegistersBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentRegistersBinding {
    override fun invoke(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean): FragmentRegistersBinding {
        return FragmentRegistersBinding.inflate(p0, p1, p2)
    }
}
