package app.viewmodel2;

/**
 * Entry point through which the view-model factory reaches the view-model component's providers.
 */
public interface ComponentBuilderEntry {
}
