/*
 * Loading-indicator contract that every view used with the presenters below must meet.
 */
package cn.lorleria.yd.print.mvp;

public interface BaseView {
    /**
     * Each presenter in this code calls this with an empty string.
     */
    void showLoading(String msg);
    void hideLoading();
}
