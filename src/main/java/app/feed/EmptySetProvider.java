/*
 * Supplies a one-element tag set built from ResponseTextMapper.resolveKey, and leaves isEnabled to
 * FilterDefaults.
 */
package app.feed;

import java.util.Set;

import app.filter2.TagFilter;

import kotlin.collections.SetsKt;

import labels2.ResponseTextMapper;

public final class EmptySetProvider implements TagFilter {

    @Override
    public final Set getTags() {
        return SetsKt.setOf(ResponseTextMapper.resolveKey(""));
    }

    @Override
    public final boolean isEnabled() {
        return defaults.FilterDefaults.isEnabled(this);
    }
}
