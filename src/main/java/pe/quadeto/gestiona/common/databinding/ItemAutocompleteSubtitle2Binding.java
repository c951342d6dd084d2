/*
 * Ties the item_autocomplete_subtitle2 layout to a holder with its ConstraintLayout root and two
 * text views. Both inflate overloads end in bind, which finds tvCompleteName and then tvSubTitle.
 * If either is missing, the id of the one that failed is reported in a NullPointerException and
 * nothing is built.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class ItemAutocompleteSubtitle2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCompleteName;

  @NonNull
  public final TextView tvSubTitle;

  private ItemAutocompleteSubtitle2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCompleteName, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.tvCompleteName = tvCompleteName;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutocompleteSubtitle2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means default layout params and a detached root that the caller must add itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutocompleteSubtitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false lets the parent decide the layout params while bind
    // still receives the item's own root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_autocomplete_subtitle2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutocompleteSubtitle2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.tvCompleteName;
      TextView tvCompleteName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteName == null) {
        break missingId;
      }

      // Reached only when tvCompleteName was found, so a failure here always reports tvSubTitle.
      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Cast after both lookups, so missing views are reported before a wrong root type would
      // raise ClassCastException.
      return new ItemAutocompleteSubtitle2Binding((ConstraintLayout) rootView, tvCompleteName,
          tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
