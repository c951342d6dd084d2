package adapters;

import pe.quadeto.gestiona.common.NameStatusDocumentEnum;

public abstract class DocumentStatusMappingAlt {
  // Maps each document status ordinal to its branch number in status switches (0 = no branch).
  public static final int[] $EnumSwitchMapping$0;

  static {
    // Sized from values(), so every ordinal is in range. Statuses without an entry map to 0.
    int[] mapping = new int[NameStatusDocumentEnum.values().length];
    // Each assignment is guarded on its own.
    try {
      mapping[NameStatusDocumentEnum.STATUS_ACCEPTED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[NameStatusDocumentEnum.STATUS_PROGRESS.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[NameStatusDocumentEnum.STATUS_REFUSED.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$0 = mapping;
  }
}
