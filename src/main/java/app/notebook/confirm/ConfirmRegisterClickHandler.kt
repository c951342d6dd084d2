/*
 * Routes each callback to one action picked by the caseId given at construction, so a single class
 * serves several observers and click listeners of the same fragment. The untyped argument is cast
 * to the type the chosen case expects. Cases 0 to 5 consume it as a loading flag, a print result,
 * a PDF URL, a register, a bitmap or a delivery flag. Cases 6 to 10 ignore it and act on fragment
 * and view model state, and any other caseId deletes the carts and continues. An argument of the
 * wrong type makes the cast throw ClassCastException.
 */
package app.notebook.confirm

import android.graphics.Bitmap
import android.os.Bundle
import pe.quadeto.gestiona.common.DeliveryStartFlowEnum
import pe.quadeto.gestiona.common.NotebookOriginOptionsEnum
import pe.quadeto.gestiona.common.PrintersTypeTypeEnum
import pe.quadeto.gestiona.common.ktx.downloadArchive
import pe.quadeto.gestiona.common.ktx.hasPermissionBluetooth
import pe.quadeto.gestiona.common.ktx.hasPermissionDownload
import pe.quadeto.gestiona.common.ktx.hasPermissionDownloadAndContact
import pe.quadeto.gestiona.common.ktx.navigateToPrinters
import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.common.model.Register
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.notebook_new_register.generate.confirm.ConfirmRegisterFragment
import app.support2.CommonHelpers

// Observer and click callbacks of ConfirmRegisterFragment, selected by caseId.
class ConfirmRegisterClickHandler(
    private val fragment: ConfirmRegisterFragment,
    private val caseId: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> {
                // The nullable flag is passed straight through, so how a null value affects the
                // loading view is up to the helper.
                CommonHelpers.setVisibilityFromBoolean(p1 as Boolean?, false, 1, null, fragment.binding.loadingView)
            }

            1 -> {
                // The bare cast smart-casts p1 for the let below; a null result is skipped
                // silently.
                p1 as GenericPrint?
                p1?.let {
                    // Both branches show the message from the result; only status decides between
                    // the success and error display.
                    if (it.status) {
                        fragment.showMessageSuccess(it.message)
                    } else {
                        fragment.showMessageError(it.message)
                    }
                }
            }

            2 -> {
                // This is a non-null cast, so a null URL throws here instead of being ignored; the
                // file is named after the register code and saved with a ".pdf" extension in the
                // view model's folder.
                p1 as String
                fragment.downloadArchive(
                    url = p1,
                    number = fragment.registerCode,
                    folderName = fragment.registerViewModel.folderName,
                    extension = ".pdf"
                )
            }

            3 -> {
                // Cases 3 and 4 both go through connectToPrinter, passing either a register or a
                // bitmap by named argument.
                fragment.connectToPrinter(register = p1 as Register?)
            }

            4 -> {
                fragment.connectToPrinter(bitmap = p1 as Bitmap?)
            }

            5 -> {
                // A false value does nothing, and a null value throws on this non-null cast.
                p1 as Boolean
                if (p1) {
                    // The bundle carries the register id and the REGISTER_CONFIRMATION origin into
                    // the delivery creation screen.
                    val bundle = Bundle()
                    bundle.putString(
                        "BUNDLE_REGISTER_ID",
                        fragment.registerId
                    )
                    bundle.putString(
                        "BUNDLE_ORIGIN_FLOW",
                        DeliveryStartFlowEnum.REGISTER_CONFIRMATION.value
                    )

                    // The activity is started by its fully qualified class name, the fragment's
                    // host is not finished, and any result comes back through settingsLauncher.
                    fragment.navigateToActivity(
                        destination = "pe.quadeto.gestiona.notebook_deliveries.creation.JalbeViaCreationActivity",
                        finish = false,
                        activityResultLauncher = fragment.settingsLauncher,
                        setup = { it.putExtras(bundle) }
                    )
                }
            }

            6 -> {
                // Cases 6 and 7 behave the same: while the view model reports loading the click is
                // ignored, so a request in progress cannot be cut short by navigation.
                if (!fragment.registerViewModel.isLoading) {
                    fragment.navigateAfterRegister()
                }
            }

            7 -> {
                if (!fragment.registerViewModel.isLoading) {
                    fragment.navigateAfterRegister()
                }
            }

            8 -> {
                // This call comes before the permission check, so it runs on every click,
                // including clicks that end in a permission request.
                fragment.registerViewModel.fbaDownloadRegisterBtnClick(
                    moduleOrigin = NotebookOriginOptionsEnum.SUMMARY_REGISTER.value,
                    id = fragment.registerId,
                    number = fragment.registerCode
                )

                val permissions = fragment.permissionsDownload
                // With the permissions granted the PDF download starts at once; otherwise this
                // click only launches the request for them.
                if (fragment.requireContext().hasPermissionDownload(permissions)) {
                    fragment.registerViewModel.downloadPdfRegisterV1(fragment.registerId)
                } else {
                    fragment.storagePermissionLauncher.launch(permissions)
                }
            }

            9 -> {
                fragment.registerViewModel.fbaShareRegisterBtnClick(
                    moduleOrigin = NotebookOriginOptionsEnum.SUMMARY_REGISTER.value,
                    id = fragment.registerId,
                    number = fragment.registerCode
                )

                val permissions = fragment.permissionsDownloadAndContact
                // Sharing uses the V2 download with both the id and the code; missing permissions
                // are requested through bluetoothPermissionLauncher.
                if (fragment.hasPermissionDownloadAndContact(permissions)) {
                    fragment.registerViewModel.downloadPdfRegisterV2(
                        fragment.registerId,
                        fragment.registerCode
                    )
                } else {
                    fragment.bluetoothPermissionLauncher.launch(permissions)
                }
            }

            10 -> {
                // The stored printer type picks the route: SERVICE prints through the view model,
                // BLUETOOTH needs gartaTor, and any other id leads to printer selection.
                val printerTypeId = fragment.registerViewModel.printerTypeId
                when (printerTypeId) {
                    PrintersTypeTypeEnum.SERVICE.id -> {
                        fragment.registerViewModel.fbaPrintRegisterBtnClick(
                            moduleOrigin = NotebookOriginOptionsEnum.SUMMARY_REGISTER.value,
                            input = true,
                            id = fragment.registerId,
                            number = fragment.registerCode
                        )
                        fragment.registerViewModel.printRegister(fragment.registerId)
                    }

                    PrintersTypeTypeEnum.BLUETOOTH.id -> {
                        // A null gartaTor sends the user to pick a printer; otherwise register
                        // data is loaded only once Bluetooth permissions are held.
                        if (fragment.registerViewModel.gartaTor == null) {
                            fragment.navigateToPrinters()
                        } else {
                            val permissions = fragment.permissionsBluetooth
                            if (fragment.hasPermissionBluetooth(permissions)) {
                                fragment.loadRegisterData()
                            } else {
                                // Missing Bluetooth permissions are requested through
                                // documentPickerLauncher.
                                fragment.documentPickerLauncher.launch(permissions)
                            }
                        }
                    }

                    else -> {
                        fragment.navigateToPrinters()
                    }
                }
            }

            else -> {
                // Reached for any caseId outside 0 to 10, whatever the argument.
                fragment.registerViewModel.deleteJalbeViaCartsAndContinue()
            }
        }
    }
}
