package app.storage;

import flows.EventFlow;
import functional.Combiner;
import suspend.ContinuationImpl;

/**
 * Exposes data as a flow and changes it through a suspending transform.
 */
public interface DataSource2 {

    EventFlow getData();

    Object update(Combiner transform, ContinuationImpl completion);
}
