/*
 * Callback that asks the host to hide the keyboard, with a focus-clearing flag.
 */
package pe.quadeto.gestiona.common.interfaces.component

interface OnGlobalPayHideKeyboardListener {
    fun onHideKeyboard(isClearFocus:Boolean)
}
