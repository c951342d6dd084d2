/*
 * Holds a Mapper reference to the notebook inventory product repository.
 */
package app.notebook5

import app.contract.Mapper

class NotebookProductLookup(
    val notebookInventoryProductRepository: Mapper
)
