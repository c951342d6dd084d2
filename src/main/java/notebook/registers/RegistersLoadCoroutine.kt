/*
 * Loads one page of registers by calling the concrete repository directly, combining the view
 * model's current search word with an optional pair of filter values.
 */
package notebook.registers

import pe.quadeto.gestiona.notebook_registers.RegistersViewModel
import app.repository.RegisterRepositoryImpl

suspend fun RegistersLoadCoroutine(viewModel: RegistersViewModel, paged: Int, filter: Pair<String?, String?>?, page: Int) =
    (viewModel.getDataRegisterUseCase.repository as RegisterRepositoryImpl).getDataRegister(
        paged,
        viewModel.wordSearched.value,
        filter?.first,
        filter?.second,
        page
    )
