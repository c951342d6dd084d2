package invoicing

import app.contract.InventoryProductRepository

/**
 * Holds the invoicing inventory product repository; the product search of the remission guide
 * reads its pages through it.
 */
class GetInvoicingDataProductUseCase(val repository: InventoryProductRepository)
