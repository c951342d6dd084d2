/*
 * Binds the quote-editing activity layout: two ComponentBoxGeneric boxes, back, delete and save
 * buttons, a container and the quote-number text. bind looks up seven ids in order and calls the
 * private constructor only when each one is present. The constructor also fills cbgDateQuote and
 * ivClose with the boxDate and btnBack objects. Because each pair is one view, a click listener
 * set through ivClose replaces one set through btnBack, and the reverse.
 */
package app.ui.bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of activity_invoicing_edit_quote that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class ActivityEditQuoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentBoxGeneric boxAmount;

  @NonNull
  public final ComponentBoxGeneric boxDate;

  @NonNull
  public final AppCompatButton btnBack;

  /** The date box under the name the edit quote's calendar click piece (app.invoicing.quote2) reads: the same view as boxDate. */
  @NonNull
  public final ComponentBoxGeneric cbgDateQuote;

  /** The close control under the name the same piece anchors its snackbar on: the same view as btnBack. */
  @NonNull
  public final AppCompatButton ivClose;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatTextView tvQuoteNumber;

  /**
   * Seven views come in and nine public fields are set, because cbgDateQuote and ivClose reuse the
   * boxDate and btnBack arguments.
   */
  private ActivityEditQuoteBinding(@NonNull ConstraintLayout rootView, @NonNull ComponentBoxGeneric boxAmount, @NonNull ComponentBoxGeneric boxDate, @NonNull AppCompatButton btnBack, @NonNull AppCompatButton btnDelete, @NonNull AppCompatButton btnSave, @NonNull ConstraintLayout clContainer, @NonNull AppCompatTextView tvQuoteNumber) {
    this.rootView = rootView;
    this.boxAmount = boxAmount;
    this.boxDate = boxDate;
    this.btnBack = btnBack;
    this.cbgDateQuote = boxDate;
    this.ivClose = btnBack;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.clContainer = clContainer;
    this.tvQuoteNumber = tvQuoteNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the activity root, which bind requires to be a ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityEditQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root layout params are not applied until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and attachment goes through addView, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invoicing_edit_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditQuoteBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if btnSave is absent, boxAmount through
    // btnDelete are found first, btnSave breaks out, and the thrown message names btnSave's
    // resource.
    missingId: {
      id = R.id.boxAmount;
      // The result is cast to ComponentBoxGeneric on assignment. A view of another class under
      // boxAmount throws ClassCastException instead of breaking out.
      ComponentBoxGeneric boxAmount = ViewBindings.findChildViewById(rootView, id);
      if (boxAmount == null) {
        break missingId;
      }

      id = R.id.boxDate;
      ComponentBoxGeneric boxDate = ViewBindings.findChildViewById(rootView, id);
      if (boxDate == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.tvQuoteNumber;
      AppCompatTextView tvQuoteNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteNumber == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root throws here after all seven
      // lookups have succeeded.
      return new ActivityEditQuoteBinding((ConstraintLayout) rootView, boxAmount, boxDate, btnBack, btnDelete, btnSave, clContainer, tvQuoteNumber);
    }
    // Reached only through a break, with id holding the first id that had no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
