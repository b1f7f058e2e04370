/*
 * Covers dismissing a pallet. A pallet scan loads its customer and product count, and save asks
 * for confirmation before dismissing. Confirming dismisses the pallet and empties the count, code
 * field and list. A blank or whitespace-only code is refused before any confirm popup appears.
 */
package cn.lorleria.yd.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.lorleria.yd.print.view.StackDisableActivity;

import org.junit.Test;

public class StackDisableTest extends JobTestBase {

    @Test
    public void aScannedPalletIsDismissedAfterTheConfirmAndIsGone() {
        StackDisableActivity activity = open(StackDisableActivity.class);
        scan("P0001");
        assertEquals("客户：江苏华电电力工程有限公司", activity.binding.tvStackDisableCustName.getText().toString());
        assertEquals("数量：2", activity.binding.tvStackDisableCount.getText().toString());

        activity.binding.btnSave.performClick();
        settle();
        assertTrue(popups().contains("确认解散托盘？"));
        tapInPopup("确定");
        assertTrue(popups().contains("P0001已解散"));
        assertEquals("数量：0", activity.binding.tvStackDisableCount.getText().toString());
        assertEquals("", activity.binding.etProCodeValue.getText().toString());
        assertEquals(0, activity.binding.rvList.getAdapter().getItemCount());

        // Once dismissed, the pallet is unknown to the server: a not-found toast shows and the
        // count stays 0.
        type(activity.binding.etProCodeValue, "P0001");
        assertEquals("托盘P0001不存在", toast());
        assertEquals("数量：0", activity.binding.tvStackDisableCount.getText().toString());
    }

    @Test
    public void aBlankCodeIsRefusedWithoutAsking() {
        StackDisableActivity activity = open(StackDisableActivity.class);
        activity.binding.btnSave.performClick();
        settle();
        assertTrue(popups().contains("请扫描托盘码"));
        tapInPopup("确定");

        // Three spaces count as blank, so the code is trimmed before it is checked and no confirm
        // question is asked.
        activity.binding.etProCodeValue.setText("   ");
        activity.binding.btnSave.performClick();
        settle();
        assertTrue(popups().contains("请扫描托盘码"));
        assertFalse(popups().contains("确认解散托盘？"));
    }
}
