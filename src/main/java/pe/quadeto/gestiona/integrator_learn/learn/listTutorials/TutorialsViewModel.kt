/*
 * Loads tutorials for TutorialsFragment: getTutorials marks loading through BaseViewModel and runs
 * TutorialsResultCoroutine in viewModelScope, handing it this view model so it can publish into
 * _resource.
 */
package pe.quadeto.gestiona.integrator_learn.learn.listTutorials

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.Resource
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import tutorials.ui.TutorialsResultCoroutine
import usecase.GetTutorialsUseCase

@HiltViewModel
class TutorialsViewModel @Inject constructor(
    val getTutorialsUseCase: GetTutorialsUseCase
) : BaseViewModel() {

    /**
     * Public so that TutorialsResultCoroutine, which receives this instance, can post results; the
     * fragment observes only the read-only resource.
     */
    val _resource = SingleLiveEvent<List<Resource>>()
    val resource: LiveData<List<Resource>> = _resource

    fun getTutorials() {
        startLoading()
        // viewModelScope cancels the request if the view model is cleared while it is still
        // running.
        viewModelScope.launch {
            TutorialsResultCoroutine(this@TutorialsViewModel)()
        }
    }
}
