package app.detail

import features.FeatureToggle
import flags.FeatureConfig

/**
 * The toggle always reports disabled, whatever the wrapped config holds.
 */
class ConfigWrapper(private val config: FeatureConfig) : FeatureToggle {

    override fun isEnabled(): Boolean = false

    // Nothing to reset; only touches the config.
    override fun reset() = config.javaClass.let { }
}
