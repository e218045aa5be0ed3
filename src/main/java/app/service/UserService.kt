package app.service

import com.zenrador.fismobile.api.user.ApiUserService

/**
 * Single holder of the user API.
 */
class UserService(val api: ApiUserService)
