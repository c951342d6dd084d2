/*
 * Binds tooltip_layout_v2 with the same shape as TooltipLayoutV1Binding: one text view found by id
 * plus the root ConstraintLayout, kept both as rootView and as clTooltip. Because R.id.tvTooltip
 * is looked up in whatever tree is passed in, bind accepts any ConstraintLayout root that holds
 * that id, not only views inflated from tooltip_layout_v2.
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

public final class TooltipLayoutV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTooltip;

  @NonNull
  public final AppCompatTextView tvTooltip;

  private TooltipLayoutV2Binding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout clTooltip, @NonNull final AppCompatTextView tvTooltip) {
    this.rootView = rootView;
    this.clTooltip = clTooltip;
    this.tvTooltip = tvTooltip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, while parent still provides its layout
    // params. The manual addView below does the attaching on request.
    View root = inflater.inflate(R.layout.tooltip_layout_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipLayoutV2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out to the throw below with its resource name.
    int id;
    missingId: {
      // A root of another type fails this cast with ClassCastException before the text view is
      // searched.
      ConstraintLayout clTooltip = (ConstraintLayout) rootView;

      id = R.id.tvTooltip;
      AppCompatTextView tvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (tvTooltip == null) {
        break missingId;
      }

      return new TooltipLayoutV2Binding((ConstraintLayout) rootView, clTooltip, tvTooltip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
