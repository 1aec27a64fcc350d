package app.viewmodel2;

/**
 * Entry point looked up from an activity to reach its component.
 */
interface HiltEntryPoint {
}
