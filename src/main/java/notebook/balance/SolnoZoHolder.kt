package notebook.balance

import app.contract.SolnoZoRepository

/**
 * Exposes the injected balance repository unchanged; adds no behaviour.
 */
class SolnoZoHolder(val solnoZoRepository: SolnoZoRepository,
)
