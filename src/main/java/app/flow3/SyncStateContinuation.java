/*
 * Saved-state frame for the static LifecycleCollectorContinuation.collectSync. Across suspensions
 * it keeps a CacheKey, the mapper registry, request, value, image options, component defaults and
 * an int index. m stores the incoming value, raises the top bit of stateBits and calls collectSync
 * again with the owner, six nulls and this frame.
 */
package app.flow3;

import app.image2.CacheKey;
import app.imagerequest.ImageOptions;
import app.imagerequest.ImageRequest;
import app.ui4.ComponentDefaults;
import app.ui4.ImageMapperRegistry;
import coroutines.a_2;
import cx.c_2;

public final class SyncStateContinuation extends c_2 {
    public LifecycleCollectorContinuation collector;
    public CacheKey key;
    public ImageMapperRegistry registry;
    public ImageRequest request;
    public Object value;
    public ImageOptions options;
    public ComponentDefaults defaults;
    public int index;
    public Object result;
    public int stateBits;
    public final LifecycleCollectorContinuation owner;

    public SyncStateContinuation(LifecycleCollectorContinuation owner, a_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object m(Object input) {
        // Store the result, flag the resume and re-enter the suspending method.
        this.result = input;
        // Setting Integer.MIN_VALUE leaves the lower bits intact, so a stateBits of 3 turns into
        // -2147483645.
        this.stateBits |= Integer.MIN_VALUE;
        return LifecycleCollectorContinuation.collectSync(this.owner, null, null, null, null, null, null, this);
    }
}
