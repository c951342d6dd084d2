/*
 * Keeps a public Mapper-typed notebook inventory product repository reference.
 */
package app.notebook5

import app.contract.Mapper

class NotebookProductPrice(
    val notebookInventoryProductRepository: Mapper
)
