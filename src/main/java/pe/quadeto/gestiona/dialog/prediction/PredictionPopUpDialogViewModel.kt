package pe.quadeto.gestiona.dialog.prediction

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.coroutine.PopUpRepositoryHolder
import app.fetch.InvoicingPopUpFactory
import app.preferences.PreferenceEditor
import app.save.NotebookPopUpFactory
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.platform.SingleLiveEvent

class PredictionPopUpDialogViewModel constructor(
    private val saveAnswerIntegratorPopUpUseCase: PopUpRepositoryHolder,
    private val saveAnswerInvoicingPopUpUseCase: InvoicingPopUpFactory,
    private val saveAnswerNotebookPopUpUseCase: NotebookPopUpFactory,
    private val preferenceUseCase: PreferenceEditor,
) : BaseViewModel() {
    internal val _isSuccess = SingleLiveEvent<Boolean>()
    val isSuccess: LiveData<Boolean> = _isSuccess

    /**
     * score2 is sent as the comment text. A domain other than the three handled below sends
     * nothing but still ends the loading state.
     */
    fun saveAnswerPopUp(popupId: String?, score1: String?, score2: String, domain: String?) {
        startLoading()
        // Launched in viewModelScope, so clearing the ViewModel cancels the submit, and
        // finishLoading is then skipped.
        viewModelScope.launch {
            // Sends the answer through the use case of the pop-up's domain
            when (domain) {
                "integrator" -> {
                    saveAnswerIntegratorPopUpUseCase
                        .submitAnswerPopupSatisfaction(
                            idPopup = popupId,
                            score = score1,
                            comment = score2
                        )
                }
                "invoicing" -> {
                    saveAnswerInvoicingPopUpUseCase
                        .submitAnswerPopupSatisfaction(
                            idPopup = popupId,
                            score = score1,
                            comment = score2
                        )
                }
                "notebook" -> {
                    saveAnswerNotebookPopUpUseCase
                        .submitAnswerPopupSatisfaction(
                            idPopup = popupId,
                            score = score1,
                            comment = score2
                        )
                }
            }

            // Runs only after the chosen submit call returns, so the loading state covers the
            // whole request.
            finishLoading()
        }
    }

    /**
     * Reads the id from preferences on every call; nothing is cached in this ViewModel.
     */
    fun getUserId() = preferenceUseCase.preferenceManager.getUserId()
}
