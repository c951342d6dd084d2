package pe.quadeto.gestiona.invoicing_new_quote.noStock

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import pe.quadeto.gestiona.common.component.ComponentAutoCompleteTextView
import pe.quadeto.gestiona.invoicing_new_quote.R

// The product list's blocking loader: its message and its visibility.

internal var ConstraintLayout.message: CharSequence?
    get() = findViewById<TextView>(R.id.tvBlockScreenLoadingMessage)?.text
    set(value) {
        findViewById<TextView>(R.id.tvBlockScreenLoadingMessage)?.text = value
    }

internal fun ConstraintLayout.showLoading() {
    visibility = View.VISIBLE
}

internal fun ConstraintLayout.hideLoading() {
    visibility = View.GONE
}

// The total error message: present (even empty) or absent.

internal inline fun String?.onSome(block: (String) -> Unit) {
    if (this != null) block(this)
}

internal inline fun String?.onNone(block: () -> Unit) {
    if (this == null) block()
}

// The text the search field holds now.
internal val ComponentAutoCompleteTextView.curText: String
    get() = text?.toString().orEmpty()
