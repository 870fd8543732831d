package uk.gov.ralvavo.ptcalc.feature.talvitec.presentation

/** No-op action for the links summary row. */
internal val LinksSectionNoOpLambda: () -> Unit = {}
