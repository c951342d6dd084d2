/*
 * Holds the views of an auto-complete list layout as final fields and returns the outer
 * ConstraintLayout from getRoot. It does no inflation or lookup: the caller supplies each view,
 * and the constructor only stores them.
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

public final class AutoCompleteListBinding implements ViewBinding {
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

  /** The same view as {@link #topContainer}, under the name the category search screen reads. */
  @NotNull
  public final ConstraintLayout clContainer;

  /**
   * Arguments come in a different order from the fields. topContainer and bottomContainer are
   * adjacent ConstraintLayout parameters, so passing them swapped compiles and silently binds the
   * wrong views. There is no clContainer parameter.
   */
  public AutoCompleteListBinding(@NotNull ConstraintLayout root,
      @NotNull ComponentAutoCompleteTextView searchInput,
      @NotNull ConstraintLayout topContainer, @NotNull ConstraintLayout bottomContainer,
      @NotNull AppCompatImageView icon, @NotNull RecyclerView recyclerView,
      @NotNull SwipeRefreshLayout refreshLayout) {
    this.root = root;
    this.bottomContainer = bottomContainer;
    this.searchInput = searchInput;
    this.recyclerView = recyclerView;
    this.topContainer = topContainer;
    this.icon = icon;
    this.refreshLayout = refreshLayout;
    this.clContainer = topContainer;
  }

  @Override
  @NotNull
  public final View getRoot() {
    return root;
  }
}
