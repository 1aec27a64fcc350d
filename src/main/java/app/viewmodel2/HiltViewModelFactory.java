package app.viewmodel2;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.w0_2;

import app.camera4.ServiceFactory;

import app.di.SingletonComponent;
import app.di.ViewModelComponent;

import app.flow7.RepositoryFactory;

import app.sdk.ModuleFactory;

import app.stateholder.StateHolderProvider;

import app.storage3.FactoryProvider;

import com.google.firebase.messaging.w_2;

import hd.b_2;

import java.io.Closeable;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Creates view models from the view model component's provider map, looked up by the requested
 * class name, and ties a {@link ClosableRegistry} to each created view model.
 */
public final class HiltViewModelFactory
        extends androidx.lifecycle.a_2 {

    public final vs.a_2 provider;

    public HiltViewModelFactory(vs.a_2 hiltViewModelMap) {
        this.provider = hiltViewModelMap;
    }

    @Override
    public final c1_2 d(String key, Class modelClass, w0_2 handle) {

        // A new registry for each created view model; it is closed together with that view model.
        ClosableRegistry registry = new ClosableRegistry();

        Object providerObject = this.provider;
        w_2 builder = (w_2) providerObject;

        builder.getClass();

        // A null handle throws NullPointerException here, before the builder is changed.
        handle.getClass();
        // Handle and registry are written onto the shared builder on every call, replacing the
        // previous call's values.
        builder.Q = handle;
        builder.R = registry;

        Object singletonComponent = builder.O;
        SingletonComponent singletonCasted = (SingletonComponent) singletonComponent;
        ViewModelComponent viewModelComponent = new ViewModelComponent(singletonCasted);

        ComponentBuilderEntry entry = (ComponentBuilderEntry) b_2.p0(ComponentBuilderEntry.class, viewModelComponent);

        yv.a_2 viewModelProvider;

        ViewModelComponent componentEntry = (ViewModelComponent) entry;
        componentEntry.getClass();

        // Keys are fully qualified class names. The lookup below uses modelClass.getName(), so a
        // key must match it exactly, package included.
        f2.w_2 mapBuilder = new f2.w_2();
        ServiceFactory firstFactory = componentEntry.viewModelFactoryA;
        String firstKey = "com.ehkvkryzoz.heeict.fvkojwgmrx.mshhlw.vetuqaecoe.sahpfdbswo.coueaerds.noqgksyone.ApltwexkwjowyEtobqrorjxtaAbbmvcxfmUskwubUkqvvgrim";

        // Map.put replaces an earlier entry, so a repeated key would keep only the later factory.
        mapBuilder.a.put(firstKey, firstFactory);

        ModuleFactory secondFactory = componentEntry.viewModelFactoryB;
        String secondKey = "sunoihwdx.sjrkwolt.obsyfzpys.tybxizxqni.cxdtgs.zshdwhcacq.bmpgiehe.AwyrhlomHelvloaosfeoPqypgovewjcjhRhodzrbzPfpmblxlrlv";

        mapBuilder.a.put(secondKey, secondFactory);

        ServiceFactory thirdFactory = componentEntry.viewModelFactoryC;
        String thirdKey = "com.ehkvkryzoz.heeict.fvkojwgmrx.BhpyftrwcyfOxurssevzwjlFmivklscIulyehiXnbbktlxeza";

        mapBuilder.a.put(thirdKey, thirdFactory);

        StateHolderProvider fourthFactory = componentEntry.stateHolderFactory;
        String fourthKey = "com.dorsanix.sivq.efnqs.CrgorgzmejimeVtmaljBlsjcizfFzsqdilMynyioavfpq";

        mapBuilder.a.put(fourthKey, fourthFactory);

        FactoryProvider fifthFactory = componentEntry.useCaseFactoryE;
        String fifthKey = "psjpqonirq.ccmxopuy.mnqxfvvjbo.mzjchuf.ersjel.xjdhrfhu.pcrpjk.kjhzxbvf.lxpdspxskh.DsxppexshKosnrelttjiJdzxdizwgwqqrPmkpkaigyWsmnvmksxyhxc";

        mapBuilder.a.put(fifthKey, fifthFactory);

        RepositoryFactory sixthFactory = componentEntry.repositoryProviderF;
        String sixthKey = "sunoihwdx.sjrkwolt.obsyfzpys.EynsomkflrOtdusjegjcQslzhsIretfzzzgkSnboay";

        mapBuilder.a.put(sixthKey, sixthFactory);

        RepositoryFactory seventhFactory = componentEntry.repositoryProviderG;
        String seventhKey = "kezuddcn.aqxnipgfw.jqwmnfcslm.oucbjl.iaikxushxk.eakreknls.hkknapb.uthszc.igbeuugg.GgxrafFwdrsqqagwvtGcebjbjgwehexKgtwgukjgxyGuolkkhvvihl";

        mapBuilder.a.put(seventhKey, seventhFactory);

        FactoryProvider eighthFactory = componentEntry.useCaseFactoryH;
        String eighthKey = "com.dorsanix.sivq.hargbq.cytigsbkgj.tswvoy.bysroh.ucvsyfxj.hdobku.HghqtywnsEhhmyjVmlmxbvyitlatRuhueloRhpygypa";

        mapBuilder.a.put(eighthKey, eighthFactory);

        FactoryProvider ninthFactory = componentEntry.useCaseFactoryI;
        String ninthKey = "com.dorsanix.sivq.zqwqhv.tinrjdahbu.rtpxnhefni.thmyrnmdg.nyfsdohbpt.gtmnda.JbqqsxhKderdkuypEvxkdushntfdcVsjhtfsqotsvNfcvtewy";

        mapBuilder.a.put(ninthKey, ninthFactory);

        RepositoryFactory tenthFactory = componentEntry.repositoryProviderJ;
        String tenthKey = "cvpgvbun.uekejf.avsdfjxbi.hubjhwdu.xwbkxwdqn.xkpgmjhn.JwiyqzbeipuijDbsfdoodwfExtjsfqvuwZkznmknepMuscfuhuv";

        mapBuilder.a.put(tenthKey, tenthFactory);

        ModuleFactory eleventhFactory = componentEntry.mapperFactory;
        String eleventhKey = "ezwnwdk.qcvsiicsxh.xlynjksr.cfyzrf.mbazor.tolxlrqa.idlwlksqj.hhbtgv.egjsmnr.MfsdwzeappqxwTkbkakciyFkipsxoylvxZysxkqytybmTrfpawdtl";

        mapBuilder.a.put(eleventhKey, eleventhFactory);

        FactoryProvider twelfthFactory = componentEntry.useCaseFactoryL;
        String twelfthKey = "com.dorsanix.sivq.xxgr.xlndcx.ifatvbbzzi.mmzumu.iqiedwxatr.NceccsroudsZixqfoQvwyotrbKmrncozeagiSmtthmrdtqhc";

        mapBuilder.a.put(twelfthKey, twelfthFactory);

        FactoryProvider thirteenthFactory = componentEntry.useCaseFactoryM;
        String thirteenthKey = "com.dorsanix.sivq.tmlnqt.gaxfmao.nfiuxmm.fkyhieshhe.mottdxx.fxivdfylu.mspgzq.OqkcsyhOkikxnxCgvfabsftkyAdckspajyKriosyrze";

        mapBuilder.a.put(thirteenthKey, thirteenthFactory);

        FactoryProvider fourteenthFactory = componentEntry.useCaseFactoryN;
        String fourteenthKey = "uioffhe.zjwcrhjx.fzkwltt.thhcrjglau.otuvntilh.uvhispacrq.PioayatwliipZjscvmwoyhPzcfhkgihvepRgkhdmpDrfhwzs";

        mapBuilder.a.put(fourteenthKey, fourteenthFactory);

        RepositoryFactory fifteenthFactory = componentEntry.repositoryProviderO;
        String fifteenthKey = "com.dorsanix.sivq.tmlnqt.iuwewc.ddmgcmakvy.rkrzunf.ulzkvnogbp.UmfztapziyBlniqysaenOkkhztoeruyblWegfqxXnuggq";

        mapBuilder.a.put(fifteenthKey, fifteenthFactory);

        FactoryProvider sixteenthFactory = componentEntry.useCaseFactoryP;
        String sixteenthKey = "com.dorsanix.sivq.efnqs.sswepxeiml.yegxfd.gpdtmhekq.jrxazcx.jwkijfsy.uuudhkzo.VhbpwxgohfzhOygzuvgjtFaujucnhgcUmjrvfqfGbwxzuy";

        mapBuilder.a.put(sixteenthKey, sixteenthFactory);

        app.session2.ServiceFactory seventeenthFactory = componentEntry.servicesFactory;
        String seventeenthKey = "uioffhe.zjwcrhjx.WsynhdvDrfwakeogehtZcammsmpDsaxgdpnxpwXsnnrbpgq";

        mapBuilder.a.put(seventeenthKey, seventeenthFactory);

        FactoryProvider eighteenthFactory = componentEntry.useCaseFactoryR;
        String eighteenthKey = "com.dorsanix.sivq.savlbj.mczrofetm.kksgue.uygkesmp.jmxnce.ceehjt.wfsyrvspvn.YwutqwfkezlbjDuxuuapzFfohbxnFpkfxzsiypdIdgqccx";

        mapBuilder.a.put(eighteenthKey, eighteenthFactory);

        Map providerMap = mapBuilder.a;
        // An empty map becomes the shared empty map. Otherwise the map is wrapped as a read-only
        // view, so lookups cannot add providers.
        boolean isEmpty = providerMap.isEmpty();

        if (isEmpty) {
            providerMap = Collections.emptyMap();
        } else {
            Map unmodifiable = Collections.unmodifiableMap(providerMap);
            providerMap = unmodifiable;
        }

        Object rawProvider = providerMap.get(modelClass.getName());
        viewModelProvider = (yv.a_2) rawProvider;

        // A null provider means modelClass is not among the eighteen keys above. The message names
        // the requested class.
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

        Object viewModel = viewModelProvider.get();
        c1_2 viewModelCt = (c1_2) viewModel;

        // Closing the view model calls closeAll, which throws unless it runs on the main thread.
        Closeable closeable = registry::closeAll;
        LinkedHashSet set = viewModelCt.P;
        // When the view model's set is null, the registry is never attached and never closed
        // through it.
        if (set != null) {
            // Adds under the set's own lock, so concurrent registrations on the same view model do
            // not interleave.
            synchronized (set) {
                viewModelCt.P.add(closeable);
            }
        }

        return viewModelCt;
    }
}
