/*
 * Stores the given cart repository privately and declares no other members.
 */
package syrevan

import contract.TelneRelOrderCartRepository

class TelneRelOrderCartHolderK(
    private val telneRelOrderCartRepository: TelneRelOrderCartRepository
) {
}
