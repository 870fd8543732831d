package uk.gov.ralvavo.ptcalc.feature.talvitec.presentation

import app.config.BaseViewModel2

/**
 * The how to claim link action capturing onClaimClick.
 */
internal fun TalviTecClaimLinkLambda(onClick: BaseViewModel2) = { onClick.onHowToClaimClick() }
