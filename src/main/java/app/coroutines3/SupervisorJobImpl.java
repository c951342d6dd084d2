/*
 * Job that always reports itself as a supervisor and settles in its constructor whether it handles
 * exceptions. After initParentJob it follows JobNode states upward and stores whether any job on
 * that chain handles exceptions.
 */
package app.coroutines3;

public class SupervisorJobImpl extends JobSupport {
    public final boolean supervisor;

    public SupervisorJobImpl(CancellableJob parent) {
        super(true);
        initParentJob(parent);
        JobNode node;
        // If this job's state is not a JobNode there is no chain to follow, and the flag ends up
        // false.
        Object potential = stateUpdater.get(this);
        if (potential instanceof JobNode) {
            node = (JobNode) potential;
        } else {
            node = null;
        }
        boolean result;
        if (node != null) {
            // Walks up the parent chain looking for a job that handles exceptions.
            JobSupport job = node.getJob();
            // The walk stops at the first job that handles exceptions (true) or at the first job
            // whose state is not a JobNode (false).
            while (true) {
                if (job.handlesException()) {
                    result = true;
                    break;
                }
                Object current = stateUpdater.get(job);
                JobNode next;
                if (current instanceof JobNode) {
                    next = (JobNode) current;
                } else {
                    next = null;
                }
                if (next != null) {
                    JobSupport parentJob
                            = next.getJob();
                    job = parentJob;
                    continue;
                }
                result = false;
                break;
            }
        } else {
            result = false;
        }
        supervisor = result;
    }

    @Override
    public final boolean isSupervisor() {
        return true;
    }

    @Override
    public final boolean handlesException() {
        return supervisor;
    }
}
