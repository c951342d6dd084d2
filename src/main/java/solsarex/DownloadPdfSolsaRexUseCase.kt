package solsarex

import contract.SolsaRexRepository
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.util.PathFinder

/**
 * The PDF of one remission guide: its URL (null on failure or a null id), or the file saved as fileName.pdf in
 * the given folder (false when there is no URL or the download fails).
 */
class DownloadPdfSolsaRexUseCase(val solsaRexRepository: SolsaRexRepository) {
    suspend operator fun invoke(solsaRexId: String?): String? =
        solsaRexId?.let { (solsaRexRepository.downloadPdf(it) as? Result.Success)?.response }

    suspend operator fun invoke(solsaRexId: String?, fileName: String, folderName: String): Boolean {
        val url = invoke(solsaRexId)
        if (url.isNullOrBlank()) return false
        return PathFinder.downloadArchiveFromUrl(url, fileName, folderName, ".pdf")
    }
}
