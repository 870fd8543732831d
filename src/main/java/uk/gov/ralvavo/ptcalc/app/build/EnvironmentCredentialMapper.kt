/*
 * Exposes the environment's client data, which is read once when this mapper is built.
 */
package uk.gov.ralvavo.ptcalc.app.build

import uk.gov.ralvavo.ptcalc.app.build.environment.ProductionEnvironment

class EnvironmentCredentialMapper(val environment: ProductionEnvironment) {
    val clientData = environment.clientData
}
