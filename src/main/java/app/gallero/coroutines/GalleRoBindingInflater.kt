/*
 * Exposes FragmentGalleRoBinding::inflate as a function value that takes an inflater, an optional
 * parent and an attach flag.
 */
package app.gallero.coroutines

import android.view.LayoutInflater
import android.view.ViewGroup
import pe.quadeto.gestiona.notebook_products.databinding.FragmentGalleRoBinding

object GalleRoBindingInflater {
    val BINDING_INFLATER: (LayoutInflater, ViewGroup?, Boolean) -> FragmentGalleRoBinding = FragmentGalleRoBinding::inflate
}
