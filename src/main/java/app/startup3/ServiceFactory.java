/*
 * Builds one of three objects on demand from state held by a PrefsSyncer, and the kind fixed at
 * construction chooses which. Kind 0 yields a LocalDataSource and kind 1 an HttpRepository, both
 * newly constructed on each invoke call. Any other kind returns o_2.C1 applied to the owner
 * environment's config. All inputs are read from the owner at call time, so later changes to its
 * fields affect later calls.
 */
package app.startup3;

import android.content.ContextWrapper;

import app.client.ApiClient;
import app.decoder.DecoderSource;
import app.environment.AppEnvironment;
import app.local.LocalDataSource;
import app.network.ApiClientHolder;
import app.bootstrap2.PrefsStore;
import app.provider.ClientProvider;
import app.providerimpl.DefaultClientProvider;
import app.request.HttpRepository;
import app.storage.KeyValueStore;

import kotlin.jvm.functions.Function0;

import kx.o_2;
import kx.p_2;

public final class ServiceFactory extends p_2 implements Function0 {
   public final int kind;
   public final PrefsSyncer owner;

   public ServiceFactory(PrefsSyncer owner, int kind) {
      super(0);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      PrefsSyncer owner = this.owner;
      switch (kind) {
      case 0: {
         AppEnvironment environment = owner.environment;
         DecoderSource decoderSource = (DecoderSource) owner.decoderSource.getValue();
         ContextWrapper context = owner.context;
         return new LocalDataSource(environment, context, decoderSource);
      }
      case 1: {
         AppEnvironment environment = owner.environment;
         // Resolves the client provider; fails if it is missing.
         ((DefaultClientProvider) (ClientProvider) owner.clientProvider.getValue()).getClass();
         ApiClient client = ApiClientHolder.client;
         // Kind 1 needs ApiClientHolder.client to be set before invoke runs. If it is still null,
         // the call throws instead of building a repository.
         if (client == null) {
            throw new RuntimeException("HttpClient is not init");
         }
         PrefsStore prefsStore = (PrefsStore) owner.prefsStore.getValue();
         DecoderSource decoderSource = (DecoderSource) owner.decoderSource.getValue();
         KeyValueStore keyValueStore = owner.keyValueStore;
         return new HttpRepository(environment, client, prefsStore, decoderSource, keyValueStore);
      }
      default:
         return o_2.C1(owner.environment.config);
      }
   }
}
