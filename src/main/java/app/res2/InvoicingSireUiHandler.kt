/*
 * Handles the SIRE fragment's UI events through one callable, whose kind picks how the untyped
 * argument is read. Kind 0 shows or hides the loading overlay. Kind 1 shows an error message.
 * Kinds 2 and 3 download a file and record it as an Archive. Kind 4 opens a stored file. Any other
 * kind handles a click on the download button, checking the selections and storage permission
 * before asking the view model for a TXT or Excel export.
 */
package app.res2

import android.view.View
import pe.quadeto.gestiona.common.DocumentTypeDownloadedEnum
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.downloadArchive
import pe.quadeto.gestiona.common.ktx.hasPermissionDownload
import pe.quadeto.gestiona.common.ktx.showArchive
import pe.quadeto.gestiona.common.ktx.toVisibility
import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.util.PathFinder
import pe.quadeto.gestiona.invoicing_sire.InvoicingSireFragment

/**
 * Each instance is bound to one kind, and the caller must pass the argument type that kind
 * expects, or the cast throws.
 */
class InvoicingSireUiHandler(
    private val fragment: InvoicingSireFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                val it = result as Boolean
                // true or false maps to a visibility through the toVisibility extension.
                fragment.binding.clLoading.visibility = it.toVisibility()
            }
            1 -> {
                // A null message is ignored, so nothing is shown.
                val it = result as String?
                it?.let { message ->
                    fragment.showMessageError(message)
                }
            }
            2, 3 -> {
                // Both kinds share this branch; the download's url, file name and extension come
                // from the GenericDownload, and the target folder comes from the view model.
                val download = result as GenericDownload
                fragment.downloadArchive(
                    download.url,
                    download.fileName,
                    fragment.viewModel.getFolderName(),
                    download.extension
                ) { downloadId ->
                    // Recorded under the screen's class name, the key onReceiveDownload looks it
                    // up by.
                    fragment.viewModel.addArchive(
                        Archive(
                            downloadId,
                            download.url,
                            download.fileName,
                            download.extension,
                            InvoicingSireFragment::class.simpleName.toString()
                        )
                    )
                }
            }
            4 -> {
                val it = result as Archive
                // Name and extension are joined, then only the outer spaces are removed, e.g. "
                // report" and ".txt " give "report.txt".
                val fileName = (it.fileName + it.extension).trim()
                // The file is looked up by that name in the view model's folder, using the
                // application id.
                val uri = PathFinder.getUriByFileName(
                    fragment.requireContext(),
                    fileName,
                    fragment.viewModel.getFolderName(),
                    fragment.viewModel.getApplicationId()
                )
                fragment.showArchive(uri)
            }
            else -> {
                // The View is the clicked button; the handler then uses only the fragment's
                // current selections.
                val it = result as View
                val pairYearMonthSelected =
                    fragment.selectedDateType?.pairDateSelected
                val registerType = fragment.selectedRegisterType
                val downloadFormat = fragment.selectedDownloadFormat
                val dateType = fragment.selectedDateType
                // All four values are required; if any is missing, the button is disabled and
                // nothing is requested.
                if (registerType == null
                    || downloadFormat == null
                    || dateType == null
                    || pairYearMonthSelected == null
                ) {
                    fragment.binding.btnDownload.disable()
                    return
                } else pairYearMonthSelected.let {
                    // For TXT without storage permission, the permission launcher asks for it, and
                    // the download is not started here.
                    if (downloadFormat.id == DocumentTypeDownloadedEnum.ID_TXT.value
                        && !fragment.requireContext().hasPermissionDownload(fragment.permissionDownload)
                    ) {
                        fragment.permissionLauncher.launch(fragment.permissionDownload)
                        return
                    }
                    if (fragment.selectedDownloadFormat?.id == DocumentTypeDownloadedEnum.ID_TXT.value
                        && fragment.requireContext().hasPermissionDownload(fragment.permissionDownload)
                    ) {
                        // The pair's first and second values are passed to the view model as the
                        // range bounds.
                        fragment.viewModel.downloadSireTxt(it.first, it.second)
                        return
                    } else if (fragment.selectedDownloadFormat?.id == DocumentTypeDownloadedEnum.ID_EXCEL.value
                        && !fragment.requireContext().hasPermissionDownload(fragment.permissionDownload)
                    ) {
                        // For Excel without permission, the request goes to the second launcher. A
                        // format that is neither TXT nor Excel falls through with no action.
                        fragment.downloadActivityLauncher.launch(fragment.permissionDownload)
                        return
                    } else if (fragment.selectedDownloadFormat?.id == DocumentTypeDownloadedEnum.ID_EXCEL.value
                        && fragment.requireContext().hasPermissionDownload(fragment.permissionDownload)
                    ) {
                        fragment.viewModel.downloadSireExcel(it.first, it.second)
                        return
                    }
                }
            }
        }
    }
}
