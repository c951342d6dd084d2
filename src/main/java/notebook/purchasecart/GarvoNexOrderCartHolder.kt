package notebook.purchasecart

import app.contract.GetPlanDetailContinuation

/**
 * Keeps the repository it is given; the free-product job writes through it.
 */
class GarvoNexOrderCartHolder
internal constructor(val garvoNexOrderCartRepository: GetPlanDetailContinuation)
{
}
