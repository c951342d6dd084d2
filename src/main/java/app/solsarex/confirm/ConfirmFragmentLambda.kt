/*
 * A zero-argument function whose result depends on kind: kind 0 returns the fragment, and any
 * other kind closes the screen unless loading is in progress.
 */
package app.solsarex.confirm

import kotlin.jvm.internal.Lambda
import pe.quadeto.gestiona.invoicing_remission_guides.creation.confirm.ConfirmSolsaRexFragment

class ConfirmFragmentLambda(private val fragment: ConfirmSolsaRexFragment, private val kind: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> fragment
        else -> {
            if (!fragment.viewModel.getIsLoading()) fragment.closeScreen()
            Unit
        }
    }
}
