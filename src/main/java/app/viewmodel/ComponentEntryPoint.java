package app.viewmodel;

/** Entry point looked up from an activity to reach the view model bindings. */
interface ComponentEntryPoint {}
