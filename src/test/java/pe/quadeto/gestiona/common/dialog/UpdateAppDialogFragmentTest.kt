/*
 * Shows UpdateAppDialogFragment in a Robolectric activity, with the title, message and required
 * flag passed as arguments. It then reads the dialog's binding to check which controls are
 * visible. Each test builds its own dialog through show, so the two cases share no state.
 */
package pe.quadeto.gestiona.common.dialog

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The update prompt: a required update leaves only "update"; an optional one can be postponed.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateAppDialogFragmentTest {

    /**
     * Each call builds and sets up a fresh AppCompatActivity, so every dialog gets its own
     * fragment manager.
     */
    private fun show(isRequired: Boolean): UpdateAppDialogFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = UpdateAppDialogFragment().apply {
            // The dialog is expected to read these three keys from its arguments. Bundle gives
            // null or false for a key it was never given.
            arguments = Bundle().apply {
                putString("BUNDLE_UPDATE_TITLE", "Nueva versión")
                putString("BUNDLE_UPDATE_MESSAGE", "Actualiza la app")
                putBoolean("BUNDLE_UPDATE_IS_REQUIRED", isRequired)
            }
        }
        dialog.show(activity.supportFragmentManager, "update")
        // show only queues a fragment transaction; running it now builds the dialog's view, so the
        // binding can be read as soon as show returns.
        activity.supportFragmentManager.executePendingTransactions()
        return dialog
    }

    @Test
    fun requiredUpdateHidesCloseAndPostpone() {
        // With the flag true, both the close icon and the postpone button are GONE, while the
        // title still shows the argument's text.
        val binding = show(isRequired = true).binding
        assertEquals(View.GONE, binding.ivClose.visibility)
        assertEquals(View.GONE, binding.btnPostpone.visibility)
        assertEquals("Nueva versión", binding.tvTitle.text.toString())
    }

    @Test
    fun optionalUpdateCanBePostponed() {
        val binding = show(isRequired = false).binding
        // With the flag false, the postpone button stays VISIBLE.
        assertEquals(View.VISIBLE, binding.btnPostpone.visibility)
    }
}
