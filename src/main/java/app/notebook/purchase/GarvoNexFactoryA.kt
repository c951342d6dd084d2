/*
 * Keeps the PurchaseRepository passed to the constructor as its read-only repository property.
 */
package app.notebook.purchase

import app.contract.PurchaseRepository

class GarvoNexFactoryA(garvoNexRepository: PurchaseRepository) {
    val repository: PurchaseRepository = garvoNexRepository

}
