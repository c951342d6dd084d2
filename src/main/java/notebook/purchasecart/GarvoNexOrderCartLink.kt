package notebook.purchasecart

import app.contract.GetPlanDetailContinuation

/**
 * Keeps the repository it is given; the purchase product jobs read its local source.
 */
class GarvoNexOrderCartLink
internal constructor(val garvoNexOrderCartRepository: GetPlanDetailContinuation)
{
}
