/*
 * Exposes the repository's status-box fetch as a suspending call and returns its result unchanged.
 */
package quavoza

import app.contract.QuavoZaRepository

class GetQuavoZaUseCase(val quavoZaRepository: QuavoZaRepository) {
    suspend fun fetchQuavoZa() = quavoZaRepository.getStatusBox()
}
