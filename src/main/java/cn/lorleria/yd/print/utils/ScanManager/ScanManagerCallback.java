/*
 * Single-method listener through which a scanner hands each decoded barcode text to its caller.
 */
package cn.lorleria.yd.print.utils.ScanManager;

public interface ScanManagerCallback
{
    public void onResult(String str);
}
