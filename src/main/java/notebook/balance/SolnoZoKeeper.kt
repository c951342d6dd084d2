/*
 * Holds a SolnoZoRepository reference, exposed read-only, with no further behavior.
 */
package notebook.balance

import app.contract.SolnoZoRepository

class SolnoZoKeeper(val solnoZoRepository: SolnoZoRepository,
)
