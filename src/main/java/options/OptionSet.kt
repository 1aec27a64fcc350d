package options

/** Three switches a configuration block sets. */
interface OptionSet {
    var primaryFlag: Boolean
    var secondaryFlag: Boolean
    var activeFlag: Boolean
}
