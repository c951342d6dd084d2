/*
 * Implements every DrawerLayout.DrawerListener callback as a no-op, so a subclass overrides only
 * the drawer events it needs.
 */
package pe.quadeto.gestiona.common.base

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

abstract class BaseDrawerLayout : DrawerLayout.DrawerListener {
    override fun onDrawerStateChanged(newState: Int) {}
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
    override fun onDrawerClosed(drawerView: View) {}
    override fun onDrawerOpened(drawerView: View) {}
}
