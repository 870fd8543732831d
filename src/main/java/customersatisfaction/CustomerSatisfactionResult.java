package customersatisfaction;

/**
 * The outcome of sending the customer satisfaction survey (CustomerSatisfactionSurveyCommand).
 */
public abstract class CustomerSatisfactionResult {
}
