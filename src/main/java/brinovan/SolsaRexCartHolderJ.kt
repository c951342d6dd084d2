/*
 * Stores the given cart repository privately and declares no other members.
 */
package brinovan

import app.contract.SolsaRexCartRepository

class SolsaRexCartHolderJ(
    private val solsaRexCartRepository: SolsaRexCartRepository
) {
}
