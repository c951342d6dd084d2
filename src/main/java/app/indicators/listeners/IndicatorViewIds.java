/*
 * Copies twenty-four R.id values into public static ints, one field per id, each named like the id
 * it holds.
 */
package app.indicators.listeners;

import pe.quadeto.gestiona.R;

public abstract class IndicatorViewIds {
  /**
   * Values are read from R.id once, when the class initializes. Since no field is final, a later
   * assignment changes what every reader sees, and R.id is not consulted again.
   */
  public static int btnFilter = R.id.btnFilter;

  public static int cbgDate = R.id.cbgDate;

  public static int cfdPeriod = R.id.cfdPeriod;

  public static int clContainer = R.id.clContainer;

  public static int clHeader = R.id.clHeader;

  public static int clItem = R.id.clItem;

  public static int clLoading = R.id.clLoading;

  public static int flFreeSignUp = R.id.flFreeSignUp;

  public static int flSubscription = R.id.flSubscription;

  public static int ivClose = R.id.ivClose;

  public static int ivIndicator = R.id.ivIndicator;

  public static int pbLoading = R.id.pbLoading;

  public static int rvIndicator = R.id.rvIndicator;

  public static int srlIndicator = R.id.srlIndicator;

  public static int tvClean = R.id.tvClean;

  public static int tvCleanFilters = R.id.tvCleanFilters;

  public static int tvTitleFilter = R.id.tvTitleFilter;

  public static int tvTitleIndicator = R.id.tvTitleIndicator;

  public static int tvTitleRanges = R.id.tvTitleRanges;

  public static int tvTitleTotalIndicator = R.id.tvTitleTotalIndicator;

  public static int tvTitleTypeBusiness = R.id.tvTitleTypeBusiness;

  public static int tvTotalIndicator = R.id.tvTotalIndicator;

  public static int tvTypeBusiness = R.id.tvTypeBusiness;

  public static int vFirstLine = R.id.vFirstLine;
}
