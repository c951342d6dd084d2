/*
 * Hides the keyboard when the user presses Enter or the Done action on a step-two password field,
 * then returns false so the text view's default editor-action handling still runs.
 */
package app.changepassword.coroutine

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.integrator_authentication.changePassword.stepTwo.ChangePasswordStepTwoFragment

class ChangePasswordEditorActionListener(
	private val fragment: ChangePasswordStepTwoFragment
) : TextView.OnEditorActionListener {
	override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // && binds before ||, so the Done action triggers this even when the key event is null.
        if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.hideKeyboard(true)
        }
        return false
    }
}
