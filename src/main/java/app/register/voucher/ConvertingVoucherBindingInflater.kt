/*
 * Supplies the inflation function that the dialog hands to its base class. It delegates straight
 * to the generated binding's inflate with the given inflater, parent and attach flag.
 */
package app.register.voucher

import android.view.LayoutInflater
import android.view.ViewGroup
import pe.quadeto.gestiona.notebook_registers.databinding.FragmentConvertingRegisterToVoucherDialogBinding

/**
 * Inflates [FragmentConvertingRegisterToVoucherDialogBinding] for the converting dialog.
 */
internal class ConvertingVoucherBindingInflater
    : (LayoutInflater, ViewGroup?, Boolean) -> FragmentConvertingRegisterToVoucherDialogBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentConvertingRegisterToVoucherDialogBinding =
        FragmentConvertingRegisterToVoucherDialogBinding.inflate(inflater, parent, attachToParent)

    companion object {
        // A single stateless instance is shared here, so the dialog's constructor call reuses it
        // instead of creating a new inflater.
        val INFLATER: ConvertingVoucherBindingInflater = ConvertingVoucherBindingInflater()
    }
}
