// Stand-in for the iText document, handing on to OpenPDF (iText itself is not used): lets the app's code run; not the real library.
package com.itextpdf.text;

import com.lowagie.text.Rectangle;

/** Wraps an OpenPDF document; the work is done by OpenPDF. */
public class Document {
    private final com.lowagie.text.Document doc;

    public Document() {
        this(PageSize.A4);
    }

    public Document(Rectangle pageSize) {
        doc = new com.lowagie.text.Document(pageSize);
    }

    /** The OpenPDF document behind this one. */
    public com.lowagie.text.Document getOpenPdfDocument() {
        return doc;
    }

    public boolean addAuthor(String author) {
        return doc.addAuthor(author);
    }

    public boolean addCreator(String creator) {
        return doc.addCreator(creator);
    }

    public boolean addTitle(String title) {
        return doc.addTitle(title);
    }

    public boolean addSubject(String subject) {
        return doc.addSubject(subject);
    }

    public boolean addProducer() {
        return doc.addProducer();
    }

    public boolean addCreationDate() {
        return doc.addCreationDate();
    }

    public boolean setPageSize(Rectangle pageSize) {
        return doc.setPageSize(pageSize);
    }

    public void open() {
        doc.open();
    }

    public boolean isOpen() {
        return doc.isOpen();
    }

    public void close() {
        if (doc.isOpen()) {
            doc.close();
        }
    }
}
