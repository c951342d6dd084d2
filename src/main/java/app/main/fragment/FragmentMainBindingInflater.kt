/*
 * Exposes the generated FragmentMainBinding inflate method as a function taking inflater, parent
 * and attach flag.
 */
package app.main.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import pe.quadeto.gestiona.integrator_main.databinding.FragmentMainBinding

object FragmentMainBindingInflater {
    val INFLATE_INSTANCE: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMainBinding = FragmentMainBinding::inflate
}
