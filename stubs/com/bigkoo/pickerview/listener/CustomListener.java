// Stand-in for Android-PickerView (not served): hands the caller's inflated picker layout over for wiring.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
