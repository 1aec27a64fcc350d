package app.data2

/** A component that ComposeUtils.attach registers for activity and process lifecycle events. */
interface LifecycleListener
