/*
 * Supplies one of many unrelated values on demand, chosen by the fixed index each instance
 * carries: date formats, coroutine scopes, screen class names, a set of resolved keys, a
 * class-to-instance map, a filtered string list, or plain objects. invoke switches on the index,
 * and several cases hand off to helper methods that switch on the same index again, so each
 * helper's case labels must match the indices invoke routes to it. The static fields hold one
 * ready-made instance for each index from 0 to 29, and DateFormats passes three of them to
 * LazyKt.lazy.
 */
package app.config8;

import android.os.Build;

import app.bootstrap2.AppInitializer;
import app.bootstrap2.SdkFacade;
import app.bootstrap2.TagSetProvider;
import app.capture.ProviderImpl;
import app.feed.EmptySetProvider;
import app.feed.SecretStrings;
import app.files.NetworkMonitor;
import app.cache.ui.PermissionGroupRegistry;
import app.constants.EncodedConstants;
import app.content.ContentItem;
import app.datepicker.DatePickerFragment;
import app.dialog6.PhotoInfoDialog;
import app.launch.OtpEntryFragment;
import app.payment.ListDialogFragment;
import app.permission2.VersionedPermissionGroup;
import app.services.UlidGenerator;
import app.auth.screen.AuthFlowFragment;
import app.options2.ConfigProvider;
import app.ui.items.ItemProvider;
import identity.IdentityStore;
import labels2.ResponseTextMapper;
import permission.PermissionGroup;
import ui.PromptFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.payment.ContextModule;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import v2.ValueTransform;

import static kotlin.jvm.JvmClassMappingKt.getKotlinClass;

public final class ConfigSupplier extends kotlin.jvm.internal.Lambda implements Function0 {
    /**
     * The index never changes after construction; super(0) gives the Kotlin lambda an arity of
     * zero, matching Function0.
     */
    public ConfigSupplier(int index) {
        super(0);
        this.index = index;
    }

