/*
 * Stores the notebook inventory product repository, typed Mapper, publicly.
 */
package app.notebook5

import app.contract.Mapper

class NotebookProductSync(
    val notebookInventoryProductRepository: Mapper
)
