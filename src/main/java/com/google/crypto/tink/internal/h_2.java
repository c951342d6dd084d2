package com.google.crypto.tink.internal;

import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;

import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * androidx.work.WorkRequest.Builder under its shrunk name: b = workSpec, c = tags, a() = build(),
 * j(duration, unit) = setInitialDelay. It wraps the real builder, so b and c are the builder's own
 * WorkSpec and tag set, and a() builds the real request from them.
 */
public abstract class h_2 {
    public final WorkRequest.Builder<?, ?> builder;
    public final WorkSpec b;
    public final Set<String> c;

    protected h_2(WorkRequest.Builder<?, ?> builder) {
        this.builder = builder;
        this.b = builder.getWorkSpec$work_runtime_release();
        this.c = builder.getTags$work_runtime_release();
    }

    public WorkRequest a() {
        return builder.build();
    }

    public h_2 j(long duration, TimeUnit timeUnit) {
        builder.setInitialDelay(duration, timeUnit);
        return this;
    }
}
