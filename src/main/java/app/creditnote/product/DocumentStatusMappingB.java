/*
 * Builds the same six-status table as DocumentStatusMappingA: an int array indexed by
 * NameStatusDocumentEnum ordinal, filled once when the class loads with case numbers 1 to 6.
 */
package app.creditnote.product;

import pe.quadeto.gestiona.common.NameStatusDocumentEnum;

// Ordinal lookup table used by switches over NameStatusDocumentEnum.
public abstract class DocumentStatusMappingB {
  public static final int[] $EnumSwitchMapping$0;

  static {
    // Sized from values().length so that any ordinal indexes safely. Unassigned statuses stay 0.
    int[] mapping = new int[NameStatusDocumentEnum.values().length];
    // A missing enum constant throws NoSuchFieldError, which is caught per entry, so the other
    // entries are still filled. For example, STATUS_CANCELED always receives 5 wherever its
    // ordinal falls.
    try {
      mapping[NameStatusDocumentEnum.STATUS_ACCEPTED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[NameStatusDocumentEnum.STATUS_PROGRESS.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[NameStatusDocumentEnum.STATUS_REFUSED.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[NameStatusDocumentEnum.STATUS_IN_CANCELLATION_PROCESS.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[NameStatusDocumentEnum.STATUS_CANCELED.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[NameStatusDocumentEnum.STATUS_CANCELLATION_REJECTION.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    // The final static field is written once, after all six attempts have run.
    $EnumSwitchMapping$0 = mapping;
  }
}
