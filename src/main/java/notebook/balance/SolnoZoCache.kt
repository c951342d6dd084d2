/*
 * Holds one SolnoZoRepository in a read-only property and has no behavior of its own.
 */
package notebook.balance

import app.contract.SolnoZoRepository

class SolnoZoCache(val solnoZoRepository: SolnoZoRepository,
)
