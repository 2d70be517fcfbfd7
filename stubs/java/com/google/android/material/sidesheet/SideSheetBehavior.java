// Stands in for com.google.android.material.sidesheet.SideSheetBehavior (Material 1.4.0 on the class
// path has no side sheet): the sheet state that an accessibility action sets.
package com.google.android.material.sidesheet;

public class SideSheetBehavior {
    public int state = 5;

    public void setState(int state) {
        this.state = state;
    }
}
