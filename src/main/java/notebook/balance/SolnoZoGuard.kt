/*
 * Stores one SolnoZoRepository in a read-only property and defines no methods.
 */
package notebook.balance

import app.contract.SolnoZoRepository

class SolnoZoGuard(val solnoZoRepository: SolnoZoRepository,
)
