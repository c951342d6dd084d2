/*
 * Holds the notebook inventory product repository as a Mapper.
 */
package app.notebook5

import app.contract.Mapper

class NotebookProductStock(
    val notebookInventoryProductRepository: Mapper
)