    /**
     * Builds a new formatter on every call: index 0 gives date plus time, index 1 the year-first
     * date, and every other index, including 2, falls to the day-first date. Locale.US keeps the
     * output the same whatever the device locale is.
     */
    public final SimpleDateFormat createDateFormat() {
        return switch (this.index) {
            case 0 -> {
                yield new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US);
            }
            case 1 -> {
                yield new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            }
            default -> {
                yield new SimpleDateFormat("dd-MM-yyyy", Locale.US);
            }
        };
    }

    /**
     * Both branches return SdkFacade.requireSdk().config, so invoke gets the same result for index
     * 23, index 28 and any other index routed here.
     */
    public final ContextModule getRepository() {
        return switch (index) {
            case 23 -> {
                AppInitializer initializer = AppInitializer.instance;
                yield SdkFacade.requireSdk().config;
            }
            default -> {
                AppInitializer initializer = AppInitializer.instance;
                yield SdkFacade.requireSdk().config;
            }
        };
    }

    /**
     * Creates a fresh scope per call, each with its own SupervisorJob, so one failing child does
     * not cancel its siblings and the caller must cancel the scope itself. Index 10 runs on the
     * Default dispatcher, index 4 on IO, and any other index, such as 17, on IO with a
     * ValueTransform(3) element added to the context.
     */
    public final CoroutineScope getFlow() {
        return switch (index) {
            case 10 ->
                CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
            case 4 ->
                CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
            default ->
                CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()).plus(new ValueTransform(3)));
        };
    }

    /**
     * Nothing is cached here: every case that reaches a constructor builds a new object, and only
     * a Lazy wrapper, as in DateFormats, makes a value shared. Example: index 2 reaches
     * createDateFormat, which has no case 2 and so yields the dd-MM-yyyy format; index 13 reaches
     * the default of getClassName.
     */
    @Override
    public final Object invoke() {
        return switch (index) {
            case 0 ->
                createDateFormat();
            case 1 ->
                createDateFormat();
            case 2 ->
                createDateFormat();
            case 3 ->
                getClassName();
            case 4 ->
                getFlow();
            case 5 ->
                getClassName();
            case 6 ->
                getClassName();
            case 7 ->
                new NetworkMonitor();
            case 8 ->
                getClassName();
            case 9 ->
                IdentityStore.getInstance();
            case 10 ->
                getFlow();
            case 11 ->
                Unit.INSTANCE;
            case 12 ->
                getClassName();
            case 13 ->
                getClassName();
            case 14 ->
                new ContentItem();
            case 15 ->
                Unit.INSTANCE;
            case 16 ->
                "";
            case 17 ->
                getFlow();
            // Twelve keys are always added, and more are added depending on the running SDK level.
            case 18 -> {
                EncodedConstants constants = ResponseTextMapper.strings;
                ArrayList list = new ArrayList();
                list.add(ResponseTextMapper.resolveKey(""));
                list.add(ResponseTextMapper.resolveKey(""));
                list.add(ResponseTextMapper.resolveKey(""));
                list.add(ResponseTextMapper.resolveKey(""));
                list.add(ResponseTextMapper.resolveKey(""));
                list.add(ResponseTextMapper.resolveKey(""));
                list.add(ResponseTextMapper.resolveKey(""));
                list.add(ResponseTextMapper.resolveKey(""));
                list.add(ResponseTextMapper.resolveKey(""));
                list.add(ResponseTextMapper.resolveKey(""));
                list.add(ResponseTextMapper.resolveKey(""));
                list.add(ResponseTextMapper.resolveKey(""));

                // Example: on SDK 30 the list gets 12 + 1 (>=26) + 1 (>=29) + 2 (<=32) = 16
                // entries; on SDK 33 it gets 12 + 1 + 1 + 2 + 3 = 19, because the <=32 block is
                // skipped.
                int sdkInt = Build.VERSION.SDK_INT;
                if(sdkInt >= 26) {
                    list.add(ResponseTextMapper.resolveKey(""));
                }
                if(sdkInt >= 29) {
                    list.add(ResponseTextMapper.resolveKey(""));
                }

                if(sdkInt >= 31) {
                    list.add(ResponseTextMapper.resolveKey(""));
                    list.add(ResponseTextMapper.resolveKey(""));
                }
                // The <=32 and >=33 tests are complementary, so exactly one of these two blocks
                // adds keys on any device.
                if(sdkInt <= 32) {
                    list.add(ResponseTextMapper.resolveKey(""));
                    list.add(ResponseTextMapper.resolveKey(""));
                }
                if(sdkInt >= 33) {
                    list.add(ResponseTextMapper.resolveKey(""));
                    list.add(ResponseTextMapper.resolveKey(""));
                    list.add(ResponseTextMapper.resolveKey(""));
                }
                // toSet drops repeated results and keeps first-insertion order, so the set can be
                // smaller than the list.
                yield CollectionsKt.toSet(list);
            }
            // Maps each provider's Kotlin class to a newly built instance of that class; the array
            // is sized for exactly the seven assignments below.
            case 19 -> {
                Pair[] pairs = new Pair[7];
                pairs[0] = new Pair<>(getKotlinClass(PermissionGroup.class), new PermissionGroup());
                pairs[1] = new Pair<>(getKotlinClass(EmptySetProvider.class), new EmptySetProvider());
                pairs[2] = new Pair<>(getKotlinClass(TagSetProvider.class), new TagSetProvider());
                pairs[3] = new Pair<>(getKotlinClass(ItemProvider.class), new ItemProvider());
                pairs[4] = new Pair<>(getKotlinClass(ConfigProvider.class), new ConfigProvider());
                pairs[5] = new Pair<>(getKotlinClass(VersionedPermissionGroup.class), new VersionedPermissionGroup());
                pairs[6] = new Pair<>(getKotlinClass(ProviderImpl.class), new ProviderImpl());
                // mapOf keeps the last value for a repeated key, but the seven keys here are
                // distinct classes, so all seven entries survive.
                yield MapsKt.mapOf(pairs);
            }
            case 20 ->
                new Object();
            case 21 ->
                Unit.INSTANCE;
            case 22 ->
                Unit.INSTANCE;
            case 23 ->
                getRepository();
            // Keeps each element of the registry's list that is not in SecretStrings.lookupSet, in
            // the original order. Example: [a, b, c] with lookupSet {b} yields [a, c]. The String
            // cast throws ClassCastException on any element that is not a String.
            case 24 -> {
                Iterable value = (List) ((PermissionGroupRegistry) SecretStrings.defaultConfig).groupFactory.getValue();
                Collection dest = new ArrayList();
                for (Object element : value) {
                    String s = (String) element;
                    if(!SecretStrings.lookupSet.contains(s)) {
                        dest.add(element);
                    }
                }
                // The result is a new ArrayList; the registry's list itself is not modified.
                yield (List) dest;
            }
            case 25 ->
                Unit.INSTANCE;
            case 26 ->
                Unit.INSTANCE;
            case 27 ->
                Unit.INSTANCE;
            case 28 ->
                getRepository();
            // Reached by index 29 and by any index outside 0 to 28.
            default ->
                new UlidGenerator();
        };
    }

    // The class name of the screen each kind stands for.
    public final String getClassName() {
        // Indices 3, 5, 6 and 12 give fully qualified names, index 8 gives only the simple name of
        // PhotoInfoDialog, and every other index, such as 13, gives the qualified name of
        // AuthFlowFragment.
        return switch (index) {
            case 3 -> {
                yield PromptFragment.class.getName();
            }
            case 5 -> {
                yield OtpEntryFragment.class.getName();
            }
            case 6 -> {
                yield DatePickerFragment.class.getName();
            }
            case 8 -> {
                yield PhotoInfoDialog.class.getSimpleName();
            }
            case 12 -> {
                yield ListDialogFragment.class.getName();
            }
            default -> {
                yield AuthFlowFragment.class.getName();
            }
        };
    }

    public final int index;

    /**
     * One shared instance per index from 0 to 29, all created when the class initializes; the
     * index is their only field.
     */
    public static final ConfigSupplier factory0 = new ConfigSupplier(0);
    public static final ConfigSupplier factory1 = new ConfigSupplier(1);
    public static final ConfigSupplier factory2 = new ConfigSupplier(2);
    public static final ConfigSupplier factory3 = new ConfigSupplier(3);
    public static final ConfigSupplier factory4 = new ConfigSupplier(4);
    public static final ConfigSupplier factory5 = new ConfigSupplier(5);
    public static final ConfigSupplier factory6 = new ConfigSupplier(6);
    public static final ConfigSupplier factory7 = new ConfigSupplier(7);
    public static final ConfigSupplier factory8 = new ConfigSupplier(8);
    public static final ConfigSupplier factory9 = new ConfigSupplier(9);
    public static final ConfigSupplier factory10 = new ConfigSupplier(10);
    public static final ConfigSupplier factory11 = new ConfigSupplier(11);
    public static final ConfigSupplier factory12 = new ConfigSupplier(12);
    public static final ConfigSupplier factory13 = new ConfigSupplier(13);
    public static final ConfigSupplier factory14 = new ConfigSupplier(14);
    public static final ConfigSupplier factory15 = new ConfigSupplier(15);
    public static final ConfigSupplier factory16 = new ConfigSupplier(16);
    public static final ConfigSupplier factory17 = new ConfigSupplier(17);
    public static final ConfigSupplier factory18 = new ConfigSupplier(18);
    public static final ConfigSupplier factory19 = new ConfigSupplier(19);
    public static final ConfigSupplier factory20 = new ConfigSupplier(20);
    public static final ConfigSupplier factory21 = new ConfigSupplier(21);
    public static final ConfigSupplier factory22 = new ConfigSupplier(22);
    public static final ConfigSupplier factory23 = new ConfigSupplier(23);
    public static final ConfigSupplier factory24 = new ConfigSupplier(24);
    public static final ConfigSupplier factory25 = new ConfigSupplier(25);
    public static final ConfigSupplier factory26 = new ConfigSupplier(26);
    public static final ConfigSupplier factory27 = new ConfigSupplier(27);
    public static final ConfigSupplier factory28 = new ConfigSupplier(28);
    public static final ConfigSupplier factory29 = new ConfigSupplier(29);
}
