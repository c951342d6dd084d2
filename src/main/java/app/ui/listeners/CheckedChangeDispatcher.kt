package app.ui.listeners

import android.content.Intent
import android.provider.Settings
import android.widget.CompoundButton
import pe.quadeto.gestiona.common.navigateToActivityByIntent
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.enable
import pe.quadeto.gestiona.common.ktx.hasPermissionBluetooth
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.integrator_authentication.choosePlan.terms.SubscriptionTermsAndConditionsFragment
import pe.quadeto.gestiona.integrator_authentication.login.LogInFragment
import pe.quadeto.gestiona.integrator_authentication.termsAndConditions.TermsAndConditionsFragment
import pe.quadeto.gestiona.integrator_printers.printer.bluetooth.PrintersByBluetoothFragment
import pe.quadeto.gestiona.integrator_printers.printer.drasaLin.DrasaLinFragment
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepthree.AddresseeDetailsStepThreeFragment
import pe.quadeto.gestiona.notebook_products.listProducts.GalleRoFragment
import pe.quadeto.gestiona.notebook_products.register.stepTwo.StepTwoRegisterProductFragment

/**
 * target is cast to the type that kind implies; a mismatched pair throws ClassCastException on the
 * first check change. Kind 0 (Material Chip's internal checked listener, merged in by R8) is left
 * out: the library runs its own copy.
 */
class CheckedChangeDispatcher(val target: Any, val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (kind) {
            1 -> (target as StepTwoRegisterProductFragment).run {
                // Stock fields are rebuilt only when the service flag actually changes.
                if (this.isService != isChecked) {
                    this.isService = isChecked
                    setupStockFields(true)
                }
            }
            2 -> with(target as PrintersByBluetoothFragment) {
                // Unchecking does nothing here.
                if (isChecked) {
                    if (DeviceUtil.isLocationEnabled(this.requireContext())) {
                        if (this.hasPermissionBluetooth(this.bluetoothPermissions)) {
                            navigateToDrasaLin()
                        }else {
                            this.bluetoothPermissionLauncher.launch(this.bluetoothPermissions)
                        }
                    }else {
                        // With location off, the system location settings are opened and the
                        // result goes to bluetoothEnableLauncher (the activity-result launcher).
                        navigateToActivityByIntent(
                            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), activityResultLauncher = this.bluetoothEnableLauncher
                        )
                    }
                }
            }
            3 -> (target as DrasaLinFragment).apply {
                // showDevices is stored before handleShowDevices runs.
                showDevices = isChecked
                this.handleShowDevices(isChecked)
            }
            4 -> (target as AddresseeDetailsStepThreeFragment).run {
                // Reads cbOptionalData's current state instead of the isChecked argument.
                setOptionalDataVisible(binding.cbOptionalData.isChecked)
            }
            5 -> (target as SubscriptionTermsAndConditionsFragment).run {
                // Accept stays disabled while the terms cache is null, even when checked.
                binding.btnContinue.isEnabled = isChecked && viewModel.subscriptionTermsAndConditions.value != null
            }
            6 -> (target as LogInFragment).logInViewModel.saveIsStateRememberAccount(isChecked)
            7 -> with (target as TermsAndConditionsFragment) {
                if (isChecked) {
                    binding.btnAccept.enable()
                }else {
                    binding.btnAccept.disable()
                }
            }
            else -> (target as GalleRoFragment).run {
                // Inventory is reloaded from page 1 only when the without-stock flag actually
                // changes.
                if (viewModel.getWithoutStockValue() != isChecked) {
                    viewModel.setWithoutStock(isChecked)
                    viewModel.getInventoryProducts(1, isRefresh = true)
                }
            }
        }
    }
}
