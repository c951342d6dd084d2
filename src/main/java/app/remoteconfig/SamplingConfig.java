/*
 * Immutable holder for one sampling configuration: a timestamp in milliseconds, a session config,
 * feature flags, two doubles and a count.
 */
package app.remoteconfig;

import app.config.SessionConfig;

public final class SamplingConfig {

    public final long timestampMillis;

    public final SessionConfig type;

    public final FeatureFlags options;

    public final double ratio;

    public final double weight;

    public final int count;

    /**
     * Arguments follow the field order exactly; no value is checked or normalised here.
     */
    public SamplingConfig(long timestampMillis, SessionConfig type, FeatureFlags options,
                          double ratio, double weight, int count) {
        this.timestampMillis = timestampMillis;
        this.type = type;
        this.options = options;
        this.ratio = ratio;
        this.weight = weight;
        this.count = count;
    }
}
