/*
 * Declares an open login page parser that inherits all its behaviour from HmrcWebPageParser.
 */
package uk.gov.ralvavo.ptcalc.presentation.login.web

import uk.gov.ralvavo.ptcalc.presentation.common.util.HmrcWebPageParser

open class LoginPageParser : HmrcWebPageParser()
