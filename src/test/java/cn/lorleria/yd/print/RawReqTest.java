/*
 * Drives the raw-material requisition screen through the shared test base. A requisition scan
 * loads the screen's lines, and tapping a row selects one. A raw-material code scan then opens a
 * quantity popup, and its confirm button posts the issue. The tests check several outcomes: a
 * whole code is issued without printing, a partial quantity splits the code and prints the new
 * codes, scans are routed by their RL prefix, and a raw scan needs both a connected printer and a
 * selected line. The popup's quantity field is found by walking the views of the dialogs that are
 * still showing.
 */
package cn.lorleria.yd.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import cn.lorleria.yd.print.view.RawReqActivity;

import com.dothantech.printer.IDzPrinter;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class RawReqTest extends JobTestBase {

    /**
     * Issuing all 500 from the code prints nothing. The success popup shows, the row reloads to
     * 500kg received, and the raw field is emptied for the next scan.
     */
    @Test
    public void wholeCodeIsIssuedAndTheReloadedLineShowsIt() {
        connectPrinter();
        RawReqActivity activity = open(RawReqActivity.class);
        scan("RL20261201001");
        assertEquals("王建国", activity.binding.tvCreateNameValue.getText().toString());
        row(activity.binding.rvList, 0).performClick();
        scan("RM000001");
        assertTrue(popups().contains("铜杆"));
        // The popup opens already filled with 500, and this test confirms that amount unchanged.
        assertEquals("500", popupQty().getText().toString());

        tapInPopup("确定");
        settle();
        assertTrue(popups().contains("领取成功"));
        assertTrue(printed().isEmpty());
        assertEquals("已领：500kg", rowText(activity.binding.rvList, 0, R.id.tv_qty_received));
        assertEquals("", activity.binding.etRawValue.getText().toString());
    }

    /**
     * Taking 100 from a code whose labels add up to 250 (100 + 150) splits it. Two new codes are
     * printed in order, the issued part first and the remainder second. No success popup appears,
     * and the second row reloads to 100kg received.
     */
    @Test
    public void partOfACodeSplitsItPrintsTheNewCodesAndReloads() {
        connectPrinter();
        RawReqActivity activity = open(RawReqActivity.class);
        scan("RL20261201001");
        row(activity.binding.rvList, 1).performClick();
        scan("RM000003");
        popupQty().setText("100");
        tapInPopup("确定");
        settle();

        // One label body serves both new codes; only the quantity put in at %s differs.
        String text = " | 批次：HT20261130 | 检测时间：2026-12-01 15:05:00 | 数量：%s | 原料名称：PVC护套料"
                + " | 收料单号：SL20261201002 | 供应商名称：浙江万马高分子材料有限公司 |";
        List<String> labels = printed();
        assertEquals(2, labels.size());
        assertEquals("label barcode=RM000006" + String.format(text, "100kg"), labels.get(0));
        assertEquals("label barcode=RM000007" + String.format(text, "150kg"), labels.get(1));
        assertFalse(popups().contains("领取成功"));
        assertEquals("已领：100kg", rowText(activity.binding.rvList, 1, R.id.tv_qty_received));
    }

    @Test
    public void scansAreRoutedByTheRlPrefixAndRawCodesNeedAPrinterAndALine() {
        RawReqActivity activity = open(RawReqActivity.class);
        // opening reconnects a printer remembered from before; this user has none at hand
        IDzPrinter.Factory.getInstance().disconnect();
        type(activity.binding.etRawReqValue, "RL20261201001");
        assertEquals(2, activity.binding.rvList.getAdapter().getItemCount());
        // a requisition with fewer lines leaves no stale row behind
        row(activity.binding.rvList, 1);
        type(activity.binding.etRawReqValue, "RL20261202001");
        assertEquals("李明", activity.binding.tvCreateNameValue.getText().toString());
        row(activity.binding.rvList, 0);
        // Counting laid-out child views rather than adapter items catches a row view left over
        // from the two-line list.
        assertEquals(1, activity.binding.rvList.getChildCount());
        type(activity.binding.etRawReqValue, "RL20261201001");

        // Without a printer, the raw scan still goes into the raw field and leaves the requisition
        // field untouched. It is then stopped by the connect-printer popup.
        scan("RM000001");
        assertEquals("RM000001", activity.binding.etRawValue.getText().toString());
        assertEquals("RL20261201001", activity.binding.etRawReqValue.getText().toString());
        assertTrue(popups().contains("请连接打印机"));

        connectPrinter();
        // With a printer connected but no row tapped, the raw scan is refused by toast and no
        // quantity popup opens.
        scan("RM000002");
        assertEquals("请选择原料", toast());
        assertFalse(popups().contains("领用数量"));

        // a new RL scan reloads and drops the line picked before
        row(activity.binding.rvList, 0).performClick();
        scan("RL20261201001");
        scan("RM000002");
        assertEquals("请选择原料", toast());
        assertFalse(popups().contains("领用数量"));
    }

    @Test
    public void popupRefusesAnEmptyQuantityAndTheServerAMoreThanTheCodeHolds() {
        connectPrinter();
        RawReqActivity activity = open(RawReqActivity.class);
        scan("RL20261201001");
        row(activity.binding.rvList, 0).performClick();
        scan("RM000002");
        popupQty().setText("");
        tapInPopup("确定");
        assertEquals("请输入数量", toast());
        assertTrue(popups().contains("领用数量"));

        popupQty().setText("600");
        tapInPopup("确定");
        settle();
        assertTrue(popups().contains("领取失败"));
        // Reloading the requisition shows 0kg received, so the refused issue recorded nothing.
        scan("RL20261201001");
        assertEquals("已领：0kg", rowText(activity.binding.rvList, 0, R.id.tv_qty_received));
    }

    @Test
    public void aCodeOfAnotherRawOrAnUnknownCodeShowsTheServersRefusal() {
        connectPrinter();
        RawReqActivity activity = open(RawReqActivity.class);
        scan("RL20261201001");
        row(activity.binding.rvList, 0).performClick();
        // A code of another raw material is refused, and the server's message names both
        // materials.
        scan("RM000003");
        assertEquals("原料条码RM000003是PVC护套料，不是本行领用的铜杆", toast());
        // Typed input in the raw field is looked up like a scan, and an unknown code gets the
        // server's not-found text.
        type(activity.binding.etRawValue, "RM999999");
        assertEquals("原料条码RM999999不存在", toast());
        assertFalse(popups().contains("领用数量"));
    }

    /** The quantity field of the RawReqPopup on screen. */
    private static EditText popupQty() {
        // Searches every dialog shown so far, skipping any that are no longer showing, and takes
        // the first one that holds an EditText. A popup closed earlier therefore never answers.
        // When nothing matches, it fails with the popup texts.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            EditText field = dialog.isShowing() ? findEdit(dialog.getWindow().getDecorView()) : null;
            if (field != null) {
                return field;
            }
        }
        throw new AssertionError("no quantity popup: " + popups());
    }

    /**
     * Depth-first search in child order that returns the first EditText found, or null when the
     * tree has none.
     */
    private static EditText findEdit(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEdit(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
