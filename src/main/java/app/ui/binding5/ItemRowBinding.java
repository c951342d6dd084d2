/*
 * Holds one item row's views: an icon, four text views and a divider under a ConstraintLayout
 * root. Single-letter getters return the same objects under other names. Nothing is wrapped, so a
 * change made through getC acts on the very view stored in iconView.
 */
package app.ui.binding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemRowBinding implements androidx.viewbinding.ViewBinding {

  // Variant id passed in by the creator of this binding
  public final int variant;

  public final AppCompatImageView iconView;

  public final AppCompatTextView statusText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView titleText;

  public final AppCompatTextView valueText;

  public final View divider;

  public final ConstraintLayout rootLayout;

  /**
   * The text arguments come as title, subtitle, value, status, all AppCompatTextView, so the order
   * must match exactly or the values land in the wrong views.
   */
  public ItemRowBinding(final ConstraintLayout rootLayout,
      final AppCompatImageView iconView, final AppCompatTextView titleText,
      final AppCompatTextView subtitleText, final AppCompatTextView valueText,
      final AppCompatTextView statusText, final View divider, final int variant) {
    this.variant = variant;
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.statusText = statusText;
    this.divider = divider;
  }


  @Override
  public View getRoot() {
    return this.rootLayout;
  }

    // The same views under the letters the product-row binds read (brand icon, brand, name, quantity, unit, divider).
    public AppCompatImageView getC() {
        return iconView;
    }

    /**
     * The letters do not follow the field order: D returns valueText, while E returns titleText
     * and F returns subtitleText.
     */
    public AppCompatTextView getD() {
        return valueText;
    }

    public AppCompatTextView getE() {
        return titleText;
    }

    public AppCompatTextView getF() {
        return subtitleText;
    }

    public AppCompatTextView getG() {
        return statusText;
    }

    public View getH() {
        return divider;
    }
}
