/*
 * Stores a Mapper-typed notebook inventory product repository for callers.
 */
package app.notebook5

import app.contract.Mapper

class NotebookProductExport(
    val notebookInventoryProductRepository: Mapper
)
