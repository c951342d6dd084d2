/*
 * Wraps a PrireRioRepository given at construction, exposed read-only as repository.
 */
package prirerio

import app.contract.PrireRioRepository

class PrireRioHolder(
    val repository: PrireRioRepository
)
