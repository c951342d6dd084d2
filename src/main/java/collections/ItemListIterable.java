/*
 * Adapts an ItemList to Iterable. Each iterator call builds a fresh ItemListIterator, so separate
 * loops do not share a position.
 */
package collections;

import app.base2.ItemList;
import app.base2.ItemListIterator;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class ItemListIterable implements Iterable, KMappedMarker {
  public final ItemList source;


  public ItemListIterable(ItemList source) {
    this.source = source;
  }

  @Override
  public Iterator iterator() {
    return new ItemListIterator(source);
  }
}
