/*
 * Builds InAppPdfViewViewModel through InAppPdfViewModelFactory against a MockWebServer and checks
 * the state after loading and how a share is reported. load sets the factory's url, filename and
 * event listener before create, calls load, and then idles until the state is neither null nor
 * InitialPdfState. The HolderRef given to the factory is kept in holder, so the test can answer a
 * share as the chooser's receiver would. actions and shared collect what the analytics client and
 * the listener receive, and each test queues its response before calling load.
 */
package uk.gov.ralvavo.ptcalc.presentation.pdf

import app.analytics6.AnalyticsClient
import app.analytics6.AnalyticsLogger
import app.analytics6.ExtendedAnalyticsLogger
import app.pdf.InAppPdfAnalytics
import app.pdf.InAppPdfViewModelFactory
import app.pdf.InitialPdfState
import app.pdf.NetworkErrorState
import app.pdf.PdfState
import app.pdf.SuccessState
import app.receiver.HolderRef
import app.storage.JourneyIdRepository
import app.storage.KeyedJourneyRepository
import java.lang.reflect.Proxy
import javax.inject.Provider
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcWebService
import uk.gov.ralvavo.ptcalc.app.ngcservice.nationalinsuranceletter.NationalInsuranceLetterCommand
import uk.gov.ralvavo.ptcalc.presentation.common.ui.idleMainUntil

/**
 * Job 6: what the in-app PDF screen shows, through the factory the fragment component hands it, the
 * view model and the letter download, against a local server. (The screen itself reads MainActivity's
 * toolbar, and MainActivity needs the app's graph, which needs the device key store; Robolectric draws
 * no PDF either.)
 */
@RunWith(RobolectricTestRunner::class)
class InAppPdfViewViewModelTest {

    /**
     * One server per test instance; stop shuts it down after each test.
     */
    private val server = MockWebServer()
    private val holder = HolderRef()
    private val journeyIds = JourneyIdRepository(KeyedJourneyRepository())
    private val shared = mutableListOf<String>()
    private val actions = mutableListOf<String>()

    @After
    fun stop() = server.shutdown()

    private fun load(): InAppPdfViewViewModel {
        val web = Retrofit.Builder().baseUrl(server.url("/")).build().create(HmrcWebService::class.java)
        // Only this client records actions, as category/action/label strings; the two loggers are
        // proxies that do nothing.
        val analytics = InAppPdfAnalytics(object : AnalyticsClient {
            override fun logAction(category: String, action: String, label: String?) {
                actions += "$category/$action/$label"
            }
        }, noOp(AnalyticsLogger::class.java), noOp(ExtendedAnalyticsLogger::class.java))
        // Each provider returns a fixed instance, so the view model shares holder and journeyIds
        // with the test.
        val factory = InAppPdfViewModelFactory(Provider { NationalInsuranceLetterCommand(web) }, Provider { holder },
            Provider { journeyIds }, Provider { analytics }).apply {
            // The letter URL is on the same server as the web service, and the first test checks
            // its path.
            url = server.url("/letters/ni.pdf").toString()
            filename = "national-insurance-letter.pdf"
            eventListener = object : InAppPdfEventListener() {
                override fun onSharedMedium(sharedMedium: String) {
                    shared += sharedMedium
                }
            }
        }
        val viewModel = factory.create(InAppPdfViewViewModel::class.java) as InAppPdfViewViewModel
        viewModel.load()
        // The tests read the state without further idling, so this wait must end on the final
        // state.
        idleMainUntil { viewModel.state.value != null && viewModel.state.value !is InitialPdfState }
        return viewModel
    }

    @Test
    fun aDownloadedLetterIsShownUnderItsNameAndAShareIsReportedToTheListener() {
        // The body is plain text with a PDF header, compared as text since no document is drawn.
        server.enqueue(MockResponse().setBody(Buffer().writeUtf8("%PDF-1.4 letter")))
        val viewModel = load()

        assertEquals("/letters/ni.pdf", server.takeRequest().path)
        val pdf = (viewModel.state.value as SuccessState).pdfData
        assertEquals("national-insurance-letter.pdf", pdf.filename)
        assertEquals("%PDF-1.4 letter", pdf.inputStream.reader().readText())

        // The chooser's receiver answers through the shared holder with the chosen app.
        viewModel.onPdfShared()
        holder.holder.service.invoke("com.example.mail")
        // The chosen app's package reaches the listener as the shared medium and the analytics as
        // the label.
        assertEquals(listOf("com.example.mail"), shared)
        assertEquals(listOf("nino letter/shared/com.example.mail"), actions)
    }

    @Test
    fun aRefusedDownloadShowsTheJourneyId() {
        // A 500 answer is expected to give NetworkErrorState with the journey id from the shared
        // repository.
        server.enqueue(MockResponse().setResponseCode(500))
        val state: PdfState? = load().state.value
        assertEquals(NetworkErrorState(journeyIds.journeyId), state)
    }

    /**
     * The handler returns null for every call, which suits void and object results; a method with
     * a primitive result would throw when called.
     */
    private fun <T> noOp(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null })
}
