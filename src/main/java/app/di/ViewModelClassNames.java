/*
 * Acts as the activity component produced by ActivityRetainedComponent and reports a fixed set of
 * fully qualified class names through ClassNameSetSource. It keeps references to its singleton and
 * retained parents, though the name lookup uses neither.
 */
package app.di;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.hilt.ClassNameSetSource;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedComponent;
import app.viewmodel2.ComponentEntryPoint;
import app.viewmodel2.ViewModelEntryPoint;

public final class ViewModelClassNames implements ClassNameSetSource, ComponentEntryPoint, ViewModelEntryPoint, ActivityComponent, GeneratedComponent {
    /**
     * Both parents come from the retained component's builder, so every activity component from
     * one builder holds the same two objects.
     */
    public final ActivityRetainedComponent activityRetainedComponent;
    public final SingletonComponent singletonComponent;

    public ViewModelClassNames(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override // app.hilt.ClassNameSetSource
    public Set getClassNames() {
        // The initial capacity equals the eighteen names added below; the list still grows if more
        // are added.
        ArrayList arrayList = new ArrayList(18);
        // Entries are compared only as strings, so each must match the target class's full name
        // exactly; nothing here checks that the class exists.
        arrayList.add("com.finance.client.app.feature.session.entry.input.viewmodel.SessionViewModel");
        arrayList.add("sunoihwdx.sjrkwolt.obsyfzpys.tybxizxqni.cxdtgs.zshdwhcacq.bmpgiehe.AwyrhlomHelvloaosfeoPqypgovewjcjhRhodzrbzPfpmblxlrlv");
        arrayList.add("com.finance.client.app.SessionController");
        arrayList.add("com.dorsanix.sivq.efnqs.CrgorgzmejimeVtmaljBlsjcizfFzsqdilMynyioavfpq");
        arrayList.add("psjpqonirq.ccmxopuy.mnqxfvvjbo.mzjchuf.ersjel.xjdhrfhu.pcrpjk.kjhzxbvf.lxpdspxskh.DsxppexshKosnrelttjiJdzxdizwgwqqrPmkpkaigyWsmnvmksxyhxc");
        arrayList.add("sunoihwdx.sjrkwolt.obsyfzpys.EynsomkflrOtdusjegjcQslzhsIretfzzzgkSnboay");
        arrayList.add("kezuddcn.aqxnipgfw.jqwmnfcslm.oucbjl.iaikxushxk.eakreknls.hkknapb.uthszc.igbeuugg.GgxrafFwdrsqqagwvtGcebjbjgwehexKgtwgukjgxyGuolkkhvvihl");
        arrayList.add("com.dorsanix.sivq.hargbq.cytigsbkgj.tswvoy.bysroh.ucvsyfxj.hdobku.HghqtywnsEhhmyjVmlmxbvyitlatRuhueloRhpygypa");
        arrayList.add("com.dorsanix.app.feature.content.detail.screen.presentation.viewmodel.ContentViewModel");
        arrayList.add("cvpgvbun.uekejf.avsdfjxbi.hubjhwdu.xwbkxwdqn.xkpgmjhn.JwiyqzbeipuijDbsfdoodwfExtjsfqvuwZkznmknepMuscfuhuv");
        arrayList.add("ezwnwdk.qcvsiicsxh.xlynjksr.cfyzrf.mbazor.tolxlrqa.idlwlksqj.hhbtgv.egjsmnr.MfsdwzeappqxwTkbkakciyFkipsxoylvxZysxkqytybmTrfpawdtl");
        arrayList.add("com.dorsanix.sivq.xxgr.xlndcx.ifatvbbzzi.mmzumu.iqiedwxatr.NceccsroudsZixqfoQvwyotrbKmrncozeagiSmtthmrdtqhc");
        arrayList.add("com.dorsanix.sivq.tmlnqt.gaxfmao.nfiuxmm.fkyhieshhe.mottdxx.fxivdfylu.mspgzq.OqkcsyhOkikxnxCgvfabsftkyAdckspajyKriosyrze");
        arrayList.add("uioffhe.zjwcrhjx.fzkwltt.thhcrjglau.otuvntilh.uvhispacrq.PioayatwliipZjscvmwoyhPzcfhkgihvepRgkhdmpDrfhwzs");
        arrayList.add("com.dorsanix.sivq.tmlnqt.iuwewc.ddmgcmakvy.rkrzunf.ulzkvnogbp.UmfztapziyBlniqysaenOkkhztoeruyblWegfqxXnuggq");
        arrayList.add("com.dorsanix.sivq.efnqs.sswepxeiml.yegxfd.gpdtmhekq.jrxazcx.jwkijfsy.uuudhkzo.VhbpwxgohfzhOygzuvgjtFaujucnhgcUmjrvfqfGbwxzuy");
        arrayList.add("uioffhe.zjwcrhjx.WsynhdvDrfwakeogehtZcammsmpDsaxgdpnxpwXsnnrbpgq");
        arrayList.add("com.dorsanix.sivq.savlbj.mczrofetm.kksgue.uygkesmp.jmxnce.ceehjt.wfsyrvspvn.YwutqwfkezlbjDuxuuapzFfohbxnFpkfxzsiypdIdgqccx");
        // Picks the smallest fitting set: empty gives the shared empty set, one name gives a
        // singleton, and otherwise a HashSet copy is wrapped read-only. With eighteen entries the
        // third branch always runs, duplicates would collapse, and insertion order is not kept.
        // Callers cannot modify the result in any branch.
        return arrayList.isEmpty() ? Collections.emptySet() : arrayList.size() != 1 ? Collections.unmodifiableSet(new HashSet(arrayList)) : Collections.singleton(arrayList.get(0));
    }
}
