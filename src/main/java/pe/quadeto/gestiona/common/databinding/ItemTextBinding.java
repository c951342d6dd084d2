/*
 * Binds the item_text layout, whose root serves as clText, to a bullet text view and a main text
 * view found under it by id. inflate builds the tree and defers to bind, which throws with the
 * missing view's resource name if either lookup returns null.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class ItemTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the root.
   */
  @NonNull
  public final ConstraintLayout clText;

  @NonNull
  public final AppCompatTextView tvBulletPoint;

  @NonNull
  public final AppCompatTextView tvText;

  private ItemTextBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clText,
      @NonNull AppCompatTextView tvBulletPoint, @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.clText = clText;
    this.tvBulletPoint = tvBulletPoint;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is inflated without parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root needs no lookup, so id stays unset until the first search. A root that is not a
      // ConstraintLayout fails this cast with ClassCastException before any lookup runs.
      ConstraintLayout clText = (ConstraintLayout) rootView;

      id = R.id.tvBulletPoint;
      AppCompatTextView tvBulletPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvBulletPoint == null) {
        break missingId;
      }

      id = R.id.tvText;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemTextBinding((ConstraintLayout) rootView, clText, tvBulletPoint, tvText);
    }
    // Reached only through a break, so id here is tvBulletPoint or tvText, whichever was searched
    // first without success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
