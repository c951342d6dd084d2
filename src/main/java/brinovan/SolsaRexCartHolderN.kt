package brinovan

import app.contract.SolsaRexCartRepository

/**
 * Keeps the injected repository as a read-only property.
 */
class SolsaRexCartHolderN(
    val solsaRexCartRepository: SolsaRexCartRepository
) {
}
