package app.dornevan

import android.text.Editable
import android.text.TextWatcher

/**
 * Text watcher of the expense summary's amount and reason boxes: after each change it hands the
 * current text (empty when there is none) to [onTextChanged].
 */
class SummaryExpenseTextWatcher(private val onTextChanged: (String) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        onTextChanged(s?.toString().orEmpty())
    }
}
