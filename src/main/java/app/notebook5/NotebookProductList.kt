/*
 * Exposes the notebook inventory product repository through a Mapper-typed property.
 */
package app.notebook5

import app.contract.Mapper

class NotebookProductList(
    val notebookInventoryProductRepository: Mapper
)
