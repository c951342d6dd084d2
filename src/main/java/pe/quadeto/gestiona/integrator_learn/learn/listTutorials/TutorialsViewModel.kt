package pe.quadeto.gestiona.integrator_learn.learn.listTutorials

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.Resource
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import usecase.GetTutorialsUseCase

@HiltViewModel
class TutorialsViewModel @Inject constructor(
    private val getTutorialsUseCase: GetTutorialsUseCase
) : BaseViewModel() {

    /**
     * A SingleLiveEvent, so each loaded list reaches an observer once and is not replayed after
     * the view is recreated.
     */
    private val _resource = SingleLiveEvent<List<Resource>>()
    val resource: LiveData<List<Resource>> = _resource

    fun getTutorials() {
        startLoading()
        viewModelScope.launch {
            // Called with null input; a success posts the list into _resource and any failure goes
            // to handleError.
            getTutorialsUseCase.invokeAsync(null) {
                onSuccess(_resource)
                onError(::handleError)
            }.await()
        }
    }
}
