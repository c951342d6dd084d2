package notebook.balance

import app.contract.SolnoZoRepository

/**
 * Wraps the balance repository without state, checks or logic.
 */
class SolnoZoBox(val solnoZoRepository: SolnoZoRepository,
)
