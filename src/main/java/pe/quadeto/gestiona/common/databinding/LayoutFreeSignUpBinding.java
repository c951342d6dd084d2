/*
 * Maps layout_free_sign_up onto typed fields. inflate builds the tree from the layout resource,
 * bind finds the button and the text view by id, and the private constructor stores them with the
 * root. clSignUpFree is the root itself cast to ConstraintLayout, so it and getRoot share one
 * instance; the button and the text view must exist below the root or bind throws.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutFreeSignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSignUpFree;

  @NonNull
  public final ConstraintLayout clSignUpFree;

  @NonNull
  public final AppCompatTextView tvHelpYouManage;

  /**
   * bind is the only caller, so every field holds a non-null view once an instance exists.
   */
  private LayoutFreeSignUpBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatButton btnSignUpFree,
      @NonNull final ConstraintLayout clSignUpFree, @NonNull final AppCompatTextView tvHelpYouManage) {
    this.rootView = rootView;
    this.btnSignUpFree = btnSignUpFree;
    this.clSignUpFree = clSignUpFree;
    this.tvHelpYouManage = tvHelpYouManage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFreeSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFreeSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_free_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFreeSignUpBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the throw below with its resource name.
    int id;
    missingId: {
      id = R.id.btnSignUpFree;
      AppCompatButton btnSignUpFree = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUpFree == null) {
        break missingId;
      }

      // This cast comes after the button lookup, so a missing button is reported before a wrong
      // root type is detected.
      ConstraintLayout clSignUpFree = (ConstraintLayout) rootView;

      id = R.id.tvHelpYouManage;
      AppCompatTextView tvHelpYouManage = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpYouManage == null) {
        break missingId;
      }

      return new LayoutFreeSignUpBinding((ConstraintLayout) rootView, btnSignUpFree, clSignUpFree,
          tvHelpYouManage);
    }
    // id still holds the value from the failed lookup, for example R.id.tvHelpYouManage when only
    // the text view is absent. getResourceName turns that value into a readable package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
