/*
 * Keeps a private FenteLioRepository; the class declares no other members.
 */
package integrator.correlatives

import app.contract.FenteLioRepository

class FenteLioCache
internal constructor(private val integratorFenteLioRepository: FenteLioRepository)
{
}
