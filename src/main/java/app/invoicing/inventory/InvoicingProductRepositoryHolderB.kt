/*
 * Holds one InventoryProductRepository as a read-only property and nothing else.
 */
package app.invoicing.inventory

import app.contract.InventoryProductRepository

class InvoicingProductRepositoryHolderB(val invoicingInventoryProductRepository: InventoryProductRepository)
