/*
 * Wraps the views of one confirmation layout so callers reach its text, buttons and containers
 * through typed fields instead of repeated lookups. inflate builds the layout unattached, adds it
 * to a parent on request, then hands the root to bind. bind looks up eight required views in a
 * fixed order and constructs the object only when all are found; otherwise it throws, naming the
 * first id it could not find. The loading layer is the exception: the constructor looks it up
 * itself and stores the result without checking it.
 */
package databinding;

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
 * Holds the views of the fragment_confirm_remission_guide layout that ConfirmSolsaRexFragment uses. bind throws before construction
 * if a view is missing.
 */
public final class ConfirmRemissionGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addressPhoneText;

  @NonNull
  public final AppCompatButton callButton;

  @NonNull
  public final AppCompatButton closeButton;

  @NonNull
  public final AppCompatButton contactButton;

  @NonNull
  public final AppCompatButton downloadButton;

  @NonNull
  public final ConstraintLayout downloadContainer;

  @NonNull
  public final AppCompatButton printButton;

  @NonNull
  public final ConstraintLayout printContainer;

  /** The loading layer of the same layout, which the confirmation's actions show while loading. */
  public final ConstraintLayout clLoading;

  private ConfirmRemissionGuideBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView addressPhoneText, @NonNull AppCompatButton callButton, @NonNull AppCompatButton closeButton, @NonNull AppCompatButton contactButton, @NonNull AppCompatButton downloadButton, @NonNull ConstraintLayout downloadContainer, @NonNull AppCompatButton printButton, @NonNull ConstraintLayout printContainer) {
    this.rootView = rootView;
    this.addressPhoneText = addressPhoneText;
    this.callButton = callButton;
    this.closeButton = closeButton;
    this.contactButton = contactButton;
    this.downloadButton = downloadButton;
    this.downloadContainer = downloadContainer;
    this.printButton = printButton;
    this.printContainer = printContainer;
    // This lookup runs after bind's checks, and its result is stored as returned, so clLoading is
    // null when the layout has no view with that id; callers should test it before use.
    this.clLoading = ViewBindings.findChildViewById(rootView, R.id.clLoading);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, already cast to ConstraintLayout; this is the view a
    // fragment or activity displays.
    return rootView;
  }

  @NonNull
  public static ConfirmRemissionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmRemissionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted, because inflating with true
    // would return the parent instead of the layout's own root, and bind needs that root. The
    // parent is still passed so the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_confirm_remission_guide, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmRemissionGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so after a break id still names the missing
    // view. For example, if downloadContainer is absent, the checks stop there and the message
    // names downloadContainer, not any view checked later.
    missingId: {
      id = R.id.addressPhoneText;
      AppCompatTextView addressPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (addressPhoneText == null) {
        break missingId;
      }

      id = R.id.callButton;
      AppCompatButton callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contactButton;
      AppCompatButton contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      AppCompatButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.downloadContainer;
      ConstraintLayout downloadContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadContainer == null) {
        break missingId;
      }

      id = R.id.printButton;
      AppCompatButton printButton = ViewBindings.findChildViewById(rootView, id);
      if (printButton == null) {
        break missingId;
      }

      id = R.id.printContainer;
      ConstraintLayout printContainer = ViewBindings.findChildViewById(rootView, id);
      if (printContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ConfirmRemissionGuideBinding((ConstraintLayout) rootView, addressPhoneText, callButton, closeButton, contactButton, downloadButton, downloadContainer, printButton, printContainer);
    }
    // getResourceName returns the full package:type/entry form, so a missing callButton gives a
    // message ending in :id/callButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
