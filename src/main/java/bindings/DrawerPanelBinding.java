/*
 * Holds the same six views as the drawer list binding, built from a constructor with the same
 * parameter types. It offers only two extra names: drawerContent for the second DrawerLayout and
 * list for the RecyclerView. getRoot returns rootView, which is a separate reference from
 * drawerLayoutBirthday.
 */
package bindings;

import app.ui.bindings.StoreSummaryBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.binding2.AvatarRowBinding;

import app.binding2.SpinnerItemBinding;

public final class DrawerPanelBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final AvatarRowBinding headerBinding;

  @NonNull
  public final DrawerLayout drawerLayoutBirthday;

  @NonNull
  public final StoreSummaryBinding contentBinding;

  @NonNull
  public final SpinnerItemBinding stateBinding;

  @NonNull
  public final RecyclerView listDrawer;

  /**
   * The same views under the names the dashboard screen and its helpers read.
   */
  @NonNull
  public final DrawerLayout drawerContent;

  @NonNull
  public final RecyclerView list;

  public DrawerPanelBinding(@NonNull DrawerLayout rootView,
      @NonNull AvatarRowBinding headerBinding,
      @NonNull DrawerLayout drawerLayoutBirthday, @NonNull StoreSummaryBinding contentBinding,
      @NonNull SpinnerItemBinding stateBinding, @NonNull RecyclerView listDrawer) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.drawerLayoutBirthday = drawerLayoutBirthday;
    this.contentBinding = contentBinding;
    this.stateBinding = stateBinding;
    this.listDrawer = listDrawer;
    // Both aliases share the reference of their primary field, so drawerContent is
    // drawerLayoutBirthday and list is listDrawer.
    this.drawerContent = drawerLayoutBirthday;
    this.list = listDrawer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
