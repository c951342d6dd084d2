/*
 * Loads tutorials from the view model's resources repository, which must be
 * ResourcesRepositoryImpl, or the cast throws.
 */
package tutorials.ui

import app.repository.ResourcesRepositoryImpl
import pe.quadeto.gestiona.integrator_learn.learn.listTutorials.TutorialsViewModel

class TutorialsLoadCoroutine(val model: TutorialsViewModel) {
    suspend operator fun invoke(): pe.quadeto.gestiona.common.platform.Result<out kotlin.collections.List<pe.quadeto.gestiona.common.model.Resource>?>? = (model.getTutorialsUseCase.resourcesRepository as ResourcesRepositoryImpl).loadTutorials()
}
