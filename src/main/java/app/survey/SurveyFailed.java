package app.survey;

public final class SurveyFailed extends SurveyEvent {
    /**
     * The navigation resource the select service screen opens (its OpenUrlEvent.resId).
     */
    public final int code;

    public SurveyFailed(int code) {
        this.code = code;
    }
}
