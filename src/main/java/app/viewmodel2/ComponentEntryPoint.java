package app.viewmodel2;

/**
 * Entry point through which an activity reaches its component's view-model class names.
 */
public interface ComponentEntryPoint {
}
