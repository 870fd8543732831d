package app.paye.youremployment

/**
 * The your-employment tabs' buttons (PayeYourEmploymentAdapter's holders hand taps on): the payments tab's view-more
 * button, and the annual estimate tab's two buttons.
 */
interface ScreenViewListener {
    fun onActionButtonClick()

    fun onContactClick()

    fun onChangeClick()
}
