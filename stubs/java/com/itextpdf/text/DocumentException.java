// Stand-in for the iText document error type (iText itself is not used): lets the app's code run; not the real library.
package com.itextpdf.text;

public class DocumentException extends Exception {
    public DocumentException() {
    }

    public DocumentException(String message) {
        super(message);
    }

    public DocumentException(Exception cause) {
        super(cause == null ? null : cause.getMessage(), cause);
    }
}
