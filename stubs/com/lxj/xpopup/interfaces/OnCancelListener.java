// Stand-in for the XPopup library (com.lxj.xpopup): listener of a confirm popup's cancel button.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
