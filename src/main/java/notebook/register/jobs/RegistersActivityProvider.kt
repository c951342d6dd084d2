/*
 * Returns the product list activity's view-model factory, store or creation extras for kind 0, 1
 * or 2. Any other kind cancels and closes the activity unless a database load is in progress.
 */
package notebook.register.jobs

import android.app.Activity
import android.content.Intent
import kotlin.jvm.internal.Lambda
import pe.quadeto.gestiona.notebook_new_register.withStock.NotebookListProductToRegistersActivity

class RegistersActivityProvider(
  val activity: NotebookListProductToRegistersActivity,
  val kind: Int
) : Lambda<Any>(0), () -> Any {
  override fun invoke(): Any {
    return when (kind) {
      0 -> activity.defaultViewModelProviderFactory
      1 -> activity.viewModelStore
      2 -> activity.defaultViewModelCreationExtras
      else -> {
        // The != true test treats a null value as not loading, so the screen can close before any
        // load state has been set.
        if (activity.viewModel.isDBLoading.value != true) {
          activity.setResult(Activity.RESULT_CANCELED, Intent())
          activity.finish()
        }
        Unit
      }
    }
  }
}
