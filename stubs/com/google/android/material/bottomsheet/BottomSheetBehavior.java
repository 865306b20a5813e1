// Stand-in for Material's BottomSheetBehavior: its drag helper and state.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    public dragging.DragHelper viewDragHelper;
    public int state;

    /**
     * Material also notifies callbacks here.
     */
    public void setStateInternal(int state) {
        this.state = state;
    }
}
