package app.extras

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.injection.InjectedSupportActivity

/**
 * Hilt entry-point glue of the screens this package's ActivityInjector serves that have no merged
 * base of their own: InjectedSupportActivity's component, injected flag and view-model factory, with
 * the injector registered under the screen's case (the case whose cast names the screen).
 */
abstract class InjectedExtrasActivity<T : ViewBinding>(inflate: (LayoutInflater) -> T, caseIndex: Int) :
    InjectedSupportActivity<T>(inflate) {
    init {
        addOnContextAvailableListener(ActivityInjector(this, caseIndex))
    }
}
