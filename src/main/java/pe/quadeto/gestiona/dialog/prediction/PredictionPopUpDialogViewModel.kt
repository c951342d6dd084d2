package pe.quadeto.gestiona.dialog.prediction

import androidx.lifecycle.LiveData
import app.coroutine.PopUpRepositoryHolder
import app.fetch.InvoicingPopUpFactory
import app.preferences.PreferenceEditor
import app.prediction.submitAnswer
import app.save.NotebookPopUpFactory
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.platform.SingleLiveEvent

class PredictionPopUpDialogViewModel constructor(
    val saveAnswerIntegratorPopUpUseCase: PopUpRepositoryHolder,
    val saveAnswerInvoicingPopUpUseCase: InvoicingPopUpFactory,
    val saveAnswerNotebookPopUpUseCase: NotebookPopUpFactory,
    private val preferenceUseCase: PreferenceEditor,
) : BaseViewModel() {
    internal val _isSuccess = SingleLiveEvent<Boolean>()
    val isSuccess: LiveData<Boolean> = _isSuccess

    /**
     * score1 and score2 are sent as the answer's two scores; a domain other than the three known
     * ones goes to the integrator repository (see saveAnswer).
     */
    fun saveAnswerPopUp(popupId: String?, score1: String?, score2: String, domain: String?) {
        startLoading()
        // submitAnswer sends the answer through the repository of the pop-up's domain and ends the
        // loading state.
        submitAnswer(popupId, score1, score2, domain)
    }

    /**
     * Reads the id from preferences on every call; nothing is cached in this ViewModel.
     */
    fun getUserId() = preferenceUseCase.preferenceManager.getUserId()
}
