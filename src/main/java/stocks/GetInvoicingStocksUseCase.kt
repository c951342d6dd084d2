package stocks

import app.contract.InventoryProductRepository

/**
 * Reads the current stock of inventory products; the quote detail's conversion to a voucher calls
 * the repository it holds.
 */
class GetInvoicingStocksUseCase(val repository: InventoryProductRepository)
