/*
 * Drives the label printing screen against the local server and a connected printer. A receipt
 * number, scanned or typed, loads a supplier and a list of lines, each showing the quantity
 * already printed. Selecting a line and saving with a quantity prints the chosen number of labels,
 * each with its own barcode, and then reloads the receipt. The tests also cover the label count
 * buttons, refusals made before any server call, and how a dropped printer stops a chain of
 * labels. Labels are read from the printer log.
 */
package cn.lorleria.yd.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import cn.lorleria.yd.print.view.PrintLabelActivity;

import com.dothantech.printer.IDzPrinter;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

public class PrintLabelTest extends JobTestBase {

    /**
     * The part of each label that follows the batch, shared by every label printed from the first
     * line of the first receipt.
     */
    private static final String LABEL_TEXT = " | 检测时间：2026-12-01 14:20:00 | 数量：300kg | 原料名称：铜杆"
            + " | 收料单号：SL20261201001 | 供应商名称：江苏亨通铜业有限公司 |";

    @Test
    public void scannedReceiptLinePrintsOneLabelPerCodeThenReloads() {
        connectPrinter();
        PrintLabelActivity activity = open(PrintLabelActivity.class);
        // scan spaces out the code, broadcasts it and settles, so the receipt's answer is already
        // shown.
        scan("SL20261201001");
        assertEquals("江苏亨通铜业有限公司", activity.binding.tvSupplierValue.getText().toString());
        // Row 0 starts at 1000 printed and reads 1600 after the save. Each of the two labels adds
        // the typed quantity: 1000 + 2 × 300.
        assertEquals("已打印：1000", rowText(activity.binding.rvReceiptDetail, 0, R.id.tv_print_qty));

        row(activity.binding.rvReceiptDetail, 0).performClick();
        assertEquals("kg", activity.binding.tvUnitValue.getText().toString());
        // Raises the label count from 1 to 2, so two labels print.
        activity.binding.btnAdd.performClick();
        activity.binding.etQtyValue.setText("300");
        activity.binding.btnSave.performClick();
        settle();
        settle();

        List<String> labels = printed();
        assertEquals(2, labels.size());
        // The barcodes run on, one per label, while the rest of the text is the same for both
        // labels.
        assertEquals("label barcode=RM000006 | 批次：TG20261201" + LABEL_TEXT, labels.get(0));
        assertEquals("label barcode=RM000007 | 批次：TG20261201" + LABEL_TEXT, labels.get(1));
        assertEquals("已打印：1600", rowText(activity.binding.rvReceiptDetail, 0, R.id.tv_print_qty));
        // After a save the count goes back to 1 and the quantity field is emptied.
        assertEquals("1", activity.binding.etLabelCountValue.getText().toString());
        assertEquals("", activity.binding.etQtyValue.getText().toString());
    }

    @Test
    public void labelCountNeverDropsBelowOne() {
        PrintLabelActivity activity = open(PrintLabelActivity.class);
        TextView count = activity.binding.etLabelCountValue;
        // At 1 the minus button leaves the count at 1; plus and minus step by one.
        activity.binding.btnCut.performClick();
        assertEquals("1", count.getText().toString());
        activity.binding.btnAdd.performClick();
        activity.binding.btnAdd.performClick();
        assertEquals("3", count.getText().toString());
        activity.binding.btnCut.performClick();
        assertEquals("2", count.getText().toString());
        // A typed 0 followed by minus is raised to 1, while an empty field stays empty under both
        // buttons.
        count.setText("0");
        activity.binding.btnCut.performClick();
        assertEquals("1", count.getText().toString());
        count.setText("");
        activity.binding.btnCut.performClick();
        activity.binding.btnAdd.performClick();
        assertEquals("", count.getText().toString());
    }

    @Test
    public void typedLabelCountIsPrinted() {
        connectPrinter();
        PrintLabelActivity activity = open(PrintLabelActivity.class);
        scan("SL20261201001");
        row(activity.binding.rvReceiptDetail, 1).performClick();
        // A count typed straight into the field is used as it stands, so three labels print.
        activity.binding.etLabelCountValue.setText("3");
        activity.binding.etQtyValue.setText("100");
        activity.binding.btnSave.performClick();
        settle();
        settle();
        assertEquals(3, printed().size());
    }

