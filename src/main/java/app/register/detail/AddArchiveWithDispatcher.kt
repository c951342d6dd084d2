package app.register.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.notebook_registers.info.detail.DetailRegisterViewModel

/** Inyecta el Dispatchers.IO en la coroutina al invocar addArchive */
inline suspend fun DetailRegisterViewModel.addArchiveWithDispatcher(archive: Archive) {
    // Moves the use case call to the IO dispatcher so a main-thread caller is not blocked.
    withContext(Dispatchers.IO) {
        addArchiveUseCase.addArchive(archive)
    }
}
