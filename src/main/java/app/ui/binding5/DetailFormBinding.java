/*
 * Exposes a detailed form row's views through final fields and through a set of renamed getters.
 * Two constructors fill the same fields from different widget types. One takes a button and a
 * checkbox as actionView and checkView and always records variant 2. The other takes a
 * LinearLayout and a RecyclerView in those slots, text views as dividers, and an explicit variant.
 * Because actionView, checkView and the dividers are typed only as View, code that reads them must
 * know which constructor built the binding before casting.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class DetailFormBinding implements androidx.viewbinding.ViewBinding {

  // Variant id passed in by the creator of this binding
  public final int variant;

  public final ConstraintLayout root;

  /**
   * Typed as View so it can hold the AppCompatButton from the first constructor or the
   * LinearLayout from the second.
   */
  public final View actionView;

  /**
   * Holds a CheckBox or a RecyclerView, depending on which constructor ran.
   */
  public final View checkView;

  public final ConstraintLayout contentLayout;

  public final AppCompatImageView iconView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView labelText;

  public final AppCompatTextView valueText;

  public final AppCompatTextView statusText;

  public final AppCompatTextView noteText;

  public final AppCompatTextView amountText;

  public final View topDivider;

  public final View bottomDivider;

  /**
   * This constructor puts actionButton and checkBox right after root, unlike the second one. Its
   * long runs of AppCompatTextView parameters mean a swapped pair still compiles.
   */
  public DetailFormBinding(final ConstraintLayout root,
      final AppCompatButton actionButton, final CheckBox checkBox,
      final ConstraintLayout contentLayout, final AppCompatImageView iconView,
      final AppCompatTextView titleText, final AppCompatTextView subtitleText,
      final AppCompatTextView labelText, final AppCompatTextView valueText,
      final AppCompatTextView statusText, final AppCompatTextView noteText,
      final AppCompatTextView amountText, final View topDivider,
      final View bottomDivider) {
    // Fixed at 2 here, so callers of this constructor cannot choose the variant.
    this.variant = 2;
    this.root = root;
    this.actionView = actionButton;
    this.checkView = checkBox;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.statusText = statusText;
    this.noteText = noteText;
    this.amountText = amountText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Takes the variant explicitly, so 2 can also be passed here. The variant alone therefore does
   * not reveal which constructor filled the fields.
   */
  public DetailFormBinding(final ConstraintLayout root,
      final ConstraintLayout contentLayout, final AppCompatImageView iconView,
      final LinearLayout actionView, final RecyclerView checkView,
      final AppCompatTextView titleText, final AppCompatTextView subtitleText,
      final AppCompatTextView labelText, final AppCompatTextView valueText,
      final AppCompatTextView statusText, final AppCompatTextView noteText,
      final AppCompatTextView amountText, final AppCompatTextView topDivider,
      final AppCompatTextView bottomDivider, final int variant) {
    this.variant = variant;
    this.root = root;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
    this.actionView = actionView;
    this.checkView = checkView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.statusText = statusText;
    this.noteText = noteText;
    this.amountText = amountText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  @Override
  public View getRoot() {
    return this.root;
  }

    // The credit-note product row (read-only, MultiTypeAdapter's default type) reads its views under these names: the quantity button and checkbox, the row and its lower line, the first-row header line and title, then name, unit, brand, brand dot, discount, IGV and total.
    public View getCheckBox() {
        return checkView;
    }

    public View getButton() {
        return actionView;
    }

    public ConstraintLayout getPrimaryLayout() {
        return contentLayout;
    }

    /**
     * Despite the name, this returns bottomDivider, which is a plain View or an AppCompatTextView
     * depending on the constructor.
     */
    public View getSecondaryLayout() {
        return bottomDivider;
    }

    /**
     * The numbered getters do not follow field order. They map 1 to topDivider, 2 to statusText, 3
     * to valueText, 4 to amountText, 5 to titleText, 6 to iconView, 7 to subtitleText, 8 to
     * labelText and 9 to noteText, and callers depend on these exact pairings.
     */
    public View getView1() {
        return topDivider;
    }

    public AppCompatTextView getView2() {
        return statusText;
    }

    public AppCompatTextView getView3() {
        return valueText;
    }

    public AppCompatTextView getView4() {
        return amountText;
    }

    public AppCompatTextView getView5() {
        return titleText;
    }

    public AppCompatImageView getView6() {
        return iconView;
    }

    public AppCompatTextView getView7() {
        return subtitleText;
    }

    public AppCompatTextView getView8() {
        return labelText;
    }

    public AppCompatTextView getView9() {
        return noteText;
    }
}
