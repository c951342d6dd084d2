/*
 * Exposes seven views of one reports screen to its controller: the sPeriod spinner, the tvRange
 * label with the ivCleanRange icon, a TabLayout beside the vpProductByGroup pager, and a clLoading
 * container under the root. Besides these final references it keeps no state. An instance is valid
 * only for the view tree it was built from.
 */
package pe.quadeto.gestiona.invoicing_reports.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import pe.quadeto.gestiona.common.component.ComponentSpinner;

/**
 * Holds the views of the fragment_invoicing_reports layout. BindingInflater looks them up and builds it;
 * the constructor only stores them, in its parameter order.
 */
public final class FragmentBraraRaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final AppCompatImageView ivCleanRange;

  @NonNull
  public final ComponentSpinner sPeriod;

  /**
   * Holding tabLayout and vpProductByGroup side by side does not connect them. Nothing in this
   * class links tabs to pages.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvRange;

  @NonNull
  public final ViewPager2 vpProductByGroup;

  /**
   * rootView and clLoading are both ConstraintLayout, so passing them in the wrong order compiles
   * without complaint.
   */
  public FragmentBraraRaBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLoading, @NonNull AppCompatImageView ivCleanRange, @NonNull ComponentSpinner sPeriod, @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvRange, @NonNull ViewPager2 vpProductByGroup) {
    this.rootView = rootView;
    this.clLoading = clLoading;
    this.ivCleanRange = ivCleanRange;
    this.sPeriod = sPeriod;
    this.tabLayout = tabLayout;
    this.tvRange = tvRange;
    this.vpProductByGroup = vpProductByGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
