/*
 * Loads the notebook status and the create/delete permission as two concurrent async jobs on the
 * IO dispatcher, then waits for both and passes the pair to dataValuesDeferred.
 */
package app.notebook.convert

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import pe.quadeto.gestiona.notebook_quotes.info.convertToRegister.ConvertTelneRelToRegisterViewModel

suspend fun loadDataValuesCoroutine(scope: CoroutineScope, viewModel: ConvertTelneRelToRegisterViewModel) {
    // The second job starts before the first is awaited, so the two loads overlap instead of
    // running one after another.
    scope.async(context = Dispatchers.IO, block = LoadNotebookStatusBox(viewModel)).also { notebookStatus ->
        scope.async(context = Dispatchers.IO, block = LoadCreateAndDeleteRegisterOnDatabasePermission(viewModel)).also { createAndDeleteRegisterOnDatabasePermission ->
            notebookStatus.await().also { notebookStatusLocal ->
                createAndDeleteRegisterOnDatabasePermission.await().also { createAndDeletePermission ->
                    viewModel.dataValuesDeferred(notebookStatusLocal, createAndDeletePermission)
                }
            }
        }
    }
}
