/*
 * Retrofit service for one subscriber, addressed by the UUID in the path. PUT creates the
 * subscriber from a request body and DELETE removes it. The subscriber's notification settings are
 * read with GET and replaced with PUT.
 */
package nl.obvomex.weer.apis

import java.util.UUID

import nl.obvomex.weer.models.CreateSubscriberRequest
import nl.obvomex.weer.models.UserNotificationSettings

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface SubscribersApi {
    /**
     * The body is Unit, so only the response status shows whether the subscriber was created.
     */
    @PUT("subscribers/{subscriberId}")
    suspend fun createSubscriber(@Path("subscriberId") uuid: UUID, @Body createSubscriberRequest: CreateSubscriberRequest): Response<Unit>

    @DELETE("subscribers/{subscriberId}")
    suspend fun deleteSubscriber(@Path("subscriberId") uuid: UUID): Response<Unit>

    @GET("subscribers/{subscriberId}/notification-settings")
    suspend fun getNotificationSettings(@Path("subscriberId") uuid: UUID): Response<UserNotificationSettings>

    /**
     * The response carries a UserNotificationSettings, so the caller gets settings back from the
     * server, not just a status.
     */
    @PUT("subscribers/{subscriberId}/notification-settings")
    suspend fun updateNotificationSettings(@Path("subscriberId") uuid: UUID, @Body userNotificationSettings: UserNotificationSettings): Response<UserNotificationSettings>
}
