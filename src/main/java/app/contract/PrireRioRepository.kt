/*
 * Suspending accept and fetch of terms and conditions, and both payloads are nullable.
 */
package app.contract

import pe.quadeto.gestiona.common.model.TermsAndConditions
import pe.quadeto.gestiona.common.platform.Result

/**
 * Repository contract; TermsAndConditionsRepository implements it.
 */
interface PrireRioRepository {
    suspend fun acceptTermsAndConditions(): Result<String?>
    suspend fun fetchTermsAndConditions(): Result<TermsAndConditions?>
}
