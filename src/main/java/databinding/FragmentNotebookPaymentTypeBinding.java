/*
 * Gives the payment-type screen typed references to its root, an exit button, a loading container
 * and a back icon. inflate builds fragment_notebook_payment_type and passes the root to bind. bind
 * resolves the three IDs in order and throws on the first one missing, so an instance never holds
 * a null view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_notebook_payment_type that its screen and its
 * weldadex pieces read. Only bind creates instances, and only once every view is found.
 */
public final class FragmentNotebookPaymentTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnExitButton;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final AppCompatImageView iconBackLayout;

  /**
   * Private, so bind is the only way to build an instance, and only after all three lookups
   * succeed.
   */
  private FragmentNotebookPaymentTypeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnExitButton, @NonNull ConstraintLayout clLoading, @NonNull AppCompatImageView iconBackLayout) {
    this.rootView = rootView;
    this.btnExitButton = btnExitButton;
    this.clLoading = clLoading;
    this.iconBackLayout = iconBackLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotebookPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotebookPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's own root; when attachToParent is true it is
    // added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_notebook_payment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotebookPaymentTypeBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out with id still set to the missing view's ID and skips the
    // return; with clLoading absent, for example, the message names clLoading even if
    // iconBackLayout is also missing.
    missingId: {
      id = R.id.btnExitButton;
      AppCompatButton btnExitButton = ViewBindings.findChildViewById(rootView, id);
      if (btnExitButton == null) {
        break missingId;
      }

      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.iconBackLayout;
      AppCompatImageView iconBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconBackLayout == null) {
        break missingId;
      }

      return new FragmentNotebookPaymentTypeBinding((ConstraintLayout) rootView, btnExitButton, clLoading, iconBackLayout);
    }
    // Resolves the ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
