/*
 * Binds the item_product_title layout: a ConstraintLayout root with one required text view,
 * tvMostOutstanding. inflate creates the view tree and passes it to bind. bind looks the text view
 * up by ID and throws a NullPointerException with its resource name if it is absent.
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

public final class ItemProductTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set only by bind after its lookup succeeds, so it is never null in a returned binding.
   */
  @NonNull
  public final AppCompatTextView tvMostOutstanding;

  private ItemProductTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvMostOutstanding) {
    this.rootView = rootView;
    this.tvMostOutstanding = tvMostOutstanding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params; it is attached, if at all, by the addView
    // below.
    View root = inflater.inflate(R.layout.item_product_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductTitleBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.tvMostOutstanding;
      AppCompatTextView tvMostOutstanding = ViewBindings.findChildViewById(rootView, id);
      if (tvMostOutstanding == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a missing tvMostOutstanding is reported before
      // any ClassCastException for a wrong root type.
      return new ItemProductTitleBinding((ConstraintLayout) rootView, tvMostOutstanding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
