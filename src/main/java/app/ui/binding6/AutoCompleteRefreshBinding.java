/*
 * Stores the views of an auto-complete list layout with a refresh control, all supplied by the
 * caller, and hands back the outer ConstraintLayout through getRoot.
 */
package app.ui.binding6;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import org.jetbrains.annotations.NotNull;

import pe.quadeto.gestiona.common.component.ComponentAutoCompleteTextView;

public final class AutoCompleteRefreshBinding implements ViewBinding {
  @NotNull
  public final ConstraintLayout root;

  @NotNull
  public final ConstraintLayout bottomContainer;

  @NotNull
  public final ComponentAutoCompleteTextView searchInput;

  @NotNull
  public final RecyclerView recyclerView;

  @NotNull
  public final ConstraintLayout topContainer;

  @NotNull
  public final AppCompatImageView icon;

  @NotNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Unlike in AutoCompleteListBinding, clContainer arrives as its own argument, so it may be a
   * different view from topContainer. Nothing here checks either way.
   */
  @NotNull
  public final ConstraintLayout clContainer;

  /**
   * Four parameters share the ConstraintLayout type: root, topContainer, bottomContainer and
   * clContainer. A swapped argument among them compiles without complaint and binds the wrong
   * view, so call sites must keep this exact order.
   */
  public AutoCompleteRefreshBinding(@NotNull ConstraintLayout root,
      @NotNull ComponentAutoCompleteTextView searchInput,
      @NotNull ConstraintLayout topContainer, @NotNull ConstraintLayout bottomContainer,
      @NotNull AppCompatImageView icon, @NotNull RecyclerView recyclerView,
      @NotNull SwipeRefreshLayout refreshLayout, @NotNull ConstraintLayout clContainer) {
    this.root = root;
    this.bottomContainer = bottomContainer;
    this.searchInput = searchInput;
    this.recyclerView = recyclerView;
    this.topContainer = topContainer;
    this.icon = icon;
    this.refreshLayout = refreshLayout;
    this.clContainer = clContainer;
  }

  @Override
  @NotNull
  public final View getRoot() {
    return root;
  }
}
