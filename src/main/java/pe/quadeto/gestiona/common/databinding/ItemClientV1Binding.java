/*
 * Binds the item_client_v1 layout's ConstraintLayout root, reused as clClient, to two text views
 * and a plain view. inflate creates the tree and hands its root to bind. bind casts the root first
 * and then looks up tvClientName, tvDocumentNumber and vLine in order. The first missing one ends
 * in a NullPointerException naming its id; otherwise the final holder is returned.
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

public final class ItemClientV1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself; bind fills it from the cast rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout clClient;

  @NonNull
  public final AppCompatTextView tvClientName;

  @NonNull
  public final AppCompatTextView tvDocumentNumber;

  @NonNull
  public final View vLine;

  private ItemClientV1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clClient, @NonNull AppCompatTextView tvClientName,
      @NonNull AppCompatTextView tvDocumentNumber, @NonNull View vLine) {
    this.rootView = rootView;
    this.clClient = clClient;
    this.tvClientName = tvClientName;
    this.tvDocumentNumber = tvDocumentNumber;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached shortcut: no parent, so the root gets default layout params and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent influences only layout params here. With attachToParent true, addView is called
    // on it, so a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_client_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientV1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    ConstraintLayout clClient = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // The root cast above has already passed, so a non-ConstraintLayout root fails with
      // ClassCastException before this first lookup.
      id = R.id.tvClientName;
      AppCompatTextView tvClientName = ViewBindings.findChildViewById(rootView, id);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.tvDocumentNumber;
      AppCompatTextView tvDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentNumber == null) {
        break missingId;
      }

      // Typed as plain View, so any view class carrying this id satisfies the lookup.
      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // rootView and clClient get the same object, so getRoot() and clClient return one view.
      return new ItemClientV1Binding((ConstraintLayout) rootView, clClient, tvClientName,
          tvDocumentNumber, vLine);
    }
    // If, for example, tvDocumentNumber and vLine are both absent, id still holds
    // R.id.tvDocumentNumber here, so that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
