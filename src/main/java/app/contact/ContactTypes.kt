package app.contact

import com.zenrador.fismobile.model.contactus.EmployeeContact

/** The view model of the contact-us screen, under the name its loader uses. */
typealias ContactViewModel = EmployeeContactsViewModel

/** The employer's contact details as the employee API returns them. */
typealias EmployeeContactResponse = EmployeeContact
