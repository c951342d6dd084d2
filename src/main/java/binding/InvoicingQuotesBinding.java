/*
 * Gives the quotes list screen typed access to its date component, loading layout, list, refresh
 * layout and title. inflate builds the tree without attaching it, adds it to the parent only on
 * request, and passes it to bind. bind requires all five children before constructing the binding,
 * and the first one missing aborts with its resource name.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pe.quadeto.gestiona.common.R;
import pe.quadeto.gestiona.common.component.ComponentDateType;

/**
 * Holds the views of the fragment_invoicing_quotes layout that InvoicingQuotesFragment uses. bind throws before construction
 * if a view is missing.
 */
public final class InvoicingQuotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentDateType ctvFilterDate;

  @NonNull
  public final ConstraintLayout embLoading;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final AppCompatTextView tvTitle;

  private InvoicingQuotesBinding(@NonNull ConstraintLayout rootView, @NonNull ComponentDateType ctvFilterDate, @NonNull ConstraintLayout embLoading, @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout swipe, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ctvFilterDate = ctvFilterDate;
    this.embLoading = embLoading;
    this.rvList = rvList;
    this.swipe = swipe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoicingQuotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoicingQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment off, the inflater returns the new root, so bind always receives this
    // layout's root; attachToParent set with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_invoicing_quotes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoicingQuotesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this block leaves id naming the view
    // that was absent.
    missingId: {
      id = R.id.ctvFilterDate;
      // The type is inferred from the declared variable, so if the layout puts a different view
      // class under this id, the assignment throws ClassCastException rather than taking the
      // missing-view path.
      ComponentDateType ctvFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (ctvFilterDate == null) {
        break missingId;
      }

      id = R.id.embLoading;
      ConstraintLayout embLoading = ViewBindings.findChildViewById(rootView, id);
      if (embLoading == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById never matches the root
      // itself.
      return new InvoicingQuotesBinding((ConstraintLayout) rootView, ctvFilterDate, embLoading, rvList, swipe, tvTitle);
    }
    // For example, a layout lacking tvTitle is reported by that id's full resource name in a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
