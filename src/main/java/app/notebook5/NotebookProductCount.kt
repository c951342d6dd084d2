/*
 * Holds the notebook inventory repository as a Mapper-typed public property.
 */
package app.notebook5

import app.contract.Mapper

class NotebookProductCount(
    val notebookInventoryProductRepository: Mapper
)
