/*
 * Builds a typed holder for the invoicing indicator layout: a date-type component, a RecyclerView,
 * a SwipeRefreshLayout and a business-type text view under a ConstraintLayout root. The inflate
 * overloads inflate the layout and pass the root to bind. bind resolves the four children by id in
 * order and calls the private constructor only when none of them is null.
 */
package databinding;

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
 * Binds the root and the child views of fragment_invoicing_indicator that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class InvoicingIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentDateType dateComponent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView tvTypeBusiness;

  private InvoicingIndicatorBinding(@NonNull ConstraintLayout rootView, @NonNull ComponentDateType dateComponent, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull AppCompatTextView tvTypeBusiness) {
    this.rootView = rootView;
    this.dateComponent = dateComponent;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvTypeBusiness = tvTypeBusiness;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoicingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoicingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_invoicing_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoicingIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // Steps run in declaration order and stop at the first null; with dateComponent and
    // recyclerView present but swipeRefresh absent, id is left as R.id.swipeRefresh and
    // tvTypeBusiness is not searched.
    missingId: {
      id = R.id.dateComponent;
      ComponentDateType dateComponent = ViewBindings.findChildViewById(rootView, id);
      if (dateComponent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvTypeBusiness;
      AppCompatTextView tvTypeBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeBusiness == null) {
        break missingId;
      }

      return new InvoicingIndicatorBinding((ConstraintLayout) rootView, dateComponent, recyclerView, swipeRefresh, tvTypeBusiness);
    }
    // getResourceName turns the numeric id into its resource name, so the NullPointerException
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
