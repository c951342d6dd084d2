/*
 * Gives the quote confirmation fragment typed access to its three action buttons, menu button,
 * icon, title, loading layout and two guidelines. inflate creates the tree detached, attaches it
 * only on request and passes it to bind. bind resolves nine ids in the order the fields are
 * declared and builds the binding only when all are found. A missing view raises a
 * NullPointerException naming the first absent id, so later ids are never checked.
 */
package bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pe.quadeto.gestiona.common.R;

/**
 * Holds the views of the fragment_confirm_invoicing_quote layout that MeltaViaFragment uses. bind throws before construction
 * if a view is missing.
 */
public final class ConfirmQuoteFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton backButton;

  @NonNull
  public final AppCompatButton closeButton;

  @NonNull
  public final AppCompatButton confirmButton;

  /**
   * Guidelines are ordinary views in the tree, so they are looked up and required like the
   * buttons; a layout that drops one fails to bind.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ConstraintLayout loadingViewLayout;

  @NonNull
  public final AppCompatButton menuButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Four button parameters and two guideline parameters share types, so bind's argument order
   * alone decides which field gets which view.
   */
  private ConfirmQuoteFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton backButton, @NonNull AppCompatButton closeButton, @NonNull AppCompatButton confirmButton, @NonNull Guideline endGuideline, @NonNull AppCompatImageView iconImage, @NonNull ConstraintLayout loadingViewLayout, @NonNull AppCompatButton menuButton, @NonNull Guideline startGuideline, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.endGuideline = endGuideline;
    this.iconImage = iconImage;
    this.loadingViewLayout = loadingViewLayout;
    this.menuButton = menuButton;
    this.startGuideline = startGuideline;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmQuoteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmQuoteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment off, the inflater returns this layout's root, the view bind expects; asking
    // to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_confirm_invoicing_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmQuoteFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so leaving this block early means id holds the view
    // that was absent.
    missingId: {
      id = R.id.backButton;
      AppCompatButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      // The lookup casts to the declared type; an id whose view is not a Guideline throws
      // ClassCastException here instead of reaching the missing-view exception.
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.iconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.loadingViewLayout;
      ConstraintLayout loadingViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewLayout == null) {
        break missingId;
      }

      id = R.id.menuButton;
      AppCompatButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Only the root is cast, and it must be a ConstraintLayout; it is not searched for, since
      // findChildViewById skips the root.
      return new ConfirmQuoteFragmentBinding((ConstraintLayout) rootView, backButton, closeButton, confirmButton, endGuideline, iconImage, loadingViewLayout, menuButton, startGuideline, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
