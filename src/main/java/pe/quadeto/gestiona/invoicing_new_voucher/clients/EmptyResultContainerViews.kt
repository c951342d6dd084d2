package pe.quadeto.gestiona.invoicing_new_voucher.clients

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import pe.quadeto.gestiona.common.R

// The client search's empty-result area: a loader for the first load and the search, and the
// message of a failed load.

internal fun FrameLayout.setOnProgressStateView(isLoading: Boolean) {
    findViewById<View>(R.id.pbEmptyResultLoading).visibility = if (isLoading) View.VISIBLE else View.GONE
}

internal fun FrameLayout.setOnSearchStateView(isLoading: Boolean) = setOnProgressStateView(isLoading)

/**
 * Shows the message with [visibility] while [isShown] holds, and hides it otherwise.
 */
internal fun FrameLayout.setOnTotalErrorContainerView(visibility: Int, isShown: () -> Boolean) {
    findViewById<View>(R.id.tvEmptyResultMessage).visibility = if (isShown()) visibility else View.GONE
}

internal fun FrameLayout.setOnTotalErrorMessageView(message: String?, isShown: () -> Boolean) {
    findViewById<TextView>(R.id.tvEmptyResultMessage).text = if (isShown()) message.orEmpty() else ""
}
