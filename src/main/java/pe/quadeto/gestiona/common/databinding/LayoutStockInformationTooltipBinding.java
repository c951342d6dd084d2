/*
 * Wraps layout_stock_information_tooltip in typed fields. inflate produces the view tree, and bind
 * checks for the single text child before building the binding. The root ConstraintLayout is both
 * the private rootView and the public clStockInformationTooltip, so the binding holds two
 * references to one view plus the text view.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutStockInformationTooltipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clStockInformationTooltip;

  /**
   * Found by id under the root; never null once the binding exists, since bind throws first.
   */
  @NonNull
  public final AppCompatTextView tvStockInformationTooltip;

  private LayoutStockInformationTooltipBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout clStockInformationTooltip,
      @NonNull final AppCompatTextView tvStockInformationTooltip) {
    this.rootView = rootView;
    this.clStockInformationTooltip = clStockInformationTooltip;
    this.tvStockInformationTooltip = tvStockInformationTooltip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStockInformationTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStockInformationTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params, because false is passed to the
    // inflater. Attaching happens below, and calling with attachToParent true and a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_stock_information_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStockInformationTooltipBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the throw below with its resource name.
    int id;
    missingId: {
      ConstraintLayout clStockInformationTooltip = (ConstraintLayout) rootView;

      // Only one child is looked up, so this is the only id the exception can name.
      id = R.id.tvStockInformationTooltip;
      AppCompatTextView tvStockInformationTooltip = ViewBindings.findChildViewById(rootView, id);
      if (tvStockInformationTooltip == null) {
        break missingId;
      }

      return new LayoutStockInformationTooltipBinding((ConstraintLayout) rootView,
          clStockInformationTooltip, tvStockInformationTooltip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
