/*
 * Fills an int array indexed by ReturnItemState ordinal when the class loads, giving the four
 * selection states the case numbers 1 to 4 in the order listed below.
 */
package app.creditnote.product;

import pe.quadeto.gestiona.common.ReturnItemState;

// Ordinal lookup table used by switches over ReturnItemState.
public abstract class ReturnItemStateMapping {
  public static final int[] $EnumSwitchMapping$0;

  static {
    // Sized from values().length, so states not assigned below keep 0.
    int[] mapping = new int[ReturnItemState.values().length];
    // Each entry has its own try, so a NoSuchFieldError from a missing constant skips only that
    // entry. For example, if ALL_PRODUCTS_SELECTED had ordinal 3, mapping[3] would be 4.
    try {
      mapping[ReturnItemState.NO_PRODUCT_SELECTED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[ReturnItemState.PRODUCTS_SELECTED_AMOUNT_LESS_THAN_ZERO.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[ReturnItemState.SOME_PRODUCTS_SELECTED.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[ReturnItemState.ALL_PRODUCTS_SELECTED.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$0 = mapping;
  }
}
