package collections;

import app.base2.ItemList;
import app.base2.ItemListIterator;
import markers.IterableMarker;

import java.util.Iterator;

public final class ItemListIterable implements Iterable, IterableMarker {
  public final ItemList source;


  public ItemListIterable(ItemList source) {
    this.source = source;
  }

  @Override
  public Iterator iterator() {
    return new ItemListIterator(source);
  }
}
