/*
 * Gives typed access to the root and seven child views of fragment_invoicing_delivery_select_type:
 * two buttons, a RecyclerView and four nested ConstraintLayouts. inflate inflates without
 * attaching, optionally adds the root to the parent and passes it to bind, which looks up the
 * children by id in order and throws on the first one missing. The constructor also stores
 * buttonSave under a second field, so there are eight public view fields though only seven are
 * looked up.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pe.quadeto.gestiona.common.R;

/**
 * Holds the views of the fragment_invoicing_delivery_select_type layout that InvoicingDeliverySelectTypeFragment uses. bind throws before construction
 * if a view is missing.
 */
public final class FragmentInvoicingDeliverySelectTypeBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonBack;

  @NonNull
  public final AppCompatButton buttonSave;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutError;

  @NonNull
  public final RecyclerView rvDeliveryType;

  /** The screen's continue: the same button as buttonSave. */
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ConstraintLayout clInitLoading;

  @NonNull
  public final ConstraintLayout clLoading;

  /**
   * Receives the seven looked-up views in bind's order; the four nested layouts share the
   * ConstraintLayout type with rootView, so only their position tells them apart.
   */
  private FragmentInvoicingDeliverySelectTypeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton buttonBack, @NonNull AppCompatButton buttonSave, @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout layoutError, @NonNull RecyclerView rvDeliveryType, @NonNull ConstraintLayout clInitLoading, @NonNull ConstraintLayout clLoading) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonSave = buttonSave;
    this.layoutContent = layoutContent;
    this.layoutError = layoutError;
    this.rvDeliveryType = rvDeliveryType;
    // btnContinue gets no lookup of its own: it is the buttonSave object, so a listener or state
    // set through either field applies to the same button.
    this.btnContinue = buttonSave;
    this.clInitLoading = clInitLoading;
    this.clLoading = clLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoicingDeliverySelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoicingDeliverySelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the layout root; attaching happens only
    // through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_invoicing_delivery_select_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoicingDeliverySelectTypeBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here to the throw with id still set to the failing lookup, e.g.
    // R.id.clLoading if that layout is absent.
    missingId: {
      id = R.id.buttonBack;
      AppCompatButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      AppCompatButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutError;
      ConstraintLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.rvDeliveryType;
      RecyclerView rvDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliveryType == null) {
        break missingId;
      }

      id = R.id.clInitLoading;
      ConstraintLayout clInitLoading = ViewBindings.findChildViewById(rootView, id);
      if (clInitLoading == null) {
        break missingId;
      }

      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      // Reached only after all seven lookups; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentInvoicingDeliverySelectTypeBinding((ConstraintLayout) rootView, buttonBack, buttonSave, layoutContent, layoutError, rvDeliveryType, clInitLoading, clLoading);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
