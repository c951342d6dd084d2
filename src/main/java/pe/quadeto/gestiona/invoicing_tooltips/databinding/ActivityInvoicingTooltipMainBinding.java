/*
 * Creates the binding for the tutorial host screen, whose one required child is a
 * FragmentContainerView. inflate builds the view tree and hands it to bind. bind looks up that
 * single id, then either constructs the binding or throws. Because the constructor is private and
 * bind calls it only after the lookup succeeds, every instance carries a found nav host.
 */
package pe.quadeto.gestiona.invoicing_tooltips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Holds the views of the activity_invoicing_tooltip_main layout: the root and the nav host of the
 * tutorial steps. bind throws before construction if the nav host is missing.
 */
public final class ActivityInvoicingTooltipMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostInvoicingTooltipMain;

  private ActivityInvoicingTooltipMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostInvoicingTooltipMain) {
    this.rootView = rootView;
    this.navHostInvoicingTooltipMain = navHostInvoicingTooltipMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoicingTooltipMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoicingTooltipMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and addView below does the attaching, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_invoicing_tooltip_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoicingTooltipMainBinding bind(@NonNull View rootView) {
    int id = R.id.nav_host_invoicing_tooltip_main;
    // findChildViewById looks only among the children of rootView. The container must therefore be
    // a descendant, not the root itself.
    FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id);
    if (navHost == null) {
      // The message carries the resource name of nav_host_invoicing_tooltip_main, the only id this
      // bind can report.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a ConstraintLayout fails this cast with ClassCastException even after the
    // lookup succeeds.
    return new ActivityInvoicingTooltipMainBinding((ConstraintLayout) rootView, navHost);
  }
}
