/*
 * Looks up a stored archive by id and entity name through the view model's use case.
 */
package app.garvonex.resources

import pe.quadeto.gestiona.jalrovo.PurchasesViewModel

internal suspend fun findArchiveCoroutine(
    model: PurchasesViewModel,
    uid: Long,
    nameEntity: String
) = model.getArchiveByIdAndClassNameUseCase.getArchiveByIdAndClassName(uid, nameEntity)
