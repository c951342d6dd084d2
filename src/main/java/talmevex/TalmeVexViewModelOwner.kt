/*
 * Each time it is invoked, returns one of TalmeVexActivity's ViewModel sources, chosen by the
 * fixed mode, so one class covers all three lookups.
 */
package talmevex

import pe.quadeto.gestiona.invoicing_new_quote.quote.TalmeVexActivity

// mode 0: factory, 1: store, otherwise: creation extras
class TalmeVexViewModelOwner(val activity: TalmeVexActivity, val mode: Int) : Function0<Any> {
  override fun invoke(): Any {
	when (mode) {
		0 -> return activity.defaultViewModelProviderFactory
		1 -> return activity.viewModelStore
		else -> return activity.defaultViewModelCreationExtras
	}
  }
}
