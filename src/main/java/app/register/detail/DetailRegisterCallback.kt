package app.register.detail

import android.os.Handler
import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.notebook_registers.info.detail.DetailRegisterFragment

/**
 * For type 0, outerArg is the GenericDownload and runnable is the fragment. For other types,
 * outerArg is the Handler of the dispatcher and runnable a Runnable.
 */
class DetailRegisterCallback(
    val callbackType: Int,
    val outerArg: Any?,
    val runnable: Any?
) : Function1<Any?, Unit> {
    override fun invoke(id: Any?) {
        when (callbackType) {
            0 -> {
                val download = outerArg as GenericDownload
                // id must be a Number. It becomes the archive's Long id, tagged with the fragment
                // class name.
                val archive = Archive(
                    (id as Number).toLong(),
                    download.url,
                    download.fileName,
                    download.extension,
                    DetailRegisterFragment::class.simpleName.toString()
                )
                (runnable as DetailRegisterFragment).viewModel.addArchive(archive)
            }

            // Drops the delayed resume that is no longer needed
            else -> (outerArg as Handler).removeCallbacks(runnable as Runnable)
        }
    }
}
