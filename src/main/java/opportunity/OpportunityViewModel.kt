/*
 * Makes EmailViewModel usable in this package under the name OpportunityViewModel.
 */
package opportunity

typealias OpportunityViewModel = app.viewmodel.opportunity.EmailViewModel
