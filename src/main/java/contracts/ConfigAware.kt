package contracts

/** Marks a component that runs on a configuration it checks before use. */
interface ConfigAware
