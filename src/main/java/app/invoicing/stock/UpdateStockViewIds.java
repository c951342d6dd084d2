/*
 * Copies twenty-two R.id values for the update stock dialog into public static ints. Each field is
 * named like the id it holds and is open to reassignment.
 */
package app.invoicing.stock;

import pe.quadeto.gestiona.R;

public abstract class UpdateStockViewIds {
  public static int btnSave = R.id.btnSave;

  public static int cbgFinalStock = R.id.cbgFinalStock;

  public static int cbgQuantity = R.id.cbgQuantity;

  /**
   * clContainer, clLoading and ivClose read the same R.id constants as the fields of those names
   * in IndicatorViewIds, so the two classes start with equal values for them.
   */
  public static int clContainer = R.id.clContainer;

  public static int clLoading = R.id.clLoading;

  public static int clUpdateStock = R.id.clUpdateStock;

  public static int ivClose = R.id.ivClose;

  public static int ivMinus = R.id.ivMinus;

  public static int ivPlus = R.id.ivPlus;

  public static int ivWheelbarrow = R.id.ivWheelbarrow;

  public static int nsUpdateStock = R.id.nsUpdateStock;

  public static int pbLoadingTotal = R.id.pbLoadingTotal;

  public static int tvAdd = R.id.tvAdd;

  public static int tvFinalStockTitle = R.id.tvFinalStockTitle;

  public static int tvInitialStock = R.id.tvInitialStock;

  public static int tvInitialStockTitle = R.id.tvInitialStockTitle;

  public static int tvMessageError = R.id.tvMessageError;

  public static int tvProductNameAndMeasurement = R.id.tvProductNameAndMeasurement;

  public static int tvTitle = R.id.tvTitle;

  public static int tvUnit = R.id.tvUnit;

  public static int tvUnitTitle = R.id.tvUnitTitle;

  public static int vLine = R.id.vLine;
}
