/*
 * Every create call makes a new RetainedLifecycleImpl and stores it, with the SavedStateHandle, on
 * the shared w_2. It then builds a new ViewModelComponent from that w_2's singleton component and
 * asks it for an entry point. From that entry it rebuilds a read-only map of eighteen class names
 * to factories, picks the factory for the requested class name and takes a view model from it. The
 * new lifecycle is then tied to that view model as a closeable.
 */
package app.viewmodel2;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.camera4.ServiceFactory;

import app.di.SingletonComponent;
import app.di.ViewModelComponent;

import app.flow7.RepositoryFactory;

import app.sdk.ModuleFactory;

import app.storage3.FactoryProvider;

import com.google.firebase.messaging.w_2;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import javax.inject.Provider;

import java.io.Closeable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Creates view models from the view model component's provider map, looked up by the requested
 * class name, and ties a {@link RetainedLifecycleImpl} to each created view model.
 */
public final class HiltViewModelFactory
        extends AbstractSavedStateViewModelFactory {

    /**
     * The same w_2 is shared by all create calls; each call overwrites its Q and R, while O is
     * only read.
     */
    public final w_2 provider;

    public HiltViewModelFactory(w_2 hiltViewModelMap) {
        this.provider = hiltViewModelMap;
    }

    @Override
    public final ViewModel create(String key, Class modelClass, SavedStateHandle handle) {

        // Created per call and referenced only by the closeable added to this call's view model.
        RetainedLifecycleImpl registry = new RetainedLifecycleImpl();

        Object providerObject = this.provider;
        w_2 builder = (w_2) providerObject;

        // These getClass calls throw NullPointerException when the w_2 or the handle is null,
        // before any field is written.
        builder.getClass();

        handle.getClass();
        // Q and R are set before any lookup, so they stay set even when the lookup below throws.
        builder.Q = handle;
        builder.R = registry;

        Object singletonComponent = builder.O;
        SingletonComponent singletonCasted = (SingletonComponent) singletonComponent;
        // Built from the value stored in O; a value there that is not a SingletonComponent throws
        // ClassCastException.
        ViewModelComponent viewModelComponent = new ViewModelComponent(singletonCasted);

        // The entry point object is cast to ViewModelComponent below, so it must be of that type
        // or the cast throws ClassCastException.
        ComponentBuilderEntry entry = (ComponentBuilderEntry) EntryPoints.get(viewModelComponent, ComponentBuilderEntry.class);

        Provider viewModelProvider;

        ViewModelComponent componentEntry = (ViewModelComponent) entry;
        componentEntry.getClass();

        // Insertion order follows the puts below; a later put with an equal key would replace the
        // earlier value without changing its position.
        Map mapBuilder = new LinkedHashMap();
        ServiceFactory firstFactory = componentEntry.viewModelFactoryA;
        String firstKey = "com.finance.client.app.feature.session.entry.input.viewmodel.SessionViewModel";

        // Keys are compared with modelClass.getName() below, so a class needs an entry here under
        // its exact binary name to be created.
        mapBuilder.put(firstKey, firstFactory);

        ModuleFactory secondFactory = componentEntry.viewModelFactoryB;
        String secondKey = "sunoihwdx.sjrkwolt.obsyfzpys.tybxizxqni.cxdtgs.zshdwhcacq.bmpgiehe.AwyrhlomHelvloaosfeoPqypgovewjcjhRhodzrbzPfpmblxlrlv";

        mapBuilder.put(secondKey, secondFactory);

        ServiceFactory thirdFactory = componentEntry.viewModelFactoryC;
        String thirdKey = "com.finance.client.app.SessionController";

        mapBuilder.put(thirdKey, thirdFactory);

        app.shell.ServiceFactory fourthFactory = componentEntry.stateHolderFactory;
        String fourthKey = "com.dorsanix.sivq.efnqs.CrgorgzmejimeVtmaljBlsjcizfFzsqdilMynyioavfpq";

        mapBuilder.put(fourthKey, fourthFactory);

        FactoryProvider fifthFactory = componentEntry.useCaseFactoryE;
        String fifthKey = "psjpqonirq.ccmxopuy.mnqxfvvjbo.mzjchuf.ersjel.xjdhrfhu.pcrpjk.kjhzxbvf.lxpdspxskh.DsxppexshKosnrelttjiJdzxdizwgwqqrPmkpkaigyWsmnvmksxyhxc";

        mapBuilder.put(fifthKey, fifthFactory);

        RepositoryFactory sixthFactory = componentEntry.repositoryProviderF;
        String sixthKey = "sunoihwdx.sjrkwolt.obsyfzpys.EynsomkflrOtdusjegjcQslzhsIretfzzzgkSnboay";

        mapBuilder.put(sixthKey, sixthFactory);

        RepositoryFactory seventhFactory = componentEntry.repositoryProviderG;
        String seventhKey = "kezuddcn.aqxnipgfw.jqwmnfcslm.oucbjl.iaikxushxk.eakreknls.hkknapb.uthszc.igbeuugg.GgxrafFwdrsqqagwvtGcebjbjgwehexKgtwgukjgxyGuolkkhvvihl";

        mapBuilder.put(seventhKey, seventhFactory);

        FactoryProvider eighthFactory = componentEntry.useCaseFactoryH;
        String eighthKey = "com.dorsanix.sivq.hargbq.cytigsbkgj.tswvoy.bysroh.ucvsyfxj.hdobku.HghqtywnsEhhmyjVmlmxbvyitlatRuhueloRhpygypa";

        mapBuilder.put(eighthKey, eighthFactory);

        FactoryProvider ninthFactory = componentEntry.useCaseFactoryI;
        String ninthKey = "com.dorsanix.app.feature.content.detail.screen.presentation.viewmodel.ContentViewModel";

        mapBuilder.put(ninthKey, ninthFactory);

        RepositoryFactory tenthFactory = componentEntry.repositoryProviderJ;
        String tenthKey = "cvpgvbun.uekejf.avsdfjxbi.hubjhwdu.xwbkxwdqn.xkpgmjhn.JwiyqzbeipuijDbsfdoodwfExtjsfqvuwZkznmknepMuscfuhuv";

        mapBuilder.put(tenthKey, tenthFactory);

        ModuleFactory eleventhFactory = componentEntry.mapperFactory;
        String eleventhKey = "ezwnwdk.qcvsiicsxh.xlynjksr.cfyzrf.mbazor.tolxlrqa.idlwlksqj.hhbtgv.egjsmnr.MfsdwzeappqxwTkbkakciyFkipsxoylvxZysxkqytybmTrfpawdtl";

        mapBuilder.put(eleventhKey, eleventhFactory);

        FactoryProvider twelfthFactory = componentEntry.useCaseFactoryL;
        String twelfthKey = "com.dorsanix.sivq.xxgr.xlndcx.ifatvbbzzi.mmzumu.iqiedwxatr.NceccsroudsZixqfoQvwyotrbKmrncozeagiSmtthmrdtqhc";

        mapBuilder.put(twelfthKey, twelfthFactory);

        FactoryProvider thirteenthFactory = componentEntry.useCaseFactoryM;
        String thirteenthKey = "com.dorsanix.sivq.tmlnqt.gaxfmao.nfiuxmm.fkyhieshhe.mottdxx.fxivdfylu.mspgzq.OqkcsyhOkikxnxCgvfabsftkyAdckspajyKriosyrze";

        mapBuilder.put(thirteenthKey, thirteenthFactory);

        FactoryProvider fourteenthFactory = componentEntry.useCaseFactoryN;
        String fourteenthKey = "uioffhe.zjwcrhjx.fzkwltt.thhcrjglau.otuvntilh.uvhispacrq.PioayatwliipZjscvmwoyhPzcfhkgihvepRgkhdmpDrfhwzs";

        mapBuilder.put(fourteenthKey, fourteenthFactory);

        RepositoryFactory fifteenthFactory = componentEntry.repositoryProviderO;
        String fifteenthKey = "com.dorsanix.sivq.tmlnqt.iuwewc.ddmgcmakvy.rkrzunf.ulzkvnogbp.UmfztapziyBlniqysaenOkkhztoeruyblWegfqxXnuggq";

        mapBuilder.put(fifteenthKey, fifteenthFactory);

        FactoryProvider sixteenthFactory = componentEntry.useCaseFactoryP;
        String sixteenthKey = "com.dorsanix.sivq.efnqs.sswepxeiml.yegxfd.gpdtmhekq.jrxazcx.jwkijfsy.uuudhkzo.VhbpwxgohfzhOygzuvgjtFaujucnhgcUmjrvfqfGbwxzuy";

        mapBuilder.put(sixteenthKey, sixteenthFactory);

        session.ServiceFactory seventeenthFactory = componentEntry.servicesFactory;
        String seventeenthKey = "uioffhe.zjwcrhjx.WsynhdvDrfwakeogehtZcammsmpDsaxgdpnxpwXsnnrbpgq";

        mapBuilder.put(seventeenthKey, seventeenthFactory);

        FactoryProvider eighteenthFactory = componentEntry.useCaseFactoryR;
        String eighteenthKey = "com.dorsanix.sivq.savlbj.mczrofetm.kksgue.uygkesmp.jmxnce.ceehjt.wfsyrvspvn.YwutqwfkezlbjDuxuuapzFfohbxnFpkfxzsiypdIdgqccx";

        mapBuilder.put(eighteenthKey, eighteenthFactory);

        Map providerMap = mapBuilder;
        boolean isEmpty = providerMap.isEmpty();

        if (isEmpty) {
            providerMap = Collections.emptyMap();
        } else {
            // The lookup runs on a read-only view, so nothing can add or replace factories after
            // this point.
            Map unmodifiable = Collections.unmodifiableMap(providerMap);
            providerMap = unmodifiable;
        }

        // For example, a requested class named x.Y yields the factory put under "x.Y", or null
        // when no such key exists.
        Object rawProvider = providerMap.get(modelClass.getName());
        // The stored factory is cast to javax.inject.Provider here; a value of another type throws
        // ClassCastException.
        viewModelProvider = (Provider) rawProvider;

        // A missing key fails with an IllegalStateException that names the class, instead of
        // returning null to the caller.
        if (viewModelProvider == null) {
            StringBuilder sb = new StringBuilder();
            String prefix = "Expected the @HiltViewModel-annotated class '";
            sb.append(prefix);
            sb.append(modelClass.getName());
            String suffix = "' to be available in the multi-binding of @HiltViewModelMap but none was found.";
            sb.append(suffix);
            String message = sb.toString();

            throw new IllegalStateException(message);
        }

        // The result is cast to ViewModel, so a provider yielding another type throws
        // ClassCastException before the closeable is added.
        Object viewModel = viewModelProvider.get();
        ViewModel viewModelCt = (ViewModel) viewModel;

        // Closing the view model clears the registry, which throws unless it runs on the main thread.
        Closeable closeable = registry::dispatchOnCleared;
        // The closeable is added only after a successful get, so a failed creation leaves this
        // call's registry unattached.
        viewModelCt.addCloseable(closeable);

        return viewModelCt;
    }
}
