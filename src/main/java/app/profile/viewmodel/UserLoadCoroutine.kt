/*
 * Reads the profile and then the dependents, one after the other, for the given user.
 */
package app.profile.viewmodel

import com.zenrador.fismobile.model.profile.Dependent
import com.zenrador.fismobile.model.profile.ProfileUser
import com.zenrador.fismobile.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Reloads the profile and the dependents after a dependent was changed.
 */
class UserLoadCoroutine(
    private val viewModel: ProfileViewModel
) : suspend (UserInfo, CoroutineScope) -> Pair<ProfileUser, List<Dependent>> {

    override suspend fun invoke(info: UserInfo, scope: CoroutineScope): Pair<ProfileUser, List<Dependent>> {
        // requestEmployee also stores the profile in viewModel.profileUser.
        val user = ProfileViewModel.requestEmployee(viewModel, info)
        // If either request throws, no pair is returned.
        return user to viewModel.dependentService.getDependents(info.tpaId, info.employerId, info.employeeId)
    }
}
