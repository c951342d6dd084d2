/*
 * Binds the item_notebook_product_free layout, a ConstraintLayout root holding a plus button, an
 * inner ConstraintLayout and three text views. inflate creates the tree, optionally attaches it to
 * a parent, and passes the root to bind. bind looks up all five children by id in a fixed order
 * and builds the binding only when every lookup succeeded. Because of that, a returned binding
 * never has a null field, and a missing view is reported by its resource name.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class ItemNotebookProductFreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnPlus;

  /**
   * Found by id under the root, so it is a different view object from rootView.
   */
  @NonNull
  public final ConstraintLayout clItemProductFree;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemNotebookProductFreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnPlus, @NonNull ConstraintLayout clItemProductFree,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvSubtitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnPlus = btnPlus;
    this.clItemProductFree = clItemProductFree;
    this.tvDescription = tvDescription;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotebookProductFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotebookProductFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent feeds only layout params. The view is not attached by the inflater.
    View root = inflater.inflate(R.layout.item_notebook_product_free, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotebookProductFreeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that was not
    // found. Only the first missing view in this order is reported, for example btnPlus before
    // tvTitle.
    missingId: {
      id = R.id.btnPlus;
      // findChildViewById searches beneath rootView. The result's type comes from the variable, so
      // a view with this id of another class throws ClassCastException.
      AppCompatImageButton btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.clItemProductFree;
      ConstraintLayout clItemProductFree = ViewBindings.findChildViewById(rootView, id);
      if (clItemProductFree == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null. The root itself must be a
      // ConstraintLayout or the cast fails.
      return new ItemNotebookProductFreeBinding((ConstraintLayout) rootView, btnPlus,
          clItemProductFree, tvDescription, tvSubtitle, tvTitle);
    }
    // getResourceName turns the int id into a readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
