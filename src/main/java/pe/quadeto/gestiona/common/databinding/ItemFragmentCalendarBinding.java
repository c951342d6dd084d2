/*
 * Binds a layout with a FrameLayout root to typed references for nine required children: a
 * LinearLayout, seven text views numbered legendText1 to legendText7, and a plain View, vLine.
 * Both inflate overloads end in bind, which resolves each id under the root in order and either
 * builds the holder or throws, naming the first id it could not find. Because the root is a
 * FrameLayout, getRoot and the final cast use that type instead of ConstraintLayout.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class ItemFragmentCalendarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout legendLayout;

  @NonNull
  public final AppCompatTextView legendText1;

  @NonNull
  public final AppCompatTextView legendText2;

  @NonNull
  public final AppCompatTextView legendText3;

  @NonNull
  public final AppCompatTextView legendText4;

  @NonNull
  public final AppCompatTextView legendText5;

  @NonNull
  public final AppCompatTextView legendText6;

  @NonNull
  public final AppCompatTextView legendText7;

  @NonNull
  public final View vLine;

  /**
   * Private; bind is the only caller, so all nine children passed in are non-null.
   */
  private ItemFragmentCalendarBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout legendLayout, @NonNull AppCompatTextView legendText1,
      @NonNull AppCompatTextView legendText2, @NonNull AppCompatTextView legendText3,
      @NonNull AppCompatTextView legendText4, @NonNull AppCompatTextView legendText5,
      @NonNull AppCompatTextView legendText6, @NonNull AppCompatTextView legendText7,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.legendLayout = legendLayout;
    this.legendText1 = legendText1;
    this.legendText2 = legendText2;
    this.legendText3 = legendText3;
    this.legendText4 = legendText4;
    this.legendText5 = legendText5;
    this.legendText6 = legendText6;
    this.legendText7 = legendText7;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. If attachToParent is true, the parent must be
    // non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.item_fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // The seven legend text views are checked from 1 to 7 after legendLayout, so if legendText3
    // and legendText6 are both missing, the message names legendText3.
    missingId: {
      id = R.id.legendLayout;
      LinearLayout legendLayout = ViewBindings.findChildViewById(rootView, id);
      if (legendLayout == null) {
        break missingId;
      }

      id = R.id.legendText1;
      AppCompatTextView legendText1 = ViewBindings.findChildViewById(rootView, id);
      if (legendText1 == null) {
        break missingId;
      }

      id = R.id.legendText2;
      AppCompatTextView legendText2 = ViewBindings.findChildViewById(rootView, id);
      if (legendText2 == null) {
        break missingId;
      }

      id = R.id.legendText3;
      AppCompatTextView legendText3 = ViewBindings.findChildViewById(rootView, id);
      if (legendText3 == null) {
        break missingId;
      }

      id = R.id.legendText4;
      AppCompatTextView legendText4 = ViewBindings.findChildViewById(rootView, id);
      if (legendText4 == null) {
        break missingId;
      }

      id = R.id.legendText5;
      AppCompatTextView legendText5 = ViewBindings.findChildViewById(rootView, id);
      if (legendText5 == null) {
        break missingId;
      }

      id = R.id.legendText6;
      AppCompatTextView legendText6 = ViewBindings.findChildViewById(rootView, id);
      if (legendText6 == null) {
        break missingId;
      }

      id = R.id.legendText7;
      AppCompatTextView legendText7 = ViewBindings.findChildViewById(rootView, id);
      if (legendText7 == null) {
        break missingId;
      }

      id = R.id.vLine;
      // Typed as plain View, so any view class carrying this id satisfies the lookup; only an
      // absent id makes it fail.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached after all nine lookups succeed; the FrameLayout cast throws ClassCastException if
      // the root is another type.
      return new ItemFragmentCalendarBinding((FrameLayout) rootView, legendLayout, legendText1,
          legendText2, legendText3, legendText4, legendText5, legendText6, legendText7, vLine);
    }
    // id still holds the last id tried, which is the missing one, and is turned into a
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
