/*
 * Saved-state frame for LifecycleCollectorContinuation.collectModel. It keeps the mapper registry,
 * request, value, image options, component defaults and an int index alive between suspension
 * points. On resume, m records the input, sets the top bit of stateBits and re-enters collectModel
 * on its owner, with null for the five leading arguments.
 */
package app.flow3;

import app.imagerequest.ImageOptions;
import app.imagerequest.ImageRequest;
import app.ui4.ComponentDefaults;
import app.ui4.ImageMapperRegistry;
import coroutines.a_2;
import cx.c_2;

public final class ModelStateContinuation extends c_2 {
    public LifecycleCollectorContinuation collector;
    public ImageMapperRegistry registry;
    public ImageRequest request;
    public Object value;
    public ImageOptions options;
    public ComponentDefaults defaults;
    public int index;
    public Object result;
    public int stateBits;
    public final LifecycleCollectorContinuation owner;

    public ModelStateContinuation(LifecycleCollectorContinuation owner, a_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object m(Object input) {
        // Store the result, flag the resume and re-enter the suspending method.
        this.result = input;
        // OR with Integer.MIN_VALUE sets bit 31 and keeps the lower bits, so for example 2 becomes
        // -2147483646.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.collectModel(null, null, null, null, null, this);
    }
}
