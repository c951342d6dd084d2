/*
 * Abstract base for rollout records; loading the class registers one encoder, under both this type
 * and RolloutAssignment, in a registry it creates.
 */
package app.rollout;

import app.encoding.EncoderRegistry;

public abstract class RolloutRecord {
    public static final int DEFAULT_TYPE = 0;

    static {
        EncoderRegistry registry = new EncoderRegistry();
        registry.register(RolloutRecord.class, RolloutAssignmentEncoder.INSTANCE);
        registry.register(RolloutAssignment.class, RolloutAssignmentEncoder.INSTANCE);
    }
}