    @Test
    public void saveIsRefusedWithoutALineOrAQuantity() {
        connectPrinter();
        PrintLabelActivity activity = open(PrintLabelActivity.class);
        // With no line selected yet, the save is refused with a toast before anything is sent.
        activity.binding.etQtyValue.setText("100");
        activity.binding.btnSave.performClick();
        assertEquals("请选择原料", toast());

        scan("SL20261201001");
        row(activity.binding.rvReceiptDetail, 1).performClick();
        // With a line chosen but the quantity empty, the save is refused as well and nothing
        // prints.
        activity.binding.btnSave.performClick();
        settle();
        assertEquals("请输入数量", toast());
        assertTrue(printed().isEmpty());
        // the refused saves reached no server: the line still shows nothing printed
        scan("SL20261201001");
        assertEquals("已打印：0", rowText(activity.binding.rvReceiptDetail, 1, R.id.tv_print_qty));
    }

    @Test
    public void printFailureStopsTheChainAndTheNextJobStartsAtItsFirstLabel() {
        connectPrinter();
        PrintLabelActivity activity = open(PrintLabelActivity.class);
        scan("SL20261201001");
        row(activity.binding.rvReceiptDetail, 1).performClick();
        activity.binding.btnAdd.performClick();
        activity.binding.etQtyValue.setText("100");
        activity.binding.btnSave.performClick();
        // the first label leaves; the printer drops before the second is sent
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Runs main-looper tasks one at a time, at most 100, until the first label is logged, so
        // the disconnect lands between the first and second labels.
        for (int i = 0; i < 100 && printed().isEmpty(); i++) {
            looper.runOneTask();
        }
        IDzPrinter.Factory.getInstance().disconnect();
        settle();
        // Only the first label printed, and the failure popup is showing.
        assertEquals(1, printed().size());
        assertTrue(popups().contains("打印发送异常，请重试"));

        connectPrinter();
        // The same line, count and quantity are saved again after reconnecting.
        activity.binding.btnSave.performClick();
        settle();
        settle();
        List<String> labels = printed();
        assertEquals(3, labels.size());
        // The retry prints both of its labels after the one that got through. RM000007 is skipped,
        // and the retry's labels take the next two numbers.
        assertTrue(labels.get(0), labels.get(0).startsWith("label barcode=RM000006 "));
        assertTrue(labels.get(1), labels.get(1).startsWith("label barcode=RM000008 | 批次：DX20261201 "));
        assertTrue(labels.get(2), labels.get(2).startsWith("label barcode=RM000009 "));
    }

    @Test
    public void typedReceiptLoadsAndAnUnknownOneShowsTheServersRefusal() {
        PrintLabelActivity activity = open(PrintLabelActivity.class);
        // type focuses the field, sets it and leaves it, which is what loads a typed receipt. An
        // unknown number gets the server's refusal as a toast and leaves the list empty.
        type(activity.binding.etReceiptValue, "SL20269999999");
        assertEquals("收料单SL20269999999不存在", toast());
        assertEquals(0, activity.binding.rvReceiptDetail.getAdapter().getItemCount());

        type(activity.binding.etReceiptValue, "SL20261201002");
        assertEquals("浙江万马高分子材料有限公司", activity.binding.tvSupplierValue.getText().toString());
        assertEquals("2026-12-01 10:15:00", activity.binding.tvComTimeValue.getText().toString());
        // The lines of the new receipt replace those of the earlier one.
        assertEquals("已打印：500", rowText(activity.binding.rvReceiptDetail, 0, R.id.tv_print_qty));

        // a receipt with fewer lines leaves no stale row behind
        type(activity.binding.etReceiptValue, "SL20261202001");
        assertEquals("已打印：0", rowText(activity.binding.rvReceiptDetail, 0, R.id.tv_print_qty));
        // getChildCount counts the rows laid out, so 1 shows that only the new receipt's single
        // line is on screen.
        assertEquals(1, activity.binding.rvReceiptDetail.getChildCount());
    }
}
