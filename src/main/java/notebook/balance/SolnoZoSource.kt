/*
 * Keeps one SolnoZoRepository in a read-only property and has no methods.
 */
package notebook.balance

import app.contract.SolnoZoRepository

class SolnoZoSource(val solnoZoRepository: SolnoZoRepository,
)
