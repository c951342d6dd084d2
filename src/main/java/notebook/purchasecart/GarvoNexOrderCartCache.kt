package notebook.purchasecart

import app.contract.GetPlanDetailContinuation

/**
 * Keeps the repository it is given; the purchase product jobs read its local source.
 */
class GarvoNexOrderCartCache
internal constructor(val garvoNexOrderCartRepository: GetPlanDetailContinuation)
{
}
