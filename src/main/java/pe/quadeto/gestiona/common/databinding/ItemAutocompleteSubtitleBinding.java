/*
 * Holds the item_autocomplete_subtitle layout's ConstraintLayout root with three text views.
 * Callers either inflate a new tree or bind an existing root; inflate simply hands its root to
 * bind. bind looks up tvCompleteName, tvDocumentNumber and tvDocumentType in that order and stops
 * at the first one absent, throwing a NullPointerException with its resource name. Only when all
 * three are found does it build the final holder.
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

public final class ItemAutocompleteSubtitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCompleteName;

  @NonNull
  public final TextView tvDocumentNumber;

  @NonNull
  public final TextView tvDocumentType;

  /**
   * Private, called from bind alone after all three lookups returned views, so every field is
   * non-null.
   */
  private ItemAutocompleteSubtitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCompleteName, @NonNull TextView tvDocumentNumber,
      @NonNull TextView tvDocumentType) {
    this.rootView = rootView;
    this.tvCompleteName = tvCompleteName;
    this.tvDocumentNumber = tvDocumentNumber;
    this.tvDocumentType = tvDocumentType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutocompleteSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the returned root has default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutocompleteSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent feeds only layout params here; attaching is done by hand so bind gets the item
    // root. Passing true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_autocomplete_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutocompleteSubtitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.tvCompleteName;
      TextView tvCompleteName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteName == null) {
        break missingId;
      }

      // With both tvDocumentNumber and tvDocumentType missing, the block is left here, so the
      // error names tvDocumentNumber, never tvDocumentType.
      id = R.id.tvDocumentNumber;
      TextView tvDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentNumber == null) {
        break missingId;
      }

      id = R.id.tvDocumentType;
      TextView tvDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentType == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException, after all
      // lookups have passed.
      return new ItemAutocompleteSubtitleBinding((ConstraintLayout) rootView, tvCompleteName,
          tvDocumentNumber, tvDocumentType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
