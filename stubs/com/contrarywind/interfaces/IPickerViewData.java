// Stand-in for Android-PickerView's wheel data interface (not served): the text an option item shows.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
