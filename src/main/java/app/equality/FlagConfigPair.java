/*
 * An immutable value that pairs a boolean flag with a FlagConfig; two pairs are equal when the
 * flags match and the config is the same reference.
 */
package app.equality;

import app.shell.FlagConfig;

public final class FlagConfigPair {
    public final boolean enabled;
    public final FlagConfig config;

    public FlagConfigPair(boolean enabled, FlagConfig config) {
        this.enabled = enabled;
        this.config = config; }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof app.equality.FlagConfigPair)) return false;
        app.equality.FlagConfigPair pair = (app.equality.FlagConfigPair) other;
        if (this.enabled != pair.enabled) return false;
        // The config is compared with ==, not equals, so two distinct but equal configs make the
        // pairs unequal.
        return this.config == pair.config; }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the Boolean.hashCode values for true and false; a null config adds 0.
        int enabledHash = this.enabled ? 1231 : 1237;
        return enabledHash * 31 + (this.config == null ? 0 : this.config.hashCode()); }

    @Override
    public final String toString() {
        return "CgvqkuudiNyqropqhiigYmiqhecawlbcvQuywzjdbaolcBjgabp(bmjmzpNnlcnbzkVsdbfmczchfj=" + this.enabled + ", xhlfvkdhzuSsxqjieuhFmdjnbmfic=" + this.config + ")"; }}
