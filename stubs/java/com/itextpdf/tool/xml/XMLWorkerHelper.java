// Stand-in for the iText XHTML-to-PDF helper, handing on to OpenPDF's HTMLWorker (iText itself is not used): lets the app's code run; not the real library.
package com.itextpdf.tool.xml;

import com.itextpdf.text.Document;
import com.itextpdf.text.pdf.PdfWriter;
import com.lowagie.text.Element;
import com.lowagie.text.html.simpleparser.HTMLWorker;
import com.lowagie.text.html.simpleparser.StyleSheet;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.util.List;
import java.util.regex.Pattern;

/** Renders the given (X)HTML - text, lists, tables - into the open document with OpenPDF. */
public class XMLWorkerHelper {
    private static final Pattern HEAD = Pattern.compile(
            "<(head|style|script)\\b.*?</\\1\\s*>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    private static final XMLWorkerHelper INSTANCE = new XMLWorkerHelper();

    public static XMLWorkerHelper getInstance() {
        return INSTANCE;
    }

    public void parseXHtml(PdfWriter writer, Document document, InputStream in) throws IOException {
        parseXHtml(writer, document, new InputStreamReader(in, Charset.forName("UTF-8")));
    }

    public void parseXHtml(PdfWriter writer, Document document, Reader in) throws IOException {
        StringBuilder html = new StringBuilder();
        char[] buf = new char[8192];
        for (int n; (n = in.read(buf)) != -1; ) {
            html.append(buf, 0, n);
        }
        // The head (title, styles) and scripts are not page content.
        String body = HEAD.matcher(html).replaceAll("");
        List<Element> elements = HTMLWorker.parseToList(new StringReader(body), new StyleSheet());
        try {
            for (Element element : elements) {
                document.getOpenPdfDocument().add(element);
            }
        } catch (com.lowagie.text.DocumentException e) {
            throw new IOException("Could not add the parsed XHTML to the document", e);
        }
    }
}
