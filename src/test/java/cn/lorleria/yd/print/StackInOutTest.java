/*
 * Covers adding products to a pallet and removing them, with a pallet label printed on save. Both
 * screens take a pallet scan first and product scans after it. Saving prints the label with the
 * new count and total length, then clears the screen. Stack in reports a refused scan by toast.
 * Stack out asks before removing a tapped row, and an unknown pallet empties its screen.
 */
package cn.lorleria.yd.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.lorleria.yd.print.view.StackInActivity;
import cn.lorleria.yd.print.view.StackOutActivity;

import java.util.Collections;

import org.junit.Test;

public class StackInOutTest extends JobTestBase {

    /**
     * The label head for pallet P0001. Tests append the count and then the total length, which is
     * the count times the segment length of 100: 3 gives 300, 1 gives 100.
     */
    private static final String P0001_LABEL = "label barcode=P0001 | 客户：江苏华电电力工程有限公司 | 物料编号：WL-YJV-395"
            + " | 型号规格：YJV 3×95mm² 0.6/1kV | 段长：100 | 数量：";

    @Test
    public void stackInAddsAScannedProductToTheScannedPalletAndPrintsItsLabel() {
        connectPrinter();
        StackInActivity activity = open(StackInActivity.class);
        scan("P0001");
        assertEquals("规格型号：YJV 3×95mm² 0.6/1kV", activity.binding.tvStackDisableModelSpec.getText().toString());
        assertEquals("数量：2", activity.binding.tvStackInCount.getText().toString());

        // The added product becomes the third row (index 2), and its batch is shown there.
        scan("CP0003");
        settle();
        assertEquals("数量：3", activity.binding.tvStackInCount.getText().toString());
        assertEquals("批次：CP20261202", rowText(activity.binding.rvList, 2, R.id.tv_stack_disable_adapter_batch));

        // Save prints exactly one label with the new count of 3, then empties the count, pallet
        // field and list.
        activity.binding.btnSave.performClick();
        settle();
        assertEquals(Collections.singletonList(P0001_LABEL + "3 | 总长度：300 |"), printed());
        assertTrue(popups().contains("P0001已打印"));
        assertEquals("数量：0", activity.binding.tvStackInCount.getText().toString());
        assertEquals("", activity.binding.etStackCodeValue.getText().toString());
        assertEquals(0, activity.binding.rvList.getAdapter().getItemCount());
    }

    @Test
    public void stackInNeedsAPalletFirstAndOnlyPCodesAreTakenForOne() {
        StackInActivity activity = open(StackInActivity.class);
        activity.binding.btnSave.performClick();
        settle();
        assertTrue(popups().contains("请扫描托盘码"));

        // "p..." is not a pallet code: it goes to the product path, which needs a pallet
        scan("p0001");
        // The pallet label stays blank, so the lowercase code was not taken as a pallet.
        assertTrue(popups().contains("请先扫描托盘码"));
        assertEquals("托盘码：", activity.binding.tvStackDisablePalletId.getText().toString());

        // Typing a pallet code loads it like a scan: pallet 2 with one product.
        type(activity.binding.etStackCodeValue, "P0002");
        assertEquals("托盘码：2", activity.binding.tvStackDisablePalletId.getText().toString());
        assertEquals("数量：1", activity.binding.tvStackInCount.getText().toString());
        // the server refuses a product of another part, and the pallet stays as it was
        type(activity.binding.etProCodeValue, "CP0003");
        assertEquals("成品CP0003的物料（YJV 3×95mm² 0.6/1kV）与托盘上的不一致", toast());
        assertEquals("数量：1", activity.binding.tvStackInCount.getText().toString());
    }

    @Test
    public void stackOutRemovesAScannedProductAndPrintsTheLabel() {
        connectPrinter();
        StackOutActivity activity = open(StackOutActivity.class);
        scan("P0001");
        assertEquals("数量：2", activity.binding.tvStackCount.getText().toString());

        // Removing a product scanned on stack out drops the count to 1 and leaves the other
        // product in row 0.
        scan("CP0001");
        settle();
        assertEquals("数量：1", activity.binding.tvStackCount.getText().toString());
        assertEquals("时间：2026-12-01 08:20:00", rowText(activity.binding.rvList, 0, R.id.tv_stack_disable_adapter_CreateTime));

        activity.binding.btnSave.performClick();
        settle();
        // Count 1 gives a total length of 100 on the printed label.
        assertEquals(Collections.singletonList(P0001_LABEL + "1 | 总长度：100 |"), printed());
        assertTrue(popups().contains("P0001已打印"));
        assertEquals("数量：0", activity.binding.tvStackCount.getText().toString());
        assertEquals(0, activity.binding.rvList.getAdapter().getItemCount());
    }

    @Test
    public void stackOutAsksBeforeRemovingATappedRowAndAnUnknownPalletClearsTheScreen() {
        StackOutActivity activity = open(StackOutActivity.class);
        scan("P0001");
        // Tapping the second row only asks; the count stays 2 until the confirm button is tapped.
        row(activity.binding.rvList, 1).performClick();
        settle();
        assertTrue(popups().contains("CP0002确认移除？"));
        assertEquals("数量：2", activity.binding.tvStackCount.getText().toString());
        tapInPopup("确定");
        settle();
        assertEquals("数量：1", activity.binding.tvStackCount.getText().toString());
        // After the removal the remaining row is the first product, shown by its time.
        assertEquals("时间：2026-12-01 08:10:00", rowText(activity.binding.rvList, 0, R.id.tv_stack_disable_adapter_CreateTime));

        // A product that is not on this pallet is refused by toast and the count does not change.
        scan("CP0003");
        assertEquals("成品CP0003不在托盘P0001上", toast());
        assertEquals("数量：1", activity.binding.tvStackCount.getText().toString());

        // unlike stack in, a refused pallet is shown in a popup and the screen starts over
        scan("P9999");
        assertTrue(popups().contains("托盘P9999不存在"));
        assertEquals("托盘码：", activity.binding.tvStackDisablePalletId.getText().toString());
        assertEquals("数量：0", activity.binding.tvStackCount.getText().toString());
        assertEquals(0, activity.binding.rvList.getAdapter().getItemCount());
        // The pallet field was cleared as well, so the next product scan asks for a pallet first.
        assertFalse(popups().contains("请先扫描托盘码"));
        scan("CP0002");
        assertTrue(popups().contains("请先扫描托盘码"));
    }
}
