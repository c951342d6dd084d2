package notebook.balance

import app.contract.SolnoZoRepository

/**
 * Exposes the injected balance repository unchanged; adds no behaviour.
 */
class SolnoZoHolder(val solnoZoRepository: SolnoZoRepository,
) {
    /** The same repository under the name R8's pieces read it by. */
    val repository: SolnoZoRepository get() = solnoZoRepository
}
