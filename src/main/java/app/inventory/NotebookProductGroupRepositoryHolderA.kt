/*
 * Wraps one NotebookInventoryProductByGroupRepository in a public read-only property; adds no
 * behavior.
 */
package app.inventory

import app.contract.NotebookInventoryProductByGroupRepository

class NotebookProductGroupRepositoryHolderA(val notebookInventoryProductByGroupRepository: NotebookInventoryProductByGroupRepository)
