/*
 * Stores the given SolnoZoRepository as a read-only property and adds nothing else.
 */
package notebook.balance

import app.contract.SolnoZoRepository

class SolnoZoSupplier(val solnoZoRepository: SolnoZoRepository,
)
