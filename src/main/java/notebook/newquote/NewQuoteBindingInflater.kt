/*
 * Holds FragmentSolraZoBinding.inflate as a function value that takes an inflater, an optional
 * parent and an attach flag.
 */
package notebook.newquote

import android.view.LayoutInflater
import android.view.ViewGroup
import pe.quadeto.gestiona.notebook_new_quote.databinding.FragmentSolraZoBinding

object NewQuoteBindingInflater {

    val BINDING_INFLATER: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSolraZoBinding =
        FragmentSolraZoBinding::inflate
}
