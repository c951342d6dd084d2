/*
 * Keeps a SolnoZoRepository as a read-only property and adds no logic.
 */
package notebook.balance

import app.contract.SolnoZoRepository

class SolnoZoCarrier(val solnoZoRepository: SolnoZoRepository,
)
