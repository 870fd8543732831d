package app.pdf

import android.os.Bundle
import android.os.Parcel
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.gov.ralvavo.ptcalc.presentation.pdf.InAppPdfEventListener

/** The PDF screen's navigation arguments, read back from a bundle that went through a parcel (as a saved back stack does). */
@RunWith(RobolectricTestRunner::class)
class InAppPdfViewFragmentArgsTest {

    @Test
    fun readsTheArgumentsBackWithTheirDefaultsAndRefusesAMissingListener() {
        val bundle = parcelled(bundleOf(
            "url" to "https://example.org/letter.pdf",
            "pdfFileName" to "letter.pdf",
            "eventListener" to InAppPdfEventListener(),
            "allowScreenshots" to true,
        ))

        val args = InAppPdfViewFragmentArgs.fromBundle(bundle)

        assertEquals("https://example.org/letter.pdf", args.url)
        assertEquals("letter.pdf", args.pdfFileName)
        assertTrue(args.eventListener is InAppPdfEventListener)
        assertTrue(args.allowScreenshots)
        assertFalse(args.showBottomBar)

        bundle.remove("eventListener")
        assertThrows(IllegalArgumentException::class.java) { InAppPdfViewFragmentArgs.fromBundle(bundle) }
    }

    private fun parcelled(bundle: Bundle): Bundle {
        val parcel = Parcel.obtain()
        try {
            parcel.writeBundle(bundle)
            parcel.setDataPosition(0)
            return parcel.readBundle(javaClass.classLoader)!!
        } finally {
            parcel.recycle()
        }
    }
}
