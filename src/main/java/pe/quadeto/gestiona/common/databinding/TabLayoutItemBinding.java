/*
 * Binds tab_layout_item, whose root is a bare TextView with no children. bind just casts the root
 * and stores it twice, as the private rootView and as the public tvTabLayout.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

public final class TabLayoutItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTabLayout;

  private TabLayoutItemBinding(@NonNull final TextView rootView,
      @NonNull final TextView tvTabLayout) {
    this.rootView = rootView;
    this.tvTabLayout = tvTabLayout;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.tab_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutItemBinding bind(@NonNull View rootView) {
    // With no child lookups, the only failures are this explicit null check and the cast below,
    // which throws ClassCastException for a root that is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvTabLayout = (TextView) rootView;

    return new TabLayoutItemBinding((TextView) rootView, tvTabLayout);
  }
}
