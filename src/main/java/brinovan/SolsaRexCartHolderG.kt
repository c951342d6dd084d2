/*
 * Stores the given cart repository privately and declares no other members.
 */
package brinovan

import app.contract.SolsaRexCartRepository

class SolsaRexCartHolderG(
    private val solsaRexCartRepository: SolsaRexCartRepository
) {
}
