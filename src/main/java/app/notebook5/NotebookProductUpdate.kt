/*
 * Exposes a Mapper-typed notebook inventory product repository as a property.
 */
package app.notebook5

import app.contract.Mapper

class NotebookProductUpdate(
    val notebookInventoryProductRepository: Mapper
)
