/*
 * Deferred zero-argument action whose behaviour depends on which constructor built it. Kind 0
 * holds a two-argument function; when invoked, it calls that function with count (boxed) and key
 * and returns Unit. Kind 1 holds a DescriptorInfo; when invoked, it builds and returns an array of
 * count serial descriptors whose names combine key with the descriptor's names.
 */
package app.shell;

import app.compose.ComposeUtils;
import app.config19.ConfigLambda;
import app.lambda.LambdaBase;
import app.serialization.SerialDescriptor;
import app.serialization.SerialKinds;
import decoding.DescriptorInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeferredTokens extends LambdaBase implements Function0 {
    public final int count;
    public final /* synthetic */ Object payload;
    public final /* synthetic */ String key;
    public final /* synthetic */ int kind;

    public /* synthetic */ DeferredTokens(Function2 function, int count, String key) {
        super(0);
        this.kind = 0;
        this.payload = function;
        this.count = count;
        this.key = key;
    }

    public DeferredTokens(int count, String key, DescriptorInfo descriptor) {
        super(0);
        this.kind = 1;
        this.count = count;
        this.key = key;
        this.payload = descriptor;
    }

    @Override
    public final Object invoke() {
        int kindValue = this.kind;
        String keyValue = this.key;
        int countValue = this.count;
        Object target = this.payload;
        switch (kindValue) {
            case 0:
                ((Function2) target).invoke(Integer.valueOf(countValue), keyValue);
                return Unit.INSTANCE;
            default:
                // One child descriptor per element name, named "<key>.<element>"
                SerialDescriptor[] descriptors = new SerialDescriptor[countValue];
                // names must have at least count entries or indexing throws. Count 0 returns an
                // empty array, and a negative count throws NegativeArraySizeException.
                for (int index = 0; index < countValue; index++) {
                    // Example: key "a" and names ["x", "y"] with count 2 give descriptors "a.x"
                    // and "a.y", each with an empty child array.
                    SerialDescriptor descriptor = ComposeUtils.create(keyValue + "." + ((DescriptorInfo) target).names[index], SerialKinds.DEFAULT, new SerialDescriptor[0], ConfigLambda.variant22);
                    descriptors[index] = descriptor;
                }
                return descriptors;
        }
    }
}
