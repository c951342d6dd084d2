/*
 * Wraps one InventoryProductRepository in a public read-only property; adds no behavior.
 */
package app.invoicing.inventory

import app.contract.InventoryProductRepository

class InvoicingProductRepositoryHolderA(val invoicingInventoryProductRepository: InventoryProductRepository)
