package cn.lorleria.yd.print.utils;

import cn.lorleria.yd.print.entity.DoNewPallet.DoNewPalletResponse;
import cn.lorleria.yd.print.entity.DoPrintRawLabs.DoPrintRawLabsResponse;
import cn.lorleria.yd.print.entity.DoRawReqSubmit.DoRawReqSubmitResponse;

import com.dothantech.lpapi.IAtBitmap;
import com.dothantech.printer.IDzPrinter;

import java.util.List;

public class PrinterUtils {
    /**
     * The caller supplies the printer and owns its connection; this class only reads its state and
     * submits jobs.
     */
    IDzPrinter printer;

    /**
     * Sizes are in the bitmap's own units. The barcode spans x 10 to 4510 and y 300 to 1600, which
     * leaves a gap before the first text line at 1800.
     */
    private final int Width = 4800;
    private final int Height = 4800;
    private final int Left = 10;
    private final int Top = 300;
    private final int BarcodeWidth = 4500;
    private final int BarcodeHeight = 1300;
    private final int BarcodeFontSize = 300;
    private final int FontSize = 270;

    /**
     * Index of the barcode to print. It starts at 0 and nothing in this class advances it, so
     * repeated calls print the same label unless the caller changes it.
     */
    public int printIndex;
    public int barcodeLength;


    public PrinterUtils(IDzPrinter printer) {
        this.printer = printer;
        printIndex = 0;
    }

    public boolean isPrinterConnected() {
        return printer.getPrinterState() == IDzPrinter.PrinterState.Connected;
    }


    /**
     * Throws IndexOutOfBoundsException when printIndex lies outside the barcode list, including
     * when the list is empty. barcodeLength is still updated first.
     */
    public void printLabel(DoPrintRawLabsResponse response) {
        List<String> barcodes = response.getBarCodes();
        barcodeLength = barcodes.size();

        IAtBitmap bitmap = IAtBitmap.Factory.createInstance();
        bitmap.startJob(Width, Height);
        // 28 is the barcode type passed to the printer library
        bitmap.draw1DBarcode(barcodes.get(printIndex), 28, Left, Top, BarcodeWidth, BarcodeHeight, BarcodeFontSize);
        bitmap.drawText("批次：" + response.getBatch(), Left, 1800, FontSize);
        bitmap.drawText("检测时间：" + response.getCheckTime(), Left, 2300, FontSize);
        bitmap.drawText("数量：" + response.getQty() + response.getUnit(), Left, 2800, FontSize);
        bitmap.drawText("原料名称：" + response.getRawName(), Left, 3300, FontSize);
        bitmap.drawText("收料单号：" + response.getRawReceiptNo(), Left, 3800, FontSize);
        bitmap.drawText("供应商名称：" + response.getSupplierName(), Left, 4300, FontSize);
        bitmap.endJob();
        printer.print(bitmap, null);
    }

    public void rawReq(DoRawReqSubmitResponse response) {
        barcodeLength = response.getDisassemblyCodes().size();
        IAtBitmap bitmap = IAtBitmap.Factory.createInstance();
        bitmap.startJob(Width, Height);
        bitmap.draw1DBarcode(response.getDisassemblyCodes().get(printIndex).getBarCode(), 28, Left, Top, BarcodeWidth, BarcodeHeight, BarcodeFontSize);
        bitmap.drawText("批次：" + response.getBatch(), Left, 1800, FontSize);
        bitmap.drawText("检测时间：" + response.getCheckTime(), Left, 2300, FontSize);
        // The quantity comes from the selected disassembly code, not from the response, so each
        // split label shows its own amount.
        bitmap.drawText("数量：" + response.getDisassemblyCodes().get(printIndex).getQty() + response.getUnit(), Left, 2800, FontSize);
        bitmap.drawText("原料名称：" + response.getRawName(), Left, 3300, FontSize);
        bitmap.drawText("收料单号：" + response.getRawReceiptNo(), Left, 3800, FontSize);
        bitmap.drawText("供应商名称：" + response.getSupplierName(), Left, 4300, FontSize);
        bitmap.endJob();
        printer.print(bitmap, null);
    }

    /**
     * Ignores printIndex and barcodeLength and prints exactly one label per call.
     */
    public void NewStack(DoNewPalletResponse response) {
        IAtBitmap bitmap = IAtBitmap.Factory.createInstance();
        bitmap.startJob(Width, Height);
        bitmap.draw1DBarcode(response.getBarCode(), 28, Left, Top, BarcodeWidth, BarcodeHeight, BarcodeFontSize);
        bitmap.drawText("客户：" + response.getCustName(), Left, 1800, FontSize);
        bitmap.drawText("物料编号：" + response.getPartNo(), Left, 2300, FontSize);
        bitmap.drawText("型号规格：" + response.getPartModelSpec(), Left, 2800, FontSize);
        bitmap.drawText("段长：" + response.getLength(), Left, 3300, FontSize);
        bitmap.drawText("数量：" + response.getQty(), Left, 3800, FontSize);
        bitmap.drawText("总长度：" + response.getSumLength(), Left, 4300, FontSize);
        bitmap.endJob();
        printer.print(bitmap, null);
    }


    /**
     * Uses the same layout as NewStack, with a fixed sample barcode and fixed text.
     */
    public void printTest() {
        IAtBitmap bitmap = IAtBitmap.Factory.createInstance();
        bitmap.startJob(Width, Height);
        bitmap.draw1DBarcode("1234567890", 28, Left, Top, BarcodeWidth, BarcodeHeight, BarcodeFontSize);
        bitmap.drawText("客户：测试", Left, 1800, FontSize);
        bitmap.drawText("物料编号：测试", Left, 2300, FontSize);
        bitmap.drawText("型号规格：测试", Left, 2800, FontSize);
        bitmap.drawText("段长：测试", Left, 3300, FontSize);
        bitmap.drawText("数量：测试", Left, 3800, FontSize);
        bitmap.drawText("总长度：测试", Left, 4300, FontSize);
        bitmap.endJob();
        printer.print(bitmap, null);
    }


}
