package app.hilt;

import java.util.Set;

/**
 * The activity's generated injector; the component gives the class names of the view models Hilt
 * builds.
 */
public interface ClassNameSetSource {
    Set getClassNames();
}
