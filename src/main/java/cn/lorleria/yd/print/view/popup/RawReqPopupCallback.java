/*
 * Receives the non-empty quantity text confirmed in RawReqPopup.
 */
package cn.lorleria.yd.print.view.popup;

public interface RawReqPopupCallback {
    void onSave(String quantity);
}
