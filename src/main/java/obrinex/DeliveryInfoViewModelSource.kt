/*
 * Returns the activity's view model provider factory, its view model store, or its default
 * creation extras, depending on the option chosen at construction.
 */
package obrinex

import pe.quadeto.gestiona.notebook_deliveries.info.ObriNexActivity

class DeliveryInfoViewModelSource(
  private val activity: ObriNexActivity,
  private val option: Int
) : () -> Any? {

  companion object {
    const val ACTIVITY_DEFAULT_VIEW_MODEL_PROVIDER_FACTORY: Int = 0
    const val ACTIVITY_VIEW_MODEL_STORE: Int = 1
  }

  override fun invoke(): Any? {
    return when (option) {
      ACTIVITY_DEFAULT_VIEW_MODEL_PROVIDER_FACTORY -> activity.defaultViewModelProviderFactory
      ACTIVITY_VIEW_MODEL_STORE -> activity.viewModelStore
      else -> activity.defaultViewModelCreationExtras
    }
  }
}
