package app.state2;

/** The result of PaperlessOptInCommand.execute: EmptyState (opted in), LoadedState (401), ShutteredFlowState, IdleState. */
public abstract class OptInResult {}
