/*
 * Carries a SolsaRexRepository given at construction as a read-only property.
 */
package solsarex

import contract.SolsaRexRepository

class SolsaRexHolderFour(val solsaRexRepository: SolsaRexRepository)
