package app.contract

import pe.quadeto.gestiona.common.model.TermsAndConditions
import pe.quadeto.gestiona.common.platform.Result

/**
 * What PrireRioRepository offers; the screens and use cases hold this type and the DI module binds
 * TermsAndConditionsRepository to it.
 */
interface PrireRioRepository {
    suspend fun acceptTermsAndConditions(): Result<String?>

    suspend fun fetchTermsAndConditions(): Result<TermsAndConditions?>
}
