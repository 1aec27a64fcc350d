/*
 * Supplies a name resolved through AppServices.instance().resolve from one of two AppConfig keys,
 * picked by variant: packageKey for 0, nameKey otherwise. For example, if packageKey resolves to
 * "demo", variant 0 yields "app.demo". The lookup runs on every call and is not cached.
 */
package app.name;

import kotlin.jvm.functions.Function0;

import app.base.AppServices;
import app.base.LambdaBase;
import config.AppConfig;

public final class PrefixedNameSupplier extends LambdaBase implements Function0 {
    // 0 yields the "app."-prefixed name, any other value the plain name.
    public final int variant;
    public final AppConfig config;

    public PrefixedNameSupplier(AppConfig appConfig, int i) {
        super(0);
        this.variant = i;
        this.config = appConfig;
    }

    public final String resolveName() {
        switch (this.variant) {
            case 0:
                return "app.".concat(AppServices.instance().resolve(this.config.packageKey));
            default:
                return AppServices.instance().resolve(this.config.nameKey);
        }
    }

    /**
     * Both switch arms call resolveName, so invoke returns the same value as resolveName() for
     * every variant.
     */
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return resolveName();
            default:
                return resolveName();
        }
    }
}
