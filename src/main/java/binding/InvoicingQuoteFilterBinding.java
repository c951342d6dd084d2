/*
 * Gives the filter screen typed access to its views. Either inflate overload builds the tree and
 * passes the root to bind, which looks up seven required children in a fixed order and constructs
 * the binding only when all are present. The root is exposed twice, through getRoot and
 * clContainer, and the date box twice, through dateInput and cbgDate, so each pair names one view.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pe.quadeto.gestiona.common.R;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

/**
 * Holds the views of the activity_invoicing_quote_filter layout that InvoicingQuoteFilterActivity uses. bind throws before construction
 * if a view is missing.
 */
public final class InvoicingQuoteFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind passes the root view for this parameter too, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatButton btnApplyFilter;

  @NonNull
  public final AppCompatButton btnClearDate;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnResetFilter;

  @NonNull
  public final ComponentBoxGeneric dateInput;

  /** The date box under the name the filter's click listener (ui.invoicing_quotes.filter) reads: the same view as dateInput. */
  @NonNull
  public final ComponentBoxGeneric cbgDate;

  @NonNull
  public final FrameLayout flFreeSignUp;

  @NonNull
  public final FrameLayout flSubscription;

  private InvoicingQuoteFilterBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContainer, @NonNull AppCompatButton btnApplyFilter, @NonNull AppCompatButton btnClearDate, @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnResetFilter, @NonNull ComponentBoxGeneric dateInput, @NonNull FrameLayout flFreeSignUp, @NonNull FrameLayout flSubscription) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.btnApplyFilter = btnApplyFilter;
    this.btnClearDate = btnClearDate;
    this.btnClose = btnClose;
    this.btnResetFilter = btnResetFilter;
    this.dateInput = dateInput;
    this.cbgDate = dateInput;
    this.flFreeSignUp = flFreeSignUp;
    this.flSubscription = flSubscription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoicingQuoteFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoicingQuoteFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the new root rather than the parent, which bind needs;
    // the parent only supplies layout params, and the root is attached below. A true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_invoicing_quote_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoicingQuoteFilterBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so that, after a break, the exception names the first
    // view that was missing.
    int id;
    missingId: {
      id = R.id.btnApplyFilter;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null when the id is absent.
      AppCompatButton btnApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilter == null) {
        break missingId;
      }

      id = R.id.btnClearDate;
      AppCompatButton btnClearDate = ViewBindings.findChildViewById(rootView, id);
      if (btnClearDate == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnResetFilter;
      AppCompatButton btnResetFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnResetFilter == null) {
        break missingId;
      }

      id = R.id.dateInput;
      ComponentBoxGeneric dateInput = ViewBindings.findChildViewById(rootView, id);
      if (dateInput == null) {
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

      // Reached only when all seven lookups succeeded; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new InvoicingQuoteFilterBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, btnApplyFilter, btnClearDate, btnClose, btnResetFilter, dateInput, flFreeSignUp, flSubscription);
    }
    // getResourceName gives the full package:type/name form of the id, so the message identifies
    // the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
