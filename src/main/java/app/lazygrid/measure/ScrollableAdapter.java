/*
 * Exposes a LayoutNode through LazyScrollBridge: scroll state and scrollBy are delegated,
 * scrollToItem runs a ResetItemTask through the node's measure call, and the current offset
 * combines the item's base offset with its size.
 */
package app.lazygrid.measure;

import app.bridge.CoroutineSingletons;
import app.dispatch4.MutableStateFlow;
import app.geometry.Viewport;
import app.lazylist.LazyListItem;
import app.lazylist2.LazyScrollBridge;
import app.runtime.SizeProvider;
import app.text.layout.LayoutHelper;
import app.utils.ComposeUtils;

import coroutines.Continuation;

import kotlin.Unit;

public final class ScrollableAdapter implements LazyScrollBridge {
    public final LayoutNode node;

    public ScrollableAdapter(LayoutNode state) {
        this.node = state;
    }

    @Override
    public final boolean isScrollInProgress() {
        return this.node.isScrollInProgress();
    }

    @Override
    public final Viewport getScrollViewport() {
        // A new Viewport with fixed values is built on every call; nothing is read from the node.
        return new Viewport(-1, -1);
    }

    @Override
    public final Object scrollToItem(int index, Continuation completion) {
        LayoutHelper helper = LayoutNode.helper;
        LayoutNode owner = this.node;
        // A COROUTINE_SUSPENDED result is handed back so the caller's continuation resumes later,
        // and any other result becomes Unit.
        Object result = owner.measure(MutableStateFlow.Default, new ResetItemTask(owner, index, 0, null), completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object scrollBy(float px, Continuation completion) {
        Object result = ComposeUtils.scrollByOffset(this.node, px, completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }

    @Override
    public final float getCurrentOffset() {
        int content;
        LayoutNode owner = this.node;
        float offset = owner.item.baseOffset();
        LazyListItem itemProvider = owner.item;
        int kind = itemProvider.kind;
        SizeProvider sizes = itemProvider.sizes;
        if (kind != 0) {
            content = sizes.size();
        } else {
            content = sizes.size();
        }
        // The size is divided by 100000 and added to the base offset: base 3.0 with size 25000
        // gives 3.25. Both kind branches read the same size.
        return offset + (float) content / 100000.0F;
    }
}
