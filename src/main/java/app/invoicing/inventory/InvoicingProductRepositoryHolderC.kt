/*
 * Keeps an InventoryProductRepository reference as a read-only property, without any behavior.
 */
package app.invoicing.inventory

import app.contract.InventoryProductRepository

class InvoicingProductRepositoryHolderC(val invoicingInventoryProductRepository: InventoryProductRepository)
