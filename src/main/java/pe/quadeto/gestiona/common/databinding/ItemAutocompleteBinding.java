/*
 * Holds the item_autocomplete layout's LinearLayout root and its single text view. inflate creates
 * the tree and delegates to bind. bind looks up tvCompleteName and either wraps both views in a
 * final holder or throws a NullPointerException carrying that id's resource name.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class ItemAutocompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCompleteName;

  private ItemAutocompleteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCompleteName) {
    this.rootView = rootView;
    this.tvCompleteName = tvCompleteName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, so the root keeps default layout params until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. attachToParent true calls addView on it, so a null
    // parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_autocomplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutocompleteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.tvCompleteName;
      TextView tvCompleteName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type raises ClassCastException once
      // the text view has been found.
      return new ItemAutocompleteBinding((LinearLayout) rootView, tvCompleteName);
    }
    // This is the only lookup, so the message can name only tvCompleteName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
