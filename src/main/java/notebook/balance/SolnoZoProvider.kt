/*
 * Exposes the SolnoZoRepository it was built with and has no other code.
 */
package notebook.balance

import app.contract.SolnoZoRepository

class SolnoZoProvider(val solnoZoRepository: SolnoZoRepository,
)
