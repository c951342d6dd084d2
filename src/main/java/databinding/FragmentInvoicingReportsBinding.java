/*
 * Wraps an inflated fragment_invoicing_reports view tree and exposes its filter button, loading
 * overlay, period spinner, tab strip, range label and pager as typed fields, so callers need no
 * lookups by id. inflate builds the tree and passes it to bind; callers can also call bind on a
 * tree they already have. bind looks up each child in a fixed order and calls the private
 * constructor only after all six are found. The pager is stored twice, as viewPager and
 * vpProductByGroup, so both names point to the same object.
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
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import pe.quadeto.gestiona.common.R;
import pe.quadeto.gestiona.common.component.ComponentSpinner;

/**
 * Holds the views of the fragment_invoicing_reports layout that BraraRaFragment uses. bind throws before construction
 * if a view is missing.
 */
public final class FragmentInvoicingReportsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnFilter;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ComponentSpinner sPeriod;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvRange;

  @NonNull
  public final ViewPager2 viewPager;

  /** The same pager under the name FilterActionHandler reads. */
  @NonNull
  public final ViewPager2 vpProductByGroup;

  /**
   * Both pager fields take the same argument, so each field holds the one ViewPager2 reference,
   * and a change made through either name shows in the other.
   */
  private FragmentInvoicingReportsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnFilter, @NonNull ConstraintLayout clLoading, @NonNull ComponentSpinner sPeriod, @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvRange, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.clLoading = clLoading;
    this.sPeriod = sPeriod;
    this.tabLayout = tabLayout;
    this.tvRange = tvRange;
    this.viewPager = viewPager;
    this.vpProductByGroup = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoicingReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoicingReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which is what
    // bind expects. Passing parent still lets the inflater build layout params that suit it. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_invoicing_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoicingReportsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so when a break leaves this block, id holds the view
    // that was absent. For example, if tvRange is missing, btnFilter through tabLayout are found
    // first and the exception names the tvRange resource.
    missingId: {
      id = R.id.btnFilter;
      AppCompatButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.sPeriod;
      ComponentSpinner sPeriod = ViewBindings.findChildViewById(rootView, id);
      if (sPeriod == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvRange;
      AppCompatTextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.vpProductByGroup;
      // The child with id vpProductByGroup fills the viewPager parameter, and the constructor then
      // copies it into both pager fields.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after every child lookup has already succeeded.
      return new FragmentInvoicingReportsBinding((ConstraintLayout) rootView, btnFilter, clLoading, sPeriod, tabLayout, tvRange, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
