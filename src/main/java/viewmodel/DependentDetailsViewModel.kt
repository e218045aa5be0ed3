/*
 * Makes the dependent details view model reachable from this package under its own name.
 */
package viewmodel

typealias DependentDetailsViewModel = app.dependents.details.DependentDetailsViewModel
