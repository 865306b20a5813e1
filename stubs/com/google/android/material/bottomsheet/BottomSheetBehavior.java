// Stand-in for Material's BottomSheetBehavior (M: drag helper, L: state, C: setStateInternal).
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    public dragging.DragHelper M;
    public int L;

    public void C(int state) {
        L = state;
    }
}
