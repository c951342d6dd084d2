/*
 * Carries one SolnoZoRepository as its only read-only member and does nothing else.
 */
package notebook.balance

import app.contract.SolnoZoRepository

class SolnoZoOwner(val solnoZoRepository: SolnoZoRepository,
)
