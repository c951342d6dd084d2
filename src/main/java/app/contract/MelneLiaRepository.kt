/*
 * Suspending fetch of terms and conditions, whose payload may be null.
 */
package app.contract

import pe.quadeto.gestiona.common.model.TermsAndConditions
import pe.quadeto.gestiona.common.platform.Result

/**
 * Repository contract; SessionTermsRepository implements it.
 */
interface MelneLiaRepository {
    suspend fun fetchTermsAndConditions(): Result<TermsAndConditions?>
}
