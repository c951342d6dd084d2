/*
 * Handles callbacks that receive a key and a Bundle for the register detail screen, branching on
 * the kind given at construction. Kind 0 reads the chosen option from the bundle. Download,
 * WhatsApp share, cancel and print first check the view model's attempt limit and, where needed,
 * runtime permissions before calling the view model, while delivery scheduling goes straight
 * through. Kind 1 cancels the register, kind 2 navigates to voucher conversion, and every other
 * kind starts sign-up. The key argument is never read.
 */
package app.register.detail

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.NotebookOriginOptionsEnum
import pe.quadeto.gestiona.common.PrintersTypeTypeEnum
import pe.quadeto.gestiona.common.ktx.hasPermissionBluetooth
import pe.quadeto.gestiona.common.ktx.hasPermissionDownload
import pe.quadeto.gestiona.common.ktx.hasPermissionDownloadAndContact
import pe.quadeto.gestiona.common.ktx.navigateToPrinters
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.notebook_registers.info.detail.DetailRegisterFragment
import notebook.registers.ViewIds

class DetailRegisterOptionsAction(
    val fragment: DetailRegisterFragment,
    val kind: Int,
) : (String, Bundle) -> Unit {

    override fun invoke(key: String, bundle: Bundle) {
        when (kind) {
            0 -> {
                // If the option key is missing, option is null and matches no branch, so nothing
                // happens.
                val option = bundle.getString("BUNDLE_OPTION")

                when (option) {
                    "OPTION_DOWNLOAD" -> {
                        // The analytics call comes before the limit check, so the event is logged
                        // even when only the limit dialog appears.
                        fragment.viewModel.fbaDownloadRegister(origin = NotebookOriginOptionsEnum.REGISTER_DETAIL.value)
                        // When isThereAreNotLimits returns false, the limit dialog is shown
                        // instead of the action.
                        if (!fragment.viewModel.isThereAreNotLimits()) {
                            fragment.showLimitAttemptsDialog()
                        } else {
                            val context = fragment.requireContext()
                            val permissions = fragment.downloadPermissions
                            // Without the permissions, only the launcher starts and no download
                            // runs here; with them, the V1 download runs at once.
                            if (!context.hasPermissionDownload(permissions)) fragment.storagePermissionLauncher.launch(permissions) else {
                                fragment.viewModel.downloadPdfRegisterV1()
                            }
                        }
                    }
                    "OPTION_WHATSAPP" -> {
                        fragment.viewModel.fbaShareRegister(origin = NotebookOriginOptionsEnum.REGISTER_DETAIL.value)
                        if (!fragment.viewModel.isThereAreNotLimits()) {
                            fragment.showLimitAttemptsDialog()
                        } else {
                            val permissions = fragment.permissionsDownloadAndContact
                            // Sharing needs both the download and contact permissions, and it uses
                            // the V2 download instead of V1.
                            if (!fragment.hasPermissionDownloadAndContact(permissions)) fragment.contactPermissionLauncher.launch(
                                permissions,
                            ) else {
                                fragment.viewModel.downloadPdfRegisterV2()
                            }
                        }
                    }
                    "OPTION_CANCEL" -> {
                        fragment.viewModel.fbaCancelRegisterBtnClick()
                        if (!fragment.viewModel.isThereAreNotLimits()) {
                            fragment.showLimitAttemptsDialog()
                        } else {
                            // No cancellation happens in this branch; passing the limit only calls
                            // getStatusBox.
                            fragment.viewModel.getStatusBox()
                        }
                    }
                    "OPTION_PRINT" -> {
                        // The printer type is read before the limit check but is used only once
                        // the check passes.
                        val printerTypeId = fragment.viewModel.getPrinterTypeId()
                        if (!fragment.viewModel.isThereAreNotLimits()) {
                            fragment.showLimitAttemptsDialog()
                        } else if (printerTypeId == PrintersTypeTypeEnum.SERVICE.id) {
                            // Service printing needs no local permission and is logged with
                            // printByService = true.
                            fragment.viewModel.fbaPrintRegister(origin = NotebookOriginOptionsEnum.REGISTER_DETAIL.value, printByService = true)
                            fragment.viewModel.printRegister()
                        } else if (printerTypeId == PrintersTypeTypeEnum.BLUETOOTH.id) {
                            // A null getGartaTor result opens the printers screen; otherwise the
                            // Bluetooth permissions must be granted before handlePrintRequest
                            // runs.
                            if (fragment.viewModel.getGartaTor() == null) {
                                fragment.navigateToPrinters()
                            } else {
                                val permissions = fragment.bluetoothPermissions
                                if (!fragment.hasPermissionBluetooth(permissions)) {
                                    fragment.bluetoothPermissionLauncher.launch(permissions)
                                } else {
                                    fragment.handlePrintRequest()
                                }
                            }
                        } else {
                            // Any other printer type id also opens the printers screen.
                            fragment.navigateToPrinters()
                        }
                    }
                    "OPTION_SCHEDULE_DELIVERY" -> {
                        // Unlike the other options, delivery scheduling skips the attempt-limit
                        // check.
                        fragment.viewModel.deleteJalbeViaCartsAndContinue()
                    }
                }
            }
            1 -> {
                fragment.viewModel.cancelRegister()
            }
            2 -> {
                // The incoming bundle is passed on unchanged as the destination's arguments.
                fragment.findNavController()
                    .navigate(
                        ViewIds.action_detailRegisterFragment_to_convertRegisterToVoucherFragment,
                        bundle,
                        null,
                    )
            }
            else -> {
                // Every kind other than 0, 1 or 2 ends here, negative values included.
                fragment.viewModel.fbaSignUpUserBtnClick(DomainEnum.NOTEBOOK.value)
                // Solo el tercer parámetro se pasa explícitamente; los dos primeros usan su valor por defecto
                fragment.navigateToSignUp(finish = false)
            }
        }
    }
}
