// Stand-in for Android-PickerView (com.bigkoo.pickerview, com.contrarywind), not served on Maven Central:
// an item that gives its own text to the picker.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
