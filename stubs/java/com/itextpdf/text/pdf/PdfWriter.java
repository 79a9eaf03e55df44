// Stand-in for the iText PDF writer, handing on to OpenPDF (iText itself is not used): lets the app's code run; not the real library.
package com.itextpdf.text.pdf;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;

import java.io.OutputStream;

/** Attaches an OpenPDF writer to the wrapped document. */
public class PdfWriter {
    private final Document document;
    private final com.lowagie.text.pdf.PdfWriter writer;

    private PdfWriter(Document document, com.lowagie.text.pdf.PdfWriter writer) {
        this.document = document;
        this.writer = writer;
    }

    public static PdfWriter getInstance(Document document, OutputStream os) throws DocumentException {
        try {
            return new PdfWriter(document, com.lowagie.text.pdf.PdfWriter.getInstance(document.getOpenPdfDocument(), os));
        } catch (com.lowagie.text.DocumentException e) {
            throw new DocumentException(e);
        }
    }

    /** The OpenPDF writer behind this one. */
    public com.lowagie.text.pdf.PdfWriter getOpenPdfWriter() {
        return writer;
    }

    /** Closing the document already closes the writer; this finishes it if that has not happened. */
    public void close() {
        document.close();
    }
}
