/*
 * Covers building a new pallet from scanned products. On save, the server assigns a pallet code
 * and its label is printed. Through the scan-button popup, the products are instead bound to a
 * scanned pallet code with nothing printed. The first product fixes the part, segment length and
 * warehouse that later products must match. Duplicate scans and a save with no products are
 * refused on the device.
 */
package cn.lorleria.yd.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;

import cn.lorleria.yd.print.view.StackNewActivity;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class StackNewTest extends JobTestBase {

    @Test
    public void scannedProductsMakeANewPalletAndItsLabelIsPrinted() {
        connectPrinter();
        StackNewActivity activity = open(StackNewActivity.class);
        // Two matching products make the pallet. Its label shows count 2 and a total length of 200
        // (2 × 100).
        scan("CP0003");
        scan("CP0004");
        assertEquals("数量：2", activity.binding.tvStackCountValue.getText().toString());
        assertEquals(2, activity.binding.rvList.getAdapter().getItemCount());

        activity.binding.btnSave.performClick();
        settle();

        assertEquals(Collections.singletonList("label barcode=P0003 | 客户：江苏华电电力工程有限公司 | 物料编号：WL-YJV-395"
                + " | 型号规格：YJV 3×95mm² 0.6/1kV | 段长：100 | 数量：2 | 总长度：200 |"), printed());
        assertTrue(popups().contains("P0003已打印"));
        // The printing progress popup must be gone once the label is out.
        assertFalse(popups().contains("正在打印..."));
        assertEquals("数量：0", activity.binding.tvStackCountValue.getText().toString());
        assertEquals(0, activity.binding.rvList.getAdapter().getItemCount());
        assertEquals("", activity.binding.etProCodeValue.getText().toString());
    }

    @Test
    public void productsAreBoundToTheCodeScannedIntoThePopupWithoutPrinting() {
        connectPrinter();
        StackNewActivity activity = open(StackNewActivity.class);
        scan("CP0003");
        scan("CP0004");
        // The scan button opens a popup that takes the next scan instead of the product field.
        activity.binding.btnScan.performClick();
        settle();
        scan("P0100");
        // the scan went into the popup, not to the product lookup
        assertTrue(popups().contains("P0100"));
        assertEquals("数量：2", activity.binding.tvStackCountValue.getText().toString());
        // The product field still holds the last product scanned.
        assertEquals("CP0004", activity.binding.etProCodeValue.getText().toString());

        tapInPopup("确定");
        assertTrue(popups().contains("P0100已组托"));
        // Binding to a scanned pallet prints nothing.
        assertTrue(printed().isEmpty());
        // Dismissing the result message leaves no popup mentioning binding, and the list is reset.
        confirm("P0100已组托");
        assertFalse(popups().contains("组托"));
        assertEquals("数量：0", activity.binding.tvStackCountValue.getText().toString());

        // the server keeps them on P0100
        scan("CP0003");
        // The server now reports the product as already on the bound pallet, so it is not added
        // again.
        assertEquals("成品CP0003已在托盘P0100上", toast());
        assertEquals(0, activity.binding.rvList.getAdapter().getItemCount());
    }

    @Test
    public void saveNeedsAProductAndADuplicateIsRefused() {
        StackNewActivity activity = open(StackNewActivity.class);
        activity.binding.btnSave.performClick();
        settle();
        assertTrue(popups().contains("请至少扫描添加一个成品"));
        confirm("请至少扫描添加一个成品");

        scan("CP0003");
        // The second scan of the same code is refused by a popup, and count and rows both stay at
        // 1.
        scan("CP0003");
        assertTrue(popups().contains("CP0003已扫描"));
        assertEquals("数量：1", activity.binding.tvStackCountValue.getText().toString());
        assertEquals(1, activity.binding.rvList.getAdapter().getItemCount());
    }

    @Test
    public void laterProductsMustMatchTheFirstOnesPartLengthAndWarehouse() {
        StackNewActivity activity = open(StackNewActivity.class);
        type(activity.binding.etProCodeValue, "CP0003");
        assertEquals("数量：1", activity.binding.tvStackCountValue.getText().toString());

        // Each mismatch is refused by toast, and the count stays 1 until a product that matches on
        // all three points is typed.
        type(activity.binding.etProCodeValue, "CP0006");
        assertEquals("成品CP0006的物料（RVV 4×2.5mm²）与托盘上的不一致", toast());
        type(activity.binding.etProCodeValue, "CP0005");
        assertEquals("成品CP0005的段长200与托盘上的100不一致", toast());
        type(activity.binding.etProCodeValue, "CP0007");
        assertEquals("成品CP0007的仓库CP02与托盘上的CP01不一致", toast());
        assertEquals("数量：1", activity.binding.tvStackCountValue.getText().toString());

        type(activity.binding.etProCodeValue, "CP0004");
        assertEquals("数量：2", activity.binding.tvStackCountValue.getText().toString());
    }

    /** Taps the confirm button of the message popup showing this text (other popups also show 确定). */
    private static void confirm(String message) {
        // Only a showing AlertDialog whose message equals the text exactly is matched.
        // contentEquals compares the message's characters, so a styled message matches too. The
        // positive button is clicked, then settle runs the work that follows.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()
                    && message.contentEquals(shadowOf((AlertDialog) dialog).getMessage())) {
                ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no popup says " + message + ": " + popups());
    }
}
