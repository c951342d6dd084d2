/*
 * Turns the invoicing document reports filter layout into typed handles for its activity: four
 * buttons, a date box exposed under two names, two frame slots, an inner container and a filter
 * list. inflate inflates the layout detached, attaches it on request and always ends in bind. bind
 * checks nine IDs in a fixed order and builds the binding only when each is present. The first
 * absent ID ends the lookup in a NullPointerException naming it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pe.quadeto.gestiona.common.R;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

/**
 * Holds the views of the activity_invoicing_document_reports_filter layout that InvoicingDocumentReportsFilterActivity uses. bind throws before construction
 * if a view is missing.
 */
public final class ActivityInvoicingDocumentReportsFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatButton btnClear;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnSubscriptionStart;

  /**
   * The same view object as cbgDate below, so a change made through either name shows in the
   * other.
   */
  @NonNull
  public final ComponentBoxGeneric edtCbgDate;

  /** The date box under the name the filter's action pieces read. */
  @NonNull
  public final ComponentBoxGeneric cbgDate;

  @NonNull
  public final FrameLayout flFreeSignUp;

  @NonNull
  public final FrameLayout flSubscription;

  /**
   * A descendant of the root, so it is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final RecyclerView rvFilter;

  /**
   * Nine views come in but ten fields are set, because edtCbgDate fills both date fields.
   */
  private ActivityInvoicingDocumentReportsFilterBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnApply, @NonNull AppCompatButton btnClear, @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnSubscriptionStart, @NonNull ComponentBoxGeneric edtCbgDate, @NonNull FrameLayout flFreeSignUp, @NonNull FrameLayout flSubscription, @NonNull ConstraintLayout layoutContainer, @NonNull RecyclerView rvFilter) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnClear = btnClear;
    this.btnClose = btnClose;
    this.btnSubscriptionStart = btnSubscriptionStart;
    this.edtCbgDate = edtCbgDate;
    this.cbgDate = edtCbgDate;
    this.flFreeSignUp = flFreeSignUp;
    this.flSubscription = flSubscription;
    this.layoutContainer = layoutContainer;
    this.rvFilter = rvFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoicingDocumentReportsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; placing the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoicingDocumentReportsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view this layout's root, the view bind needs; the
    // parent only informs layout parameters.
    View root = inflater.inflate(R.layout.activity_invoicing_document_reports_filter, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoicingDocumentReportsFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it on the ID that failed.
      id = R.id.btnApply;
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnClear;
      AppCompatButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSubscriptionStart;
      AppCompatButton btnSubscriptionStart = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscriptionStart == null) {
        break missingId;
      }

      id = R.id.edtCbgDate;
      // The date box is fetched once; the constructor then stores it in both edtCbgDate and
      // cbgDate.
      ComponentBoxGeneric edtCbgDate = ViewBindings.findChildViewById(rootView, id);
      if (edtCbgDate == null) {
        break missingId;
      }

      id = R.id.flFreeSignUp;
      FrameLayout flFreeSignUp = ViewBindings.findChildViewById(rootView, id);
      if (flFreeSignUp == null) {
        break missingId;
      }

      id = R.id.flSubscription;
      FrameLayout flSubscription = ViewBindings.findChildViewById(rootView, id);
      if (flSubscription == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      // Only descendants of the root are searched, so this must be a nested ConstraintLayout, not
      // the root.
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.rvFilter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      // rootView is cast here, so a root of any other type throws ClassCastException after all
      // nine lookups pass.
      return new ActivityInvoicingDocumentReportsFilterBinding((ConstraintLayout) rootView, btnApply, btnClear, btnClose, btnSubscriptionStart, edtCbgDate, flFreeSignUp, flSubscription, layoutContainer, rvFilter);
    }
    // For example, a layout lacking btnClose and rvFilter breaks at btnClose, the third lookup, so
    // only R.id.btnClose appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
