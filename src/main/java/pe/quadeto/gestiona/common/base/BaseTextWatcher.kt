package pe.quadeto.gestiona.common.base

import android.text.TextWatcher

/**
 * A TextWatcher that only reacts after the text changed: subclasses write afterTextChanged, the
 * other two callbacks do nothing.
 */
abstract class BaseTextWatcher : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
