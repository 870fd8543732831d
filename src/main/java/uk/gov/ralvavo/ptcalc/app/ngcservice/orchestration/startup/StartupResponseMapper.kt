/*
 * Declares a class whose only state is an injected IxraDexMapper.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.orchestration.startup

import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.IxraDexMapper

/**
 * The constructor parameter is a public read-only property.
 */
class StartupResponseMapper(val ixraDexMapper: IxraDexMapper)
