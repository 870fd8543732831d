/*
 * Callback interface through which a selected PieceOfPie segment is passed to a listener.
 */
package uk.gov.ralvavo.ptcalc.interfaces;

import uk.gov.ralvavo.ptcalc.domain.PieceOfPie;

public interface PieListener
{
	void segmentSelected(final PieceOfPie piece);
}
