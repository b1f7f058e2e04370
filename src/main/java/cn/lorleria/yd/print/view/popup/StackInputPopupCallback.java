/*
 * Receives the non-empty stack code entered in StackInputPopup.
 */
package cn.lorleria.yd.print.view.popup;

public interface StackInputPopupCallback {
    void onSave(String stackCode);
}
