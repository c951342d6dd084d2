/*
 * Sets a SafeClickListener with its 2000 ms default interval as the view's click listener, and
 * forwards each accepted click to onSafeClick.
 */
@file:JvmName("SafeClickListenerKt")

package pe.quadeto.gestiona.common.util.safe.click

import android.view.View

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        onSafeClick.invoke(it)
    }
    setOnClickListener(safeClickListener)
}
