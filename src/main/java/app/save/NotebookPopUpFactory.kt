/*
 * Holds a reference to a NotebookPopUpRepository and adds no behavior of its own.
 */
package app.save

import app.contract.NotebookPopUpRepository

class NotebookPopUpFactory(
    val notebookPopUpRepository: NotebookPopUpRepository
)
