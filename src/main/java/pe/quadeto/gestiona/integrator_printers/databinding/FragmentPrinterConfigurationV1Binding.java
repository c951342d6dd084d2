/*
 * Wraps fragment_printer_configuration_v1. inflate creates the tree, attaches it to parent when
 * asked and passes it to bind, which needs only the clLoading child before building the holder
 * through the private constructor.
 */
package pe.quadeto.gestiona.integrator_printers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.R;

/**
 * Binds the root and the child views of fragment_printer_configuration_v1 that its screen reads. Only
 * bind creates instances, and only once every view is found.
 */
public final class FragmentPrinterConfigurationV1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLoading;

  private FragmentPrinterConfigurationV1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoading) {
    this.rootView = rootView;
    this.clLoading = clLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrinterConfigurationV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent's layout parameters apply, while the
    // later addView alone controls attachment.
    View root = inflater.inflate(R.layout.fragment_printer_configuration_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrinterConfigurationV1Binding bind(@NonNull View rootView) {
    int id = R.id.clLoading;
    ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
    if (clLoading == null) {
      // The message names clLoading's resource entry, since it is the only child bind requires.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root itself is cast to ConstraintLayout, so a layout whose root is another type fails
    // here with a ClassCastException.
    return new FragmentPrinterConfigurationV1Binding((ConstraintLayout) rootView, clLoading);
  }
}
