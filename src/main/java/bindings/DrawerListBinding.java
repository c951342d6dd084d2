/*
 * Bundles the views of a drawer screen: a root DrawerLayout, a second DrawerLayout, a header row
 * binding, a content binding, a spinner-item binding and a RecyclerView. It exposes each one under
 * two or three field names. The constructor takes six references and copies them into twelve final
 * fields. getRoot returns only rootView.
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

public final class DrawerListBinding implements ViewBinding {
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
  public final AvatarRowBinding includeAppBar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final DrawerLayout drawerContent;

  @NonNull
  public final StoreSummaryBinding includeStore;

  @NonNull
  public final SpinnerItemBinding includeProductType;

  @NonNull
  public final RecyclerView rvGroupLeftNavigation;

  public DrawerListBinding(@NonNull DrawerLayout rootView,
      @NonNull AvatarRowBinding headerBinding,
      @NonNull DrawerLayout drawerLayoutBirthday, @NonNull StoreSummaryBinding contentBinding,
      @NonNull SpinnerItemBinding stateBinding, @NonNull RecyclerView listDrawer) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.drawerLayoutBirthday = drawerLayoutBirthday;
    this.contentBinding = contentBinding;
    this.stateBinding = stateBinding;
    this.listDrawer = listDrawer;
    // Each alias gets the very same reference as its primary field, not a copy. Because all fields
    // are final, the two names can never drift apart after construction.
    this.includeAppBar = headerBinding;
    // drawerLayout and drawerContent both point to drawerLayoutBirthday, which is a separate
    // parameter from rootView. They are the root view only if the caller passes the same object
    // for both parameters.
    this.drawerLayout = drawerLayoutBirthday;
    this.drawerContent = drawerLayoutBirthday;
    this.includeStore = contentBinding;
    this.includeProductType = stateBinding;
    // rvGroupLeftNavigation and listDrawer reach one RecyclerView, so an adapter set through
    // either name is seen through the other.
    this.rvGroupLeftNavigation = listDrawer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
