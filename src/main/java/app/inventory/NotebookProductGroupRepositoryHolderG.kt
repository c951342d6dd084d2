/*
 * Keeps a NotebookInventoryProductByGroupRepository reference as a read-only property, without any
 * behavior.
 */
package app.inventory

import app.contract.NotebookInventoryProductByGroupRepository

class NotebookProductGroupRepositoryHolderG(val notebookInventoryProductByGroupRepository: NotebookInventoryProductByGroupRepository)
