/*
 * Data source that exposes its data as an EventFlow and changes it through a transform run inside
 * a coroutine.
 */
package app.storage;

import flows.EventFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface DataSource2 {

    EventFlow getData();

    Object update(Function2<Object, Object, Object> transform, ContinuationImpl completion);
}
