package core.settings;

import cache.CacheService;

public interface ReadableSettings extends CacheService {
}
