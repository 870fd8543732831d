/*
 * Injectable mapper with an empty constructor and no members, handed to NewsListPresenter.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.news

import javax.inject.Inject

class NewsViewModelMapper @Inject constructor(
) {

}
