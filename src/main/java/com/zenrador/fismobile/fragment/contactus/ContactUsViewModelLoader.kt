/*
 * Supplies the contact view model lazily: each invocation fetches the Koin view model scoped to
 * the given fragment.
 */
package com.zenrador.fismobile.fragment.contactus

import androidx.fragment.app.Fragment
import app.contact.EmployeeContactsViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

internal class ContactUsViewModelLoader(
    private val owner: Fragment
) : () -> EmployeeContactsViewModel {
    override fun invoke(): EmployeeContactsViewModel {
        return owner.getViewModel()
    }
}
