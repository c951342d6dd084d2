/*
 * A short name in this package for ActivityNewVoucherBinding; it adds no new type.
 */
package app.ui.bindings2

typealias NewVoucherBinding = pe.quadeto.gestiona.invoicing_new_voucher.databinding.ActivityNewVoucherBinding
