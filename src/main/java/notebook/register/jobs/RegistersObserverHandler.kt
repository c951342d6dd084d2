/*
 * Acts as a one-argument callback for the product list activity, with the kind picking how the
 * incoming value updates the screen. The kinds cover the keyboard on first show, search text sync,
 * list refresh, loading panels, pull-to-refresh state, and closing with an OK or cancelled result.
 * Each value is cast to the type its kind expects, so a value of the wrong type fails with
 * ClassCastException.
 */
package notebook.register.jobs

import pe.quadeto.gestiona.common.model.GroupByInventoryProduct

import android.app.Activity
import android.content.Intent
import android.view.View
import app.callbacks.DispatchRunnable2
import app.support2.CommonHelpers
import com.google.android.gms.internal.measurement.BindingAdapters as RefreshLayoutHelpers
import kotlin.jvm.internal.Lambda
import pe.quadeto.gestiona.common.ktx.forceOpenKeyboard
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.notebook_new_register.withStock.NotebookListProductToRegistersActivity

class RegistersObserverHandler(
  val activity: NotebookListProductToRegistersActivity,
  val kind: Int
) : Lambda<Unit>(1), (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> {
        val isVisible: Boolean = p1 as Boolean

        if (isVisible) {
          // The keyboard opens only while the saved first-time flag is set. The flag is cleared on
          // every visible event, so later events do not reopen it.
          if (activity.viewModel.getIsFirstTimeSaved()) {
            activity.forceOpenKeyboard(activity.binding.searchField)
          }
          activity.viewModel.saveIsFirstTime(false)
        }
      }
      1 -> {
        val searchText: String? = p1 as String?

        if (searchText != activity.binding.searchField.getText().toString()) {
          // Text is written only when it differs from the field's current text, which avoids
          // rewriting the field and moving the cursor when nothing changed.
          activity.binding.searchField.setText(searchText)
          if (searchText != null && !searchText.isBlank()) {
            // Puts the cursor after the last character; null or blank text skips this step.
            activity.binding.searchField.setSelection(searchText.length)
          }
        }
      }
      2 -> {
        val list: List<GroupByInventoryProduct> = p1 as List<GroupByInventoryProduct>

        activity.rvInventoryProductV3Adapter.updateDiffUtil(list)
      }
      3 -> {
        val loading: Boolean = p1 as Boolean

        CommonHelpers.setVisibilityFromBoolean(
          loading,
          false,
          1,
          null,
          activity.binding.middlePanel
        )
        // While loading, the search field is disabled and dimmed to 0.8 alpha, and 1.0 restores it
        // afterwards.
        activity.binding.searchField.setEnabled(!loading)
        activity.binding.searchField.setAlpha(if (!loading) 1.0f else 0.8f)
      }
      4 -> {
        val result: Boolean? = p1 as Boolean?

        CommonHelpers.setVisibilityFromBoolean(
          result,
          false,
          1,
          null,
          activity.binding.bottomPanel
        )
      }
      5 -> {
        // Handling is posted to the recycler view, so it runs later from the UI thread's message
        // queue instead of inside this callback.
        val finished: Boolean? = p1 as Boolean?

        activity.binding.recyclerView.post(DispatchRunnable2(23, activity, finished))
      }
      6 -> {
        val refreshing: Boolean? = p1 as Boolean?

        RefreshLayoutHelpers.setRefreshing(refreshing, activity.binding.refreshLayout)
      }
      7 -> {
        val refreshing: Boolean = p1 as Boolean

        // Only a false value stops the spinner; true leaves it unchanged here.
        if (!refreshing) {
          activity.binding.refreshLayout.setRefreshing(false)
        }
      }
      8 -> {
        // Any message, including null, stops the refresh spinner.
        val msg: String? = p1 as String?

        activity.binding.refreshLayout.setRefreshing(false)
      }
      9 -> {
        val result: Boolean? = p1 as Boolean?

        CommonHelpers.setVisibilityFromBoolean(
          result,
          false,
          1,
          null,
          activity.binding.middlePanel
        )
      }
      10 -> {
        val result: Boolean = p1 as Boolean

        // Only true closes the screen with RESULT_OK; false keeps it open.
        if (result) {
          activity.setResult(Activity.RESULT_OK, Intent())
          activity.finish()
        }
      }
      else -> {
        val swipeLayout: View = p1 as View

        // Closing is skipped while a database load runs, and a null loading value counts as not
        // loading.
        if (activity.viewModel.isDBLoading.value != true) {
          activity.setResult(Activity.RESULT_CANCELED, Intent())
          activity.finish()
        }
      }
    }
  }
}
