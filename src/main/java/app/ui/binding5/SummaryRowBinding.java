/*
 * Holds a summary row: a LinearLayout root, an inner ConstraintLayout, six text views named by
 * position, and a variant number. getRoot returns the LinearLayout, not the ConstraintLayout, so
 * code that attaches or measures the row works on the outer layout.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SummaryRowBinding implements androidx.viewbinding.ViewBinding {

  // Variant id passed in by the creator of this binding
  public final int variant;

  public final ConstraintLayout contentLayout;

  public final AppCompatTextView firstText;

  public final LinearLayout rootLayout;

  public final AppCompatTextView fourthText;

  public final AppCompatTextView secondText;

  public final AppCompatTextView thirdText;

  public final AppCompatTextView fifthText;

  public final AppCompatTextView sixthText;

  /**
   * The six texts are passed first to sixth, matching their names, though the fields declare
   * fourthText before secondText and thirdText. The variant comes last.
   */
  public SummaryRowBinding(final LinearLayout rootLayout,
      final ConstraintLayout contentLayout, final AppCompatTextView firstText,
      final AppCompatTextView secondText, final AppCompatTextView thirdText,
      final AppCompatTextView fourthText, final AppCompatTextView fifthText,
      final AppCompatTextView sixthText, final int variant) {
    this.variant = variant;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
  }


  @Override
  public View getRoot() {
    return this.rootLayout;
  }
}
