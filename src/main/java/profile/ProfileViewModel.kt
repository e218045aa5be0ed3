/*
 * Makes app.profile.viewmodel.ProfileViewModel available in this package under the same name.
 */
package profile

typealias ProfileViewModel = app.profile.viewmodel.ProfileViewModel
