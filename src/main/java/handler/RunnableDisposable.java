/*
 * Disposable that cancels a queued Runnable by passing it to removeCallbacks on the owner's
 * handler when disposed.
 */
package handler;

import coroutines.flow.DescriptorHolder;

public final class RunnableDisposable implements DescriptorHolder {
    public final HandlerHolder owner;
    public final Runnable task;

    public RunnableDisposable(HandlerHolder owner, Runnable task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void dispose() {
        owner.handler.removeCallbacks(task);
    }
}
