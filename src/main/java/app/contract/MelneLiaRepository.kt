package app.contract

import pe.quadeto.gestiona.common.model.TermsAndConditions
import pe.quadeto.gestiona.common.platform.Result

/**
 * What MelneLiaRepository offers; the screens and use cases hold this type and the DI module binds
 * SessionTermsRepository to it.
 */
interface MelneLiaRepository {
    suspend fun fetchTermsAndConditions(): Result<TermsAndConditions?>
}
