/*
 * Asks the listener to hide the keyboard; the flag says whether focus is cleared too.
 */
package pe.quadeto.gestiona.common.interfaces.component

interface OnHideKeyboardListener {
    fun onHideKeyboard(isClearFocus:Boolean)
}
