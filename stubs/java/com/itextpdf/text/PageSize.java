// Stand-in for the iText page sizes, backed by OpenPDF (iText itself is not used): lets the app's code run; not the real library.
package com.itextpdf.text;

import com.lowagie.text.Rectangle;

public final class PageSize {
    public static final Rectangle LETTER = com.lowagie.text.PageSize.LETTER;
    public static final Rectangle A4 = com.lowagie.text.PageSize.A4;

    private PageSize() {
    }
}
