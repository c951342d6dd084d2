package androidx.navigation

import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.notebook_products.listProducts.GalleRoFragment

/**
 * The download-finished callback a screen hands to downloadArchive (R8 put it in this package):
 * kind 1 records the finished download in the product list's archives.
 */
class p_2(
    private val url: String,
    private val fileName: String,
    private val extension: String,
    private val owner: Any,
    private val kind: Int
) : (Long) -> Unit {
    override fun invoke(downloadId: Long) {
        when (kind) {
            // The download id becomes the archive's id, tagged with the screen's class name.
            1 -> (owner as GalleRoFragment).viewModel.addArchive(
                Archive(downloadId, url, fileName, extension, GalleRoFragment::class.simpleName.toString())
            )
        }
    }
}
