/*
 * Holds the fragment_profile_confirmation root together with two buttons and two text views taken
 * from it. Either inflate overload produces the tree and passes it to bind. bind is where the
 * views are looked up, in the order btnAcceptTerms, btnClose, tvDescription, tvMessage, and it
 * builds an instance only when all four exist. A missing id ends in a NullPointerException that
 * carries that id's resource name, so no binding is ever returned with a null field.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_profile_confirmation that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class ProfileConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAcceptTerms;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvMessage;

  /**
   * The constructor is private, so outside code gets instances only through inflate or bind.
   */
  private ProfileConfirmationBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnAcceptTerms, @NonNull AppCompatButton btnClose, @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.btnAcceptTerms = btnAcceptTerms;
    this.btnClose = btnClose;
    this.tvDescription = tvDescription;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind runs on the inflated root whether or not it was added to parent. The addView below
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that view's id. For example, if tvDescription
    // and tvMessage are both absent, the message names tvDescription, because it is checked first
    // and tvMessage is never looked up.
    missingId: {
      id = R.id.btnAcceptTerms;
      AppCompatButton btnAcceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptTerms == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      // The lookup result is cast to AppCompatTextView on assignment. A view of an unrelated class
      // under this id throws ClassCastException instead of breaking out.
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ProfileConfirmationBinding((ConstraintLayout) rootView, btnAcceptTerms, btnClose, tvDescription, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
