package pe.quadeto.gestiona.common.ktx

import androidx.fragment.app.Fragment

/**
 * backNavigation with the fragment passed first, as FrequentGarvoNexFragment calls it.
 */
fun backNavigation(fragment: Fragment, onSafeBack: () -> Unit) = fragment.backNavigation(onSafeBack)
