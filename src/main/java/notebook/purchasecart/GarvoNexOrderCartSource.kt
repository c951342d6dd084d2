package notebook.purchasecart

import app.contract.GetPlanDetailContinuation

/**
 * Keeps the repository it is given and exposes no members of its own.
 */
class GarvoNexOrderCartSource
internal constructor(private val garvoNexOrderCartRepository: GetPlanDetailContinuation)
{
}
