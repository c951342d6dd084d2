package bindings;

import content.ContentDrawerBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import header.DrawerContentHeaderBinding;

import state.StoreTypeSelectedBinding;

/**
 * Same fields in the same order as DrawerListBinding, but the two are separate types and cannot be
 * used in place of each other.
 */
public final class DrawerPanelBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final DrawerContentHeaderBinding headerBinding;

  @NonNull
  public final DrawerLayout drawerLayoutBirthday;

  @NonNull
  public final ContentDrawerBinding contentBinding;

  @NonNull
  public final StoreTypeSelectedBinding stateBinding;

  @NonNull
  public final RecyclerView listDrawer;

  public DrawerPanelBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerContentHeaderBinding headerBinding,
      @NonNull DrawerLayout drawerLayoutBirthday, @NonNull ContentDrawerBinding contentBinding,
      @NonNull StoreTypeSelectedBinding stateBinding, @NonNull RecyclerView listDrawer) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.drawerLayoutBirthday = drawerLayoutBirthday;
    this.contentBinding = contentBinding;
    this.stateBinding = stateBinding;
    this.listDrawer = listDrawer;
  }

  /**
   * getRoot() returns rootView, not drawerLayoutBirthday.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
