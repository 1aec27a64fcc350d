/*
 * Builds growable lists from an ImageMapperRegistry's interceptors, mappers, keyers, fetchers and
 * decoders, so that fetchers and mappers can be added as component and class pairs.
 */
package app.ui4;

import java.util.ArrayList;

import kotlin.Pair;

import app.collections2.CollectionUtils2;
import app.image2.FetcherFactory;
import app.mappers.ResourceMapper;

public final class ComponentRegistry {
   public final ArrayList interceptors;
   public final ArrayList mappers;
   public final ArrayList keyers;
   public final ArrayList fetchers;
   public final ArrayList decoders;

   public ComponentRegistry(ImageMapperRegistry registry) {
      this.interceptors = CollectionUtils2.toArrayList(registry.interceptors);
      this.mappers = CollectionUtils2.toArrayList(registry.mappers);
      this.keyers = CollectionUtils2.toArrayList(registry.keyers);
      this.fetchers = CollectionUtils2.toArrayList(registry.fetchers);
      this.decoders = CollectionUtils2.toArrayList(registry.decoders);
   }

   public final void addFetcher(FetcherFactory factory, Class type) {
      // Each fetcher is paired with the class it handles and appended, so it comes after every
      // fetcher already in the list.
      this.fetchers.add(new Pair(factory, type));
   }

   public final void addMapper(ResourceMapper mapper, Class type) {
      // Mappers follow the same rule, added at the end as a mapper and class pair.
      this.mappers.add(new Pair(mapper, type));
   }
}
