/*
 * Saves a CharsetDecoder across a suspended ComposeUtils.decode call, then enters decode again
 * with this frame when resumed.
 */
package app.http3;

import compose.ComposeUtils;
import coroutines.internal.ContinuationImpl;

import java.nio.charset.CharsetDecoder;

public final class CharsetDecodeContinuation extends ContinuationImpl {
    public CharsetDecoder decoder;
    public Object input;
    public int stateBits;
    @Override
    public final Object resumeWith(Object obj) {
        this.input = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return ComposeUtils.decode(null, null, this); }

    /**
     * Passes a null completion to the superclass.
     */
    protected CharsetDecodeContinuation() { super(null); }}
