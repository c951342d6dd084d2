/*
 * Inflates the new-quote layout and keeps only its ConstraintLayout root. bind first checks for a
 * view with id clLoading and then for a ProgressBar with id pbLoading, but stores neither. If
 * either is missing, bind raises a NullPointerException naming it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import android.widget.ProgressBar;

import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binding of fragment_invoicing_new_quote (TalmeVexFragment): only the root is kept; the two
 * loading views must exist, as NewQuoteBindingFactory checks.
 */
public final class NewQuoteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Public, so code can build an instance from any ConstraintLayout without the loading-view
   * checks that bind performs.
   */
  public NewQuoteBinding(@NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NewQuoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_invoicing_new_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewQuoteBinding bind(@NonNull View rootView) {
    // If clLoading is missing, id stays at clLoading; if pbLoading is missing, id has moved on to
    // pbLoading, so the message names whichever check failed.
    int id = R.id.clLoading;
    if (ViewBindings.findChildViewById(rootView, id) != null) {
      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading != null) {
        return new NewQuoteBinding((ConstraintLayout) rootView);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
