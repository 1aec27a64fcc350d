package com.google.firebase.messaging;

/**
 * Builder-style holder: the singleton component's builder keeps its modules in O..R, the view-model
 * factories keep the singleton and retained components in O and P and the handle and registry in Q
 * and R.
 */
public final class w_2 {
    public final int kind;
    public Object O;
    public Object P;
    public Object Q;
    public Object R;

    public w_2(int kind) {
        this.kind = kind;
    }

    public w_2(Object O, Object P) {
        this.kind = 0;
        this.O = O;
        this.P = P;
    }
}
