/*
 * Builds an answer request for the current user, saves it on the IO dispatcher, then updates the
 * view model's state back in viewModelScope.
 */
package app.prediction

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.dialog.prediction.PredictionPopUpDialogViewModel
import pe.quadeto.gestiona.domain.request.PopUpAnswerDataRequest
import pe.quadeto.gestiona.domain.request.PopUpAnswerRequest

fun PredictionPopUpDialogViewModel.submitAnswer(popUpId: String?, optionCode: String?, optionLabel: String?, answerType: String?) {
    viewModelScope.launch {
        val json = PopUpAnswerRequest(getUserId(), popUpId,
            PopUpAnswerDataRequest(optionCode, optionLabel))
        // Only the repository call runs on Dispatchers.IO. The when below resumes on
        // viewModelScope's dispatcher, where _isSuccess is set.
        val result = withContext(Dispatchers.IO) {
            saveAnswer(answerType, this@submitAnswer, json)
        }
        when(result) {
            is Result.Success -> {
                // A success whose response is null shows a generic error instead of setting
                // _isSuccess.
                val data = result.response as Boolean?
                if (data != null) {
                    _isSuccess.value = data
                } else showErrorMessageV1("¡Ocurrió un error!")
            }
            is Result.Failure -> handleFailureResultV1(result)
            else -> {}
        }
        // This runs after every result branch, including Result types other than Success and
        // Failure.
        stopLoading()
    }
}
