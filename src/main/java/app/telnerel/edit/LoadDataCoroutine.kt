package app.telnerel.edit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import pe.quadeto.gestiona.notebook_quotes.info.editQuote.EditTelneRelViewModel

private suspend fun EditTelneRelViewModel.LoadDataCoroutine() =
    coroutineScope {
        // Both loads run concurrently on IO; if either throws, coroutineScope cancels the other
        // and rethrows.
        val notebookStatus = async(Dispatchers.IO) { NotebookStatusCoroutine() }
        val verifyUserSeries = async(Dispatchers.IO) { VerifyUserSeriesCoroutine() }

        this@LoadDataCoroutine.dataValuesDeferred(
            notebookStatus.await(),
            verifyUserSeries.await()
        )
    }
