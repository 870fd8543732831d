/*
 * Renders a list of views into a multi-page A4 PDF and writes it to a named file. createPdf lays
 * each view out to fill one page and writes the document. Only after a successful write does it
 * store the given callback, wrapped in a ServiceHolder, on the shared HolderRef passed to the
 * constructor. It returns the written file, or null when any step throws, after logging the error
 * and closing the document.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.pdf;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.print.PrintAttributes;
import android.print.pdf.PrintedPdfDocument;
import android.view.View;

import app.receiver.HolderRef;
import app.receiver.ServiceHolder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public final class PdfFactory {
    /**
     * Shared reference whose holder is replaced on every successful createPdf, so readers see the
     * callback of the latest PDF.
     */
    public final HolderRef eventManager;

    public PdfFactory(HolderRef holderRef) {
        Intrinsics.checkNotNullParameter(holderRef, "sharedDataEventManager");
        eventManager = holderRef;
    }

    public final File createPdf(Context context, List list, File file, String str, final Function1 function1) {
        File file2 = null;
        Intrinsics.checkNotNullParameter(str, "fileName");
        // A4 media, margins of 32 mils (thousandths of an inch) on each side and a 400 by 400 dpi
        // resolution set the printed page's geometry.
        PrintAttributes attributes = new PrintAttributes.Builder().setColorMode(2)
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setMinMargins(new PrintAttributes.Margins(32, 32, 32, 32))
                .setResolution(new PrintAttributes.Resolution("hmrc-pdf", "print", 400, 400)).build();
        Intrinsics.checkNotNullExpressionValue(attributes, "build(...)");
        PrintedPdfDocument printedPdfDocument = new PrintedPdfDocument(context, attributes);
        try {
            int i = 0;
            // Each element must be a View; any other element makes the cast throw, which the catch
            // turns into a null result.
            for (Object obj : (Iterable) list) {
                // Page numbers start at 1: the first view gets page 1 and the third view page 3.
                int i2 = i + 1;
                if (i >= 0) {
                    View view = (View) obj;
                    // 595 by 842 points is A4 at 72 points per inch, matching the media size
                    // above.
                    PdfDocument.PageInfo create = new PdfDocument.PageInfo.Builder(595, 842, i2).create();
                    PdfDocument.Page startPage = printedPdfDocument.startPage(create);
                    Intrinsics.checkNotNullExpressionValue(startPage, "startPage(...)");
                    Canvas canvas = startPage.getCanvas();
                    canvas.scale(1.0f, 1.0f);
                    int width = canvas.getWidth();
                    int height = canvas.getHeight();
                    // Exact measure specs force the view to the canvas size whatever its own
                    // layout params say, so a view already on screen is resized too.
                    view.measure(View.MeasureSpec.makeMeasureSpec(width, 1073741824), View.MeasureSpec.makeMeasureSpec(height, 1073741824));
                    view.layout(0, 0, width, height);
                    view.draw(canvas);
                    printedPdfDocument.finishPage(startPage);
                    i = i2;
                } else {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
            // file is the parent directory and str the name inside it; an existing file of that
            // name is overwritten.
            File file3 = new File(file, str);
            Timber.d("Writing PDF to %s", file3.getPath());
            try (FileOutputStream fileOutputStream = new FileOutputStream(file3)) {
                printedPdfDocument.writeTo(fileOutputStream);
                // The document is closed right after writing; the stream is then closed by
                // try-with-resources.
                printedPdfDocument.close();
            }
            final HolderRef holderRef = eventManager;
            // The callback is published only after the file is written, so a failed write leaves
            // the previous holder in place.
            holderRef.holder = new ServiceHolder(event -> function1.invoke(event));
            file2 = file3;
        } catch (Exception e) {
            Timber.e(e);
            try {
                printedPdfDocument.close();
            } catch (IllegalStateException ignored) {
                // A page left unfinished by the failure keeps the document from closing.
            }
        }
        // Null means a failure was logged; callers must check before using the file.
        return file2;
    }
}
