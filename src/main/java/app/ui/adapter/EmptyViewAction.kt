/*
 * A single shared (View) -> Unit action that ignores its view and does nothing.
 */
package app.ui.adapter

import android.view.View

object EmptyViewAction : Function1<View, Unit> {
	override fun invoke(p1: View) {}
}
