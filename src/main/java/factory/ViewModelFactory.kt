package factory

/** The middle generation's view model factory, as its screens import it: the one that makes a screen's view model. */
typealias ViewModelFactory = viewmodel.ViewModelFactory
