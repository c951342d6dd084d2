package profile.confirmation.lambdas

import kotlin.jvm.internal.Lambda
import pe.quadeto.gestiona.integrator_profiles.create.confirmation.ProfileConfirmationFragment

/**
 * Lambda bound to a [ProfileConfirmationFragment].
 *
 * For [kind] 0 it returns the fragment itself; for any other kind it
 * navigates back from the fragment.
 */
class ProfileConfirmationLambda(
    val fragment: ProfileConfirmationFragment,
    val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // Every kind other than 0, including negative kinds, navigates back.
        when (this.kind) {
            0 -> {
                return this.fragment
            }
            else -> {
                // The Lambda for navigateBackWithResult
                this.fragment.navigateBackWithResult()
                // Unit keeps both branches within the Function0<Any?> return type.
                return Unit
            }
        }
    }
}
