/*
 * Checks that both handheld scanner paths deliver codes to the pallet-dismiss screen, and that any
 * other machine type is turned away. Urovo codes arrive as broadcasts sent through the base
 * helpers. MoByData codes arrive through ScanManagerUtils' onRead, and its private manager is read
 * by reflection to check that it is still initialised. Each test sets Constant.CurrentMachineType
 * before building its screens.
 */
package cn.lorleria.yd.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.lorleria.yd.print.utils.Constant;
import cn.lorleria.yd.print.utils.ScanManager.ScanManagerUtils;
import cn.lorleria.yd.print.view.StackDisableActivity;

import com.android.decode.BarcodeManager;
import com.android.decode.DecodeResult;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ScannerTest extends JobTestBase {

    @Test
    public void urovoScanLoadsThePalletAndARepeatWithinASecondIsDropped() {
        StackDisableActivity screen = open(StackDisableActivity.class);
        scan("P0001");
        assertEquals("P0001", screen.binding.etProCodeValue.getText().toString());
        assertEquals("托盘码：1", screen.binding.tvStackDisablePalletId.getText().toString());
        assertEquals("数量：2", screen.binding.tvStackDisableCount.getText().toString());

        // a scan more than a second later is taken; the same broadcast repeated at once is dropped
        scan("P0002");
        broadcastScan("P0001");
        settle();
        // The field still shows P0002 with a count of 1, so the P0001 broadcast sent at once
        // afterwards was not taken.
        assertEquals("P0002", screen.binding.etProCodeValue.getText().toString());
        assertEquals("数量：1", screen.binding.tvStackDisableCount.getText().toString());
    }

    @Test
    public void moByDataReadLoadsThePallet() throws Exception {
        // The machine type is set before any screen is built, so every screen in this test takes
        // the MoByData path.
        Constant.CurrentMachineType = "MoByData";
        // a screen left and opened again gets a scanner that is not released
        Robolectric.buildActivity(StackDisableActivity.class).setup().destroy();
        StackDisableActivity screen = open(StackDisableActivity.class);
        // The manager field is private, so reflection reads it to prove the reopened screen's
        // scanner survived the earlier screen's destroy.
        Field manager = ScanManagerUtils.class.getDeclaredField("mBarcodeManager");
        manager.setAccessible(true);
        assertTrue(((BarcodeManager) manager.get(ScanManagerUtils.getInstance())).isInitialized());
        // The read carries a trailing newline, and the field shows plain P0002 without it.
        ScanManagerUtils.getInstance().onRead(new DecodeResult("P0002\n"));
        settle();
        assertEquals("P0002", screen.binding.etProCodeValue.getText().toString());
        assertEquals("托盘码：2", screen.binding.tvStackDisablePalletId.getText().toString());
        assertEquals("数量：1", screen.binding.tvStackDisableCount.getText().toString());
    }

    @Test
    public void anyOtherHandheldIsSentBackToMes() {
        Constant.CurrentMachineType = "Honeywell";
        StackDisableActivity screen = open(StackDisableActivity.class);
        assertTrue(popups(), popups().contains("请从MES打开打印APP"));
        scan("P0001");
        // After the refusal a scan is ignored, so the code field stays empty.
        assertEquals("", screen.binding.etProCodeValue.getText().toString());
    }
}
