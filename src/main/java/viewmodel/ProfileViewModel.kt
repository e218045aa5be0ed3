/*
 * Makes the profile view model reachable from this package under the same name.
 */
package viewmodel

typealias ProfileViewModel = app.profile.viewmodel.ProfileViewModel
