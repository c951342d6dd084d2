/*
 * Exposes FragmentWelleVikBinding's three-argument inflate as a function value taking inflater,
 * optional parent and attach flag.
 */
package app.garvonex.resources

import android.view.LayoutInflater
import android.view.ViewGroup
import pe.quadeto.gestiona.jalrovo.databinding.FragmentWelleVikBinding

val PurchasesBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWelleVikBinding =
    FragmentWelleVikBinding::inflate
