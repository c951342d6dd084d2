/*
 * Wraps a ProfileConfirmationFragment as a one-argument click function that ignores the clicked
 * view, calls navigateBackWithResult and returns Unit for every kind.
 */
package profile.confirmation.lambdas

import android.view.View
import kotlin.jvm.internal.Lambda
import pe.quadeto.gestiona.integrator_profiles.create.confirmation.ProfileConfirmationFragment

/**
 * Click handler that navigates back from the [ProfileConfirmationFragment].
 */
class ProfileConfirmationClickListener(
    val fragment: ProfileConfirmationFragment,
    val kind: Int,
) : Lambda<Any>(1), Function1<View, Any> {
    override fun invoke(it: View): Any {
        // Both branches have the same effect, so any kind value gives the same navigation.
        when (this.kind) {
            0 -> {
                this.fragment.navigateBackWithResult()
                return Unit
            }
            else -> {
                this.fragment.navigateBackWithResult()
                return Unit
            }
        }
    }
}
