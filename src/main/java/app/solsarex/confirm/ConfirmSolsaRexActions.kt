package app.solsarex.confirm

import android.graphics.Bitmap
import app.support2.CommonHelpers
import pe.quadeto.gestiona.common.InvoicingOriginOptionsEnum
import pe.quadeto.gestiona.common.PrintersTypeTypeEnum
import pe.quadeto.gestiona.common.ktx.downloadArchive
import pe.quadeto.gestiona.common.ktx.hasPermissionBluetooth
import pe.quadeto.gestiona.common.ktx.hasPermissionDownload
import pe.quadeto.gestiona.common.ktx.hasPermissionDownloadAndContact
import pe.quadeto.gestiona.common.ktx.navigateToPrinters
import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.common.model.SolsaRex
import pe.quadeto.gestiona.invoicing_remission_guides.creation.confirm.ConfirmSolsaRexFragment

// Kinds 0 to 4 react to observed values, 5 to 8 and any other kind to view clicks.
class ConfirmSolsaRexActions(
    private val fragment: ConfirmSolsaRexFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(invoke: Any?) {
        when (kind) {
            0 -> {
                // Cast to Boolean? so a null value does not throw here.
                CommonHelpers.setVisibilityFromBoolean(
                    invoke as Boolean?, false, 1, null, fragment.binding.clLoading
                )
            }

            1 -> {
                // Null values are skipped. status chooses between the success and the error
                // message.
                invoke as GenericPrint?
                invoke?.let {
                    with(fragment) {
                        if (it.status) showMessageSuccess(message = it.message)
                        else showMessageError(message = it.message)
                    }
                }
            }

            2 -> {
                // Non-null cast, so a null URL throws.
                invoke as String // pdfUrl
                fragment.apply {
                    downloadArchive(
                        archiveUrl = invoke,
                        archiveName = addressPhone,
                        folderName = viewModel.getFolderName().orEmpty(), extension = ".pdf"
                    )
                }
            }

            3 -> {
                // The guide and the bitmap arrive in separate emissions, and each emission passes
                // only one of them.
                invoke as SolsaRex?
                ConfirmSolsaRexFragment.connectGartaTor(
                    fragment = fragment, solsaRex = invoke
                )
            }

            4 -> {
                invoke as Bitmap?
                ConfirmSolsaRexFragment.connectGartaTor(
                    fragment = fragment, bitmap = invoke
                )
            }

            5 -> {
                with(fragment) {
                    // Kinds 5 and 6 behave the same. A click while loading is ignored, so the
                    // screen never closes mid-request.
                    if (!viewModel.getIsLoading()) closeScreen()
                }
            }

            6 -> {
                with(fragment) {
                    if (!viewModel.getIsLoading()) closeScreen()
                }
            }

            7 -> {
                fragment.apply {
                    // The analytics event is logged before the permission check, so it fires even
                    // when permission is then refused.
                    viewModel.fbaDownloadSolsaRexBtnClick(
                        origin = InvoicingOriginOptionsEnum.SUMMARY_REMISSION_GUIDE.value,
                        solsaRexId = solsaRexId,
                        solsaRexCode = addressPhone
                    )
                    if (requireContext().hasPermissionDownload(permissionsDownload))
                        viewModel.downloadPdfSolsaRexV1(solsaRexId = solsaRexId)
                    else downloadPermissionLauncher.launch(permissionsDownload)
                }
            }

            8 -> {
                fragment.apply {
                    viewModel.fbaShareSolsaRexBtnClick(
                        origin = InvoicingOriginOptionsEnum.SUMMARY_REMISSION_GUIDE.value,
                        solsaRexId = solsaRexId,
                        solsaRexCode = addressPhone
                    )
                    // The download-and-contact permission request is launched through
                    // bluetoothPermissionLauncher.
                    if (hasPermissionDownloadAndContact(permissions = permissionsDownloadAndContact))
                        viewModel.downloadPdfSolsaRexV2(
                            solsaRexId = solsaRexId,
                            txtCode = addressPhone
                        )
                    else bluetoothPermissionLauncher.launch(permissionsDownloadAndContact)
                }
            }

            else -> {
                fragment.apply {
                    val printerTypeId = viewModel.getPrinterTypeId()
                    // Service printers print by id after logging the event. Bluetooth printers
                    // need a pairing and permissions. Any other type opens the printer list.
                    if (printerTypeId == PrintersTypeTypeEnum.SERVICE.id) {
                        viewModel.fbaPrintSolsaRexBtnClick(
                            origin = InvoicingOriginOptionsEnum.SUMMARY_REMISSION_GUIDE.value,
                            printByService = true,
                            solsaRexId = solsaRexId,
                            solsaRexCode = addressPhone
                        )
                        viewModel.printSolsaRex(
                            solsaRexId = solsaRexId,
                        )
                    } else if (printerTypeId == PrintersTypeTypeEnum.BLUETOOTH.id) {
                        // With no paired printer, opens the printer list and returns before any
                        // permission check.
                        viewModel.getGartaTor() ?: navigateToPrinters().also { return }
                        // Bluetooth permissions are requested through storagePermissionLauncher.
                        if (hasPermissionBluetooth(permissionsBluetooth)) fetchSolsaRex()
                        else storagePermissionLauncher.launch(permissionsBluetooth)
                    } else navigateToPrinters()
                }
            }
        }
    }
}
