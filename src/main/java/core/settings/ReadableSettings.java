/*
 * Interface that adds nothing to CacheService and only gives that contract another name.
 */
package core.settings;

import app.cache.CacheService;

public interface ReadableSettings extends CacheService {
}
