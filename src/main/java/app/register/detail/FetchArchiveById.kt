/*
 * Looks up one archive by its id and class name through the view model's use case, returning that
 * call's result unchanged.
 */
package app.register.detail

import pe.quadeto.gestiona.notebook_registers.info.detail.DetailRegisterViewModel

class FetchArchiveById(
    private val viewModel: DetailRegisterViewModel,
    private val archiveId: Long,
    private val className: String,
) {
    suspend operator fun invoke() =
        viewModel.getArchiveByIdAndClassNameUseCase.getArchiveByIdAndClassName(
            id_archive = archiveId,
            class_name = className,
        )
}
