/*
 * One class serves many observers and button listeners of the confirm-voucher fragment. The kind
 * value, fixed at construction, picks the branch every invoke runs, and the argument is cast to
 * the type that branch expects. The branches drive the loading view, print messages, PDF download,
 * printer connection and leaving the screen. Each of the three button branches first calls the
 * view model's matching fba method, then checks permission and either acts or only launches a
 * permission request. Any kind outside 0 to 9 deletes the delivery carts for the voucher and
 * continues.
 */
package app.calrato

import android.graphics.Bitmap
import pe.quadeto.gestiona.common.InvoicingOriginOptionsEnum
import pe.quadeto.gestiona.common.PrintersTypeTypeEnum
import pe.quadeto.gestiona.common.ktx.downloadArchive
import pe.quadeto.gestiona.common.ktx.hasPermissionBluetooth
import pe.quadeto.gestiona.common.ktx.hasPermissionDownload
import pe.quadeto.gestiona.common.ktx.hasPermissionDownloadAndContact
import pe.quadeto.gestiona.common.ktx.navigateToPrinters
import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.common.model.Voucher
import pe.quadeto.gestiona.invoicing_new_voucher.generate.confirm.ConfirmVoucherFragment
import app.support2.setVisibilityFromBoolean

// Handlers de observadores y botones del ConfirmVoucherFragment, elegidos por `kind`
class VoucherActionClickHandler(
    private val fragment: ConfirmVoucherFragment,
    private val kind: Int
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?) {
        with(fragment) {
            when (kind) {
                // The cast is to a nullable Boolean, so a null emission reaches
                // setVisibilityFromBoolean instead of throwing.
                0 -> binding.loadingView.setVisibilityFromBoolean((it as Boolean?), keepSpace = false)

                // Resultado de la impresión por servicio
                1 -> {
                    // A null print result is ignored; otherwise status chooses a success or an
                    // error message, both showing the result's own text.
                    val message = it as GenericPrint?
                    message?.let {
                        if (message.status) {
                            showMessageSuccess(message.message)
                        } else {
                            showMessageError(message.message)
                        }
                    }
                }

                // The value must be a non-null String; it is saved with the voucher code, the view
                // model's folder name and a .pdf extension.
                2 -> fragment.downloadArchive(
                    it as String,
                    voucherCode,
                    viewModel.getFolderName(),
                    ".pdf"
                )

                // Both printer branches accept null and pass either a voucher or a bitmap to
                // startPrinterConnection by named argument.
                3 -> fragment.startPrinterConnection(voucher = it as Voucher?)

                4 -> fragment.startPrinterConnection(bitmap = it as Bitmap?)

                // Kinds 5 and 6 behave the same: nothing happens while the view model reports
                // loading.
                5 -> if (!viewModel.getIsLoading()) exitOrNavigateToDashboard()

                6 -> if (!viewModel.getIsLoading()) exitOrNavigateToDashboard()

                // Handler del botón "Descargar"
                7 -> {
                    viewModel.fbaDownloadVoucherBtnClick(
                        origin = InvoicingOriginOptionsEnum.SUMMARY_SALE.value,
                        voucherType = voucherType,
                        voucherId = voucherId,
                        voucherCode = voucherCode
                    )

                    // With download permission granted, the PDF is fetched with
                    // downloadPdfVoucherV1; without it, only the permission request is launched.
                    val hasPermissionDownload = requireContext().hasPermissionDownload(permissionDownload)
                    if (hasPermissionDownload) {
                        viewModel.downloadPdfVoucherV1(voucherId)
                    } else {
                        storagePermissionLauncher.launch(permissionDownload)
                    }
                }

                // Handler del botón "Compartir" — inicia la descarga del PDF
                8 -> {
                    viewModel.fbaShareVoucherBtnClick(
                        origin = InvoicingOriginOptionsEnum.SUMMARY_SALE.value,
                        voucherType = voucherType,
                        voucherId = voucherId,
                        voucherCode = voucherCode
                    )

                    // Sharing needs both download and contact permission and calls
                    // downloadPdfVoucherV2 with the voucher code as well as the id.
                    val hasPermissionDownloadAndContact =
                        hasPermissionDownloadAndContact(permissionDownloadAndContact)
                    if (hasPermissionDownloadAndContact) {
                        viewModel.downloadPdfVoucherV2(voucherId, voucherCode)
                    } else {
                        bluetoothPermissionLauncher.launch(permissionDownloadAndContact)
                    }
                }

                // Handler del botón "Imprimir" según el tipo de impresora configurado
                9 -> {
                    // The SERVICE type hands printing to the view model. The BLUETOOTH type needs
                    // a non-null getGartaTor value and permission. Any other id opens the printers
                    // screen.
                    when (viewModel.getPrinterTypeId()) {
                        PrintersTypeTypeEnum.SERVICE.id -> {
                            viewModel.fbaPrintVoucherBtnClick(
                                origin = InvoicingOriginOptionsEnum.SUMMARY_SALE.value,
                                printByService = true,
                                voucherType = voucherType,
                                voucherId = voucherId,
                                voucherCode = voucherCode
                            )
                            viewModel.printVoucher(voucherId)
                        }
                        PrintersTypeTypeEnum.BLUETOOTH.id -> {
                            // A null result sends the user to the printers screen before any
                            // permission check.
                            if (viewModel.getGartaTor() == null) {
                                navigateToPrinters()
                            } else {
                                val hasPermissionBluetooth = hasPermissionBluetooth(permissionBluetooth)
                                if (hasPermissionBluetooth) {
                                    printVoucher()
                                } else {
                                    contactPermissionLauncher.launch(permissionBluetooth)
                                }
                            }
                        }
                        else -> {
                            navigateToPrinters()
                        }
                    }
                }

                else -> viewModel.deleteInvoicingDeliveryCartsAndContinue(voucherId)
            }
        }
    }
}
