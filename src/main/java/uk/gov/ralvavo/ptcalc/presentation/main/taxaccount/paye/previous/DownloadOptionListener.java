/*
 * Single-method callback that hands a DalreTraShareMenuFragment.DownloadOption to its implementer.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.previous;

public interface DownloadOptionListener {
    void onDownloadOptionSelected(DalreTraShareMenuFragment.DownloadOption downloadOption);
}
