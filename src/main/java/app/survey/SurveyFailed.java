package app.survey;

public final class SurveyFailed extends SurveyEvent {
    /**
     * Numeric failure code, stored as-is with no range enforced.
     */
    public final int code;

    public SurveyFailed(int code) {
        this.code = code;
    }
}
