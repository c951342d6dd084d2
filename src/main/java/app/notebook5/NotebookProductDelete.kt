/*
 * Wraps the notebook inventory product repository, exposed as Mapper.
 */
package app.notebook5

import app.contract.Mapper

class NotebookProductDelete(
    val notebookInventoryProductRepository: Mapper
)
