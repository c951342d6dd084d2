/*
 * Lazily supplies activity-scoped view-model parts for the vouchers fragment: kind 0 gives the
 * store, 1 the creation extras, 2 the factory, and any other kind the fragment itself.
 */
package app.voucher.resource

import pe.quadeto.gestiona.invoicing_vouchers.VouchersFragment

class FragmentStoreProvider(
	private val `receiver`: VouchersFragment, private val kind: Int,
) : Function0<Any?> {
	/**
	 * requireActivity throws if the fragment is not attached, so this must be invoked only while
	 * it is.
	 */
	override operator fun invoke(): Any? = when (kind) {
			0 -> {
				`receiver`.requireActivity().viewModelStore
			}
			1 -> {
				`receiver`.requireActivity().defaultViewModelCreationExtras
			}
			2 -> {
				`receiver`.requireActivity().defaultViewModelProviderFactory
			}
			else -> {
				`receiver`
			}
		}
}
