package uk.gov.ralvavo.ptcalc.app.ngcservice

import java.nio.file.Paths
import org.junit.rules.ExternalResource
import standin.StandInServer

/** Test helper (a JUnit rule): the stand-in server (stubs/server) answering from the sample data, stopped after each test. */
class StandInRule : ExternalResource() {
    val server: StandInServer = StandInServer.start(0, Paths.get("../stubs/server/sample-data.json"))

    override fun after() = server.stop()
}
