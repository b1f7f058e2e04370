// Plain stand-in for the Dothantech label drawing API (com.dothantech.lpapi.IAtBitmap), written
// from this app's callers: a label recorder that keeps the barcode and text lines drawn between
// startJob and endJob; toString() gives "barcode=<code> | <text line> | ... |" for the printer's log.
package com.dothantech.lpapi;

import java.util.ArrayList;
import java.util.List;

public interface IAtBitmap {

    boolean startJob(int width, int height);

    boolean draw1DBarcode(String text, int type, int x, int y, int width, int height, int fontHeight);

    boolean drawText(String text, int x, int y, int fontHeight);

    boolean endJob();

    class Factory {
        public static IAtBitmap createInstance() {
            return new Label();
        }

        private static class Label implements IAtBitmap {
            private final List<String> barcodes = new ArrayList<>();
            private final List<String> texts = new ArrayList<>();

            @Override
            public boolean startJob(int width, int height) {
                barcodes.clear();
                texts.clear();
                return true;
            }

            @Override
            public boolean draw1DBarcode(String text, int type, int x, int y, int width, int height, int fontHeight) {
                // Only the text is recorded; the barcode type, position, size and font height are
                // ignored, unlike the Dothantech API, which draws the barcode into the label
                // bitmap.
                return barcodes.add(text);
            }

            @Override
            public boolean drawText(String text, int x, int y, int fontHeight) {
                return texts.add(text);
            }

            @Override
            public boolean endJob() {
                return true;
            }

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder("barcode=").append(String.join(",", barcodes)).append(" |");
                for (String text : texts) {
                    sb.append(' ').append(text).append(" |");
                }
                return sb.toString();
            }
        }
    }
}
